/*
 * Reports a click that expands or collapses the order cost details, with isExpanded passed through
 * as given.
 */
package ru.torbetra.checkout.analytics.feature.order_price

interface OrderPriceAnalytics {
    fun sendCostDetailsExpandCollapseClickEvent(isExpanded: Boolean)
}
