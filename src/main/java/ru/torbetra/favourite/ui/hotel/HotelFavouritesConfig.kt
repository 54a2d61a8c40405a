/*
 * Serializable settings passed into the fragment; showHotelSearch is a single flag.
 */
package ru.torbetra.favourite.ui.hotel

import java.io.Serializable

class HotelFavouritesConfig(
    val showHotelSearch: Boolean
) : Serializable
