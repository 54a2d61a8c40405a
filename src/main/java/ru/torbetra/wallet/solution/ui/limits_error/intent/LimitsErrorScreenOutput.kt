/*
 * Events the limits error screen sends outward; closing is the only one.
 */
package ru.torbetra.wallet.solution.ui.limits_error.intent

sealed interface LimitsErrorScreenOutput {
    data object OnClose : LimitsErrorScreenOutput
}
