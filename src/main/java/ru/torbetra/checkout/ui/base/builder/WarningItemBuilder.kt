/*
 * Converts a warning notification into a list item. It copies the hash, type, name and state
 * flags, and flattens the paragraphs into one text. The item is expandable only when it has both a
 * title and at least one paragraph.
 */
package ru.torbetra.checkout.ui.base.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.base.model.item.WarningItem
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class WarningItemBuilder @Inject constructor() {

    /**
     * The title may be null, and then the item is never expandable. An empty paragraph list leaves
     * the fold's emptyText start value unchanged. Three paragraphs nest as p1, break, p2, break,
     * p3.
     */
    fun build(warning: Notification.Warning): WarningItem  {
        val title = warning.infoDetails.title
        val paragraphs = warning.infoDetails.paragraphs

        return WarningItem(
            hash = warning.hash,
            type = warning.type,
            name = warning.name,
            title = title,
            details = paragraphs.buildDetails(),
            isBlocking = warning.isBlocking,
            isExpandButtonVisible = paragraphs.isNotEmpty() && title != null,
            isExpanded = warning.isExpanded
        )
    }

    // Paragraphs are joined with a double line break after every one but the last
    private fun List<TextUiModel>.buildDetails() = foldIndexed(emptyText) { index, aggregate, paragraph ->
        CompositeText(aggregate, paragraph, postfix = if (index == lastIndex) emptyText else LINE_BREAK_TEXT)
    }

    companion object {
        /**
         * A single shared value used as the postfix after every paragraph but the last.
         */
        private val LINE_BREAK_TEXT = PlainText("<br><br>")
    }

}
