package ru.torbetra.feed.solution.analytics.feed.common.model

/**
 * Состояние фида во время его загрузки
 */
sealed interface FeedLoadingAnalyticsState : ProductFeedAnalyticsState
