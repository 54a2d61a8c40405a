/*
 * Exposes preorder cancellation to the domain layer by passing the preorder hash straight to
 * TrainCancelPreorderRepo. It returns the repo's Either unchanged, with the cancel response as the
 * first type and TrainPreorderDetailsError as the second.
 */
package ru.torbetra.train.preorder_details.details.domain.interactor

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError
import ru.torbetra.train.preorder_details.details.data.api.model.cancel.TrainCancelPreorderResponse
import ru.torbetra.train.preorder_details.details.domain.repo.TrainCancelPreorderRepo

class TrainCancelPreorderInteractor @Inject constructor(
    private val repo: TrainCancelPreorderRepo,
) {

    suspend fun cancelPreorder(preorderHash: String): Either<TrainCancelPreorderResponse, TrainPreorderDetailsError> {
        return repo.cancelPreorder(preorderHash)
    }
}
