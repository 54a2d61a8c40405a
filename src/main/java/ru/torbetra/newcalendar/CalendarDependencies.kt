/*
 * Carries everything the calendar takes from its host: the HTTP client, analytics, server config,
 * locale, today-date, dispatcher and server-type providers, and the callback that receives
 * CalendarOutput.
 */
package ru.torbetra.newcalendar

import okhttp3.OkHttpClient
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

/**
 * Plain holder with no defaults, so every value must be passed at construction.
 */
class CalendarDependencies(
    val okHttpClient: OkHttpClient,
    val output: (CalendarOutput) -> Unit,
    val analytics: Analytics,
    val serverConfig: ServerConfig,
    val localeProvider: LocaleProvider,
    val todayDateProvider: TodayDateProvider,
    val dispatchersProvider: DispatchersProvider,
    val serverTypeProvider: FoundationServerTypeProvider,
)
