/*
 * Maps the departure and arrival of a bus route into route-point info with an optional map dialog.
 * Both public methods hand the route point itself to the shared CardRoutePointInfoMapper and build
 * the dialog with the same private helper from coordinates and address. The arrival variant also
 * passes the departure model along.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.general.ArrivalInfoApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DepartureInfoApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.CardRoutePointInfoMapper
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Location

@Singleton
class BusCardRoutePointInfoMapper @Inject constructor(
    private val flightPartMapper: CardRoutePointInfoMapper,
) {
    fun mapDepartureRoutePointInfo(model: DepartureInfoApiModel): BusCard.BusRoutePointInfo =
        BusCard.BusRoutePointInfo(
            routePointInfo = flightPartMapper.mapDepartureRoutePoint(model),
            dialog = mapDialog(
                latitude = model.latitude,
                longitude = model.longitude,
                address = model.address,
            ),
        )

    /**
     * The departure model is passed only to the route-point mapper. The dialog uses the arrival's
     * own coordinates and address.
     */
    fun mapArrivalRoutePointInfo(
        model: ArrivalInfoApiModel,
        departureModel: DepartureInfoApiModel
    ): BusCard.BusRoutePointInfo =
        BusCard.BusRoutePointInfo(
            routePointInfo = flightPartMapper.mapArrivalRoutePoint(model, departureModel),
            dialog = mapDialog(
                latitude = model.latitude,
                longitude = model.longitude,
                address = model.address,
            ),
        )

    private fun mapDialog(
        latitude: Double?,
        longitude: Double?,
        address: String?,
    ): BusCard.BusRoutePointInfo.Dialog? {
        // Branch order matters: a location is built only when both coordinates are present, so
        // having just one coordinate counts as having none. For example, latitude 55.7, longitude
        // null and address "A" give a dialog with a null location and the address filtered through
        // getNonEmptyOrNull. With no coordinates and a null address there is no dialog.
        return when {
            latitude != null && longitude != null -> {
                BusCard.BusRoutePointInfo.Dialog(
                    Location(
                        latitude = latitude,
                        longitude = longitude,
                    ),
                    address?.getNonEmptyOrNull()
                )
            }

            address != null -> BusCard.BusRoutePointInfo.Dialog(null, address.getNonEmptyOrNull())
            else -> null
        }
    }
}
