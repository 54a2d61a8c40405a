/*
 * Builds the list adapter delegate for the general payment-failure message. It inflates its view
 * binding, matches only PaymentFailGeneralMessageItem entries and forwards taps on the
 * return-to-payment button to the caller.
 */
package ru.torbetra.checkout.ui.payment_fail.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.checkout.solution.databinding.CosnItemPaymentFailMessageGeneralBinding
import ru.torbetra.checkout.ui.payment_fail.model.item.PaymentFailGeneralMessageItem
import ru.torbetra.foundation.presentation.model.ListItem

internal fun paymentFailGeneralMessageItemDelegate(
    onReturnToPayment: (PaymentFailGeneralMessageItem) -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PaymentFailGeneralMessageItem, ListItem, CosnItemPaymentFailMessageGeneralBinding>(
        viewBinding = { layoutInflater, parent ->
            CosnItemPaymentFailMessageGeneralBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is PaymentFailGeneralMessageItem },
        block = {
            binding.btnReturnToPayment.setOnClickListener {
                // The listener is attached once, when the holder is created, and there is no bind
                // block, so the tap passes whichever item is bound at that moment.
                onReturnToPayment(item)
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
