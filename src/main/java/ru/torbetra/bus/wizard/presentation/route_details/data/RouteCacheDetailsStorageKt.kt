/*
 * Holds the preferences file name and key under which the offer JSON is stored, and the tariff
 * type strings that getTariffType returns.
 */
@file:JvmName("RouteCacheDetailsStorageKt")

package ru.torbetra.bus.wizard.presentation.route_details.data

internal const val BUS_TRIP_OFFER_PARAMS_PREFS = "bus_trip_offer_params_prefs"
internal const val BUS_TRIP_OFFER_KEY = "bus_trip_offer"
internal const val TARIFF_TYPE_UNKNOWN = "unknown"
internal const val TARIFF_TYPE_BASE = "base"
internal const val TARIFF_TYPE_REFUNDABLE = "refundable"
