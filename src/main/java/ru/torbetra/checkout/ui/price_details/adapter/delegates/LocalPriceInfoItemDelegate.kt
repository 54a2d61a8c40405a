/*
 * Builds a list adapter delegate that shows a LocalPriceInfoItem as a single text row. Its four
 * lambdas do this in order: inflate the binding, accept only LocalPriceInfoItem entries, register
 * a bind callback in the holder, and take the inflater from the parent's context.
 */
package ru.torbetra.checkout.ui.price_details.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnItemLocalPriceInfoBinding
import ru.torbetra.checkout.ui.price_details.model.item.LocalPriceInfoItem
import ru.torbetra.foundation.presentation.model.ListItem

fun localPriceInfoItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<LocalPriceInfoItem, ListItem, CosnItemLocalPriceInfoBinding>(
        viewBinding = { layoutInflater, parent -> CosnItemLocalPriceInfoBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is LocalPriceInfoItem },
        block = {
            bind {
                // This text is rebuilt on every bind from a string resource, with localCurrency as
                // its only format argument.
                binding.tvTitle.text = context
                    .getString(
                        R.string.cosn_price_details_screen_local_price_info,
                        item.localCurrency
                    )
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
