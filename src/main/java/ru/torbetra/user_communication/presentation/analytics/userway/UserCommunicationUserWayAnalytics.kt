/*
 * Builds and sends the concrete banner analytics events through the injected Analytics, with one
 * method per user action. Each method fixes an event name and a UserWay event type. The shown
 * event uses SPECIAL and the clicks use ACTION. Each also passes a parameter map keyed by the
 * shared banner-name constant. Calls are independent, and nothing is kept between them.
 */
package ru.torbetra.user_communication.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

class UserCommunicationUserWayAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    fun trackBannerShown(bannerName: String) {
        val event = "main_banner_shown"
        // Unlike every click event below, the shown event uses the SPECIAL UserWay type rather
        // than ACTION.
        val type = EventType.UserWay(EventType.UserWay.Type.SPECIAL)
        val params = mutableMapOf<String, String>()
        params[BANNER_NAME_PARAM] = bannerName

        analytics.send(
            event,
            type,
            params
        )
    }

    fun trackBannerBtnClick(bannerName: String, position: PositionAnalyticsEventParam) {
        val event = "main_banner_button_click"
        val type = EventType.UserWay(EventType.UserWay.Type.ACTION)
        // Button click is the only event with a second parameter, and the position is sent as the
        // string form of its analyticsPosition.
        val params = mapOf(
            BANNER_NAME_PARAM to bannerName,
            "position" to position.analyticsPosition.toString()
        )

        analytics.send(
            event,
            type,
            params
        )
    }

    fun trackBannerClosed(bannerName: String) {
        val event = "main_banner_close_click"
        val type = EventType.UserWay(EventType.UserWay.Type.ACTION)
        val params = mutableMapOf<String, String>()
        params[BANNER_NAME_PARAM] = bannerName

        analytics.send(
            event,
            type,
            params
        )
    }

    fun trackBannerExpanded(bannerName: String) {
        val event = "main_banner_open_info_click"
        val type = EventType.UserWay(EventType.UserWay.Type.ACTION)
        val params = mutableMapOf<String, String>()
        params[BANNER_NAME_PARAM] = bannerName

        analytics.send(
            event,
            type,
            params
        )
    }

    fun trackBannerCollapsed(bannerName: String) {
        val event = "main_banner_hide_info_click"
        val type = EventType.UserWay(EventType.UserWay.Type.ACTION)
        val params = mutableMapOf<String, String>()
        params[BANNER_NAME_PARAM] = bannerName

        analytics.send(
            event,
            type,
            params
        )
    }

    private companion object {
        /**
         * This is the shared banner-name key for all five events, so changing it changes every
         * payload at once.
         */
        const val BANNER_NAME_PARAM = "banner_name"
    }
}
