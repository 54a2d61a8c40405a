/*
 * Top-level float constants holding a pin scale factor and two anchor fractions.
 */
@file:JvmName("HotelDetailsMapFragmentKt")

package ru.torbetra.feed.details.hotels.presentation.map.ui

const val HOTEL_PIN_SCALE = 1.4f
const val ANCHOR_END = 1f
const val ANCHOR_MIDDLE = 0.5f
