package tech.welrotor.kstate.core

/**
 * A node of the state tree; StateBuilder fills it in place and build() returns it.
 */
open class State<C>(val id: StateId, val type: Type, private val strategy: StrategyType) {
    var initial: StateId? = null
        protected set
    var currentStateId: StateId? = null
        protected set
    var context: C? = null
        protected set
    var states: List<State<C>> = emptyList()
        protected set
    /**
     * Holds both forms of transition, so each entry's event type is only known to the caller.
     */
    var transitions: Set<Transition<C, *>> = emptySet()
        protected set
}
