/*
 * Holds the bullet separator used by the flight transport formatter in this package.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter.avia

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

internal val dotSeparator: TextUiModel = PlainText(" • ")
