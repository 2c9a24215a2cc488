package tech.welrotor.kstate.core.domain.exception

/**
 * Thrown by build() for a root state that has no child states.
 */
class NoRegisteredStates : IllegalStateException("The root state has no registered states")
