/*
 * Application and device data that the legacy headers interceptor sends with every request.
 */
package ru.torbetra.network.api.legacy.model

class AdditionalData(
    val applicationData: ApplicationData,
    val deviceData: DeviceData
)
