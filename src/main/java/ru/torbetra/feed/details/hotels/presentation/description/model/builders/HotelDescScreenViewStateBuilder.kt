/*
 * Builds the hotel description screen's state from its config: the title, and each paragraph as
 * the UI model that HotelDescriptionParagraph draws, with its info kept beside it.
 */
package ru.torbetra.feed.details.hotels.presentation.description.model.builders

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelDescriptionParagraphUiModel
import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenConfig
import ru.torbetra.feed.details.hotels.presentation.description.model.HotelDescriptionViewState

/**
 * The view model depends only on this build contract; the screen's module binds it to the
 * config-backed implementation.
 */
interface HotelDescScreenViewStateBuilder {
    fun build(): HotelDescriptionViewState
}

/**
 * Holds the config given to the screen's component; build reads the config and never changes it.
 */
class HotelDescScreenViewStateBuilderImpl @Inject constructor(
    private val config: HotelDescriptionScreenConfig,
) : HotelDescScreenViewStateBuilder {

    /**
     * Maps the config's paragraphs in order, one view-state paragraph each; an empty list gives a
     * screen with only the title. A title gets hasInfo true only when its paragraph has info, so
     * the mark shows only where a tap opens something. A paragraph with info but no title is still
     * tappable but shows no mark. The ArrayLists become immutable lists, and the table header pair
     * passes through unchanged.
     */
    override fun build(): HotelDescriptionViewState = HotelDescriptionViewState(
        title = config.title,
        paragraphs = config.paragraphs.map { paragraph ->
            HotelDescriptionViewState.Paragraph(
                model = HotelDescriptionParagraphUiModel(
                    title = paragraph.title?.let { HotelDescriptionParagraphUiModel.Title(it, hasInfo = paragraph.info != null) },
                    content = when (val content = paragraph.content) {
                        is HotelDescriptionScreenConfig.Paragraph.Content.Text ->
                            HotelDescriptionParagraphUiModel.Content.Text(content.value.toImmutableList())
                        is HotelDescriptionScreenConfig.Paragraph.Content.Table ->
                            HotelDescriptionParagraphUiModel.Content.Table(content.header, content.body.toImmutableList())
                    },
                ),
                info = paragraph.info,
            )
        },
    )
}
