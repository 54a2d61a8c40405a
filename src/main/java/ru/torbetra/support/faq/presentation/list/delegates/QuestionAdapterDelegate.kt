/*
 * Builds a RecyclerView adapter delegate that shows a QuestionItem as an expandable card, sends
 * header taps to the caller and sets the answer's visibility and the arrow angle from
 * item.isExpanded.
 */
package ru.torbetra.support.faq.presentation.list.delegates

import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.support.core.fromHtml
import ru.torbetra.support.databinding.FaqItemQuestionExpandedBinding
import ru.torbetra.support.faq.presentation.models.FaqItem
import ru.torbetra.support.faq.presentation.models.QuestionItem

internal fun questionAdapterDelegate(
    onChangeQuestionExpandableState: (item: QuestionItem) -> Unit
) = adapterDelegateViewBinding<QuestionItem, FaqItem, FaqItemQuestionExpandedBinding>({ layoutInflater, root ->
    FaqItemQuestionExpandedBinding.inflate(layoutInflater, root, false)
}) {

    // Set once for each view holder, but item is read when the tap happens, so the callback gets
    // the question bound at that moment.
    binding.header.setOnClickListener {
        onChangeQuestionExpandableState(item)
    }

    bind {
        with(binding) {
            txtAnswer.apply {
                text = item.answer.fromHtml()
                movementMethod = LinkMovementMethod.getInstance()
                isVisible = item.isExpanded
            }

            question.text = item.question.fromHtml()
            // A collapsed item shows the arrow at 0 degrees, and an expanded one turns it 180
            // degrees.
            expand.rotation = if (item.isExpanded) 180f else 0f
        }
    }
}
