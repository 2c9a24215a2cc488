package tech.welrotor.kstate.core.domain.exception

import tech.welrotor.kstate.core.StateId

/**
 * Thrown by state() when a sibling already has the given id.
 */
class AlreadyRegisteredStateId(id: StateId) :
    IllegalArgumentException("State id $id is already registered among its siblings")
