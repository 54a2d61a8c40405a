/*
 * Renders the form screen's error state in the IDE preview, under the same preview name as the
 * content and loading previews but in its own group.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "HotelStoryFormScreen",
    group = "ErrorStates",
)
@Composable
private fun HotelStoryFormScreenErrorPreview() = PreviewMicroAppSurface {
    HotelStoryFormScreenContent(
        state = HotelStoryFormState.Error(
            screenType = StoryScreenPositionType.Hotel,
            errorMessage = "Не удалось загрузить категории hotel stories",
        ),
        onBackClick = {},
        onCloseClick = {},
        onRetryClick = {},
        onTitleChange = {},
        onCategoryClick = {},
        onOpenEditorClick = {},
    )
}
