/*
 * Holds the application's configuration as one immutable value: telemetry and A/B campaign
 * sub-configs, a set of boolean feature flags, a message center limit and a raw JSON string.
 */
package ru.torbetra.appconfig.api.domain.model

/**
 * Every property is required and read-only, so changing any flag means building a new instance,
 * for example with copy().
 */
data class AppConfig(
    val telemetry: TelemetryConfig,
    val abCampaings: AbCampaingsConfig,
    val isNewPaymentAviaEnabled: Boolean,
    val isNewPaymentBusEnabled: Boolean,
    val isTrainPassengersContactsEnabled: Boolean,
    val isAbAllowed: Boolean,
    val isGooglePayAvailable: Boolean,
    val isSharePromocodeEnabled: Boolean,
    val messageCenterLimit: Int,
    val infoServiceAirportsJson: String,
    val isSpecialServiceEnabled: Boolean,
    val isAviaWebOrderDetailsEnabled: Boolean,
    val isFavouritesEnabled: Boolean,
    val isHotelsPromoEnabled: Boolean,
    val isHotelTextReviewsEnabled: Boolean,
    val isHotelVideoReviewsEnabled: Boolean,
    val isHotelReviewTagsEnabled: Boolean,
    val isHotelReviewTopicsEnabled: Boolean,
    val isNewHotelFeedWithElementsEnabled: Boolean,
    val isCalendarShortcutsEnabled: Boolean,
    val isJarvelEnabled: Boolean,
    val isTrainCrashTelemetryEnabled: Boolean,
    val isWalletFinancesInProfileEnabled: Boolean,
    val isMessengerEnabled: Boolean,
) {
    companion object {
        /**
         * Inlined at compile time where referenced; messageCenterLimit has no default, so this
         * value is never applied automatically.
         */
        const val DEFAULT_MESSAGE_CENTER_LIMIT = 50
    }
}
