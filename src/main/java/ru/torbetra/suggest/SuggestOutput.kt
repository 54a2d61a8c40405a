/*
 * Events the suggest flow reports outward: how many routes were shown, which item was clicked and
 * at what position, dismissal, input clearing, and the chosen route with its analytics data.
 */
package ru.torbetra.suggest

import ru.torbetra.suggest.domain.SuggestedRoute
import ru.torbetra.suggest.presentation.SuggestAnalyticsInfo

sealed interface SuggestOutput {
    @JvmInline
    value class Shown(val routesCount: Int) : SuggestOutput

    data class SuggestSelected(
        val totalNumberOfSuggests: Int,
        val positionClickIndex: Int,
        val departureCityId: Int,
        val departureName: String? = null,
    ) : SuggestOutput

    data object Dismiss : SuggestOutput
    data object InputClear : SuggestOutput

    data class Result(
        val suggestedRoute: SuggestedRoute,
        val suggestAnalyticsInfo: SuggestAnalyticsInfo,
    ) : SuggestOutput
}
