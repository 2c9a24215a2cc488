package tech.welrotor.kstate.core

/**
 * Marker for what a transition is declared on, either as an instance or by its class.
 */
interface Event
