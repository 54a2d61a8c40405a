/*
 * Describes the page block from which an order document is downloaded, reported under the key
 * "block". Four blocks are fixed objects with literal values, while Upsale passes its own value
 * straight through as the block string.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Блок, из которого скачивается документ. Доступные варианты: “card”, “payment_documents”, “voyagers”,
 * “top_message” и значение блока допуслуги
 */
sealed class OrderDownloadBlockTypeUserWayParam(
    private val type: String
) : AnalyticEventParamValuePair {

    /**
     * Uses the private type set by the constructor, so Upsale("insurance") reports the processed
     * "insurance" rather than a fixed name.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "block" to AnalyticsParam.String(type.getAnalyticsParam())

    data object TopMessage : OrderDownloadBlockTypeUserWayParam(type = "top_message")
    data object Card : OrderDownloadBlockTypeUserWayParam(type = "card")
    data object PaymentDocuments : OrderDownloadBlockTypeUserWayParam(type = "payment_documents")
    data object Voyagers : OrderDownloadBlockTypeUserWayParam(type = "voyagers")
    /**
     * value stays readable on the object and also feeds type, and data class equality compares it,
     * so two Upsale instances with the same string are equal.
     */
    data class Upsale(val value: String) : OrderDownloadBlockTypeUserWayParam(type = value)
}
