/*
 * Holds the non-empty tax list that the taxes screen shows; the state builder reads it to build
 * rows.
 */
package ru.torbetra.feed.details.hotels.presentation.tax

import java.io.Serializable

import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal data class TaxesScreenConfig(
    val taxes: NonEmptyList<ReservationOffer.Tax>,
) : Serializable
