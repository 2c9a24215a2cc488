/*
 * Closed choice of state kind. Hierarchical is the builder's default for child states, and
 * Parallel is the other option.
 */
package tech.welrotor.kstate.core

sealed class Type {
    object Hierarchical : Type()
    object Parallel : Type()
}
