/*
 * Gathers everything the stories feed needs (tracking, threading, networking, Android context,
 * solution IO and story data) into one injected holder, so feed code takes a single dependency,
 * and the instance is shared within the solution's scope.
 */
package ru.torbetra.story.presentation.feed.model

import android.content.Context
import javax.inject.Inject
import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.story.domain.repo.StoriesRepository
import ru.torbetra.story.solution.StoriesSolutionIO

@SolutionScope
class StoriesFeedDependencies @Inject constructor(
    val analytics: Analytics,
    val dispatchers: DispatchersProvider,
    val okHttpClient: OkHttpClient,
    val context: Context,
    val io: StoriesSolutionIO,
    val storiesRepository: StoriesRepository,
)
