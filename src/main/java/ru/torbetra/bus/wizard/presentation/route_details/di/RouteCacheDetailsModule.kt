/*
 * Dagger module that supplies the offer cache storage. The provider is unscoped, so it builds a
 * new instance from the injected Context on each request; all instances share data through the
 * same preferences file.
 */
package ru.torbetra.bus.wizard.presentation.route_details.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.bus.wizard.presentation.route_details.data.RouteCacheDetailsStorage
import ru.torbetra.bus.wizard.presentation.route_details.data.RouteCacheDetailsStorageImpl

@Module
class RouteCacheDetailsModule {
    @Provides
    fun provideReturnTicketPromocodeMapper(context: Context): RouteCacheDetailsStorage {
        return RouteCacheDetailsStorageImpl(context)
    }
}
