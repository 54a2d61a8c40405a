/*
 * Separators used by the view state builder when it joins route summary and duration texts.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import ru.torbetra.foundation.presentation.model.PlainText

internal val aboutRouteSeparator = PlainText(" • ")
internal val durationSeparator = PlainText(" ")
