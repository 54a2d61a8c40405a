/*
 * Bundles what the search form screen receives from its host: UI setup hooks, analytics, an event
 * stream in and a callback out, A/B campaigns and a hotels history factory.
 */
package ru.torbetra.search.presentation

import io.reactivex.subjects.Subject
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionFactory
import ru.torbetra.search.solution.SearchFormSolutionEvent

data class SearchFormScreenDependencies(
    val uiConfigurator: SearchFormUiConfigurator,
    val analytics: Analytics,
    val input: Subject<SearchFormSolutionEvent>,
    val output: (SearchFormSolutionEvent) -> Unit,
    val abCampaignsManager: AbCampaignsManager,
    val hotelsHistorySolutionFactory: HotelsHistorySolutionFactory,
)
