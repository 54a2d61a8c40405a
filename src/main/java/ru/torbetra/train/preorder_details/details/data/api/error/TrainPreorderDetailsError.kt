/*
 * Closed set of failures the preorder details and cancel calls report to callers.
 */
package ru.torbetra.train.preorder_details.details.data.api.error

sealed interface TrainPreorderDetailsError {
    data object UnauthorizedError : TrainPreorderDetailsError

    data object NoInternetError : TrainPreorderDetailsError

    data object UnknownError : TrainPreorderDetailsError
}
