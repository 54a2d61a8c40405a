/*
 * Declares the payment-result flow: requestOrderStatus returns a stream of screen states for a
 * booking identified by one or two order hashes, and clearData resets the data kept for the new
 * order.
 */
package ru.torbetra.train.wizard.domain.main.order.bookpaymentresult

import io.reactivex.Observable

import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultState

interface BookPaymentResultInteractor {

    fun clearData()

    /**
     * Запрашивает статус платежа и в случае успеха, направляет запрос на статус заказа.
     * Репитит запрос до тех пока не получит статус отличный от WAIT.
     *
     * @param paymentId id, по которому выполняется запрос получения статуса платежа
     */
    fun requestOrderStatus(
        hash: TransferPair<String>,
        paymentId: String,
        startTime: Long
    ): Observable<BookPaymentResultState>
}
