package ru.torbetra.avia.core.utils

/** Avia analytics events; each is sent under its name, which toString gives */
enum class AnalyticsEvent(private val eventName: String) {
    WIZARD_ALERT_NOSEATS("wizard_alert_noseats"),
    WIZARD_ALERT_NOSEATS_CHOOSE_TAP("wizard_alert_noseats_choose_tap");

    override fun toString(): String = eventName

    /** Events of the newer naming scheme */
    enum class NewFormat(private val eventName: String) {
        OFFERS_CARD_TAP("offers_card_tap"),
        OFFERS_CARRIER_RATING_TAP("offers_carrier_rating_tap");

        override fun toString(): String = eventName
    }
}
