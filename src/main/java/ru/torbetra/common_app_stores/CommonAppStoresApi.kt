/*
 * What the app-store layer gives the rest of the app: the store's config and which mobile services
 * the device has.
 */
package ru.torbetra.common_app_stores

import ru.torbetra.common_app_stores.config.AppStoreConfig
import ru.torbetra.common_app_stores.core.MobileServicesAvailability

interface CommonAppStoresApi {
    val appStoreConfig: AppStoreConfig
    val mobileServicesAvailability: MobileServicesAvailability
}
