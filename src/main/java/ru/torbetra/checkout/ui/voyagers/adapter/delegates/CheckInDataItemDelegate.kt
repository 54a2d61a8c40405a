/*
 * Builds the list adapter delegate for the check-in data item: a time field that reports clicks,
 * and an expandable comment field with an error popup, a remaining-character counter and coloured
 * text segments. Listeners are attached once per view holder and read the holder's current item
 * when an event fires. bind then pushes each new item's title, time and comment state into the
 * views. Text changes are sent upward only when they differ from the item's stored value, so
 * unchanged text is never reported.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.delegates

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.CharacterStyle
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemVoyagersCheckinDataBinding
import ru.torbetra.checkout.ui.base.view.PopupHintView
import ru.torbetra.checkout.ui.voyagers.model.item.CheckInDataItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextColor

private const val MAX_COMMENT_FIELD_LINE_COUNT = 5

internal fun checkInDataItemDelegate(
    onCheckInTimeSelectClicked: () -> Unit,
    onCheckInCommentExpandCollapseClicked: () -> Unit,
    onCheckInCommentFieldValueChanged: (String) -> Unit,
    onCheckInCommentFieldFocusChanged: (Boolean) -> Unit
): AdapterDelegate<List<ListItem>> {
    return listItemAdapterDelegate<CheckInDataItem, CosnItemVoyagersCheckinDataBinding>(
        CosnItemVoyagersCheckinDataBinding::inflate
    ) {
        // Returning true lets RecyclerView recycle the holder even while the EditText holds
        // transient state such as focus or a selection.
        onFailedToRecycleView { true }

        binding.rcfTime.setOnClickListener {
            onCheckInTimeSelectClicked()
        }

        binding.rabbCommentExpandCollapse.setOnClickListener {
            onCheckInCommentExpandCollapseClicked()
        }

        val commentField = binding.etCommentField
        // The error popup depends on focus, so it is re-evaluated on every focus change using the
        // item bound at that moment.
        commentField.setOnFocusChangeListener { _, hasFocus ->
            // To show comment error only after user touches field
            binding.phvCommentFieldError.bindCommentFieldError(
                commentData = item.commentData,
                hasFocus = hasFocus
            )
            onCheckInCommentFieldFocusChanged(hasFocus)
        }
        // Once the field has five or more lines, the parent is told not to intercept, so the drag
        // scrolls the field. Returning false still lets the EditText handle the touch normally.
        commentField.setOnTouchListener { v, _ ->
            // To prevent scroll of the parent view while scrolling of a comment field
            if (commentField.lineCount >= MAX_COMMENT_FIELD_LINE_COUNT && v != null) {
                v.parent?.requestDisallowInterceptTouchEvent(true)
            }
            false
        }
        commentField.doAfterTextChanged { editable ->
            val editableText = editable?.toString().orEmpty()
            // Comparing against the stored value skips text that the model already holds, for
            // example when bind writes back the same text.
            if (editableText != item.commentData.fieldDataItems.joinToString("") { it.value }) {
                onCheckInCommentFieldValueChanged(editableText)
            }
        }

        bind {
            binding.tvTitle.setText(item.title)
            binding.bindTimeData(item.timeData)
            binding.bindCommentData(item.commentData)
        }
    }
}

private fun CosnItemVoyagersCheckinDataBinding.bindTimeData(
    timeData: CheckInDataItem.TimeData
) {
    rcfTime.setHint(resolve(timeData.hint))
    rcfTime.setText(resolve(timeData.selectedTimeText))
    tvTimeDescription.setText(timeData.description)
}

private fun CosnItemVoyagersCheckinDataBinding.bindCommentData(
    commentData: CheckInDataItem.CommentData
) {
    rabbCommentExpandCollapse.setText(commentData.title)

    rabbCommentExpandCollapse.setExpanded(commentData.isExpanded)

    groupComment.isVisible = commentData.isExpanded

    // The field's current focus is passed here so that a rebind shows or hides the popup just as
    // the focus listener would.
    phvCommentFieldError.bindCommentFieldError(
        commentData = commentData,
        hasFocus = etCommentField.isFocused
    )

    etCommentField.bindCommentField(commentData)

    tvCommentRemainingCharacters.setText(commentData.remainingCharacterCountData.text)
    tvCommentRemainingCharacters.setTextColor(commentData.remainingCharacterCountData.textColor)

    tvCommentDescription.setText(commentData.description)
}

private fun PopupHintView.bindCommentFieldError(
    commentData: CheckInDataItem.CommentData,
    hasFocus: Boolean
) {
    // To show comment error only after user touches field
    setText(
        commentData.fieldError,
        commentData.isExpanded && hasFocus
    )
}

private fun EditText.bindCommentField(
    commentData: CheckInDataItem.CommentData
) {
    // Replace the whole text with the newly built spannable
    text.replace(0, text.length, context.buildCommentFieldText(commentData.fieldDataItems))
    hint = resolve(commentData.hint)
    // The field is marked selected whenever an error exists, even when it is collapsed or
    // unfocused, unlike the popup.
    isSelected = commentData.fieldError != null
}

private fun Context.buildCommentFieldText(
    fieldDataItems: List<CheckInDataItem.CommentData.FieldData>
): CharSequence {
    val spannableBuilder = SpannableStringBuilder()
    fieldDataItems.forEach { data ->
        val (text, colorModel, alpha) = data
        // Each segment is coloured over exactly its own range. For example, segments "ab" and
        // "cde" get spans 0..2 and 2..5. EXCLUSIVE_EXCLUSIVE stops text typed at a boundary from
        // taking that colour.
        val startIndex = spannableBuilder.length
        spannableBuilder.append(text)
        val colorSpan = BackgroundColorSpanCache.get(this, colorModel, alpha)
        spannableBuilder.setSpan(CharacterStyle.wrap(colorSpan), startIndex, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The builder is copied into an immutable SpannedString before it is handed to the field.
    return SpannedString(spannableBuilder)
}
