/*
 * Solution-scoped output channel for ReviewsScreenOutput events; all of its behaviour comes from
 * SolutionScreenIO.
 */
package ru.torbetra.chat.ui.reviews

import javax.inject.Inject
import ru.torbetra.chat.solution.SolutionScreenIO
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class ReviewsScreenIO @Inject constructor(
) : SolutionScreenIO<Nothing, ReviewsScreenOutput>()
