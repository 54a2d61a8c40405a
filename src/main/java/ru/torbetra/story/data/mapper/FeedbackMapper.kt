/*
 * Maps a story's optional feedback block to the domain Feedback, passing the UX-feedback flag and
 * slide id by position.
 */
package ru.torbetra.story.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.FeedbackApiModel
import ru.torbetra.story.domain.model.Feedback

@SolutionScope
class FeedbackMapper @Inject constructor() {
    /**
     * A missing block yields null, not a default Feedback.
     */
    fun map(feedbackApiModel: FeedbackApiModel?): Feedback? =
        feedbackApiModel?.let {
            Feedback(
                it.isIxreNiaEnabled,
                it.slideId,
            )
        }
}
