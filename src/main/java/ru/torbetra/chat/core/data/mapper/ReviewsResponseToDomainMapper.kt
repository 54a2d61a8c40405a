/*
 * Converts a resolution response into a list of review criteria and maps failures to a coarse
 * error kind. It holds no state, so the single instance can be shared.
 */
package ru.torbetra.chat.core.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.chat.core.data.api.model.response.ResolutionResponse
import ru.torbetra.chat.core.domain.model.ReviewCriterion
import ru.torbetra.chat.core.domain.model.ReviewCriterionsError
import ru.torbetra.chat.core.domain.model.ReviewCriterionsSuccess
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class ReviewsResponseToDomainMapper @Inject constructor() {
    fun map(response: ResolutionResponse): ReviewCriterionsSuccess {
        // Drops any entry whose criterion equals the fixed literal and keeps the rest in their
        // original order.
        val criterionList = response.availableRates
            .filterNot { it.criterion == "комментарий" }
            .map { ReviewCriterion(criterionName = it.criterion, description = it.question) }
        return ReviewCriterionsSuccess(criterionList)
    }

    fun mapError(throwable: Throwable): ReviewCriterionsError {
        // Only a missing connection is told apart; every other throwable becomes UNKNOWN.
        return when (throwable) {
            is NoInternetException -> ReviewCriterionsError.NO_INTERNET
            else -> ReviewCriterionsError.UNKNOWN
        }
    }
}
