/*
 * Collects what the feed solution needs from its host: analytics, locale, resources, AB campaigns,
 * hotel favourites, a preferences store and a BDUI provider. Traffic runs in two directions.
 * Inputs arrive through shared flows, and results leave through callbacks. The hotel details flow
 * has its own flow and callback pair, separate from the main feed pair.
 */
package ru.torbetra.feed.solution.contract

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.LocaleProvider

class FeedSolutionDependencies(
    val analytics: Analytics,
    val localeProvider: LocaleProvider,
    val resourceManager: ResourceManager,
    val inputStream: MutableSharedFlow<FeedSolutionInput>,
    val outputHandler: (FeedSolutionOutput) -> Unit,
    val detailsInputStream: MutableSharedFlow<HotelDetailsFlowInput>,
    val detailsOutputHandler: (HotelDetailsFlowOutput) -> Unit,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val favouritesRepository: HotelFavouritesRepository,
    val ixreNiaDataStore: PreferencesDataSource,
    val bduiProvider: FeedBduiProvider
)
