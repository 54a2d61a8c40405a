/*
 * Closed set of error identifiers for analytics, each mapped to a sent name by
 * TrainPreorderErrorIdAnalyticEventParam.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

sealed interface TrainPreorderErrorId {

    data object UnknownError : TrainPreorderErrorId

    data object NoInternet : TrainPreorderErrorId

    data object UnauthorizedError : TrainPreorderErrorId

    data object FailedPayment : TrainPreorderErrorId
}
