/*
 * Builds a list adapter delegate that shows a PriceDetailsItem as a row with a title and an
 * amount. The binding is inflated without attaching it to the parent. The type check accepts only
 * PriceDetailsItem entries. The holder setup registers a bind callback that refreshes both texts
 * each time the holder gets a new item.
 */
package ru.torbetra.checkout.ui.price_details.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.checkout.solution.databinding.CosnItemPriceDetailsBinding
import ru.torbetra.checkout.ui.price_details.model.item.PriceDetailsItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

fun priceDetailsItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PriceDetailsItem, ListItem, CosnItemPriceDetailsBinding>(
        viewBinding = { layoutInflater, parent -> CosnItemPriceDetailsBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is PriceDetailsItem },
        block = {
            // This is captured once per holder, so every bind reuses the same view references.
            val binding = this.binding

            bind {
                binding.tvTitle.setText(item.titleText)
                binding.tvAmount.setText(item.amountText)
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
