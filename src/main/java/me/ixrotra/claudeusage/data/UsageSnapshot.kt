/*
 * Bundles an epoch-millisecond timestamp, defaulting to 0, with session and weekly float
 * percentages, each defaulting to -1.
 */
package me.ixrotra.claudeusage.data

data class UsageSnapshot(
    val epochMs: Long = 0L,
    val sessionPct: Float = -1f,
    val weeklyPct: Float = -1f,
)
