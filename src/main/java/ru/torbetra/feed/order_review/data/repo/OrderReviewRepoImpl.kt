/*
 * Connects the order-review domain repository to network calls. Loading asks the fetcher for a
 * response by order number and maps its success side into domain flow info. Sending builds a
 * request model from the user's review data and turns a successful reply into true. In both
 * methods the error side of the Either passes through unchanged, so the fetcher and sender must
 * already return the domain Load and Send errors.
 */
package ru.torbetra.feed.order_review.data.repo

import javax.inject.Inject
import ru.torbetra.feed.order_review.data.api.request.CreateOrderReviewRequestApiModel
import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoResponseMapper
import ru.torbetra.feed.order_review.domain.entities.OrderNumber
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationData
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.order_review.domain.repo.OrderReviewRepo
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.utils.Either

@SolutionScope
internal class OrderReviewRepoImpl @Inject constructor(
    private val fetcher: OrderReviewCreationFlowInfoFetcher,
    private val sender: OrderReviewCreationFlowInfoCreationSender,
    private val orderReviewCreationFlowInfoResponseMapper: OrderReviewCreationFlowInfoResponseMapper,
) : OrderReviewRepo {

    override suspend fun getOrderReviewCreationFlowInfo(
        orderNumber: OrderNumber,
    ): Either<OrderReviewCreationFlowInfo, OrderReviewCreationFlowInfoError.Load> {
        val response = fetcher.get(orderNumber)
        // Left is the success side here: only it is mapped, while a Load error on the right is
        // returned as is.
        val infoOrError = response.bimap(
            leftMap = {
                orderReviewCreationFlowInfoResponseMapper.map(it)
            },
            rightMap = { it }
        )
        return infoOrError
    }

    override suspend fun sendReview(orderReviewCreationData: OrderReviewCreationData): Either<Boolean, OrderReviewCreationFlowInfoError.Send> {
        // Optional trip kind and lineup keys stay null, not empty, when missing; each lineup key
        // is unwrapped to its plain string.
        val createOrderReviewRequest = CreateOrderReviewRequestApiModel(
            orderNumber = orderReviewCreationData.orderNumber.value,
            rating = orderReviewCreationData.rating.value,
            trip = CreateOrderReviewRequestApiModel.Trip(
                kind = orderReviewCreationData.tripKindKey?.value,
                lineup = orderReviewCreationData.guestsLineupKeys?.map { it.value }
            ),
            positiveText = orderReviewCreationData.positiveText,
            negativeText = orderReviewCreationData.negativeText,
            isAnonymous = orderReviewCreationData.isAnonymous
        )
        val response = sender.send(createOrderReviewRequest)
        // Any success body is discarded, so the caller gets only true or the Send error.
        val boolOrError = response.bimap(
            leftMap = {
                true // Success
            },
            rightMap = { it }
        )
        return boolOrError
    }
}
