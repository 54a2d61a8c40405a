/*
 * Closed set of alert kinds: cancellation error, payment error and failure to open.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

sealed interface TrainPreorderAlertType {
    data object CancellationError : TrainPreorderAlertType
    data object PaymentError : TrainPreorderAlertType
    data object FailedToOpen : TrainPreorderAlertType
}
