/*
 * Lets an analytics class fire its sends without waiting: sendOnBackground starts the block as a
 * new coroutine in analyticsScope.
 */
package ru.torbetra.checkout.analytics.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal interface CheckoutScreenAnalyticsBackgroundSender {

    val analyticsScope: CheckoutScreenAnalyticsScope

    fun sendOnBackground(block: suspend CoroutineScope.() -> Unit) {
        analyticsScope.launch(block = block)
    }
}
