/*
 * Marks a type as a state identifier, so any class implementing it can name a state.
 */
package tech.welrotor.kstate.core

interface StateId
