/*
 * The graph of the hotels feed core, one per feed flow; the host hands in its dependencies.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi

@Singleton
@Component(
    modules = [
        HotelsFeedModule::class,
        RepoModule::class,
        FiltersModule::class,
        MapModule::class,
        OffersModule::class,
        SortingModule::class,
        SummaryModule::class,
    ],
    dependencies = [HotelsFeedCoreDependencies::class],
)
internal interface HotelsFeedCoreComponent {
    fun getCoreApi(): HotelsFeedCoreApi
}
