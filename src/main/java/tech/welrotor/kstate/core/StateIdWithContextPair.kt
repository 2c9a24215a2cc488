/*
 * Pairs a state id with a context value that may be null.
 */
package tech.welrotor.kstate.core

data class StateIdWithContextPair<C>(val stateIdWithContext: StateId, val context: C?)
