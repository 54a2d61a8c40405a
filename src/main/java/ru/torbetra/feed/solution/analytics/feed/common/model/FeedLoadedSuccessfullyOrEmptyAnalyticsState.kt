/*
 * A success state whose isEmpty flag chooses between the render event for an empty list and the
 * one for a non-empty list.
 */
package ru.torbetra.feed.solution.analytics.feed.common.model

/**
 * Состояние успешной загрузки фида,
 * позволяющее
 * определить по [isEmpty] был ли получен пустой список или непустой,
 * для того, чтобы выбрать какое событие рендеринга фида
 * следует отправить - с пустым или не пустым списком
 */
internal sealed interface FeedLoadedSuccessfullyOrEmptyAnalyticsState : FeedLoadedAnalyticsState {
    val isEmpty: Boolean
}
