/*
 * Combines loading and cancelling a preorder behind one injectable class, delegating each to its
 * own repository interface. Loading wraps the hash in PreorderDetailsRequestParams. Both calls
 * return the repository's Either unchanged, with TrainPreorderDetailsError as the error type.
 */
package ru.torbetra.train.preorder_details.details.domain.interactor

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError
import ru.torbetra.train.preorder_details.details.data.api.model.cancel.TrainCancelPreorderResponse
import ru.torbetra.train.preorder_details.details.data.api.model.details.PreorderDetailsRequestParams
import ru.torbetra.train.preorder_details.details.data.api.model.details.PreorderDetailsResponse
import ru.torbetra.train.preorder_details.details.domain.repo.TrainCancelPreorderRepo
import ru.torbetra.train.preorder_details.details.domain.repo.TrainPreorderDetailsRepo

class TrainPreorderDetailsInteractor @Inject constructor(
    private val detailsRepo: TrainPreorderDetailsRepo,
    private val cancelPreorderRepo: TrainCancelPreorderRepo,
) {

    suspend fun getPreorderDetails(preorderHash: String): Either<PreorderDetailsResponse, TrainPreorderDetailsError> {
        // The second request argument is always true here, so callers of this interactor cannot
        // vary it.
        return detailsRepo.getPreorderDetails(PreorderDetailsRequestParams(preorderHash, true))
    }

    suspend fun cancelPreorder(preorderHash: String): Either<TrainCancelPreorderResponse, TrainPreorderDetailsError> {
        // Uses the same repository interface as TrainCancelPreorderInteractor, so both cancel
        // paths share one result contract.
        return cancelPreorderRepo.cancelPreorder(preorderHash)
    }
}
