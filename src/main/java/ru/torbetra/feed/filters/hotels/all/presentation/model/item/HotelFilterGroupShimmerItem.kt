package ru.torbetra.feed.filters.hotels.all.presentation.model.item

import ru.torbetra.foundation.presentation.model.ListItem

/** A placeholder filter group of the filters screen while the filters load. */
object HotelFilterGroupShimmerItem : ListItem
