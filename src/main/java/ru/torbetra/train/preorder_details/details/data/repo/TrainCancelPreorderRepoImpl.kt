/*
 * Cancels a preorder through the API and wraps the outcome in Either, with the response on the
 * Left and a mapped error on the Right.
 */
package ru.torbetra.train.preorder_details.details.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.preorder_details.details.data.api.TrainCancelPreorderApi
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError
import ru.torbetra.train.preorder_details.details.data.api.mapper.TrainPreorderErrorMapper
import ru.torbetra.train.preorder_details.details.data.api.model.cancel.TrainCancelPreorderResponse
import ru.torbetra.train.preorder_details.details.domain.repo.TrainCancelPreorderRepo

class TrainCancelPreorderRepoImpl @Inject constructor(
    private val api: TrainCancelPreorderApi,
    private val errorMapper: TrainPreorderErrorMapper,
) : TrainCancelPreorderRepo {

    override suspend fun cancelPreorder(
        preorderHash: String,
    ): Either<TrainCancelPreorderResponse, TrainPreorderDetailsError> = try {
        // Every Throwable the call raises is caught below and turned into an error value, so
        // callers branch on Either instead of handling exceptions.
        Either.Left(api.cancelPreorder(preorderHash = preorderHash))
    } catch (e: Throwable) {
        Either.Right(value = errorMapper.map(err = e))
    }
}
