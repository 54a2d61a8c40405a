/*
 * Declares a marker type that is a kind of FeedLoadedAnalyticsState.
 */
package ru.torbetra.feed.solution.analytics.feed.common.model

/**
 * It adds no members, so it serves only as a type tag.
 */
interface FeedLoadingNotRequestedAnalyticsState : FeedLoadedAnalyticsState
