/*
 * Runtime-retained javax.inject qualifier for telling apart injected bindings of one type.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StoriesOkHttpClient
