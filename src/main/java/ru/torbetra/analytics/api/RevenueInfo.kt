/*
 * Holds a revenue amount, its currency and the product it belongs to, as passed to Tracker
 * plugins.
 */
package ru.torbetra.analytics.api

import ru.torbetra.analytics.api.event.param.AnalyticProduct

data class RevenueInfo(
    /**
     * Доход
     */
    val revenue: Double,
    /**
     * Валюта дохода
     */
    val currency: String,
    /**
     * Данные о продукте
     */
    val product: AnalyticProduct
)
