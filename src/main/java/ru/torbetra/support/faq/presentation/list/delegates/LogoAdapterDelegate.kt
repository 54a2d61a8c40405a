/*
 * Supplies the row for the LogoItem that FaqViewStateBuilder appends at the end of the list, so
 * the adapter has a delegate for that item type.
 */
package ru.torbetra.support.faq.presentation.list.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.support.databinding.FaqItemLogoBinding
import ru.torbetra.support.faq.presentation.models.FaqItem
import ru.torbetra.support.faq.presentation.models.LogoItem

internal fun logoAdapterDelegate(
): AdapterDelegate<List<FaqItem>> {
    // The empty block sets no listeners and no bind step, so every logo row shows only its
    // inflated layout.
    return adapterDelegateViewBinding<LogoItem, FaqItem, FaqItemLogoBinding>(
        { layoutInflater, root -> FaqItemLogoBinding.inflate(layoutInflater, root, false) }
    ) {
    }
}
