/*
 * Shorthand type checks telling whether a calendar config product or a foundation Product is the
 * hotels or transport variant.
 */
package ru.torbetra.newcalendar.extensions

import ru.torbetra.foundation.models.Product
import ru.torbetra.newcalendar.CalendarConfig

internal val CalendarConfig.Product.isHotels: Boolean
    get() = this is CalendarConfig.Product.Hotels

internal val CalendarConfig.Product.isTransport: Boolean
    get() = this is CalendarConfig.Product.Transport

internal val Product.isHotels: Boolean
    get() = this is Product.Hotels

/** The app-wide product that the calendar's product stands for; Any stands for none. */
internal val CalendarConfig.Product.foundationProduct: Product?
    get() = when (this) {
        is CalendarConfig.Product.Transport -> transport
        is CalendarConfig.Product.Hotels -> Product.Hotels
        is CalendarConfig.Product.Any -> null
    }
