/*
 * Bundles the collaborators the feed core needs from its host app: identifiers, today's date, A/B
 * campaigns, push token, network access, auth, server type, locale and resources. An instance
 * travels with FeedCoreSolutionConfig into FeedCoreSolution.buildApi, which passes both on to
 * FeedCoreComponent's builder.
 */
package ru.torbetra.feed.core.solution

import android.net.ConnectivityManager

import okhttp3.OkHttpClient

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.PushTokenProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * All properties are read-only and have no defaults, so the host must supply every collaborator
 * when constructing it, and none can be replaced afterwards.
 */
class FeedCoreDependencies(
	val searchIdProvider: SearchIdProvider,
	val todayDateProvider: TodayDateProvider,
	val abCampaignsManager: SolutionAbCampaignsManager,
	val pushTokenProvider: PushTokenProvider,
	val connectivityManager: ConnectivityManager,
	val okHttpClient: OkHttpClient,
	val advertisingIdProvider: AdvertisingIdProvider,
	val authDataProvider: AuthDataProvider,
	val serverTypeProvider: ServerTypeProvider,
	val localeProvider: LocaleProvider,
	val resourceManager: ResourceManager
)
