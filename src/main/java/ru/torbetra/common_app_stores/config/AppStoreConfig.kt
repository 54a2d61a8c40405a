/*
 * Injectable holder of the fixed store name and app store id strings.
 */
package ru.torbetra.common_app_stores.config

import javax.inject.Inject

class AppStoreConfig @Inject constructor() {
    val storeName = "GooglePlay"
    val appStoreId = "Google Play"
}
