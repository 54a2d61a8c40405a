/*
 * Bundles the injected services that SearchFormWidget passes, together with its config and output
 * handler, to SearchFormWidgetComponent, which builds the view model from them. Each one is a
 * public val so that the component can read it.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

public class SearchFormWidgetDependencies @Inject constructor(
    public val searchParamsHolder: HotelDetailsSearchParamsHolder,
    public val dateFormatter: ThreeLetterMonthDateFormatter,
    public val dispatchersProvider: DispatchersProvider,
    public val analytics: Analytics,
    public val searchIdProvider: SearchIdProvider,
    public val abCampaignsManager: SolutionAbCampaignsManager,
)
