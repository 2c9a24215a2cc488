@file:JvmName("StateKt")

package tech.welrotor.kstate.core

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
