/*
 * Parcelable arguments describing one hotel, its location and an analytics page, so they can
 * travel inside a Bundle.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

@Parcelize
data class FavouriteWidgetConfig(
    val hotelId: GeoPointId,
    val hotelLocationId: GeoPointId,
    val hotelName: String,
    val localityName: String,
    val imageUrl: String?,
    val analyticsPage: String,
) : Parcelable
