/*
 * Carries the booking timer's texts plus a highlight flag, and can sit in a list as a ListItem.
 */
package ru.torbetra.checkout.ui.confirm.state

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class BookingTimerViewState(
    val time: TextUiModel,
    val description: TextUiModel,
    val isHighlighted: Boolean,
) : ListItem
