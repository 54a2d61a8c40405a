/*
 * Turns the check-in feature state into the check-in row of the voyagers screen, or into null when
 * check-in is unavailable. The time part shows the formatted default time in its description and
 * lets CheckInSelectedTimeFormatter decide the selected-time text from both the selected and the
 * default values. The comment part splits the comment at its maximum length into a plain segment
 * and an overflow segment. It also computes a remaining-character counter whose color depends on
 * its sign, and maps the optional error to text.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeFormatter
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInComment
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInError
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInTime
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState
import ru.torbetra.checkout.ui.voyagers.formatter.CheckInSelectedTimeFormatter
import ru.torbetra.checkout.ui.voyagers.model.item.CheckInDataItem
import ru.torbetra.checkout.utils.toText
import ru.torbetra.design.R as DesignR
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckInDataItemBuilder @Inject constructor(
    private val selectedTimeFormatter: CheckInSelectedTimeFormatter,
    private val timeFormatter: TimeFormatter,
) {

    /**
     * Returning null for Unavailable gives callers no row to show.
     */
    fun build(featureState: CheckInFeatureState): CheckInDataItem? =
        when (featureState) {
            is CheckInFeatureState.Available -> {
                CheckInDataItem(
                    title = TextResource(R.string.cosn_voyagers_screen_checkin_data_item_title),
                    timeData = buildTimeData(featureState.checkInTime),
                    commentData = buildCommentData(featureState.checkInComment, featureState.checkInError),
                )
            }

            CheckInFeatureState.Unavailable -> null
        }

    private fun buildTimeData(checkInTime: CheckInTime): CheckInDataItem.TimeData =
        CheckInDataItem.TimeData(
            hint = TextResource(R.string.cosn_voyagers_screen_checkin_data_item_time_hint),
            description =
                TextResource(
                    R.string.cosn_voyagers_screen_checkin_data_item_time_description,
                    timeFormatter.format(checkInTime.default),
                ),
            selectedTimeText =
                selectedTimeFormatter.format(
                    checkInTime.selected,
                    checkInTime.default,
                ),
        )

    private fun buildCommentData(
        checkInComment: CheckInComment,
        checkInError: CheckInError?,
    ): CheckInDataItem.CommentData {
        val commentValue = checkInComment.value
        val commentMaxLength = checkInComment.maxLength
        // The segments and the counter are both derived from the same value and maxLength, so they
        // agree on where the overflow starts.
        val fieldDataItems = buildFieldDataItems(fieldValue = commentValue, maxLength = commentMaxLength)
        val remainingCharacterCountData =
            buildRemainingCharacterCountData(
                fieldLength = commentValue.length,
                maxLength = commentMaxLength,
            )
        return CheckInDataItem.CommentData(
            title = TextResource(R.string.cosn_voyagers_screen_checkin_data_item_comment_title),
            hint = TextResource(R.string.cosn_voyagers_screen_checkin_data_item_comment_hint),
            description = TextResource(R.string.cosn_voyagers_screen_checkin_data_item_comment_description),
            fieldDataItems = fieldDataItems,
            fieldError = checkInError?.formatError(),
            remainingCharacterCountData = remainingCharacterCountData,
            isExpanded = checkInComment.isExpanded,
        )
    }

    /**
     * The main segment is always first in the list, and a second segment is added only when the
     * text exceeds maxLength. For example, maxLength 5 with "abcdefg" yields "abcde" and "fg";
     * with "abc" it yields only "abc".
     */
    private fun buildFieldDataItems(fieldValue: String, maxLength: Int): List<CheckInDataItem.CommentData.FieldData> {
        val fieldDataItems = mutableListOf<CheckInDataItem.CommentData.FieldData>()
        // The main segment holds at most maxLength characters and is drawn on a transparent
        // background.
        val main =
            CheckInDataItem.CommentData.FieldData(
                value =
                    if (fieldValue.length <= maxLength) {
                        fieldValue
                    } else {
                        fieldValue.take(maxLength)
                    },
                backgroundColor = ColorResource(android.R.color.transparent),
                backgroundColorAlpha = 0f,
            )
        fieldDataItems.add(main)
        // Text beyond the limit is shown separately, highlighted
        if (fieldValue.length > maxLength) {
            // drop(maxLength) returns exactly the characters that take(maxLength) left out, so the
            // two segments together rebuild the full comment.
            fieldDataItems.add(
                CheckInDataItem.CommentData.FieldData(
                    value = fieldValue.drop(maxLength),
                    backgroundColor = ColorResource(DesignR.color.tutu_raspberry),
                    backgroundColorAlpha = 0.2f,
                ),
            )
        }
        return fieldDataItems
    }

    private fun buildRemainingCharacterCountData(
        fieldLength: Int,
        maxLength: Int,
    ): CheckInDataItem.CommentData.RemainingCharacterCountData {
        // The counter goes negative once the comment is over the limit. For example, maxLength 200
        // and length 210 gives "-10" in the same highlight color as the overflow segment; 0 or
        // more uses the other color.
        val remainingCharacterCount = maxLength - fieldLength
        return CheckInDataItem.CommentData.RemainingCharacterCountData(
            remainingCharacterCount.toString().toText(),
            ColorResource(
                if (remainingCharacterCount < 0) {
                    DesignR.color.tutu_raspberry
                } else {
                    DesignR.color.tutu_light_halva
                },
            ),
        )
    }

    /**
     * CommentTooLong passes its value as the format argument of the length error string. The
     * exhaustive when means every new CheckInError subtype needs a case here.
     */
    private fun CheckInError.formatError(): TextUiModel =
        when (this) {
            is CheckInError.CommentTooLong ->
                TextResource(
                    R.string.cosn_voyagers_screen_checkin_data_item_comment_length_error,
                    maxLength,
                )
        }
}
