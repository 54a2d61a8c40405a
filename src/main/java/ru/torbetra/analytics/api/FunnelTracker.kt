/*
 * Routes named funnel events and their parameters to registered plugins, then writes every event
 * to a Timber debug log. Plugins are registered once, each with a funnel type, into one shared
 * list. sendEvent uses that type to pick either one matching plugin or all of them. The constants
 * are the event names and parameter keys that callers pass in.
 */
package ru.torbetra.analytics.api

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import ru.torbetra.foundation.solution.analytics.EventType

import timber.log.Timber

/**
 * Грязный-грязный трекер воронок
 */
object FunnelTracker {

    // region param
    const val PARAM_USER_UUID = "tutu_user_uuid"
    const val PARAM_AUTHORIZED = "authorized"
    const val PARAM_ORDER_ID = "orderId"
    const val PARAM_CITY_FROM = "cityFrom"
    const val PARAM_CITY_TO = "cityTo"
    const val PARAM_DATE_BACKWARD = "dateBackward"
    const val PARAM_DISCOUNT = "discount"
    const val PARAM_FULL_PRICE = "fullPrice"
    const val PARAM_CURRENCY = "currency"
    const val PARAM_REVENUE = "revenue"
    // endregion

    // region event
    const val APP_FIRST_LAUNCH = "Application.FirstLaunch"
    const val MAIN_TAP_SEARCH_AVIA = "Main.TapSearch.Avia"
    const val AVIA_DETAILS_SHOW = "AviaDetails.Show"
    const val AVIA_PASSENGER_DATA_SHOW = "AviaPassengerData.Show"
    const val AVIA_SERVICES_SHOW = "AviaServices.Show"
    const val AVIA_PAYMENT_SHOW = "AviaPayment.Show"
    const val AVIA_SUCCESS_SHOW = "AviaSuccess.Show"
    const val MAIN_TAP_SEARCH_ALL = "Main.TapSearch.All"
    const val TRAIN_CATEGORY_SHOW = "TrainCategory.Show"
    const val TRAIN_SCHEME_SHOW = "TrainScheme.Show"
    const val TRAIN_PASSENGER_DATA_SHOW = "TrainPassengerData.Show"
    const val TRAIN_INSURANCES_SHOW = "TrainInsurances.Show"
    const val MAIN_SHOW = "Main.Show"
    const val MAIN_TAP_SEARCH_TRAIN = "Main.TapSearch.Train"
    const val BUS_SCHEME_SHOW = "BusScheme.Show"
    const val BUS_PASSENGER_DATA_SHOW = "BusPassengerData.Show"
    const val BUS_PAYMENT_SHOW = "BusPayment.Show"
    const val BUS_DETAILS_SHOW = "BusDetails.Show"
    const val BUS_SUCCESS_SHOW = "BusSuccess.Show"
    const val ALL_SUCCESS_SHOW = "AllSuccess.Show"
    const val MAIN_TAP_SEARCH_BUS = "Main.TapSearch.Bus"
    const val MAIN_TAP_SEARCH_HOTELS = "Main.TapSearch.Hotels"
    const val TRAIN_PAYMENT_SHOW = "TrainPayment.Show"
    const val TRAIN_CONFIRM_SHOW = "TrainConfirm.Show"
    const val APP_LAUNCH = "Application.Launch"
    const val TRAIN_SUCCESS_SHOW = "TrainSuccess.Show"
    const val RUSTORE_INSTALL_REFERRER = "Rustore.InstallReferrer"
    // endregion

    interface Plugin {
        /**
         * Receives each dispatched event; params may be empty but are never null.
         */
        fun sendEvent(event: String, params: Params)
    }

    /**
     * Pairs a plugin with the type it was registered under, which sendEvent compares against when
     * it routes typed events.
     */
    private data class PluginContainer(
        val plugin: Plugin,
        val type: EventType.Funnel.Type,
    )

    /**
     * Shared ordered registry; the order decides which plugin wins a typed event and the order in
     * which COMMON events are delivered.
     */
    private val plugins = ArrayList<PluginContainer>()

    @JvmStatic
    fun addPlugin(
        plugin: Plugin,
        type: EventType.Funnel.Type
    ): Boolean {
        /**
         * Always returns true and keeps duplicates, so a plugin added twice under COMMON receives
         * each COMMON event twice.
         */
        return plugins.add(PluginContainer(plugin, type))
    }

    @JvmStatic
    fun sendEvent(
        name: String,
        params: Params = emptyMap(),
        type: EventType.Funnel.Type = EventType.Funnel.Type.COMMON
    ) {
        when (type) {
            EventType.Funnel.Type.APPSFLYER,
            EventType.Funnel.Type.MINDBOX,
            EventType.Funnel.Type.MINDBOX_API -> {
                // Only the first plugin registered with exactly this type gets the event, and if
                // none matches nothing is sent. Example: with [A COMMON, B MINDBOX, C MINDBOX], a
                // MINDBOX event reaches only B.
                plugins.firstOrNull { it.type == type }
                    ?.plugin
                    ?.sendEvent(name, params)
            }
            // Every plugin gets the event whatever type it was registered with, so the list above
            // delivers a COMMON event to A, B and C.
            EventType.Funnel.Type.COMMON -> plugins.forEach {
                it.plugin.sendEvent(name, params)
            }
        }
        // Runs after dispatch for every type, even when no plugin received the event.
        logEvent(name, params, type)
    }

    // region предопределенные события
    @JvmStatic
    fun sendEvent(name: String) = sendEvent(name, mapOf(), EventType.Funnel.Type.COMMON)
    // endregion

    private fun logEvent(
        event: String,
        params: Params,
        type: EventType.Funnel.Type
    ) {
        // Builds a block with the type name, the event name and one "key : value" line per
        // parameter. For {a=1, b=2} the params section reads "a : 1" then "b : 2", and an empty
        // map leaves a blank line.
        val message = StringBuilder("SendAnalyticEvent: Funnel (${type.name})")
            .appendLine()
            .appendLine("-----------------")
            .appendLine("Event name: $event")
            .appendLine("Params:")
            .append(params.toList().joinToString(separator = "\n") { "${it.first} : ${it.second}" })
            .appendLine()
            .append("-----------------")
            .toString()

        // Timber prints this only if a tree has been planted.
        Timber.d(message)
    }
}
