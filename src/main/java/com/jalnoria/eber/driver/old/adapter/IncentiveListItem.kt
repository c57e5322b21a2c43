package com.jalnoria.eber.driver.old.adapter

/**
 * Sealed so the adapter's when stays exhaustive. Each subclass maps to exactly one view type and
 * layout.
 */
sealed class IncentiveListItem {
    // Completed Banner - Congratulation message with next tier info
    data class CompletedBanner(
        val message: String,
        val amount: Double,
        val nextTripsRequired: Int,
        val nextAmount: Double
    ) : IncentiveListItem()

    // Progress/Completed Incentive - Shows progress or completion
    data class ProgressIncentive(
        val tripsDone: Int,
        val tripsRequired: Int,
        val amount: Double,
        val isCompleted: Boolean // true = completed style, false = in-progress style
    ) : IncentiveListItem()

    // Locked Incentive - Not yet unlocked
    data class LockedIncentive(
        val tripsRequired: Int,
        val amount: Double
    ) : IncentiveListItem()
}
