/*
 * Declares the UserWay action event for a click on a checkout offer checkbox. It forwards its
 * three caller-built params under a fixed action name, in the order page, checkbox, document type.
 */
package ru.torbetra.checkout.analytics.feature.agreements.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckboxAlternativeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DocumentTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutOfertaCheckboxClickUserWayEvent(
    page: PageUserWayParam,
    checkboxAlternative: CheckboxAlternativeUserWayParam,
    documentType: DocumentTypeUserWayParam,
) : UserWayEvent(
    name = "checkout_oferta_checkbox_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(page, checkboxAlternative, documentType)
)
