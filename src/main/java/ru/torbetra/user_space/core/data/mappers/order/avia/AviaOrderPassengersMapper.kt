/*
 * Turns each voyager of an avia order pack into an AviaPassengerInfo, keeping their order, and
 * hands name, main document, vouchers and tickets to other mappers. The whole pack is passed to
 * AviaOrderDocumentsMapper along with each voyager's list, so that mapper sees order-level data
 * next to the voyager's own documents.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDate

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.FullNameMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PassengerDocumentInfoMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaPassengerInfo

@Singleton
internal class AviaOrderPassengersMapper @Inject constructor(
    private val aviaOrderDocumentsMapper: AviaOrderDocumentsMapper,
    private val passengerDocumentInfoMapper: PassengerDocumentInfoMapper,
    private val fullNameMapper: FullNameMapper
) {

    /**
     * A date of birth that LocalDate.parse cannot read as ISO yyyy-MM-dd, such as 17.05.1990,
     * becomes null instead of failing the order. The voyager's isActive is used only when the raw
     * status is exactly confirmed; in any other status, for example finished, every passenger
     * counts as active.
     */
    fun map(orderPackApiModel: AviaOrderPackApiModel): NonEmptyList<AviaPassengerInfo>? = orderPackApiModel.voyagers
        .map { voyager ->
            AviaPassengerInfo(
                passengerName = fullNameMapper.map(voyager.fullName),
                birthDateInfo = runCatching { LocalDate.parse(voyager.dateOfBirth) }.getOrNull(),
                documentInfo = passengerDocumentInfoMapper.map(voyager.document),
                vouchers = aviaOrderDocumentsMapper.map(
                    orderPackApiModel = orderPackApiModel,
                    apiDocuments = voyager.vouchers
                ),
                itineraryTickets = aviaOrderDocumentsMapper.map(
                    orderPackApiModel = orderPackApiModel,
                    apiDocuments = voyager.itineraryTickets
                ),
                isActive = when (orderPackApiModel.status) {
                    "confirmed" -> voyager.isActive

                    else -> true
                }
            )
        }
        .toNonEmptyListOrNull()
}
