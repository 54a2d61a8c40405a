/*
 * Groups three immutable strings about the application: market, version and code.
 */
package ru.torbetra.network.api.legacy.model

class ApplicationData(
    val market: String,
    val version: String,
    val appCode: String
)
