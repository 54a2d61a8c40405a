/*
 * Binds SavedVoyagersProviderImpl as the scoped SavedVoyagersProvider inside the saved-voyagers
 * graph.
 */
package ru.torbetra.checkout.integration.di

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider
import ru.torbetra.checkout.integration.domain.SavedVoyagersProviderImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface CheckoutSavedVoyagersModule {

    @Binds
    @ScreenScope
    fun bindSavedVoyagersProvider(
        impl: SavedVoyagersProviderImpl
    ): SavedVoyagersProvider
}
