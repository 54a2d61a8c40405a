/*
 * Adapts a notification analytics event to UserWayEvent. Its parameter list is the page parameter
 * first, then one parameter per extraParams entry, in the map's iteration order.
 */
package ru.torbetra.checkout.analytics.mtp_notification.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class MtpNotificationUserWayEvent(
  name: NonEmptyString,
  type: EventType.UserWay.Type,
  page: PageUserWayParam,
  extraParams: Map<NonEmptyString, AnalyticsParam>,
) : UserWayEvent(
  name = name.value,
  type = type,
  customParams = listOf(page) + extraParams.map(::InternalParam),
) {
  /**
   * Exposes a map entry as a Param: the key is unwrapped to its raw string and the value is passed
   * through unchanged.
   */
  private class InternalParam(entry: Map.Entry<NonEmptyString, AnalyticsParam>) : Param {
    override val key: String = entry.key.value
    override val value = entry.value
  }
}
