/*
 * Gathers the services the detailed-info screen takes from the outer graph into one object, whose
 * constructor Dagger fills from the enclosing scope.
 */
package ru.torbetra.checkout.di.detailed_info

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * Used as a component dependency, so each public property's getter becomes a binding that the
 * screen graph can inject, and a service added here becomes injectable there.
 */
internal class DetailedInfoScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val analyticParamsProvider: AnalyticParamsProvider,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider,
    val localeProvider: LocaleProvider,
    val inputOutput: SolutionScreenInputOutput<Any, Any>,
)
