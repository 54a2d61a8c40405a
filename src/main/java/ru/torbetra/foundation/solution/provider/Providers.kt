package ru.torbetra.foundation.solution.provider

/** The id that analytics and offers know this install by */
interface AdvertisingIdProvider {
    fun getAdvertisingId(): String
}

/** The current push token, null before the push service gives one */
interface PushTokenProvider {
    suspend fun get(): String?
}

/** The back end's environments */
enum class Stand {
    PROD,
    PRERC,
    RC,
    TEST,
    CUSTOM
}

interface StandProvider {
    fun stand(): Stand
}

/** The base URL of a service on a stand */
interface ServerProvider {
    fun getCurrentBaseUrl(stand: Stand): String
}

interface ThemeProvider {
    fun isDarkTheme(): Boolean
}
