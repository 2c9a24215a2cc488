/*
 * Provides the DSL that builds a state tree. Callers name an initial child and add transitions,
 * child states and a context, then call build, which checks the tree and returns this same object
 * as a State.
 */
package tech.welrotor.kstate.core

import kotlin.reflect.KClass
import tech.welrotor.kstate.core.domain.constants.RootStateId
import tech.welrotor.kstate.core.domain.exception.AlreadyRegisteredStateId
import tech.welrotor.kstate.core.domain.exception.NoRegisteredStates

class StateBuilder<C : Any>(id: StateId, type: Type, private val strategy: StrategyType) :
    State<C>(id, type, strategy) {
    fun initial(id: StateId) {
        this.initial = id
    }

    fun transition(
        on: Event? = null,
        target: StateId? = null,
        effect: () -> Unit = {}
    ) {
        val newTransition = createTransition<C>(on, target, effect)
        // The transitions are copied into a new mutable set, the new one is added, and the copy is
        // assigned back.
        transitions = transitions.toMutableSet().apply { add(newTransition) }
    }

    fun <E : Event> transition(on: KClass<E>, target: StateId, effect: (E) -> C) {
        val newTransition = createTransition(on, target, effect)
        transitions = transitions.toMutableSet().apply { add(newTransition) }
    }

    fun state(
        id: StateId,
        type: Type = Type.Hierarchical,
        strategy: StrategyType = this.strategy,
        init: StateBuilder<C>.() -> Unit = {}
    ) {
        // This checks ids only among direct children, so an equal id on a deeper level is not
        // caught.
        if (states.any { it.id == id }) throw AlreadyRegisteredStateId(id)
        // The child's strategy defaults to this builder's strategy, so each level passes it down
        // unless a child overrides it.
        val newState = createContextState<C>(id, type, strategy, init)
        states = states.toMutableList().apply { add(newState) }
    }

    fun context(context: C) {
        this.context = context
    }

    fun build(): State<C> {
        // Only a childless root fails here; a childless nested state builds with a null initial.
        if (this.id is RootStateId && this.states.isEmpty()) throw NoRegisteredStates()
        // An explicit initial wins. Otherwise the first child in states becomes initial, so with
        // children A then B, A is used.
        initial ?: run {
            if (states.isNotEmpty()) {
                initial = states[0].id
            }
        }
        currentStateId = initial
        return this
    }
}
