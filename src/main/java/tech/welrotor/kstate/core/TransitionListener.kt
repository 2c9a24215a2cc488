/*
 * Empty interface typed by a context C. It declares no members.
 */
package tech.welrotor.kstate.core

interface TransitionListener<C>
