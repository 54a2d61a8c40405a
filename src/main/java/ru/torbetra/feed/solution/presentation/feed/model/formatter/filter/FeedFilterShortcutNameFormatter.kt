package ru.torbetra.feed.solution.presentation.feed.model.formatter.filter

import ru.torbetra.foundation.presentation.model.TextUiModel

/** The name that a transport's filter shortcut shows. */
interface FeedFilterShortcutNameFormatter<SHORTCUT> {

	fun format(shortcut: SHORTCUT): TextUiModel
}
