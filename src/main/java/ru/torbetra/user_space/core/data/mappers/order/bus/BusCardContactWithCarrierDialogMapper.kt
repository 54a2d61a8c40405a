/*
 * Builds the optional contact-with-carrier dialog for a bus order card from the route's segments.
 * map turns each segment that has a carrier into one CarrierInfo through mapCarrierInfo and gives
 * the same order creation time to every entry. It returns no dialog at all when no segment yields
 * an entry. The injected date-time mapper is the only shared dependency, and it is used once per
 * kept segment.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusCarrierApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusRouteApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard

@Singleton
class BusCardContactWithCarrierDialogMapper @Inject constructor(
    private val dateTimeMapper: DateTimeWithLocalTimeZoneMapper,
) {
    fun map(
        model: BusRouteApiModel,
        createdAt: String,
    ): BusCard.ContactWithCarrierDialog? {
        // Segments are dropped in two places: here when carrier is null, and in mapCarrierInfo
        // when the carrier name gives null. If every segment is dropped, toNonEmptyListOrNull
        // gives null and the whole dialog is null. For example, three segments with only one named
        // carrier give a one-entry dialog.
        val carrierInfoList = model.segments
            .mapNotNull { segment ->
                segment.carrier?.let {
                    mapCarrierInfo(
                        carrier = it,
                        departureName = segment.departureName,
                        arrivalName = segment.arrivalName,
                        ticketNumbers = segment.ticketNumbers,
                        createdAt = createdAt,
                    )
                }
            }
            .toNonEmptyListOrNull()
            ?: return null

        return BusCard.ContactWithCarrierDialog(carrierInfoList)
    }

    /**
     * The carrier name is the only required field. The other contact fields and the ticket numbers
     * stay optional, and ticket numbers are filtered one by one through getNonEmptyOrNull before
     * the list is built.
     */
    private fun mapCarrierInfo(
        carrier: BusCarrierApiModel,
        departureName: String?,
        arrivalName: String?,
        ticketNumbers: List<String>,
        createdAt: String,
    ): BusCard.ContactWithCarrierDialog.CarrierInfo? =
        carrier.name.getNonEmptyOrNull()?.let { name ->
            BusCard.ContactWithCarrierDialog.CarrierInfo(
                departureLocalityName = departureName.orEmpty(),
                arrivalLocalityName = arrivalName.orEmpty(),
                name = name,
                workingHours = carrier.workingHours?.getNonEmptyOrNull(),
                email = carrier.email?.getNonEmptyOrNull(),
                phone = carrier.phone?.getNonEmptyOrNull(),
                createdAtDateTime = dateTimeMapper.map(createdAt),
                ticketNumbers = ticketNumbers
                    .mapNotNull { it.getNonEmptyOrNull() }
                    .toNonEmptyListOrNull(),
            )
        }

}
