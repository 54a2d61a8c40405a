/*
 * Gathers what the info-details screen needs into one object: analytics, the analytic-params and
 * search-id providers, the dispatchers provider, and the input/output pair typed to
 * InfoDetailsScreenInput and InfoDetailsScreenOutput.
 */
package ru.torbetra.checkout.di.info_details

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenInput
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Dagger builds this through the constructor, so every argument must be bound in the injecting
 * component or the build fails.
 */
class InfoDetailsScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val analyticParamsProvider: AnalyticParamsProvider,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider,
    val inputOutput: SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>,
)
