/*
 * Builds the about-car card state from a Car. The services are ordered by ServicesListMapper,
 * narrowed to those that have an icon and split into two columns. CarTypeWithServiceClassFormatter
 * supplies the car type text, while the carrier name and the online registration flag are passed
 * through. The builder keeps no state between calls, so build can run once for each car.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder

import javax.inject.Inject

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.domain.models.Car
import ru.torbetra.train.seats.domain.models.Service
import ru.torbetra.train.seats.presentation.common.builder.CarTypeWithServiceClassFormatter
import ru.torbetra.train.seats.presentation.common.builder.ServicesListMapper
import ru.torbetra.train.seats.presentation.common.builder.getIcon
import ru.torbetra.train.seats.presentation.seatsselection.state.AboutCardUiState

@ScreenScope
internal class AboutCardUiStateBuilder @Inject constructor(
    private val carTypeWithServiceClassFormatter: CarTypeWithServiceClassFormatter,
    private val servicesListMapper: ServicesListMapper
) {
    /**
     * An empty carrier name counts as missing. carrierName is therefore null when the carrier is
     * absent, when its name is absent, and when the name is an empty string.
     */
    fun build(
        car: Car,
        isOnlineRegistrationAvailable: Boolean
    ): AboutCardUiState {
        // Indices are taken after services without an icon are dropped, which keeps the columns
        // balanced. For example, five shown services get indices 0 to 4: 0, 2 and 4 go to the
        // first column and 1 and 3 to the second. Each column keeps the mapper's order.
        return servicesListMapper.sort(car.allServices)
            .mapNotNull(::mapToUiState)
            .withIndex()
            // services alternate between the two columns
            .partition { it.index.isEven }
            .let { (firstColumn, secondColumn) ->
                val carrierName: TextUiModel? = car.carrier?.name
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { PlainText(it) }
                AboutCardUiState(
                    null,
                    carrier = carrierName,
                    carType = carTypeWithServiceClassFormatter.format(car),
                    firstColumnServices = firstColumn
                        .mapTo(immutableListBuilder<AboutCardUiState.ServiceLabelUiState>()) { it.value }
                        .build(),
                    secondColumnServices = secondColumn
                        .mapTo(immutableListBuilder<AboutCardUiState.ServiceLabelUiState>()) { it.value }
                        .build(),
                    isOnlineRegistrationAvailable = isOnlineRegistrationAvailable
                )
            }
    }

    /**
     * Returns null when the service has no icon, which removes it from the card. Otherwise the
     * label is the service description as plain text.
     */
    private fun mapToUiState(service: Service): AboutCardUiState.ServiceLabelUiState? {
        return service.getIcon()
            ?.let { icon ->
                AboutCardUiState.ServiceLabelUiState(
                    icon = icon,
                    name = PlainText(service.description),
                )
            }
    }

    private val Int.isEven: Boolean
        get() = this % 2 == 0
}
