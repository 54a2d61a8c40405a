package ru.torbetra.foundation.feature.prices.calendar.data

import java.math.BigDecimal
import java.math.RoundingMode
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.getPassengerMultiplierForTrain

/**
 * Transport prices come for one adult; this gives the total for all the voyagers. On trains each
 * voyager pays their train share; elsewhere each voyager with a seat pays the full price and
 * infants ride free.
 */
internal class PriceRecalculator {

    fun recalculate(price: Double, product: Product.Transport, voyagers: List<Voyager>): Double {
        val multiplier = when (product) {
            Product.Transport.Train -> voyagers.fold(BigDecimal.ZERO) { sum, voyager ->
                sum + voyager.getPassengerMultiplierForTrain()
            }
            Product.Transport.Avia,
            Product.Transport.Bus -> BigDecimal(voyagers.count { it.type != PassengerType.INFANT })
        }
        return BigDecimal.valueOf(price).multiply(multiplier).setScale(0, RoundingMode.HALF_EVEN).toDouble()
    }
}
