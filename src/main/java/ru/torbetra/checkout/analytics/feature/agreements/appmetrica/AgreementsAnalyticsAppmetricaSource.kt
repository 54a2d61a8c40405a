/*
 * Maps agreement events onto the shared voyagers AppMetrica events. A checkbox tap becomes a
 * confirm tap carrying the checkbox state, and a missing-consent error becomes an alert show.
 */
package ru.torbetra.checkout.analytics.feature.agreements.appmetrica

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaAlertType
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaErrorCode
import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalytics
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersAlertShowAppMetricaEvent
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersConfirmTapAppMetricaEvent
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AgreementsAnalyticsAppmetricaSource @Inject constructor(
    private val analyticsTracker: AppMetricaAnalyticsTracker,
) : AgreementsAnalytics {
    /**
     * Only isAccepted reaches the event and the analytics name is not part of it, so taps on
     * different agreements look alike here.
     */
    override fun sendAgreementAcceptClickEvent(analyticsName: String, isAccepted: Boolean) {
        analyticsTracker.sendAppMetricaEvent(
            VoyagersConfirmTapAppMetricaEvent(isAccepted)
        )
    }

    override fun sendAgreementErrorShowEvent(analyticsName: String) {
        analyticsTracker.sendAppMetricaEvent(
            VoyagersAlertShowAppMetricaEvent(
                block = null,
                type = AppMetricaAlertType.AGREEMENTS,
                code = AppMetricaErrorCode.REQUIRED
            )
        )
    }
}
