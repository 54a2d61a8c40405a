/*
 * Extensions that read order details out of a BookingResult. The hash and passenger count come
 * only from the first leg of bookOrderResult. Price data combines both legs.
 */
package ru.torbetra.train.wizard.mvp.main.order.confirmation

import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.book.order.BookOrderResult
import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.getDefaultPriceData
import ru.torbetra.train.core.utils.merge

internal fun BookingResult.getOrderHash(): String {
    return bookOrderResult.first
        .data
        .bookingResult
        .order.hash
}

/**
 * Returns 0.0 when neither leg yields price data or that data has no full price.
 */
internal fun BookingResult.getPurchaseAmount(): Double {
    return getOrderPriceData()?.fullPrice?.amount ?: 0.0
}

internal fun BookingResult.getPassengerCount(): Int {
    return bookOrderResult.first
        .data
        .bookingResult
        .order
        .passengersData
        .size
}

internal fun BookingResult.getOrderPriceData(): OrderPriceData? =
    bookOrderResult.map { it.data.bookingResult.priceMap }.getDefaultPriceData()

/**
 * Takes each leg's default price data. When the first leg has some, it is merged with the second
 * leg's data. Otherwise the second leg's data is returned, which is null if neither leg has any.
 * The second leg's data is also returned if the merge gives null.
 */
private fun TransferPair<List<BookOrderResult.KeyValuePriceData>>.getDefaultPriceData(): OrderPriceData? {
    val firstResult = first.getDefaultPriceData()
    val secondResult = second.getDefaultPriceData()

    return firstResult?.merge(secondResult) ?: secondResult
}
