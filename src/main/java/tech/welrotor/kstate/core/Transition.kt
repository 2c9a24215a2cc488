package tech.welrotor.kstate.core

import kotlin.reflect.KClass

/**
 * Holds either an event instance or an eventClass, depending on which factory built it.
 */
open class Transition<C, E : Event> {
    var event: Event? = null
        protected set
    var eventClass: KClass<E>? = null
        protected set
    var target: StateId? = null
        protected set
    /**
     * Unset until a builder assigns it, and reading it before then throws.
     */
    lateinit var effect: (E) -> C
        protected set
    private val condition: Boolean = true
    private val type: TransitionType = TransitionType.External
}
