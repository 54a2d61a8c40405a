package ru.torbetra.feed.core.solution

import javax.inject.Qualifier

/** Marks the feed's own OkHttpClient: the host's client with the feed's interceptors added. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedOkHttpClient
