/*
 * Turns banner-screen events into user-way analytics calls. Shown events are reported once per
 * banner in the view data, button clicks pass straight through with their position, and visibility
 * changes are narrowed to the close, collapse and expand transitions. All sending is delegated to
 * the injected UserCommunicationUserWayAnalytics, and the class keeps no state of its own.
 */
package ru.torbetra.user_communication.presentation.analytics

import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.user_communication.domain.model.Banner.VisibilityState
import ru.torbetra.user_communication.domain.model.Banner.VisibilityState.AlwaysVisible
import ru.torbetra.user_communication.domain.model.Banner.VisibilityState.Closeable
import ru.torbetra.user_communication.domain.model.Banner.VisibilityState.Collapsable
import ru.torbetra.user_communication.presentation.analytics.userway.UserCommunicationUserWayAnalytics
import ru.torbetra.user_communication.presentation.model.UserCommunicationViewData

class UserCommunicationAnalytics @Inject constructor(
    private val userWayAnalytics: UserCommunicationUserWayAnalytics
) {

    /**
     * Sends one shown event per banner item. An empty list sends nothing, and a repeated call
     * reports the same banners again.
     */
    fun trackShown(viewData: UserCommunicationViewData) {
        viewData.bannerViewItems
            .forEach { bannerViewItem ->
                userWayAnalytics.trackBannerShown(bannerViewItem.banner.name)
            }
    }

    fun trackBannerBtnClick(bannerName: String, position: PositionAnalyticsEventParam) {
        userWayAnalytics.trackBannerBtnClick(bannerName, position)
    }

    fun trackBannerVisibilityStateChanged(bannerName: String, newState: VisibilityState) {
        when (newState) {
            Closeable.Closed -> userWayAnalytics.trackBannerClosed(bannerName)
            Collapsable.Collapsed -> userWayAnalytics.trackBannerCollapsed(bannerName)
            Collapsable.Expanded -> userWayAnalytics.trackBannerExpanded(bannerName)
            // Reaching a visible state is not reported, so only the three transitions above
            // produce events.
            AlwaysVisible,
            Closeable.Visible -> Unit
        }
    }
}
