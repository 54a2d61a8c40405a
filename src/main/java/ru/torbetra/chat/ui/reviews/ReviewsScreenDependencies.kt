/*
 * Bundles the reviews repository and the screen's output channel into one injectable object, with
 * one instance per solution scope.
 */
package ru.torbetra.chat.ui.reviews

import javax.inject.Inject
import ru.torbetra.chat.core.data.repo.ReviewsRepository
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class ReviewsScreenDependencies @Inject constructor(
         val reviewsRepository: ReviewsRepository,
         val io: ReviewsScreenIO,
)
