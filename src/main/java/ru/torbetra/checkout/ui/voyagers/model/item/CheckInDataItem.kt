/*
 * Holds the display data for a check-in list row: a title, a time-selection section and a comment
 * section whose text is stored as separately styled pieces. getFieldValue rebuilds the full
 * comment text from those pieces.
 */
package ru.torbetra.checkout.ui.voyagers.model.item

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class CheckInDataItem(
    val title: TextUiModel,
    val timeData: TimeData,
    val commentData: CommentData
) : ListItem {

    data class TimeData(
        val hint: TextUiModel,
        val description: TextUiModel,
        val selectedTimeText: TextUiModel
    )

    data class CommentData(
        val title: TextUiModel,
        val hint: TextUiModel,
        val description: TextUiModel,
        val fieldDataItems: List<FieldData>,
        val fieldError: TextUiModel?,
        val remainingCharacterCountData: RemainingCharacterCountData,
        val isExpanded: Boolean
    ) {

        /**
         * One piece of the comment text, drawn with its own background color and alpha.
         */
        data class FieldData(
            val value: String,
            val backgroundColor: ColorUiModel,
            val backgroundColorAlpha: Float
        )

        data class RemainingCharacterCountData(
            val text: TextUiModel,
            val textColor: ColorUiModel
        )

        fun getFieldValue(): String {
            /**
             * The pieces are joined with no separator, so pieces "ab" and "cd" give "abcd", and
             * a list with no pieces gives an empty result.
             */
            return fieldDataItems.joinToString(separator = "", transform = FieldData::value)
        }
    }
}
