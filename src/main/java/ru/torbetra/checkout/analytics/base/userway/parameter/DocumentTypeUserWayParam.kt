/*
 * Wraps a string document type as a user-way event param under the key document_type.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class DocumentTypeUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Param {

    override val key = "document_type"
}
