/*
 * Exposes the hotel history list as a Compose widget by building a Dagger component from the
 * solution and core dependencies and returning its UiApi.
 */
package ru.torbetra.hotels_history.solution

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.hotels_history.di.solution.listflow.DaggerHotelsHistoryComponent
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionDependencies

object HotelHistoryListSolution {
    /**
     * A new component is built on every call, so each call returns an object from its own graph.
     */
    fun uiApi(
        solutionDependencies: HotelsHistorySolutionDependencies,
        coreSolutionDependencies: HotelsHistoryCoreSolutionDependencies
    ): UiApi =
        DaggerHotelsHistoryComponent
            .builder()
            .hotelsHistoryCoreSolutionDependencies(coreSolutionDependencies)
            .hotelsHistorySolutionDependencies(solutionDependencies)
            .build()
            .uiApi

    interface UiApi {
        @Composable
        fun HotelHistoryListWidget(modifier: Modifier)
    }
}
