/*
 * Loads review criteria and sends ratings for a resolution through ReviewsApi. Loading runs on the
 * IO dispatcher and folds the outcome into Either. Sending runs without waiting for a result. Each
 * criterion and the comment are sent as rates under a fixed form type.
 */
package ru.torbetra.chat.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import ru.torbetra.chat.core.data.api.ReviewsApi
import ru.torbetra.chat.core.data.api.model.request.SendRatesRequest
import ru.torbetra.chat.core.data.mapper.ReviewsResponseToDomainMapper
import ru.torbetra.chat.core.domain.model.ReviewCriterion
import ru.torbetra.chat.core.domain.model.ReviewCriterionsError
import ru.torbetra.chat.core.domain.model.ReviewCriterionsSuccess
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

@Singleton
internal class ReviewsRepositoryImpl @Inject constructor(
    private val api: ReviewsApi,
    private val dispatchers: DispatchersProvider,
    private val responseToDomainMapper: ReviewsResponseToDomainMapper
) : ReviewsRepository {

    override suspend fun getReviewCriterions(
        resolutionId: String
    ): Either<ReviewCriterionsSuccess, ReviewCriterionsError> =
        withContext(dispatchers.io) {
            // A failure in either the network call or the mapping goes to onFailure and is
            // converted by mapError.
            runCatching {
                responseToDomainMapper.map(api.getReviewCriterions(resolutionId))
            }.fold(
                onSuccess = { Either.Left(it) },
                onFailure = { Either.Right(responseToDomainMapper.mapError(it)) }
            )
        }

    override fun sendReviewCriterions(
        resolutionId: String,
        comment: String,
        criterions: List<ReviewCriterion>
    ) {
        // GlobalScope keeps the request running after the caller's scope ends. The handler only
        // logs, so failures never reach the caller, and a NoInternetException is dropped silently.
        GlobalScope.launch(
            dispatchers.io + CoroutineExceptionHandler { _, throwable ->
                if (throwable !is NoInternetException) {
                    Timber.e("Ошибка сохранения отзывов: %s", throwable.localizedMessage)
                }
            }
        ) {
            api.sendRates(
                resolutionId,
                SendRatesRequest(
                    "client_form",
                    mapCriterions(criterions) + mapComment(comment)
                )
            )
        }
    }

    private fun mapCriterions(
        criterions: List<ReviewCriterion>
    ) = criterions.map {
        // A rate that is null or not above zero is sent as null. For example, 0 gives null and 4
        // gives "4".
        SendRatesRequest.Rate(
            value = it.rate.starCount.takeIf { rate -> rate > 0 }
                ?.toString(),
            criterion = it.criterionName
        )
    }

    /**
     * The comment is sent as one extra Rate under the fixed criterion name. An empty comment sends
     * a null rate.
     */
    private fun mapComment(comment: String) = SendRatesRequest.Rate(
        value = comment.takeIf { it.isNotEmpty() },
        criterion = COMMENT_CRITERION_NAME
    )

    private companion object {
        const val COMMENT_CRITERION_NAME = "комментарий"
    }
}
