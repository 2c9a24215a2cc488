/*
 * Closed choice between the External and Internal strategies, set per state in the builder.
 */
package tech.welrotor.kstate.core

sealed class StrategyType {
    object External : StrategyType()
    object Internal : StrategyType()
}
