package ru.torbetra.feed.solution.analytics.feed.common.model

/**
 * Состояние загрузки фида, при котором произошла ошибка
 */
internal sealed interface FeedLoadedWithErrorAnalyticsState : FeedLoadedAnalyticsState
