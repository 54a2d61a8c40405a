/*
 * Provides a lazily created per-thread DecimalFormat that prints exactly one fractional digit with
 * a comma separator. The result does not depend on the device locale.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Holds the ThreadLocal once it has been created, so later reads of decimalFormat reuse the same
 * ThreadLocal instead of creating new ones.
 */
private var _decimalFormat: ThreadLocal<DecimalFormat>? = null

// DecimalFormat is not thread-safe, so each thread gets its own instance.
internal val decimalFormat: ThreadLocal<DecimalFormat>
    get() {
        // The first read creates the ThreadLocal and stores it. After that, each thread gets its
        // own formatter from initialValue on its first get().
        return _decimalFormat ?: object : ThreadLocal<DecimalFormat>() {

            // Locale.ROOT fixes the other symbols, and the pattern "0.0" always keeps a leading
            // digit and one decimal, so 7 is printed as "7,0".
            override fun initialValue(): DecimalFormat {
                return DecimalFormatSymbols
                    .getInstance(Locale.ROOT)
                    .also { it.decimalSeparator = ',' }
                    .let { symbols -> DecimalFormat("0.0", symbols) }
            }
        }.also { _decimalFormat = it }
    }
