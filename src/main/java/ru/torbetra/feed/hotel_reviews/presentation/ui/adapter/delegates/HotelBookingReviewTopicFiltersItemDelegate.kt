/*
 * Builds the adapter delegate for the topic filters row of the hotel review list; a tapped filter
 * goes to the caller.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.feed.hotel_reviews.presentation.filters.topic.model.TopicFilterUiModel
import ru.torbetra.feed.hotel_reviews.presentation.filters.topic.ui.TopicFilterList
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.listItemAdapterDelegate

fun hotelBookingReviewTopicFiltersItemDelegate(
    onTopicFilterClick: (TopicFilterUiModel) -> Unit,
): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<HotelBookingReviewItem.TopicFilters> {
        bind {
            setContent {
                TopicFilterList(
                    model = item.content,
                    onFilterClick = onTopicFilterClick,
                )
            }
        }
    }
