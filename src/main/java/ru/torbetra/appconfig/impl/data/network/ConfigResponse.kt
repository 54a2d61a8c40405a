/*
 * Models the JSON body of the features request as Gson-mapped classes. The root wraps one response
 * object, which splits into boolean feature flags, nested tuning configs and message-center
 * settings. Every property is nullable, so a key missing from the JSON leaves its field null and
 * each caller picks its own fallback. Keys are bound by @SerializedName and often differ from the
 * Kotlin names, so renaming a property keeps the wire format but editing an annotation changes it.
 */
package ru.torbetra.appconfig.impl.data.network

import com.google.gson.annotations.SerializedName

/**
 * Root object; response is null when the JSON lacks that key, so every read starts with a null
 * check here.
 */
class ConfigResponse(
    val response: Response? = null
) {
    /**
     * Payload under response; each of its three sections is optional on its own.
     */
    class Response(

        @SerializedName("features")
        val features: Features? = null,

        @SerializedName("configs")
        val configs: Configs? = null,

        @SerializedName("messageCenter")
        val messageCenterConfig: MessageCenterConfig? = null
    ) {
        /**
         * Feature switches where null means the key was absent rather than false. Several names
         * differ from their keys, for example newPaymentAvia reads newPaymentAviaFix and
         * isJarvelEnabled reads smartAssistEnabledAndroid.
         */
        class Features(
            @SerializedName("newPaymentAviaFix")
            val newPaymentAvia: Boolean? = null,
            @SerializedName("newPaymentBus")
            val newPaymentBus: Boolean? = null,
            @SerializedName("saveAllPassengersContactsTrain")
            val trainPassengersContacts: Boolean? = null,
            @SerializedName("abAllowed")
            val abAllowed: Boolean? = null,
            @SerializedName("isGooglePayAvailable")
            val isGooglePayAvailable: Boolean? = null,
            @SerializedName("isSharePromocodeEnabled")
            val isSharePromocodeEnabled: Boolean? = null,
            @SerializedName("isUpsaleSpecialServiceEnabled")
            val isSpecialServiceEnabled: Boolean? = null,
            @SerializedName("aviaWebOrderDetailsEnabledV2")
            val isAviaWebOrderDetailsEnabled: Boolean? = null,
            @SerializedName("calendarShortcutsEnabled")
            val isCalendarShortcutsEnabled: Boolean? = null,
            @SerializedName("smartAssistEnabledAndroid")
            val isJarvelEnabled: Boolean? = null,
            @SerializedName("trainCrashTelemetryEnabled")
            val isTrainCrashTelemetryEnabled: Boolean? = null,
            @SerializedName("isWalletFinancesInProfileEnabled")
            val isWalletFinancesInProfileEnabled: Boolean? = null,
            @SerializedName("isMessengerEnabled")
            val isMessengerEnabled: Boolean? = null
        )

        /**
         * Settings under configs; infoServiceAirports is the only plain string, the rest are
         * nested objects.
         */
        class Configs(
            @SerializedName("userway")
            val userway: UserWay? = null,
            @SerializedName("infoServiceAirports")
            val infoServiceAirports: String? = null,
            @SerializedName("hotels")
            val hotels: Hotels? = null,
            @SerializedName("telemetry")
            val telemetry: Telemetry?,
            @SerializedName("abtesting")
            val abCampaings: AbCampaings? = null
        )

        /**
         * Telemetry upload tuning: chunkSize comes from batchSize and idlePeriodMs from
         * uploadingPeriodMs, in milliseconds.
         */
        class Telemetry(
            @SerializedName("batchSize")
            val chunkSize: Int?,
            @SerializedName("uploadingPeriodMs")
            val idlePeriodMs: Long?
        )

        /**
         * Values read from the abtesting key: a retry count plus per-phase timeouts in
         * milliseconds.
         */
        class AbCampaings(
            @SerializedName("requestRetryCount")
            val requestRetryCount: Int? = null,
            @SerializedName("requestCallTimeoutMs")
            val requestCallTimeoutMs: Long? = null,
            @SerializedName("requestWriteTimeoutMs")
            val requestWriteTimeoutMs: Long? = null,
            @SerializedName("requestReadTimeoutMs")
            val requestReadTimeoutMs: Long? = null,
            @SerializedName("requestConnectTimeoutMs")
            val requestConnectTimeoutMs: Long? = null,
            @SerializedName("initializationTimeoutMs")
            val initializationTimeoutMs: Long? = null
        )

        /**
         * Single limit value read from the messageCenter object.
         */
        class MessageCenterConfig(
            @SerializedName("limit")
            val limit: Int?
        )

        /**
         * Settings for userway: an on-off flag, batch size, wait and retry times, and a try limit.
         */
        class UserWay(
            @SerializedName("userwayActive")
            val userwayActive: Boolean? = null,

            @SerializedName("batchSize")
            val batchSize: Int? = null,

            @SerializedName("waitTime")
            val waitTime: Long? = null,

            @SerializedName("retryTime")
            val retryTime: Long? = null,

            @SerializedName("tryLimit")
            val tryLimit: Int? = null
        )

        /**
         * Hotel switches; isHotelsPromoEnabled is bound to the featuresEnabled key.
         */
        class Hotels(
            @SerializedName("favouritesEnabled")
            val isFavouritesEnabled: Boolean? = null,
            @SerializedName("featuresEnabled")
            val isHotelsPromoEnabled: Boolean? = null,
            @SerializedName("textReviewsEnabled")
            val isHotelTextReviewsEnabled: Boolean? = null,
            @SerializedName("videoReviewsEnabled")
            val isHotelVideoReviewsEnabled: Boolean? = null,
            @SerializedName("detailsTagsEnabled")
            val isHotelReviewTagsEnabled: Boolean? = null,
            @SerializedName("reviewTopicsEnabled")
            val isHotelReviewTopicsEnabled: Boolean? = null,
            @SerializedName("newHotelFeedWithElementsEnabled")
            val isNewHotelFeedWithElementsEnabled: Boolean? = null
        )
    }
}
