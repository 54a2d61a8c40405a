/*
 * Converts the common-model cancel screen place into the user-way enum entry that has the same
 * name, one to one.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticCancelOrderScreenPlace

internal fun AnalyticCancelOrderScreenPlace.asUserWayCancelOrderPage(): CancelOrderScreenPlaceUserWayParam {
    // This when has no else and must be exhaustive, so a new AnalyticCancelOrderScreenPlace entry
    // fails compilation until it gets a branch here.
    return when (this) {
        AnalyticCancelOrderScreenPlace.CONTACT_CENTER_CANCEL -> CancelOrderScreenPlaceUserWayParam.CONTACT_CENTER_CANCEL
        AnalyticCancelOrderScreenPlace.CHOICE_REASON -> CancelOrderScreenPlaceUserWayParam.CHOICE_REASON
        AnalyticCancelOrderScreenPlace.AUTO_CANCEL -> CancelOrderScreenPlaceUserWayParam.AUTO_CANCEL
        AnalyticCancelOrderScreenPlace.MANAGE_ORDER -> CancelOrderScreenPlaceUserWayParam.MANAGE_ORDER
    }
}
