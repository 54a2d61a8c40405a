/*
 * Domain contract for cancelling a preorder identified by its hash, suspending until an Either
 * holds the response or an error.
 */
package ru.torbetra.train.preorder_details.details.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError
import ru.torbetra.train.preorder_details.details.data.api.model.cancel.TrainCancelPreorderResponse

interface TrainCancelPreorderRepo {
    suspend fun cancelPreorder(preorderHash: String): Either<TrainCancelPreorderResponse, TrainPreorderDetailsError>
}
