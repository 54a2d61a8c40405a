/*
 * Defines a single stateless list item; every use refers to the same object instance.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import ru.torbetra.foundation.presentation.model.ListItem

internal object HotelDetailsStoriesItem : ListItem
