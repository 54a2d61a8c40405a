/*
 * Contract for producing the TrainPreorderWebData used for orders.
 */
package ru.torbetra.orders.domain

interface OrdersCookiesBuilder {
    fun getOrdersWebData(): TrainPreorderWebData
}
