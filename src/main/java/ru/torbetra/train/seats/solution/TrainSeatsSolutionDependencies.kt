/*
 * Bundles what the host app supplies to the train-seats solution: an HTTP client factory, server
 * type, locale, analytics and a callback that receives each TrainSeatsOutput.
 */
package ru.torbetra.train.seats.solution

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

class TrainSeatsSolutionDependencies(
    val okHttpClientFactory: OkHttpClientFactory,
    val serverTypeProvider: FoundationServerTypeProvider,
    val trainSeatsOutputHandler: (TrainSeatsOutput) -> Unit,
    val localeProvider: LocaleProvider,
    val analytics: Analytics
)
