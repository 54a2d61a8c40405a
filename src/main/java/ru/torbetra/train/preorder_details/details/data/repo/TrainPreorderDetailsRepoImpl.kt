/*
 * Loads preorder details through the API and wraps them in Either, with success on the Left and a
 * mapped TrainPreorderDetailsError on the Right, using the same mapper as the cancel repository.
 */
package ru.torbetra.train.preorder_details.details.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.preorder_details.details.data.api.TrainPreorderApi
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError
import ru.torbetra.train.preorder_details.details.data.api.mapper.TrainPreorderErrorMapper
import ru.torbetra.train.preorder_details.details.data.api.model.details.PreorderDetailsRequestParams
import ru.torbetra.train.preorder_details.details.data.api.model.details.PreorderDetailsResponse
import ru.torbetra.train.preorder_details.details.domain.repo.TrainPreorderDetailsRepo

class TrainPreorderDetailsRepoImpl @Inject constructor(
    private val api: TrainPreorderApi,
    private val errorMapper: TrainPreorderErrorMapper,
) : TrainPreorderDetailsRepo {

    override suspend fun getPreorderDetails(
        requestParams: PreorderDetailsRequestParams,
    ): Either<PreorderDetailsResponse, TrainPreorderDetailsError> = try {
        // The request's forceUpdate flag is passed straight through as the API's forceUpdate
        // argument, and the hash goes unchanged.
        Either.Left(
            api.orderStatus(
                preorderHash = requestParams.preorderHash,
                forceUpdate = requestParams.forceUpdate,
            ),
        )
    } catch (e: Throwable) {
        // Any Throwable, including a 401 HttpException, ends here, and the mapper then picks
        // UnauthorizedError, NoInternetError or UnknownError.
        Either.Right(value = errorMapper.map(err = e))
    }
}
