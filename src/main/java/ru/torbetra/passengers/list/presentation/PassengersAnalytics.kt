/*
 * Sends the list screen's analytics events, each named "Passengers." plus an event suffix, through
 * Analytics.send with null as its first argument. Show, Loaded and SelectPassengers also carry
 * where the screen was opened from and the login flag, and the last two a count. The other taps go
 * with no parameters. The delete tap alone goes through UserWay as a typed event.
 */
package ru.torbetra.passengers.list.presentation

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.PassengersDeleteTap
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.passengers.list.domain.PassengersConfig

/**
 * Аналитика экрана списка пассажиров: из визарда поезда события идут с продуктом train, из профиля — без продукта
 */
object PassengersAnalytics {
    private const val PREFIX = "Passengers."
    private const val PARAM_LOGINED = "logined"
    private const val PARAM_COUNT = "count"
    private const val PARAM_FROM = "from"
    private const val FROM_WIZARD = "wizard"
    private const val FROM_PROFILE = "profile"

    fun trackShow(fromWizard: Boolean, isLoginedTutuId: Boolean) {
        send("Show", mapOf(PARAM_FROM to from(fromWizard), PARAM_LOGINED to isLoginedTutuId))
    }

    fun trackLoaded(fromWizard: Boolean, isLoginedTutuId: Boolean, passengerCount: Int) {
        send("Loaded", mapOf(PARAM_FROM to from(fromWizard), PARAM_LOGINED to isLoginedTutuId, PARAM_COUNT to passengerCount))
    }

    fun trackSelectPassengers(config: PassengersConfig, isLoginedTutuId: Boolean, selectedPassengersCount: Int) {
        send(
            "SelectPassengers",
            mapOf(PARAM_FROM to from(config.fromWizard), PARAM_LOGINED to isLoginedTutuId, PARAM_COUNT to selectedPassengersCount)
        )
    }

    fun trackSelect() = send("Select")

    fun trackCreateNewPassenger() = send("CreateNew")

    fun trackEditPassenger() = send("Edit")

    fun trackDelete() = send("Delete")

    fun trackDeleteTap() {
        UserWay.send(PassengersDeleteTap())
    }

    fun trackLogin() = send("Login")

    fun trackLoginSuccess() = send("LoginSuccess")

    private fun from(fromWizard: Boolean) = if (fromWizard) FROM_WIZARD else FROM_PROFILE

    /**
     * The default empty map lets one-event trackers pass just a name; for example, trackDelete
     * sends "Passengers.Delete" with no parameters.
     */
    private fun send(event: String, params: Map<String, Any> = emptyMap()) {
        Analytics.send(null, PREFIX + event, params)
    }
}
