/*
 * Builds a new view state in which every booking message item takes its support phones from a
 * loaded contacts result. The toolbar and all other list items stay unchanged. map keeps the
 * list's order and length.
 */
package ru.torbetra.checkout.ui.payment_fail.reducer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.result.SupportContactsSuccess
import ru.torbetra.checkout.ui.payment_fail.model.item.PaymentFailBookingMessageItem
import ru.torbetra.checkout.ui.payment_fail.state.PaymentFailViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentFailViewStateReducer @Inject constructor() {

    fun reduceSupportPhonesLoaded(viewState: PaymentFailViewState, result: SupportContactsSuccess): PaymentFailViewState {
        return viewState.copy(
            listItems = viewState.listItems.map { item ->
                if (item is PaymentFailBookingMessageItem) {
                    // Both phones are overwritten from the result, and any earlier values are
                    // dropped.
                    item.copy(phone = result.phone, phoneFree = result.phoneFree)
                } else {
                    item
                }
            },
        )
    }
}
