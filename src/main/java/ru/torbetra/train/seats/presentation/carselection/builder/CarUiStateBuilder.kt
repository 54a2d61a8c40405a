/*
 * Builds the flat list the car list shows. For each service package, in the given order, it adds a
 * separator with the package name followed by that package's sorted cars, each mapped to a card. A
 * package without cars adds nothing, and a car whose package is not in the list is dropped.
 */
package ru.torbetra.train.seats.presentation.carselection.builder

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.icon.Icon
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeConfig
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Car
import ru.torbetra.train.seats.domain.models.ServicePackage
import ru.torbetra.train.seats.presentation.carselection.state.TypedCarsUiState
import ru.torbetra.train.seats.presentation.common.builder.AvailableSeatsFormatter
import ru.torbetra.train.seats.presentation.common.builder.CarTypeWithServiceClassFormatter
import ru.torbetra.train.seats.presentation.common.builder.ServicesListMapper
import ru.torbetra.train.seats.presentation.common.builder.getIcon

@ScreenScope
class CarUiStateBuilder @Inject internal constructor(
    private val carTypeWithServiceClassFormatter: CarTypeWithServiceClassFormatter,
    private val availableSeatsFormatter: AvailableSeatsFormatter,
    private val priceIntervalFormatter: PriceIntervalFormatter,
    private val servicesListMapper: ServicesListMapper,
) {
    @Suppress("MagicNumber")
    fun build(cars: List<Car>, servicePackages: List<ServicePackage>): ImmutableList<TypedCarsUiState> {
        return buildImmutableList {
            // Grouping is keyed by package equality, so a car appears only if its servicePackage
            // equals one of the passed packages.
            val carsByServicePackage = cars.groupBy { it.servicePackage }
            servicePackages.forEach { servicePackage ->
                val sortedCars: List<Car> = carsByServicePackage[servicePackage].orEmpty().sortedWith(
                    compareBy<Car> {
                        // Cars are ordered by the position of their service class in the package's
                        // class list. A class missing from that list gives -1, so it sorts ahead
                        // of every listed class.
                        servicePackage.serviceClasses.indexOf(it.serviceClass)
                    }.thenBy {
                        // Within one class, numeric car numbers sort by value, so "2" comes before
                        // "10", and non-numeric numbers go last.
                        it.number.toIntOrNull() ?: Int.MAX_VALUE
                    }
                )

                val carsUiState = buildImmutableList<TypedCarsUiState.CarUiState> {
                    sortedCars.forEach { car ->
                        add(mapToUiState(car))
                    }
                }

                // The separator is added only when the package has cars, so no empty header
                // appears.
                if (carsUiState.isNotEmpty()) {
                    add(
                        element = TypedCarsUiState.Separator(
                            id = servicePackage.id.toString(),
                            title = PlainText(servicePackage.name.value),
                        ),
                    )
                }

                addAll(elements = carsUiState)
            }
        }
    }

    private fun mapToUiState(car: Car) = TypedCarsUiState.CarUiState(
        id = car.id,
        serviceClassHash = car.seatGroups.first().serviceClass.id,
        number = TextResource(R.string.cs_car, car.number),
        carrierName = car.carrier?.name.takeIf { !it.isNullOrEmpty() }?.let { PlainText(it) },
        carTypeWithService = carTypeWithServiceClassFormatter.format(car),
        availableSeats = availableSeatsFormatter.format(car),
        price = priceIntervalFormatter.format(car.minPriceOfAdultApplications, car.maxPriceOfAdultApplications),
        services = servicesListMapper.sort(car.allServices)
            .mapNotNull { it.getIcon() }
            .take(MAX_SERVICE_COUNT)
            .toPersistentList(),
        minischeme = car.minischeme?.let {
            // The car list has no seat data, so the minischeme is built from the car's scheme with
            // empty seat and selection lists.
            SeatsMinischemeConfig(
                it,
                selectedLevels = emptyList(),
                selectedSeats = emptyList(),
            )
        },
    )

    /**
     * Предел доп услуг для отображения
     */
    private companion object {
        const val MAX_SERVICE_COUNT = 6
    }
}
