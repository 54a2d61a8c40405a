/*
 * Polls payment status for one order, or for both legs of a transfer, until none is pending, then
 * loads order status and maps it to a screen state. requestOrderStatus wraps getPaymentStatus in a
 * repeat and retry loop bounded by isRetriesNeeded, and getOrderStatus runs only after every leg
 * succeeds. NewOrderParams is shared state: its isTransfer flag decides whether the second hash is
 * queried, and clearData empties it.
 */
package ru.torbetra.train.wizard.domain.main.order.bookpaymentresult

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.status.OrderStatusRequest
import ru.torbetra.train.core.api.payment.status.PaymentStatus
import ru.torbetra.train.core.api.payment.status.PaymentStatusRequest
import ru.torbetra.train.core.api.payment.status.PaymentStatusResponse
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultState
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookResultError

class BookPaymentResultInteractorImpl @Inject constructor(
    private val newOrderParams: NewOrderParams,
    private val trainService: TrainService,
    private val mapper: BookPaymentResultMapper
) : BookPaymentResultInteractor {

    private companion object {
        /**
         * Polling window in seconds, counted from the caller's startTime; isRetriesNeeded compares
         * whole elapsed seconds against it.
         */
        private const val MAX_REPEAT_TIME_SEC = 2 * 60

        private const val REPEAT_DELAY_SEC = 5L
    }

    override fun clearData() {
        newOrderParams.clear()
    }

    override fun requestOrderStatus(
        hash: TransferPair<String>,
        paymentId: String,
        startTime: Long
    ): Observable<BookPaymentResultState> {
        return getPaymentStatus(hash, paymentId)
            .repeatWhen {
                it.flatMap {
                    if (isRetriesNeeded(startTime)) {
                        Observable.just(true)
                            .delay(REPEAT_DELAY_SEC, TimeUnit.SECONDS)
                    } else {
                        Observable.error<Unit>(BookResultError.TimeoutError)
                    }
                }
            }
            .retryWhen {
                it.flatMap {
                    if (isRetriesNeeded(startTime)) {
                        Observable.just(true)
                            .delay(REPEAT_DELAY_SEC, TimeUnit.SECONDS)
                    } else {
                        Observable.error<Unit>(BookResultError.TimeoutError)
                    }
                }
            }
            .filter {
                // Only settled results pass: the first leg must have left WAIT and, for a
                // transfer, the second must too; the placeholder second result has a null status
                // and never blocks. take(1) then cancels further polling.
                it.first.data.status != PaymentStatus.WAIT && !(newOrderParams.isTransfer &&
                        it.second?.data?.status == PaymentStatus.WAIT)
            }
            .take(1)
            .flatMap { paymentStatus ->
                val firstStatus = paymentStatus.first.data.status
                val secondStatus = if (newOrderParams.isTransfer) {
                    paymentStatus.second?.data?.status
                } else {
                    null
                }
                when {
                    // Success needs SUCCESS on every queried leg; ERROR on every leg means
                    // PaymentError, and a mix such as SUCCESS with ERROR falls through to
                    // OtherError.
                    firstStatus == PaymentStatus.SUCCESS
                            && (!newOrderParams.isTransfer || secondStatus == PaymentStatus.SUCCESS) ->
                        getOrderStatus(hash)
                    firstStatus == PaymentStatus.ERROR
                            && (!newOrderParams.isTransfer || secondStatus == PaymentStatus.ERROR) ->
                        Observable.error<BookPaymentResultState>(BookResultError.PaymentError)
                    else -> Observable.error<BookPaymentResultState>(BookResultError.OtherError)
                }
            }
    }

    private fun getPaymentStatus(
        hash: TransferPair<String>,
        paymentId: String
    ): Observable<TransferPair<InvokeResult<PaymentStatusRequest, PaymentStatusResponse, StationsReferencesData>>> {
        val firstResultRequest =
            trainService.paymentStatus(PaymentStatusRequest(hash.first, paymentId))
        val secondResultRequest = if (newOrderParams.isTransfer) {
            trainService.paymentStatus(PaymentStatusRequest(hash.second, paymentId))
        } else {
            // The placeholder with all fields null keeps the pair shape for non-transfer orders;
            // zipWith emits once both sources have emitted.
            Observable.just(InvokeResult<PaymentStatusRequest, PaymentStatusResponse, StationsReferencesData>(null, null, null))
        }
        return firstResultRequest.zipWith(secondResultRequest, ::TransferPair)
    }

    private fun getOrderStatus(hash: TransferPair<String>): Observable<BookPaymentResultState> {
        val firstOrderRequest = trainService.orderStatus(OrderStatusRequest(hash.first, true))
        val secondOrderResult = if (newOrderParams.isTransfer) {
            trainService.orderStatus(OrderStatusRequest(hash.second ?: "", true))
        } else {
            Observable.just(InvokeResult(null, null, null))
        }
        // The second leg's order info and references reach the mapper as null for a non-transfer
        // order.
        return firstOrderRequest.zipWith(secondOrderResult, ::TransferPair)
            .map {
                mapper.mapToScreenState(
                    newOrderParams,
                    it.first.data.orderInfo,
                    it.first.references,
                    it.second?.data?.orderInfo,
                    it.second?.references
                )
            }
    }

    private fun isRetriesNeeded(startTime: Long): Boolean {
        // startTime is in epoch milliseconds; elapsed time is cut to whole seconds, so 119 999 ms
        // gives 119 and polling continues, while 120 000 ms gives 120 and stops it.
        val stopTime = System.currentTimeMillis()
        val diff = (stopTime - startTime) / 1000
        return diff < MAX_REPEAT_TIME_SEC
    }
}
