package ru.torbetra.feed.solution.contract

/** Marks the feed solution's contract types whose shape may still change. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFeedApi
