/*
 * Domain contract for fetching preorder details from PreorderDetailsRequestParams. It suspends
 * until an Either holds the details response or a TrainPreorderDetailsError.
 */
package ru.torbetra.train.preorder_details.details.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError
import ru.torbetra.train.preorder_details.details.data.api.model.details.PreorderDetailsRequestParams
import ru.torbetra.train.preorder_details.details.data.api.model.details.PreorderDetailsResponse

interface TrainPreorderDetailsRepo {
    suspend fun getPreorderDetails(requestParams: PreorderDetailsRequestParams): Either<PreorderDetailsResponse, TrainPreorderDetailsError>
}
