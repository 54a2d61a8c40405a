/*
 * Binds the MobileServicesAvailability interface to its implementation for the app-store
 * component.
 */
package ru.torbetra.common_app_stores.di

import dagger.Binds
import dagger.Module
import ru.torbetra.common_app_stores.core.MobileServicesAvailability
import ru.torbetra.common_app_stores.core.MobileServicesAvailabilityImpl

@Module
interface CommonAppStoresModule {

    /**
     * Requests for the interface receive MobileServicesAvailabilityImpl.
     */
    @Binds
    fun bindMobileServicesAvailability(impl: MobileServicesAvailabilityImpl): MobileServicesAvailability
}
