/*
 * Binds the FAQ list to a RecyclerView. AsyncListDifferDelegationAdapter diffs each new list on a
 * background thread with the given item callback, which is FaqDiffCallback unless another is
 * passed. It then hands each row to the delegate that accepts the item's type.
 */
package ru.torbetra.support.faq.presentation.list

import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.torbetra.support.faq.presentation.list.delegates.categoryAdapterDelegate
import ru.torbetra.support.faq.presentation.list.delegates.logoAdapterDelegate
import ru.torbetra.support.faq.presentation.list.delegates.questionAdapterDelegate
import ru.torbetra.support.faq.presentation.list.diff_callbacks.FaqDiffCallback
import ru.torbetra.support.faq.presentation.models.CategoryItem
import ru.torbetra.support.faq.presentation.models.FaqItem
import ru.torbetra.support.faq.presentation.models.QuestionItem

internal class FaqAdapter(
    onChangeCategoryExpandableState: (categoryItem: CategoryItem) -> Unit,
    onChangeQuestionExpandableState: (questionItem: QuestionItem) -> Unit,
    diffCallback: DiffUtil.ItemCallback<FaqItem> = FaqDiffCallback()
) : AsyncListDifferDelegationAdapter<FaqItem>(diffCallback) {
    /**
     * There is one delegate per item type: category and question rows get the click callbacks
     * passed in, and the logo row gets none.
     */
    init {
        delegatesManager.addDelegate(categoryAdapterDelegate(onChangeCategoryExpandableState))
        delegatesManager.addDelegate(questionAdapterDelegate(onChangeQuestionExpandableState))
        delegatesManager.addDelegate(logoAdapterDelegate())
    }
}
