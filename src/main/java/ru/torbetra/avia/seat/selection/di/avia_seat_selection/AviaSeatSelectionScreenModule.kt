/*
 * Supplies the screen graph's bindings, mapping interfaces to their implementations and building a
 * few objects directly, all screen-scoped so each component keeps a single instance of each.
 */
package ru.torbetra.avia.seat.selection.di.avia_seat_selection

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionAnalytics
import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionAnalyticsImpl
import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionBaseAnalyticsParamsConfig
import ru.torbetra.avia.seat.selection.domain.interactor.AviaSeatSelectionInteractor
import ru.torbetra.avia.seat.selection.domain.interactor.AviaSeatSelectionInteractorImpl
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.foundation.solution.provider.LocaleProvider

@Module
internal interface AviaSeatSelectionScreenModule {
    @Binds
    @ScreenScope
    fun bindInteractor(impl: AviaSeatSelectionInteractorImpl): AviaSeatSelectionInteractor

    /**
     * Despite its provide name this is a binding, so Dagger obtains the implementation itself
     * instead of this method building one.
     */
    @Binds
    @ScreenScope
    fun provideAviaSeatSelectionScreenAnalytics(
        impl: AviaSeatSelectionAnalyticsImpl,
    ): AviaSeatSelectionAnalytics

    companion object {
        @Provides
        @ScreenScope
        fun provideDispatcherProvider(): DispatchersProvider = DispatchersProviderImpl()

        /**
         * LocaleProvider comes from AviaSeatSelectionScreenDependencies through the component
         * dependency, not from this module.
         */
        @Provides
        @ScreenScope
        fun provideThreeLetterMonthDateFormatter(
            localeProvider: LocaleProvider,
        ) = ThreeLetterMonthDateFormatter(localeProvider)

        /**
         * Returns the default kotlinx.serialization Json instance rather than one with custom
         * settings.
         */
        @Provides
        @ScreenScope
        fun provideJson(): Json = Json

        /**
         * Reads the config bound by the factory and wraps only its baseAnalyticParams, so that map
         * is the sole analytics input taken from the config here.
         */
        @Provides
        @ScreenScope
        fun provideAnalyticsBaseParamsConfig(
            config: AviaSeatSelectionScreenConfig
        ) = AviaSeatSelectionBaseAnalyticsParamsConfig(config.baseAnalyticParams)
    }
}
