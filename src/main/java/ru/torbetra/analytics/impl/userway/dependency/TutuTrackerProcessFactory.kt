/*
 * Dagger generates this assisted factory. create builds a TutuTrackerProcess from the three
 * runtime arguments given here and fills its remaining constructor dependencies from the graph.
 * Callers reach it through TutuMetricaComponent.getTrackerFactory.
 */
package ru.torbetra.analytics.impl.userway.dependency

import dagger.assisted.AssistedFactory
import ru.torbetra.analytics.impl.userway.tracker.TutuAnalyticConfig
import ru.torbetra.analytics.impl.userway.tracker.TutuTracker
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerProcess

@AssistedFactory
internal interface TutuTrackerProcessFactory {

    fun create(
        config: TutuAnalyticConfig,
        pageIdRequestListener: TutuTracker.PageIdRequestListener,
        authTokenRequestListener: TutuTracker.AuthTokenRequestListener
    ): TutuTrackerProcess
}
