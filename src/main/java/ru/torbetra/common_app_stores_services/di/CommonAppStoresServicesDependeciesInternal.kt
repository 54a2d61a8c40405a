package ru.torbetra.common_app_stores_services.di

import ru.torbetra.common_app_stores.core.MobileServicesAvailability

/**
 * What the module takes from the app-store layer itself rather than from the host app.
 */
interface CommonAppStoresServicesDependeciesInternal {
    val mobileServices: MobileServicesAvailability
}
