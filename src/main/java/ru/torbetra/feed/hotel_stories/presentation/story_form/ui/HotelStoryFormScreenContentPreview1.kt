/*
 * Renders the form screen's content state in the IDE preview, using shared sample categories and a
 * sample payload, with every callback a no-op so input changes nothing.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "HotelStoryFormScreen",
    group = "ContentStates",
)
@Composable
private fun HotelStoryFormScreenContentPreview() = PreviewMicroAppSurface {
    HotelStoryFormScreenContent(
        state = HotelStoryFormState.Content(
            screenType = StoryScreenPositionType.Hotel,
            categoryItems = HOTEL_STORY_FORM_PREVIEW_CATEGORY_ITEMS,
            selectedCategoryItem = HOTEL_STORY_FORM_PREVIEW_CATEGORY_ITEMS.first().copy(isSelected = true),
            storyPayload = HOTEL_STORY_FORM_PREVIEW_STORY_PAYLOAD,
        ),
        onBackClick = {},
        onCloseClick = {},
        onRetryClick = {},
        onTitleChange = {},
        onCategoryClick = {},
        onOpenEditorClick = {},
    )
}
