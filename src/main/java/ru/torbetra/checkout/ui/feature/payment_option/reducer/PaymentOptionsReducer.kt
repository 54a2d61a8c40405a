/*
 * Marks as selected every option whose type equals the chosen type, clears the flag on all others
 * and keeps the list order. If no option has that type, all options end up unselected.
 */
package ru.torbetra.checkout.ui.feature.payment_option.reducer

import javax.inject.Inject
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class PaymentOptionsReducer @Inject constructor() {

    fun reduceSelected(
        paymentOptions: List<PaymentOption>,
        selectedType: PaymentOption.Type,
    ): List<PaymentOption> {
        return paymentOptions.map { option ->
            val isSelected = option.type == selectedType
            when (option) {
                is PaymentOption.PayNow -> option.copy(isSelected = isSelected)
                is PaymentOption.AutoPayLater -> option.copy(isSelected = isSelected)
            }
        }
    }
}
