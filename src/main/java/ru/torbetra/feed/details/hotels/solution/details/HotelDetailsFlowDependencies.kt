/*
 * Holds everything the hotel details flow takes from its host: the HTTP client, date, dispatcher,
 * server, locale, auth and advertising-id providers, analytics, an A/B campaign manager, a date
 * formatter, the favourites repository and a BDUI provider. It also wires the flow's two-way link
 * with the host, with commands coming in and results going out.
 */
package ru.torbetra.feed.details.hotels.solution.details

import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * The host emits HotelDetailsFlowInput values into inputStream for the flow to collect, and the
 * flow reports back by calling outputHandler with HotelDetailsFlowOutput values.
 */
class HotelDetailsFlowDependencies(
    val okHttpClient: OkHttpClient,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val todayDateProvider: TodayDateProvider,
    val dispatchersProvider: DispatchersProvider,
    val serverTypeProvider: ServerTypeProvider,
    val localeProvider: LocaleProvider,
    val inputStream: MutableSharedFlow<HotelDetailsFlowInput>,
    val outputHandler: (HotelDetailsFlowOutput) -> Unit,
    val analytics: Analytics,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val advertisingIdProvider: AdvertisingIdProvider,
    val authDataProvider: AuthDataProvider,
    val favouritesRepository: HotelFavouritesRepository,
    val bduiProvider: FeedBduiProvider,
)
