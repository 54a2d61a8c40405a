/*
 * Supplies the car-selection graph with a date formatter and a route-info state builder. The
 * formatter is built from the LocaleProvider that CarSelectionDependencies exposes and is then
 * passed into the builder. Because both are ScreenScope, the builder and any other consumer share
 * one formatter per component.
 */
package ru.torbetra.train.seats.di

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.train.seats.presentation.carselection.builder.RouteInfoUiStateBuilder

@Module
internal interface CarSelectionModule {

    companion object {

        @Provides
        @ScreenScope
        fun provideThreeLetterMonthDateFormatter(
            localeProvider: LocaleProvider,
        ): ThreeLetterMonthDateFormatter {
            return ThreeLetterMonthDateFormatter(localeProvider)
        }

        @Provides
        @ScreenScope
        fun provideRouteInfoUiStateBuilder(
            dateFormatter: ThreeLetterMonthDateFormatter,
        ): RouteInfoUiStateBuilder {
            // RouteDurationAdjuster and DurationFormatter are created here instead of being
            // injected, so each builder gets its own pair outside the graph.
            return RouteInfoUiStateBuilder(
                routeDurationAdjuster = RouteDurationAdjuster(),
                durationFormatter = DurationFormatter(),
                dateFormatter = dateFormatter,
            )
        }
    }
}
