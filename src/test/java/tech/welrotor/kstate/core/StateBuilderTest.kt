/*
 * Tests the state-tree builder only through createState and createContextState, by building small
 * trees and reading back the returned State objects. Each test checks one concern: initial and
 * current child selection, id validation, per-state context, and how transitions keep their event,
 * target and effect.
 */
package tech.welrotor.kstate.core

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import tech.welrotor.kstate.core.domain.constants.RootStateId
import tech.welrotor.kstate.core.domain.exception.AlreadyRegisteredStateId
import tech.welrotor.kstate.core.domain.exception.NoRegisteredStates

class StateBuilderTest {
    /**
     * Data classes make equal names compare equal, which the assertEquals checks and the
     * duplicate-id case rely on.
     */
    private data class Id(val name: String) : StateId
    private data class Ctx(val value: Int)
    private object Go : Event
    private data class Move(val steps: Int) : Event

    @Test
    fun `builds a tree whose initial is the first child unless initial() names one`() {
        val root = createState(RootStateId) {
            state(Id("a")) {
                initial(Id("c"))
                state(Id("b"))
                state(Id("c"))
            }
            state(Id("d"), type = Type.Parallel)
        }
        // Destructuring assumes states keep declaration order.
        val (a, d) = root.states
        // The root never calls initial(), so the first child, a, is expected.
        assertEquals(Id("a"), root.initial)
        assertEquals(Id("a"), root.currentStateId)
        assertEquals(listOf(Id("b"), Id("c")), a.states.map { it.id })
        // Here c is expected even though b is declared first, because initial() names it.
        assertEquals(Id("c"), a.initial)
        assertEquals(Id("c"), a.currentStateId)
        assertEquals(Type.Parallel, d.type)
        // A parallel state with no children is expected to have no initial.
        assertNull(d.initial)
    }

    @Test
    fun `a root needs child states and siblings need distinct ids`() {
        assertFailsWith<NoRegisteredStates> { createState(RootStateId) {} }
        val error = assertFailsWith<AlreadyRegisteredStateId> {
            createState(RootStateId) {
                state(Id("a"))
                state(Id("a"))
            }
        }
        assertTrue(error.message!!.contains(Id("a").toString()))
        // The same id x under two parents is accepted, since ids only need to be unique among
        // siblings.
        val root = createState(RootStateId) {
            state(Id("a")) { state(Id("x")) }
            state(Id("b")) { state(Id("x")) }
        }
        assertEquals(listOf(Id("x")), root.states[1].states.map { it.id })
    }

    @Test
    fun `each state keeps its own context`() {
        val root = createContextState<Ctx>(RootStateId) {
            context(Ctx(0))
            state(Id("a")) { context(Ctx(1)) }
            state(Id("b"))
        }
        assertEquals(Ctx(0), root.context)
        assertEquals(Ctx(1), root.states[0].context)
        // A child without context() is expected to get null, not the root's Ctx(0).
        assertNull(root.states[1].context)
    }

    /**
     * The casts further down are needed because transitions are held as Transition<C, *>.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun `transitions keep their event or class, target and effect`() {
        var runs = 0
        val state = createContextState<Ctx>(RootStateId) {
            state(Id("a")) {
                transition(on = Go, target = Id("b")) { runs++ }
                transition(Move::class, Id("c")) { e -> Ctx(e.steps) }
                transition()
                transition()
            }
        }.states[0]
        // Four entries are expected, so the two bare transition() calls must stay separate.
        assertEquals(4, state.transitions.size)
        val (onEvent, onClass, empty) = state.transitions.toList()
        assertEquals(Go, onEvent.event)
        assertEquals(Id("b"), onEvent.target)
        // Running the effect once should raise runs to 1 and return null.
        assertNull((onEvent as Transition<Ctx, Event>).effect(Go))
        assertEquals(1, runs)
        assertEquals(Move::class, onClass.eventClass)
        assertEquals(Id("c"), onClass.target)
        // Move(3) should yield Ctx(3) through its steps.
        assertEquals(Ctx(3), (onClass as Transition<Ctx, Move>).effect(Move(3)))
        assertNull(empty.event)
        assertNull(empty.target)
    }
}
