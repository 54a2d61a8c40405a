/*
 * Builds the list adapter delegate for the payment-failure message that can offer a support
 * contact. It inflates the view binding, claims only PaymentFailBookingMessageItem entries, wires
 * the contact button once per view holder and refreshes the button's visibility on every bind.
 */
package ru.torbetra.checkout.ui.payment_fail.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.checkout.solution.databinding.CosnItemPaymentFailMessageBookingBinding
import ru.torbetra.checkout.ui.payment_fail.model.item.PaymentFailBookingMessageItem
import ru.torbetra.foundation.presentation.model.ListItem

internal fun paymentFailBookingMessageItemDelegate(
    onContactSupport: (PaymentFailBookingMessageItem) -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PaymentFailBookingMessageItem, ListItem, CosnItemPaymentFailMessageBookingBinding>(
        viewBinding = { layoutInflater, parent ->
            CosnItemPaymentFailMessageBookingBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is PaymentFailBookingMessageItem },
        block = {
            binding.btnContactSupport.setOnClickListener {
                // The item is read when the tap happens, so a recycled holder reports the item it
                // shows now.
                onContactSupport(item)
            }

            bind {
                // Visibility is set both ways on each bind because a recycled view may still carry
                // the previous item's state.
                val visibility = if (item.hasSupportPhones) View.VISIBLE else View.GONE
                binding.btnContactSupport.visibility = visibility
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
