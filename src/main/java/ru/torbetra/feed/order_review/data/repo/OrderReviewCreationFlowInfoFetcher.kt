/*
 * Loads review-creation flow info for an order and caches successful responses per order number
 * for the life of this instance. A mutex serializes calls. Concurrent requests for the same order
 * therefore make one network call, and later callers read the cache. Failures are never cached, so
 * the next call retries.
 */
package ru.torbetra.feed.order_review.data.repo

import javax.inject.Inject

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.torbetra.feed.order_review.data.api.OrderReviewApi
import ru.torbetra.feed.order_review.data.api.response.OrderReviewCreationFlowInfoResponse
import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoErrorParser
import ru.torbetra.feed.order_review.domain.entities.OrderNumber
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.solution.foundation.data.fetcher.commonErrorHandler
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.leftOrNull

@SolutionScope
class OrderReviewCreationFlowInfoFetcher @Inject constructor(
	private val api: OrderReviewApi,
	private val errorParser: OrderReviewCreationFlowInfoErrorParser,
) {
	/**
	 * Held for the whole request, so calls for different orders also wait on each other.
	 */
	private val requestMutex = Mutex()
	private var responseCache: MutableMap<OrderNumber, OrderReviewCreationFlowInfoResponse> =
		LinkedHashMap()

	suspend fun get(orderNumber: OrderNumber): Either<OrderReviewCreationFlowInfoResponse, OrderReviewCreationFlowInfoError.Load> {
		requestMutex.withLock {
			responseCache[orderNumber]?.let {
				return Either.Left(it)
			}
			val result: Either<OrderReviewCreationFlowInfoResponse, OrderReviewCreationFlowInfoError.Load> = try {
				val response = api.getReviewCreationFlowInfo(orderNumber.value)
				val body = response.body()
				// On error, the parser gets the HTTP status code as well as the error body.
				if (response.isSuccessful && body != null) {
					Either.Left(body)
				} else {
					Either.Right(
						errorParser.parseLoadError(
							response.errorBody(),
							response.code()
						)
					)
				}
			} catch (error: Throwable) {
				// Rethrows when the coroutine was cancelled, which also releases the mutex, rather
				// than turning cancellation into a load error.
				currentCoroutineContext().ensureActive()
				Either.Right(OrderReviewCreationFlowInfoError.Load.Common(commonErrorHandler(error)))
			}
			// only successful responses are cached
			result.leftOrNull?.let {
				responseCache[orderNumber] = it
			}
			return result
		}
	}
}
