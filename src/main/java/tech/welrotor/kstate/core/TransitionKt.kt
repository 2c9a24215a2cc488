@file:JvmName("TransitionKt")

package tech.welrotor.kstate.core

import kotlin.reflect.KClass

/**
 * Matches an event instance; when on or target is omitted, that field stays null.
 */
fun <C> createTransition(
    on: Event? = null,
    target: StateId? = null,
    effect: () -> Unit = {}
): Transition<C, Event> = TransitionBuilder<C, Event>()
    .setEvent(on)
    .setTarget(target)
    .setEffect(effect)

/**
 * Matches by event class; the effect gets the event and returns a context.
 */
fun <C, E : Event> createTransition(
    on: KClass<E>,
    target: StateId,
    effect: (E) -> C
): Transition<C, E> = TransitionBuilder<C, E>()
    .setEventClass(on)
    .setTarget(target)
    .setEventEffect(effect)
