/*
 * Provisions of the core component that come from the application Context itself: the Application,
 * the app preferences and the currency service.
 */
package ru.torbetra.app.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.core.currency.TutuCurrencyService
import ru.torbetra.core.data.AppPreferences

@Module
class TutuCoreModule {

    @Provides
    fun provideApplication(context: Context): Application = context.applicationContext as Application

    @Provides
    fun provideAppPreferences(context: Context): AppPreferences = AppPreferences(context)

    @Provides
    fun provideCurrencyService(): CurrencyService = TutuCurrencyService()
}
