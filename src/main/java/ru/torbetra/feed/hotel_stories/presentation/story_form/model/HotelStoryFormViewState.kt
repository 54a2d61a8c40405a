/*
 * Models the three states of the hotel story form screen: loading, an error carrying its
 * CommonError, and content holding the payload, the category items and whether submitting is
 * enabled.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

sealed interface HotelStoryFormViewState {

    object Loading : HotelStoryFormViewState

    data class Error(
        val type: CommonError
    ) : HotelStoryFormViewState

    /**
     * Content is the only state that holds categories or a submit flag.
     */
    data class Content(
        val hotelStoryPayload: HotelStoryPayload,
        val categories: ImmutableList<HotelStoriesCategoryListItem>,
        val isSubmitAllowed: Boolean,
    ) : HotelStoryFormViewState
}
