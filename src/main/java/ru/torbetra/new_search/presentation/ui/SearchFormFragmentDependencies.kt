/*
 * Gathers into one read-only holder the context, mappers, analytics, A/B campaign manager,
 * dispatchers, today-date, locale and system-time providers, the screen IO and the hotel-history
 * UI API, all supplied by the injector through the constructor.
 */
package ru.torbetra.new_search.presentation.ui

import android.content.Context

import javax.inject.Inject

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.hotels_history.solution.HotelHistoryListSolution
import ru.torbetra.new_search.domain.mapper.NewSearchGeoPointMapper

/**
 * Because the class is scoped, the injector reuses one instance within a SolutionScope component
 * instead of building a new one for each request.
 */
@SolutionScope
class SearchFormFragmentDependencies @Inject constructor(
    val context: Context,
    val geoTypeMapper: GeoTypeMapper,
    val analytics: Analytics,
    val abCampaignsManager: AbCampaignsManager,
    val dispatchersProvider: DispatchersProvider,
    val todayDateProvider: TodayDateProvider,
    val newSearchGeoPointMapper: NewSearchGeoPointMapper,
    val screenIO: NewSearchFormScreenIO,
    val resourceManager: ResourceManager,
    val localeProvider: LocaleProvider,
    val systemTimeProvider: SystemTimeProvider,
    val hotelsHistorySolutionUiApi: HotelHistoryListSolution.UiApi,
)
