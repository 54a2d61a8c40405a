/*
 * Holds the collaborators the calendar needs from outside it: config, locale, A/B campaigns,
 * analytics, networking, server selection and dispatchers. It also carries the output callback
 * through which the calendar hands CalendarOutput values back to its host.
 */
package ru.torbetra.calendar

import okhttp3.OkHttpClient
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig

class CalendarDependencies(
    val configStorage: ConfigStorage,
    val localeProvider: LocaleProvider,
    val output: (CalendarOutput) -> Unit,
    val okHttpClient: OkHttpClient,
    val abCampaignsManager: AbCampaignsManager,
    val analytics: Analytics,
    val serverConfig: ServerConfig,
    val serverTypeProvider: ServerTypeProvider,
    val dispatchersProvider: DispatchersProvider,
)
