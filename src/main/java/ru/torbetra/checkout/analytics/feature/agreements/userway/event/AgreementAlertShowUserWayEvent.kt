/*
 * Defines the UserWay alert event sent when a required agreement is not accepted. Callers supply
 * the page and document type, while the alert type, error id and field name are fixed.
 */
package ru.torbetra.checkout.analytics.feature.agreements.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AlertTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DocumentTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ErrorIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.FieldNameUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class AgreementAlertShowUserWayEvent(
    page: PageUserWayParam,
    documentType: DocumentTypeUserWayParam,
) : UserWayEvent(
    name = "checkout_alert_show",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOf(
        page,
        documentType,
        alertType,
        errorId,
        fieldName
    )
) {
    /**
     * Companion values are built once and shared by every instance, so all agreement alerts report
     * the same blocking type, error id and field.
     */
    private companion object {
        private val alertType = AlertTypeUserWayParam.BLOCKING
        private val errorId = ErrorIdUserWayParam(
            value = "nam_neobkhodimo_vashe_soglasie".getAnalyticsParam()
        )
        /**
         * The field name is built from a one-element array, which gives a single field named
         * agreement.
         */
        private val fieldName = FieldNameUserWayParam.create(
            fieldNames = arrayOf("agreement").getAnalyticsParam()
        )
    }
}
