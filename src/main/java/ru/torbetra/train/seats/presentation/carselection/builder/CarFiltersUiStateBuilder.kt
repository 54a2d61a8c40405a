/*
 * Turns a train's service packages into filter items, one per package in the train's own order.
 * Each item carries the total seats and the adult price range of that package's cars. The result
 * is null when there is nothing to choose between.
 */
package ru.torbetra.train.seats.presentation.carselection.builder

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Train
import ru.torbetra.train.seats.presentation.carselection.state.CarFilterUiState

@ScreenScope
class CarFiltersUiStateBuilder @Inject internal constructor(
    private val priceIntervalFormatter: PriceIntervalFormatter,
) {
    fun build(train: Train): ImmutableList<CarFilterUiState>? {
        // With zero or one package there is nothing to filter by, so callers get null rather than
        // an empty or one-item list.
        if (train.servicePackages.size <= 1) {
            return null
        }

        return buildList {
            train.servicePackages.mapTo(this) { servicePackage ->
                val cars = train.carsByServicePackage(servicePackage)
                val seatsCount = cars.sumOf { it.seatsCount }
                // minOf and maxOf throw on an empty list, so every package must have at least one
                // car. For example, cars priced 1500–2000 and 1200–1800 give a range of 1200 to
                // 2000.
                val priceFrom = cars.minOf { it.minPriceOfAdultApplications }
                val priceTo = cars.maxOf { it.maxPriceOfAdultApplications }

                CarFilterUiState(
                    id = servicePackage.id,
                    name = PlainText(servicePackage.name.value),
                    seatsCount = PluralTextResource(
                        id = R.plurals.cs_car_type_seats,
                        quantity = seatsCount,
                        seatsCount
                    ),
                    prices = priceIntervalFormatter.format(priceFrom, priceTo),
                    isSelected = false,
                )
            }
        }.toImmutableList()
    }
}
