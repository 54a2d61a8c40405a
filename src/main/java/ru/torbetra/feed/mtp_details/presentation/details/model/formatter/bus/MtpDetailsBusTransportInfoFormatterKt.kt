/*
 * Holds the single-space separator used by the bus transport formatter.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter.bus

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

internal val spaceSeparator: TextUiModel = PlainText(" ")
