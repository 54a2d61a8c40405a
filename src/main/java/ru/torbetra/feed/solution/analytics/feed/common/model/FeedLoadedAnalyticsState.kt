package ru.torbetra.feed.solution.analytics.feed.common.model

/**
 * Состояние рендеринга фида не дающее информацию о том,
 * был ли фид
 * загружен с ошибкой, или получена какого-то рода информация о результате загрузки (в частности,
 * был ли получен непустой список offers, или был получен пустой список)
 */
sealed interface FeedLoadedAnalyticsState : ProductFeedAnalyticsState
