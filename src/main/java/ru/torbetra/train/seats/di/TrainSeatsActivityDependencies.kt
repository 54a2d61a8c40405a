/*
 * Holds the four core services that the activity graph takes from outside. As a component
 * dependency, each public val becomes injectable in TrainSeatsActivityComponent and its module.
 */
package ru.torbetra.train.seats.di

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

class TrainSeatsActivityDependencies(
    val okHttpClientFactory: OkHttpClientFactory,
    val serverTypeProvider: FoundationServerTypeProvider,
    val localeProvider: LocaleProvider,
    val analytics: Analytics,
)
