/*
 * Seat counts above zero and below this value trigger the seats-left warning.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

internal const val MIN_SEATS_COUNT_WARNING_THRESHOLD = 9
