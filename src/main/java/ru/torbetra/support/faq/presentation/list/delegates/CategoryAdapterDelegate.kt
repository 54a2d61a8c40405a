/*
 * Builds the row for a category header: its HTML title, plus an arrow turned 180 degrees while the
 * category is expanded.
 */
package ru.torbetra.support.faq.presentation.list.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.support.core.fromHtml
import ru.torbetra.support.databinding.FaqItemCategoryExpandedBinding
import ru.torbetra.support.faq.presentation.models.CategoryItem
import ru.torbetra.support.faq.presentation.models.FaqItem

internal fun categoryAdapterDelegate(
    changeCategoryExpandableState: (categoryItem: CategoryItem) -> Unit
): AdapterDelegate<List<FaqItem>> {
    return adapterDelegateViewBinding<CategoryItem, FaqItem, FaqItemCategoryExpandedBinding>(
        { layoutInflater, root -> FaqItemCategoryExpandedBinding.inflate(layoutInflater, root, false) }
    ) {
        // The listener is set once per created view; item is read at click time, so the callback
        // receives whichever category the row is bound to then.
        binding.header.setOnClickListener {
            changeCategoryExpandableState(item)
        }
        bind {
            binding.question.text = item.title.fromHtml()
            // Both branches set the rotation because a recycled row keeps the angle left by the
            // item it showed before.
            if (item.isExpanded) binding.expand.rotation = 180f
            else binding.expand.rotation = 0f
        }
    }
}
