/*
 * Builds UserWay events for agreement checkboxes on the current checkout screen. A click reports
 * the checkbox state and uses the agreement's analytics name as the document type. An error
 * reports an alert for the same document type. Both events share one page parameter derived from
 * the injected screen.
 */
package ru.torbetra.checkout.analytics.feature.agreements.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckboxAlternativeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DocumentTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalytics
import ru.torbetra.checkout.analytics.feature.agreements.userway.event.AgreementAlertShowUserWayEvent
import ru.torbetra.checkout.analytics.feature.agreements.userway.event.CheckoutOfertaCheckboxClickUserWayEvent
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@ScreenScope
internal class AgreementsAnalyticsUserWaySource @Inject constructor(
    screen: VisibleSource.Screen,
    private val analyticsTracker: UserWayAnalyticsTracker,
) : AgreementsAnalytics {
    /**
     * Created with Kotlin's lazy on the first event, then reused for every later event of this
     * screen-scoped instance.
     */
    private val pageParam by lazy { PageUserWayParam.create(screen) }

    override fun sendAgreementAcceptClickEvent(analyticsName: String, isAccepted: Boolean) {
        analyticsTracker.send(
            CheckoutOfertaCheckboxClickUserWayEvent(
                page = pageParam,
                checkboxAlternative = CheckboxAlternativeUserWayParam(
                    value = isAccepted.getAnalyticsParam()
                ),
                documentType = DocumentTypeUserWayParam(
                    value = analyticsName.getAnalyticsParam()
                )
            )
        )
    }

    /**
     * The alert event fills in its own alert type, error id and field name, so only the page and
     * document type are passed.
     */
    override fun sendAgreementErrorShowEvent(analyticsName: String) {
        analyticsTracker.send(
            AgreementAlertShowUserWayEvent(
                page = pageParam,
                documentType = DocumentTypeUserWayParam(
                    value = analyticsName.getAnalyticsParam()
                )
            )
        )
    }

}
