/*
 * Maps the list UI API interface to its concrete implementation for Dagger.
 */
package ru.torbetra.hotels_history.di.solution.listflow

import dagger.Binds
import dagger.Module

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.hotels_history.solution.HotelHistoryListSolution
import ru.torbetra.hotels_history.solution.HotelHistoryListUiApiImpl

@Module
interface HotelsHistoryListModule {

    @Binds
    @SolutionScope
    fun bindUiApi(
        uiApi: HotelHistoryListUiApiImpl
    ): HotelHistoryListSolution.UiApi

}
