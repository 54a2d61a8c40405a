/*
 * Wraps an order id string in a per-product value class (bus, hotel or avia), so each kind of
 * order stays a distinct type.
 */
package ru.torbetra.user_space.analytics.common.model

sealed interface AnalyticOrderId {

    val value: String

    @JvmInline
    value class Bus(override val value: String) : AnalyticOrderId

    @JvmInline
    value class Hotel(override val value: String) : AnalyticOrderId

    @JvmInline
    value class Avia(override val value: String) : AnalyticOrderId
}
