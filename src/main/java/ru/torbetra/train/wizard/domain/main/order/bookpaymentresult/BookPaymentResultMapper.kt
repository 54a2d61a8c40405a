/*
 * Turns order-status data for one train, or for two when the order is a transfer, into the result
 * screen's data state; the second train's order info and references are null when there is no
 * second leg.
 */
package ru.torbetra.train.wizard.domain.main.order.bookpaymentresult

import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultState

interface BookPaymentResultMapper {

    fun mapToScreenState(
        newOrderParams: NewOrderParams,
        firstTrainData: OrderHistoryItem,
        firstTrainReferences: StationsReferencesData,
        secondTrainData: OrderHistoryItem?,
        secondTrainReferences: StationsReferencesData?
    ): BookPaymentResultState.Data
}
