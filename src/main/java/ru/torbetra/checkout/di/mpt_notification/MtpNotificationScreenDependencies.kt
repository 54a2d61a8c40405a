/*
 * Gathers, through constructor injection, the outer objects that the MTP notification screen graph
 * needs. As a component dependency, each public property here becomes a binding inside that graph,
 * so nothing else has to be declared for them.
 */
package ru.torbetra.checkout.di.mpt_notification

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenInput
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal class MtpNotificationScreenDependencies @Inject constructor(
    val io: SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>,
    val analytics: Analytics,
    val analyticParamsProvider: AnalyticParamsProvider,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider
)
