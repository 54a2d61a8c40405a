/*
 * Turns one base ticket price into a total for a group of voyagers. The public Int overload wraps
 * the price in BigDecimal, the private overload sums one rounded share per voyager, and the result
 * goes back to Int. An empty list gives 0.
 */
package ru.torbetra.feed.core.features.transport.offers.data

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.foundation.models.getPassengerMultiplierForTrain

internal class TransportPriceRecalculator @Inject constructor() {

    /**
     * Each share is rounded before summing, so the total is already whole and toInt drops nothing.
     * Example: base 1001 with multiplier 0.5 gives 500.5, which rounds half-even to 500.
     */
    fun calculate(price: Int, voyagers: List<Voyager>) =
        calculate(BigDecimal(price), voyagers).toInt()

    // Sums the base price times each voyager's train multiplier, each part rounded to whole units
    private fun calculate(basePrice: BigDecimal, voyagers: List<Voyager>) = voyagers
        .map { ru.torbetra.foundation.models.Voyager(it.type, it.age) }
        .fold(BigDecimal.ZERO) { result, voyager ->
            val voyagerPrice = voyager.getPassengerMultiplierForTrain()
                .multiply(basePrice)
                .setScale(0, RoundingMode.HALF_EVEN)
            // Shares are added one at a time starting from zero, and each share is already
            // rounded.
            result + voyagerPrice
        }

}
