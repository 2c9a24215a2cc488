/*
 * Holds one transition: its trigger, which is either an event instance or an event class, its
 * target and its effect. The two createTransition functions fill it through TransitionBuilder
 * because the setters are open only to subclasses.
 */
package tech.welrotor.kstate.core

import kotlin.reflect.KClass

open class Transition<C, E : Event> {
    var event: Event? = null
        protected set
    var eventClass: KClass<E>? = null
        protected set
    var target: StateId? = null
        protected set
    /**
     * Reading this before a factory sets it throws, because it is lateinit. Both factories always
     * set it.
     */
    lateinit var effect: (E) -> C
        protected set
    private val condition: Boolean = true
    private val type: TransitionType = TransitionType.External
}

fun <C> createTransition(
    on: Event? = null,
    target: StateId? = null,
    effect: () -> Unit = {}
): Transition<C, Event> = TransitionBuilder<C, Event>()
    .setEvent(on)
    .setTarget(target)
    .setEffect(effect)

fun <C, E : Event> createTransition(
    on: KClass<E>,
    target: StateId,
    effect: (E) -> C
): Transition<C, E> = TransitionBuilder<C, E>()
    .setEventClass(on)
    .setTarget(target)
    .setEventEffect(effect)
