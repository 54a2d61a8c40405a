/*
 * Groups seven immutable strings about the device, its OS, time zone offset and locale.
 */
package ru.torbetra.network.api.legacy.model

class DeviceData(
    val vendor: String,
    val modelName: String,
    val modelVersion: String,
    val osVersion: String,
    val timeZoneOffset: String,
    val locale: String,
    val platform: String
)
