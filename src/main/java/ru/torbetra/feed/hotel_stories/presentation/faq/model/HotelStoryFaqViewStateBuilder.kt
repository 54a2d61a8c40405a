/*
 * Builds the fixed starting state for the FAQ screen. It holds two expandable question rows from
 * string resources, followed by one row that opens a single hotel story. The view model calls it
 * once, at creation.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq.model

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.domain.HotelStoryId
import ru.torbetra.foundation.presentation.model.TextResource

/**
 * The identifier is wrapped in HotelStoryId for the story row at the end of the list.
 */
private const val FAQ_STORY_ID = "39470"

internal class HotelStoryFaqViewStateBuilder @Inject constructor() {

    /**
     * A new list is built on every call, and the expandable rows start collapsed by default. Their
     * order here is the order shown on screen.
     */
    fun buildContent(): HotelStoryFaqViewState {
        return HotelStoryFaqViewState(
            content = persistentListOf(
                FaqItemUiModel.ExpandableContent(
                    title = TextResource(R.string.fdhs_faq_item_title_2),
                    content = TextResource(R.string.fdhs_faq_item_content_2)
                ),
                FaqItemUiModel.ExpandableContent(
                    title = TextResource(R.string.fdhs_faq_item_title_5),
                    content = TextResource(R.string.fdhs_faq_item_content_5)
                ),
                FaqItemUiModel.HotelStoryContent(
                    storyId = HotelStoryId(FAQ_STORY_ID),
                    text = TextResource(R.string.fdhs_faq_item_story_title)
                )
            )
        )
    }
}
