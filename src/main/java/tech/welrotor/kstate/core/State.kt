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

/**
 * With context type Nothing, context() can never be given a value.
 */
fun createState(
    id: StateId,
    type: Type = Type.Hierarchical,
    strategy: StrategyType = StrategyType.External,
    init: StateBuilder<Nothing>.() -> Unit
) = createContextState(id, type, strategy, init)

/**
 * Runs init on a fresh builder, then build() validates it.
 */
fun <C : Any> createContextState(
    id: StateId,
    type: Type = Type.Hierarchical,
    strategy: StrategyType = StrategyType.External,
    init: StateBuilder<C>.() -> Unit
) = StateBuilder<C>(id, type, strategy).apply(init).build()
