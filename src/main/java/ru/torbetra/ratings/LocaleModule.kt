/*
 * Supplies the ratings graph with one CurrencyService per component, created as a
 * TutuCurrencyService with no constructor arguments.
 */
package ru.torbetra.ratings

import dagger.Module
import dagger.Provides
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.core.currency.TutuCurrencyService

@Module
internal class LocaleModule {

    @Provides
    @RatingsScope
    fun provideCurrencyService(localeService: LocaleService): CurrencyService = TutuCurrencyService()
}
