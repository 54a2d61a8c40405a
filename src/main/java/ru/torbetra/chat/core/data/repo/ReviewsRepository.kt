/*
 * Declares loading the review criteria for a resolution and submitting rated criteria together
 * with a comment.
 */
package ru.torbetra.chat.core.data.repo

import ru.torbetra.chat.core.domain.model.ReviewCriterion
import ru.torbetra.chat.core.domain.model.ReviewCriterionsError
import ru.torbetra.chat.core.domain.model.ReviewCriterionsSuccess
import ru.torbetra.foundation.utils.Either

interface ReviewsRepository {

    /**
     * Success comes back as Left and failure as Right.
     */
    suspend fun getReviewCriterions(resolutionId: String): Either<ReviewCriterionsSuccess, ReviewCriterionsError>

    /**
     * Returns nothing, so callers get no result from the send.
     */
    fun sendReviewCriterions(
        resolutionId: String,
        comment: String,
        criterions: List<ReviewCriterion>
    )
}
