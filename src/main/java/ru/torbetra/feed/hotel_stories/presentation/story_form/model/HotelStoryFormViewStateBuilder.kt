/*
 * Builds the form's view states: loading, an error that wraps its CommonError, and content mapped
 * from a HotelStoryForm. Content starts with nothing selected and submit disabled. Later,
 * selectCategory marks the chosen item and enables submit.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.domain.HotelStoryForm
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText

class HotelStoryFormViewStateBuilder @Inject constructor() {

    fun buildLoading(): HotelStoryFormViewState = HotelStoryFormViewState.Loading

    fun buildContent(
        form: HotelStoryForm
    ): HotelStoryFormViewState {
        // Each category becomes an unselected item labelled with its name as PlainText, so submit
        // stays off until a category is picked.
        return HotelStoryFormViewState.Content(
            hotelStoryPayload = form.payload,
            categories = form.categories
                .mapTo(immutableListBuilder<HotelStoriesCategoryListItem>()) { category ->
                    HotelStoriesCategoryListItem(
                        model = category,
                        title = PlainText(category.name),
                        isSelected = false
                    )
                }
                .build(),
            isSubmitAllowed = false,
        )
    }

    fun buildError(
        type: CommonError
    ): HotelStoryFormViewState {
        return HotelStoryFormViewState.Error(type)
    }

    fun selectCategory(
        item: HotelStoriesCategoryListItem,
        currentState: HotelStoryFormViewState,
    ): HotelStoryFormViewState {
        // Selection matches by id, not by object equality. Items whose id equals item.id are
        // selected and all others are cleared, so picking B after A leaves only B selected.
        return if (currentState is HotelStoryFormViewState.Content) {
            val categories = currentState.categories
                .mapTo(immutableListBuilder<HotelStoriesCategoryListItem>()) { category ->
                    category.copy(isSelected = category.id == item.id)
                }
                .build()

            currentState.copy(
                categories = categories,
                isSubmitAllowed = true,
            )
        } else {
            // Loading and Error have no categories, so they are returned unchanged.
            currentState
        }
    }
}
