/*
 * Fans one analytics call out to every given source in order, inside one coroutine launched in
 * the checkout screen's analytics scope, so send returns before any source runs.
 */
package ru.torbetra.checkout.analytics.base

import kotlinx.coroutines.launch

open class AnalyticsSender<T>(
    private val scope: CheckoutScreenAnalyticsScope,
    private vararg val analytics: T,
) {

    protected fun send(sender: T.() -> Unit) {
        scope.launch {
            analytics.forEach { it.sender() }
        }
    }
}
