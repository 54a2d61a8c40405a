/*
 * Gathers the outside services the ratings screen needs, such as network, analytics, locale,
 * threading, resources and experiments, into one holder. It has no logic or defaults, so every
 * dependency must be supplied when it is constructed.
 */
package ru.torbetra.feed.ratings.contract

import okhttp3.OkHttpClient

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class RatingsScreenDependencies(
    val okHttpClient: OkHttpClient,
    val analytics: Analytics,
    val serverTypeProvider: ServerTypeProvider,
    val localeProvider: LocaleProvider,
    val dispatchersProvider: DispatchersProvider,
    val resourceManager: ResourceManager,
    val searchIdProvider: SearchIdProvider,
    val abCampaignsManager: SolutionAbCampaignsManager
)
