package ru.torbetra.feed.hotel_stories.presentation.faq.model

import kotlinx.collections.immutable.ImmutableList

internal data class HotelStoryFaqViewState(
    val content: ImmutableList<FaqItemUiModel>
)
