package tech.welrotor.kstate.core.domain.constants

import tech.welrotor.kstate.core.StateId

/**
 * The id of a tree's root; build() requires a state with this id to have child states.
 */
object RootStateId : StateId
