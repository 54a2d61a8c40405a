/*
 * Posts a new order review and returns either the response body on the left or a send error on the
 * right. Unsuccessful responses and empty bodies go to the error parser. Thrown exceptions become
 * a common error built by commonErrorHandler.
 */
package ru.torbetra.feed.order_review.data.repo

import javax.inject.Inject

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import ru.torbetra.feed.order_review.data.api.OrderReviewApi
import ru.torbetra.feed.order_review.data.api.request.CreateOrderReviewRequestApiModel
import ru.torbetra.feed.order_review.data.api.response.CreateOrderReviewResponse
import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoErrorParser
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.solution.foundation.data.fetcher.commonErrorHandler
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.utils.Either

@SolutionScope
class OrderReviewCreationFlowInfoCreationSender @Inject constructor(
	private val api: OrderReviewApi,
	private val errorParser: OrderReviewCreationFlowInfoErrorParser,
) {

	suspend fun send(requestBody: CreateOrderReviewRequestApiModel): Either<CreateOrderReviewResponse, OrderReviewCreationFlowInfoError.Send> {
		return try {
			val response = api.createReview(requestBody)
			val data = response.body()
			when {
				// A successful status with a null body still counts as an error, which is parsed
				// from the error body.
				response.isSuccessful && data != null -> Either.Left(data)
				else -> Either.Right(errorParser.parseSendError(response.errorBody()))
			}
		} catch (error: Throwable) {
			// Rethrows if the coroutine was cancelled, so cancellation is not reported as a send
			// error.
			currentCoroutineContext().ensureActive()
			val unknownError = commonErrorHandler(error)
			Either.Right(OrderReviewCreationFlowInfoError.Send.Common(unknownError))
		}
	}
}
