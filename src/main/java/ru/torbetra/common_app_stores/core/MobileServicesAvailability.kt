/*
 * Tells whether a vendor's mobile services (Google's or Huawei's) can be used on this device.
 */
package ru.torbetra.common_app_stores.core

interface MobileServicesAvailability {

    fun isAvailable(source: ServicesSource): Boolean

    enum class ServicesSource {
        GMS,
        HMS,
    }
}
