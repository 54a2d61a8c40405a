/*
 * Turns the voyagers of a bus order pack into domain passenger records, handing name and document
 * conversion to the shared general mappers and parsing the date of birth here. The pack's status
 * string is read for each voyager to set the ticket confirmation flag. An order with no voyagers
 * yields null rather than an empty list.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDate

import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.FullNameMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PassengerDocumentInfoMapper
import ru.torbetra.user_space.core.domain.model.order.bus.BusPassengerInfo

@Singleton
class BusOrderPassengersMapper @Inject constructor(
    private val fullNameMapper: FullNameMapper,
    private val passengerDocumentInfoMapper: PassengerDocumentInfoMapper
) {

    /**
     * Passengers keep the voyagers' order and none is dropped, so a voyager whose date of birth
     * cannot be parsed still produces an entry with a null date.
     */
    fun map(orderPackApiModel: BusOrderPackApiModel): NonEmptyList<BusPassengerInfo>? {
        return orderPackApiModel.voyagers
            .map { voyagerApiModel ->
                BusPassengerInfo(
                    passengerName = fullNameMapper.map(voyagerApiModel.fullName),
                    // An unparsable date of birth becomes null
                    birthDateInfo = runCatching { LocalDate.parse(voyagerApiModel.dateOfBirth) }.getOrNull(),
                    documentInfo = passengerDocumentInfoMapper.map(voyagerApiModel.document),
                    seatsItemsInfo = voyagerApiModel.seatNumbersText.getNonEmptyOrNull(),
                    isActive = if (orderPackApiModel.status == "confirmed") {
                        // Only a pack whose status is exactly "confirmed" consults the voyager's
                        // hasActiveTickets flag. This is the same case-sensitive literal that
                        // BusOrderStatusMapper maps to CONFIRMED.
                        voyagerApiModel.hasActiveTickets
                    } else {
                        // Every other status, including ones unknown to BusOrderStatusMapper,
                        // marks the passenger's ticket flag as true.
                        true
                    }
                )
            }.toNonEmptyListOrNull()
    }

}
