package ru.torbetra.checkout.ui.check_in_time_picker.state

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.presentation.model.TextUiModel

/** The picker's options in order and the position of the one shown as chosen. */
data class CheckInTimePickerViewState(
    val values: List<Value>,
    val selectedValueIndex: Int,
) {

    data class Value(
        val time: ZonedDateTime,
        val text: TextUiModel,
    )
}
