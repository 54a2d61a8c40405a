/*
 * Supplies a list adapter delegate that picks out OfferLabelInfoParagraphUiModel entries of a
 * List<ListItem> and shows each as a title and body paragraph, inflating the view binding once per
 * holder and refilling its text on every bind.
 */
package ru.torbetra.feed.details.hotels.presentation.info.label.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.feed.details.hotels.databinding.ItemOfferLabelInfoParagraphBinding
import ru.torbetra.feed.details.hotels.presentation.info.label.ui.model.OfferLabelInfoParagraphUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve

internal fun offerLabelInfoParagraphItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<OfferLabelInfoParagraphUiModel, ListItem, ItemOfferLabelInfoParagraphBinding>(
        viewBinding = { layoutInflater, parent ->
            ItemOfferLabelInfoParagraphBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            bind {
                binding.run {
                    // Both texts are resolved through the row's own context at bind time, so a
                    // recycled row shows the current item's strings.
                    paragraphTitle.text = item.title.resolve(binding.root.context)
                    paragraphBody.text = item.body.resolve(binding.root.context)
                }
            }
        },
    )
