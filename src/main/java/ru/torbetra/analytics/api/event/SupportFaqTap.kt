/*
 * Records the support_faq_click action with the product as a typed AnalyticsParam.String built
 * from product.toParamValue(), through addParametersMap instead of the untyped map used elsewhere.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class SupportFaqTap(
   product: Product,
) : BaseUserWayEvent(
   eventName = "support_faq_click",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMap(
         params = mapOf(
            "product" to AnalyticsParam.String(product.toParamValue())
         )
      )
   }
}
