/*
 * Turns a Boolean into the expand-button parameter: true gives EXPAND and false gives HIDE.
 */
package ru.torbetra.user_space.analytics.userway.param

internal fun Boolean.asUserWayBlockExpandType(): OrderBlockExpandTypeUserWayParam {
    return if (this) {
        OrderBlockExpandTypeUserWayParam.EXPAND
    } else {
        OrderBlockExpandTypeUserWayParam.HIDE
    }
}
