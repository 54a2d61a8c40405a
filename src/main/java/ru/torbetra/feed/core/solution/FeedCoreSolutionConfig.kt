package ru.torbetra.feed.core.solution

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

/**
 * @property searchParams параметры, по которым приходит фид
 */
class FeedCoreSolutionConfig(
	val searchParams: FeedSearchParams
)
