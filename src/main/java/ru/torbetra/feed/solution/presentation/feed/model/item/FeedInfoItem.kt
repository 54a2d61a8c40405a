/*
 * Models an information card in the feed, with title and description text, an optional button and
 * image, and a dismissible flag; it also derives the id that tells this item apart in the list.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedInfoItem(
    val title: TextUiModel,
    val description: TextUiModel,
    val button: Button?,
    val image: Image.Resource? = null,
    val isDismissible: Boolean = false,
    private val internalId: Any? = null
) : ListItem {

    // Falls back from the explicit id to the button action, then to the title.
    val id: Any = when {
        internalId != null -> internalId
        // Action is non-nullable, so this branch wins whenever a button exists; for example, no
        // internalId and a RELOAD button gives the id RELOAD.
        button?.action != null -> button.action
        else -> title
    }

    data class Button(
        val title: TextUiModel,
        val icon: Image.Present?,
        val action: Action
    ) {
        enum class Action {
            RELOAD, CHANGE_DATES, SUBSCRIBE_ON_TICKETS, CHANGE_FILTERS, CHANGE_DEPARTURE_POINT
        }
    }
}
