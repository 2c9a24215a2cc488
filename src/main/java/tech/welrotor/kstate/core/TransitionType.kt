/*
 * Closed choice of transition kind. Transition always fixes its own kind to External.
 */
package tech.welrotor.kstate.core

sealed class TransitionType {
    object External : TransitionType()
    object Internal : TransitionType()
}
