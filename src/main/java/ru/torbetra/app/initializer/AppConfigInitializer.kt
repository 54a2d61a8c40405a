/*
 * Declares the app-config initializer and the extras it is created with.
 */
package ru.torbetra.app.initializer

/**
 * Инициализатор app-config
 */
interface AppConfigInitializer : AppFeatureInitializer {

    data class Extras(val userWayPlatformName: String)
}
