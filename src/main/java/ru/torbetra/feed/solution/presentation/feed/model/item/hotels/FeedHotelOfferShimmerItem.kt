/*
 * A single stateless object, so every occurrence in a list is the same instance.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.hotels

import ru.torbetra.foundation.presentation.model.ListItem

object FeedHotelOfferShimmerItem : ListItem
