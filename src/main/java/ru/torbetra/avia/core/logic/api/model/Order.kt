/*
 * Order whose fields start non-null, with empty lists and maps, an empty PaymentInfo and the epoch
 * instant, so a new Order can be read without null checks except for status and offerPackId.
 */
package ru.torbetra.avia.core.logic.api.model

import org.joda.time.DateTime
import ru.touchin.templates.logansquare.LoganSquareJsonModel
import ru.torbetra.avia.core.logic.api.model.enums.PaymentStatus

/** An avia order as the API gives it */
class Order : LoganSquareJsonModel() {
    var id: String = ""
    var number: String = ""
    var date: DateTime = DateTime(0)
    var status: PaymentStatus? = null
    var offerPackId: String? = null
    var routes: List<Route> = emptyList()
    var segments: List<Segment> = emptyList()
    var passengers: List<Passenger> = emptyList()
    var paymentInfo: PaymentInfo = PaymentInfo()
    var segmentConditionsTexts: Map<String, SegmentConditionsText> = emptyMap()
}
