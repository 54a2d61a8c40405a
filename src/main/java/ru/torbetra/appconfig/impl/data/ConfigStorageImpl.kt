/*
 * Saves an AppConfig into SharedPreferences as flat key-value entries and rebuilds it from them.
 * save writes every field in one edit block. get reads each key back with a fallback for keys
 * never written, and hands the nested telemetry and A/B campaign parts to private helpers that
 * turn missing values into -1 or null before calling their factory methods. The companion object's
 * keys are the only link between writer and reader, so each field must use the same key and the
 * same primitive type on both sides. Durations are stored as a Long count of milliseconds.
 */
package ru.torbetra.appconfig.impl.data

import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.appconfig.api.domain.model.AbCampaingsConfig
import ru.torbetra.appconfig.api.domain.model.AppConfig
import ru.torbetra.appconfig.api.domain.model.TelemetryConfig

/**
 * Holds no state of its own: every read goes straight to the injected preferences. Whatever was
 * last saved under each key is what get returns.
 */
internal class ConfigStorageImpl @Inject constructor(
    private val prefs: SharedPreferences
) : ConfigStorage {

    /**
     * The androidx edit extension runs the block on one Editor and applies it once, with commit
     * left at its default of false. All fields land together, and a get right after save already
     * sees them in memory.
     */
    override fun save(config: AppConfig) {
        prefs.edit {
            val telemetryConfig = config.telemetry
            putInt(TELEMETRY_CHUNK_SIZE, telemetryConfig.chunkSize)
            // toMillis drops any sub-millisecond part, so an idle period of 1500 microseconds is
            // stored and read back as 1 ms.
            putLong(TELEMETRY_IDLE_PERIOD_MS, telemetryConfig.idlePeriod.toMillis())
            putBoolean(IS_NEW_PAYMENT_AVIA_ENABLED, config.isNewPaymentAviaEnabled)
            putBoolean(IS_NEW_PAYMENT_BUS_ENABLED, config.isNewPaymentBusEnabled)
            putBoolean(IS_TRAIN_PASSENGERS_CONTACTS_ENABLED, config.isTrainPassengersContactsEnabled)
            putBoolean(IS_AB_ALLOWED, config.isAbAllowed)
            putBoolean(IS_GOOGLE_PAY_AVAILABLE, config.isGooglePayAvailable)
            putBoolean(IS_SHARE_PROMOCODE_ENABLED, config.isSharePromocodeEnabled)
            putInt(MESSAGE_CENTER_LIMIT, config.messageCenterLimit)
            // get turns a missing or null stored string into "" through its default and orEmpty.
            // An empty string is therefore what a reader sees when no JSON was saved.
            putString(INFO_SERVICE_AIRPORTS_JSON, config.infoServiceAirportsJson)
            putBoolean(IS_SPECIAL_SERVICE_ENABLED, config.isSpecialServiceEnabled)
            putBoolean(IS_AVIA_WEB_ORDER_DETAILS_ENABLED, config.isAviaWebOrderDetailsEnabled)
            putBoolean(IS_HOTELS_PROMO_ENABLED, config.isHotelsPromoEnabled)
            putBoolean(IS_CALENDAR_SHORTCUTS_ENABLED, config.isCalendarShortcutsEnabled)
            putBoolean(IS_HOTELS_TEXT_REVIEWS_ENABLED, config.isHotelTextReviewsEnabled)
            putBoolean(IS_HOTELS_VIDEO_REVIEWS_ENABLED, config.isHotelVideoReviewsEnabled)
            putBoolean(IS_HOTEL_REVIEW_TAGS_ENABLED, config.isHotelReviewTagsEnabled)
            putBoolean(IS_HOTEL_REVIEW_TOPICS_ENABLED, config.isHotelReviewTopicsEnabled)
            putBoolean(IS_NEW_HOTEL_FEED_WITH_ELEMENTS_ENABLED, config.isNewHotelFeedWithElementsEnabled)
            putBoolean(IS_MESSENGER_ENABLED, config.isMessengerEnabled)
            putBoolean(IS_FAVOURITES_ENABLED, config.isFavouritesEnabled)
            putBoolean(IS_JARVEL_ENABLED, config.isJarvelEnabled)
            putBoolean(IS_TRAIN_CRASH_TELEMETRY_ENABLED, config.isTrainCrashTelemetryEnabled)
            putBoolean(IS_WALLET_FINANCES_IN_PROFILE_ENABLED, config.isWalletFinancesInProfileEnabled)

            // Each timeout is stored in milliseconds. On read, durationFromPrefs treats zero or
            // less as not set, so a zero timeout saved here comes back as null rather than
            // Duration.ZERO.
            val abCampaingsConfig = config.abCampaings
            putLong(AB_INITIALIZATION_TIMEOUT_MS, abCampaingsConfig.initializationTimeout.toMillis())
            putLong(AB_REQUEST_CALL_TIMEOUT_MS, abCampaingsConfig.requestCallTimeout.toMillis())
            putLong(AB_REQUEST_CONNECT_TIMEOUT_MS, abCampaingsConfig.requestConnectTimeout.toMillis())
            putLong(AB_REQUEST_READ_TIMEOUT_MS, abCampaingsConfig.requestReadTimeout.toMillis())
            putLong(AB_REQUEST_WRITE_TIMEOUT_MS, abCampaingsConfig.requestWriteTimeout.toMillis())
            // On read, only a count of zero or more survives. A saved 0 is kept as 0, while a
            // negative count becomes null.
            putInt(AB_REQUEST_RETRY_COUNT, abCampaingsConfig.requestRetryCount)
        }
    }

    /**
     * Every flag falls back to false when its key is absent. A store that was never written
     * therefore yields all features off, a message center limit of 50 and empty airports JSON. The
     * reads depend on nothing but prefs, so their order is free.
     */
    override fun get(): AppConfig {
        val isNewPaymentAviaEnabled = prefs.getBoolean(IS_NEW_PAYMENT_AVIA_ENABLED, false)
        val isNewPaymentBusEnabled = prefs.getBoolean(IS_NEW_PAYMENT_BUS_ENABLED, false)
        val isTrainPassengersContactsEnabled =
            prefs.getBoolean(IS_TRAIN_PASSENGERS_CONTACTS_ENABLED, false)
        val isAbAllowed = prefs.getBoolean(IS_AB_ALLOWED, false)
        val isGooglePayAvailable = prefs.getBoolean(IS_GOOGLE_PAY_AVAILABLE, false)
        val isSharePromocodeEnabled = prefs.getBoolean(IS_SHARE_PROMOCODE_ENABLED, false)
        // The 50 applies only when the key is missing. A saved 0 is returned as 0.
        val messageCenterLimit = prefs.getInt(MESSAGE_CENTER_LIMIT, AppConfig.DEFAULT_MESSAGE_CENTER_LIMIT)
        // getString is typed to return a nullable String, so orEmpty guarantees AppConfig receives
        // a non-null value.
        val infoServiceAirportsJson = prefs.getString(INFO_SERVICE_AIRPORTS_JSON, "").orEmpty()
        val isSpecialServiceEnabled = prefs.getBoolean(IS_SPECIAL_SERVICE_ENABLED, false)
        val isAviaWebOrderDetailsEnabled =
            prefs.getBoolean(IS_AVIA_WEB_ORDER_DETAILS_ENABLED, false)
        val isFavouritesEnabled =
            prefs.getBoolean(IS_FAVOURITES_ENABLED, false)
        val isHotelsPromoEnabled = prefs.getBoolean(IS_HOTELS_PROMO_ENABLED, false)
        val isCalendarShortcutsEnabled = prefs.getBoolean(IS_CALENDAR_SHORTCUTS_ENABLED, false)
        val isHotelTextReviewsEnabled = prefs.getBoolean(IS_HOTELS_TEXT_REVIEWS_ENABLED, false)
        val isHotelVideoReviewsEnabled = prefs.getBoolean(IS_HOTELS_VIDEO_REVIEWS_ENABLED, false)
        val isHotelReviewTagsEnabled = prefs.getBoolean(IS_HOTEL_REVIEW_TAGS_ENABLED, false)
        val isHotelReviewTopicsEnabled = prefs.getBoolean(IS_HOTEL_REVIEW_TOPICS_ENABLED, false)
        val isNewHotelFeedWithElementsEnabled =
            prefs.getBoolean(IS_NEW_HOTEL_FEED_WITH_ELEMENTS_ENABLED, false)
        val isMessengerEnabled =
            prefs.getBoolean(IS_MESSENGER_ENABLED, false)
        val isJarvelEnabled =
            prefs.getBoolean(IS_JARVEL_ENABLED, false)
        val isTrainCrashTelemetryEnabled =
            prefs.getBoolean(IS_TRAIN_CRASH_TELEMETRY_ENABLED, false)
        val isWalletFinancesInProfileEnabled =
            prefs.getBoolean(IS_WALLET_FINANCES_IN_PROFILE_ENABLED, false)

        // Both helpers read their own keys directly from prefs rather than from the values
        // gathered above.
        val abCampaingsConfig = getAbCampaingsConfig()
        val telemetryConfig = getTelemetryConfig()
        return AppConfig(
            telemetry = telemetryConfig,
            abCampaings = abCampaingsConfig,
            isNewPaymentAviaEnabled = isNewPaymentAviaEnabled,
            isNewPaymentBusEnabled = isNewPaymentBusEnabled,
            isTrainPassengersContactsEnabled = isTrainPassengersContactsEnabled,
            isAbAllowed = isAbAllowed,
            isGooglePayAvailable = isGooglePayAvailable,
            isSharePromocodeEnabled = isSharePromocodeEnabled,
            messageCenterLimit = messageCenterLimit,
            infoServiceAirportsJson = infoServiceAirportsJson,
            isSpecialServiceEnabled = isSpecialServiceEnabled,
            isAviaWebOrderDetailsEnabled = isAviaWebOrderDetailsEnabled,
            isFavouritesEnabled = isFavouritesEnabled,
            isHotelsPromoEnabled = isHotelsPromoEnabled,
            isHotelTextReviewsEnabled = isHotelTextReviewsEnabled,
            isHotelVideoReviewsEnabled = isHotelVideoReviewsEnabled,
            isHotelReviewTagsEnabled = isHotelReviewTagsEnabled,
            isHotelReviewTopicsEnabled = isHotelReviewTopicsEnabled,
            isNewHotelFeedWithElementsEnabled = isNewHotelFeedWithElementsEnabled,
            isCalendarShortcutsEnabled = isCalendarShortcutsEnabled,
            isJarvelEnabled = isJarvelEnabled,
            isTrainCrashTelemetryEnabled = isTrainCrashTelemetryEnabled,
            isWalletFinancesInProfileEnabled = isWalletFinancesInProfileEnabled,
            isMessengerEnabled = isMessengerEnabled,
        )
    }

    /**
     * A missing key reads as -1 for both values, and that -1 goes to TelemetryConfig.create
     * unchanged. Unlike getAbCampaingsConfig, this helper does no null mapping itself. A saved
     * idle period of 30000 ms arrives at create as 30000.
     */
    private fun getTelemetryConfig(): TelemetryConfig {
        val telemetryChunkSize = prefs.getInt(TELEMETRY_CHUNK_SIZE, -1)
        val telemetryIdlePeriod = prefs.getLong(TELEMETRY_IDLE_PERIOD_MS, -1L)
        return TelemetryConfig.create(
            chunkSize = telemetryChunkSize,
            idlePeriodMs = telemetryIdlePeriod
        )
    }

    /**
     * Gathers the six A/B campaign values written at the end of save and passes them to
     * AbCampaingsConfig.create with nulls for values that are not set.
     */
    private fun getAbCampaingsConfig(): AbCampaingsConfig {
        // A negative stored value means "not set"
        val requestRetryCount = prefs.getInt(
            AB_REQUEST_RETRY_COUNT,
            -1
        ).takeIf { it >= 0 }
        // Trace: a stored retry count of 3 passes takeIf and arrives as 3; an absent key reads as
        // -1 and arrives as null. A stored call timeout of 2500 becomes a 2.5-second Duration.
        return AbCampaingsConfig.create(
            requestRetryCount = requestRetryCount,
            requestCallTimeout = prefs.durationFromPrefs(AB_REQUEST_CALL_TIMEOUT_MS),
            requestWriteTimeout = prefs.durationFromPrefs(AB_REQUEST_WRITE_TIMEOUT_MS),
            requestReadTimeout = prefs.durationFromPrefs(AB_REQUEST_READ_TIMEOUT_MS),
            requestConnectTimeout = prefs.durationFromPrefs(AB_REQUEST_CONNECT_TIMEOUT_MS),
            initializationTimeout = prefs.durationFromPrefs(AB_INITIALIZATION_TIMEOUT_MS),
        )
    }

    /**
     * Each key string equals its constant's name. Changing a string leaves data saved under the
     * old key unreadable, and get then falls back to its defaults for that field. CONFIG_PREFS is
     * the only constant not marked private, and no code here reads it.
     */
    companion object {
        const val CONFIG_PREFS = "CONFIG_PREFS"
        private const val IS_NEW_PAYMENT_AVIA_ENABLED = "IS_NEW_PAYMENT_AVIA_ENABLED"
        private const val IS_NEW_PAYMENT_BUS_ENABLED = "IS_NEW_PAYMENT_BUS_ENABLED"
        private const val IS_TRAIN_PASSENGERS_CONTACTS_ENABLED = "IS_TRAIN_PASSENGERS_CONTACTS_ENABLED"
        private const val IS_AB_ALLOWED = "IS_AB_ALLOWED"
        private const val IS_GOOGLE_PAY_AVAILABLE = "IS_GOOGLE_PAY_AVAILABLE"
        private const val IS_SHARE_PROMOCODE_ENABLED = "IS_SHARE_PROMOCODE_ENABLED"
        /**
         * Telemetry keys hold an Int and a Long. Reading either with a different getter type on
         * the same key would throw ClassCastException.
         */
        private const val TELEMETRY_CHUNK_SIZE = "TELEMETRY_CHUNK_SIZE"
        private const val TELEMETRY_IDLE_PERIOD_MS = "TELEMETRY_IDLE_PERIOD_MS"
        private const val MESSAGE_CENTER_LIMIT = "MESSAGE_CENTER_LIMIT"
        private const val INFO_SERVICE_AIRPORTS_JSON = "INFO_SERVICE_AIRPORTS_JSON"
        private const val IS_SPECIAL_SERVICE_ENABLED = "IS_SPECIAL_SERVICE_ENABLED"
        private const val IS_AVIA_WEB_ORDER_DETAILS_ENABLED = "IS_AVIA_WEB_ORDER_DETAILS_ENABLED"
        private const val IS_FAVOURITES_ENABLED = "IS_FAVOURITES_ENABLED"
        private const val IS_HOTELS_PROMO_ENABLED = "IS_HOTELS_PROMO_ENABLED"
        private const val IS_CALENDAR_SHORTCUTS_ENABLED = "IS_CALENDAR_SHORTCUTS_ENABLED"
        private const val IS_HOTELS_TEXT_REVIEWS_ENABLED = "IS_HOTELS_TEXT_REVIEWS_ENABLED"
        private const val IS_HOTELS_VIDEO_REVIEWS_ENABLED = "IS_HOTELS_VIDEO_REVIEWS_ENABLED"
        private const val IS_HOTEL_REVIEW_TAGS_ENABLED = "IS_HOTEL_REVIEW_TAGS_ENABLED"
        private const val IS_HOTEL_REVIEW_TOPICS_ENABLED = "IS_HOTEL_REVIEW_TOPICS_ENABLED"
        private const val IS_NEW_HOTEL_FEED_WITH_ELEMENTS_ENABLED = "IS_NEW_HOTEL_FEED_WITH_ELEMENTS_ENABLED"
        private const val IS_MESSENGER_ENABLED = "IS_MESSENGER_ENABLED"
        private const val IS_JARVEL_ENABLED = "IS_JARVEL_ENABLED"
        private const val IS_TRAIN_CRASH_TELEMETRY_ENABLED = "IS_TRAIN_CRASH_TELEMETRY_ENABLED"
        private const val IS_WALLET_FINANCES_IN_PROFILE_ENABLED = "IS_WALLET_FINANCES_IN_PROFILE_ENABLED"
        /**
         * AB_REQUEST_RETRY_COUNT holds an Int. The five timeout keys after it hold Long
         * millisecond values written by save and read by durationFromPrefs.
         */
        private const val AB_REQUEST_RETRY_COUNT = "AB_REQUEST_RETRY_COUNT"
        private const val AB_REQUEST_CALL_TIMEOUT_MS = "AB_REQUEST_CALL_TIMEOUT_MS"
        private const val AB_REQUEST_WRITE_TIMEOUT_MS = "AB_REQUEST_WRITE_TIMEOUT_MS"
        private const val AB_REQUEST_READ_TIMEOUT_MS = "AB_REQUEST_READ_TIMEOUT_MS"
        private const val AB_REQUEST_CONNECT_TIMEOUT_MS = "AB_REQUEST_CONNECT_TIMEOUT_MS"
        private const val AB_INITIALIZATION_TIMEOUT_MS = "AB_INITIALIZATION_TIMEOUT_MS"

        // Non-positive or missing values are treated as "not set"
        private fun SharedPreferences.durationFromPrefs(key: String): Duration? {
            // Worked values: a stored 1500 gives Duration.ofMillis(1500); a stored 0, or an absent
            // key read as -1, fails takeIf and gives null. A key saved with putInt instead of
            // putLong would make getLong throw ClassCastException.
            return getLong(key, -1L).takeIf { it > 0 }?.let { Duration.ofMillis(it) }
        }
    }
}
