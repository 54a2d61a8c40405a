/*
 * Adds the seat-selection bindings that SeatsSelectionDependencies does not supply: the
 * save-choice repository, the scheme IO and a locale-aware date formatter. All three are cached
 * per ScreenScope component.
 */
package ru.torbetra.train.seats.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO
import ru.torbetra.train.seats.data.repo.SaveSeatsChoiceRepoImpl
import ru.torbetra.train.seats.domain.repo.SaveSeatsChoiceRepo

@Module
internal interface SeatsSelectionModule {

    /**
     * Any request for SaveSeatsChoiceRepo receives SaveSeatsChoiceRepoImpl, which Dagger must be
     * able to build through an injectable constructor.
     */
    @Binds
    @ScreenScope
    fun bindSaveSeatsChoiceRepo(impl: SaveSeatsChoiceRepoImpl): SaveSeatsChoiceRepo

    companion object {

        @Provides
        @ScreenScope
        fun provideSeatsSchemeIO(): SeatsSchemeIO {
            return SeatsSchemeIO()
        }

        @Provides
        @ScreenScope
        fun provideThreeLetterMonthDateFormatter(
            localeProvider: LocaleProvider,
        ): ThreeLetterMonthDateFormatter {
            return ThreeLetterMonthDateFormatter(localeProvider)
        }
    }
}
