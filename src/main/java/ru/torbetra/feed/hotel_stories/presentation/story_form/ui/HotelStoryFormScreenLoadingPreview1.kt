/*
 * Renders the form screen's loading state in the IDE preview with every callback a no-op.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "HotelStoryFormScreen",
    group = "LoadingStates",
)
@Composable
private fun HotelStoryFormScreenLoadingPreview() = PreviewMicroAppSurface {
    HotelStoryFormScreenContent(
        state = HotelStoryFormState.Loading(screenType = StoryScreenPositionType.Hotel),
        onBackClick = {},
        onCloseClick = {},
        onRetryClick = {},
        onTitleChange = {},
        onCategoryClick = {},
        onOpenEditorClick = {},
    )
}
