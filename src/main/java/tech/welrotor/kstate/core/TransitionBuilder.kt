/*
 * Fluent setters fill the protected fields of Transition and return the same object, so the end of
 * a chain is the finished Transition.
 */
package tech.welrotor.kstate.core

import kotlin.reflect.KClass

class TransitionBuilder<C, E : Event> : Transition<C, E>() {
    fun setEvent(event: Event?): TransitionBuilder<C, E> {
        this.event = event
        return this
    }

    fun setTarget(target: StateId?): TransitionBuilder<C, E> {
        this.target = target
        return this
    }

    /**
     * Wraps a no-argument effect in the (E) -> C shape the field needs. The wrapper returns null
     * whatever C is.
     */
    fun setEffect(effect: () -> Unit): TransitionBuilder<C, E> {
        // The event is ignored and the effect yields no value
        @Suppress("UNCHECKED_CAST")
        this.effect = { _: Event -> effect(); null } as (E) -> C
        return this
    }

    fun setEventEffect(effect: (E) -> C): TransitionBuilder<C, E> {
        this.effect = effect
        return this
    }

    fun setEventClass(on: KClass<E>): TransitionBuilder<C, E> {
        this.eventClass = on
        return this
    }
}
