/*
 * Gives a hotel order id string its own compile-time type, inlined at runtime.
 */
package ru.torbetra.user_space.analytics.common.model

@JvmInline
value class AnalyticOrderHotelId(val value: String)
