/*
 * Shorthand that wraps a CloseElement in its element-name analytics parameter.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params

internal fun CloseElement.asUserWayParam() = CloseElementNameUserWayParam(this)
