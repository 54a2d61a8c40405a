/*
 * Turns a domain CommonError into the analytics error identifier, so UNKNOWN is reported as the
 * "smth_wrong" value.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.core.domain.model.order.result.CommonError

internal fun CommonError.asUserWayOrderErrorId(): OrderErrorIdUserWayParam {
    return when (this) {
        CommonError.UNKNOWN -> OrderErrorIdUserWayParam.SOMETHING_WRONG
        CommonError.NO_INTERNET -> OrderErrorIdUserWayParam.NO_INTERNET
    }
}
