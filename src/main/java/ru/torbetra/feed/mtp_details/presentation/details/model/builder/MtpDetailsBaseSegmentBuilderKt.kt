/*
 * Dash text shown wherever an arrival time or a date is missing.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import ru.torbetra.foundation.presentation.model.PlainText

internal val noTimePlaceholder = PlainText("–")
