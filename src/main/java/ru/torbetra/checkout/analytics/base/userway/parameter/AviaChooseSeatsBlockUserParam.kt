/*
 * Fixed block parameter that marks the avia seat choice block in analytics.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal data object AviaChooseSeatsBlockUserParam : BlockUserWayParam("avia_choose_seats".getAnalyticsParam())
