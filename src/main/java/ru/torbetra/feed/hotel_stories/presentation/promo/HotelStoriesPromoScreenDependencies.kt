package ru.torbetra.feed.hotel_stories.presentation.promo

import javax.inject.Inject
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * Зависимости экрана промо редактора историй.
 *
 * @property inputOutput модуль обеспечивающий связь между экранами.
 * @property analytics подсистема аналитики.
 */
class HotelStoriesPromoScreenDependencies @Inject constructor(
    val inputOutput: HotelStoriesPromoScreenInputOutput,
    val analytics: Analytics,
)
