package ru.torbetra.feed.filters.hotels.group.presentation.model.item

import ru.torbetra.foundation.presentation.model.ListItem

/** A placeholder row of the filter group screen while its options load. */
object HotelFilterGroupCheckBoxShimmerItem : ListItem
