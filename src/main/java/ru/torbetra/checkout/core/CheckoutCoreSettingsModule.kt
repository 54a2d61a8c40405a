/*
 * Supplies Dagger singletons for checkout settings kept in a Preferences DataStore. One
 * PreferencesDataSource wraps the settings DataStore, and a qualified Preference<List<String>> is
 * built on top of it. Consumers ask for that preference through the qualifier, which keeps it
 * apart from any other list preference in the graph.
 */
package ru.torbetra.checkout.core

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

import dagger.Module
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Singleton

import ru.torbetra.checkout.core.data.mappers.cache.PaymentMethodsHintClosedPreferenceMapper
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl

@Module
class CheckoutCoreSettingsModule {

    @Provides
    @Singleton
    fun provideSettingsPreferencesDataSource(
        context: Context,
    ): PreferencesDataSource = PreferencesDataSourceImpl(context.settingsDataStore)

    /**
     * Stored under the key paymentMethodsHintClosed. Until something is written it reads as an
     * empty list, and the mapper converts between the list and its stored form.
     */
    @Provides
    @Singleton
    @PaymentMethodsHintClosedPreference
    fun providePaymentMethodsHintClosedPreference(
        preferencesDataSource: PreferencesDataSource,
        mapper: PaymentMethodsHintClosedPreferenceMapper,
    ): Preference<List<String>> = preferencesDataSource
        .customTypePreference(
            key = "paymentMethodsHintClosed",
            defaultValue = emptyList(),
            mapper = mapper,
        )

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PaymentMethodsHintClosedPreference

    private companion object {
        /**
         * The preferencesDataStore delegate keeps one DataStore per process for this file name.
         * DataStore does not allow two active instances over the same file, so every caller must
         * go through this property.
         */
        private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings_data_store")
    }
}
