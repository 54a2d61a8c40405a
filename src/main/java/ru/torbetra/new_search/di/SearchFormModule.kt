/*
 * Supplies the screen-level objects of the search form graph: the command handler that works over
 * the five repositories, and a date formatter. Both are ScreenScope, so each SearchFormComponent
 * instance keeps one of each for its lifetime. The repositories come through the core component
 * dependency.
 */
package ru.torbetra.new_search.di

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.new_search.domain.repository.GeoPointRepo
import ru.torbetra.new_search.domain.repository.SelectedProductRepo
import ru.torbetra.new_search.domain.repository.TravelClassRepo
import ru.torbetra.new_search.domain.repository.TravelDateRepo
import ru.torbetra.new_search.domain.repository.VoyagerRepo
import ru.torbetra.new_search.presentation.model.handler.SearchFormCommandHandler

@Module
class SearchFormModule {

    /**
     * The handler gets only the io dispatcher from DispatchersProvider. The parameter
     * dateTravelRepo is the TravelDateRepo passed as travelDateRepo. All five repository arguments
     * must be given by name, because the constructor order differs from the parameter order here.
     */
    @Provides
    @ScreenScope
    fun provideSearchFormCommandHandler(
        dispatchersProvider: DispatchersProvider,
        dateTravelRepo: TravelDateRepo,
        voyagerRepo: VoyagerRepo,
        selectedProductRepo: SelectedProductRepo,
        geoPointRepo: GeoPointRepo,
        travelClassRepo: TravelClassRepo
    ): SearchFormCommandHandler = SearchFormCommandHandler(
        ioDispatcher = dispatchersProvider.io,
        dateTravelRepo = dateTravelRepo,
        geoPointRepo = geoPointRepo,
        voyagerRepo = voyagerRepo,
        selectedProductRepo = selectedProductRepo,
        travelClassRepo = travelClassRepo
    )

    /**
     * Builds the formatter from LocaleProvider, and ScreenScope makes it one shared instance per
     * screen component.
     */
    @Provides
    @ScreenScope
    fun provideThreeLetterDateFormatter(
        localeProvider: LocaleProvider
    ): ThreeLetterMonthDateFormatter = ThreeLetterMonthDateFormatter(localeProvider)
}
