/*
 * Turns payment-notification callbacks into UserWay events and sends them through the tracker. A
 * shown notification becomes a SPECIAL event, and both close and action clicks become ACTION
 * events. Every event carries the page parameter built from config.fromScreen, followed by the
 * notification's own name and params.
 */
package ru.torbetra.checkout.analytics.mtp_notification.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.mtp_notification.MtpNotificationAnalytics
import ru.torbetra.checkout.analytics.mtp_notification.userway.event.MtpNotificationUserWayEvent
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenConfig
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
class MtpNotificationAnalyticsUserWaySource @Inject constructor(
  private val tracker: UserWayAnalyticsTracker,
  private val config: MtpNotificationScreenConfig,
) : MtpNotificationAnalytics {

  /**
   * Built lazily on the first event from the injected config, then reused for every later event of
   * this screen-scoped instance.
   */
  private val pageParam: PageUserWayParam by lazy { PageUserWayParam.create(config.fromScreen) }

  override fun onShown(data: MtpConfig.Notification.AnalyticsEvent) {
    tracker.send(
      MtpNotificationUserWayEvent(
        name = data.name,
        type = EventType.UserWay.Type.SPECIAL,
        page = pageParam,
        extraParams = data.params
      )
    )
  }

  /**
   * Close and action clicks share sendAction, so their events differ only by the name and params
   * in data.
   */
  override fun onCloseClick(data: MtpConfig.Notification.AnalyticsEvent) {
    sendAction(data)
  }

  override fun onActionClick(data: MtpConfig.Notification.AnalyticsEvent) {
    sendAction(data)
  }

  private fun sendAction(data: MtpConfig.Notification.AnalyticsEvent) {
    tracker.send(
      MtpNotificationUserWayEvent(
        name = data.name,
        type = EventType.UserWay.Type.ACTION,
        page = pageParam,
        extraParams = data.params
      )
    )
  }

}
