/*
 * Arguments of the rooms screen: the hotel's name for its title, and the favourite widget's
 * config when the screen shows one.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig

@Parcelize
data class RoomsConfig(
    val hotelName: String,
    val favouriteWidgetConfig: FavouriteWidgetConfig?,
) : Parcelable {
    val hotelTitle: String get() = hotelName
}
