/*
 * Builds the passengers card with one text block per passenger, in list order.
 * buildPassengersDataUiState makes each title from the passenger's names. For the body it calls
 * buildPassengerDetailedData, which joins the seat and laundry details into one line and adds the
 * birth date and the document line from buildPassportData. The seats list and the laundry flag are
 * shared by every passenger.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.core.api.common.SeatsDataItem
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.IconWithHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.MultilineTextBlockWithTitleUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TextCardWithHeaderUiState

// A file-private dash constant for a middle name that is absent.
private const val EMPTY_MIDDLE_NAME = "-"

class PassengersDataStateBuilder @Inject constructor() {

    fun buildPassengersDataUiState(
        passengersData: List<OrderPassengerItemData>,
        seatsData: List<SeatsDataItem>,
        isLaundryIncluded: Boolean?,
    ): TextCardWithHeaderUiState {
        val icon = IconWithHeaderUiState.Passengers()
        // Only the last block has showDivider false, so separators appear between passengers but
        // not after the final one. With three passengers, indexes 0 and 1 get dividers and index 2
        // does not.
        val passengers = passengersData.mapIndexed { index, passengerData ->
            val passengerName = PlainText(buildString {
                append("${passengerData.lastName} ${passengerData.firstName}")

                // A middle name that is exactly "-" is not appended, so the title is then just the
                // last and first name.
                if (passengerData.middleName != EMPTY_MIDDLE_NAME) {
                    append(" ${passengerData.middleName}")
                }
            })

            MultilineTextBlockWithTitleUiState(
                mainLine = passengerName,
                additionalLines = buildPassengerDetailedData(
                    passengersData, passengerData.id, seatsData, isLaundryIncluded
                ),
                isWithDivider = index != passengersData.lastIndex
            )
        }
        return TextCardWithHeaderUiState(
            header = icon,
            descriptionBlocks = passengers.toNonEmptyList()
        )
    }

    private fun buildPassengerDetailedData(
        passengersData: List<OrderPassengerItemData>,
        passengerId: String,
        seatsData: List<SeatsDataItem>,
        isLaundryIncluded: Boolean?,
    ): NonEmptyList<TextUiModel> {
        // The passenger is looked up again by id in the same list. With duplicate ids, the first
        // passenger carrying that id supplies the details for every block that has the id.
        val passengerData = passengersData.first { it.id == passengerId }

        // A null or empty orderedSeat drops the whole seat line. No seat number, level or laundry
        // text is shown for that passenger.
        val orderedSeatText = if (!passengerData.orderedSeat.isNullOrEmpty()) {
            val seatNumber = TextResource(R.string.pr_tickets_seat_template_no_comma, passengerData.orderedSeat)
            // The level is found by matching the seat number in seatsData. A seat missing from the
            // list gives no level text. Any level other than TOP is shown as the bottom level.
            val seatType = seatsData.firstOrNull { it.number == passengerData.orderedSeat }?.level
                ?.let { level ->
                    TextResource(
                        if (level == LevelType.TOP) R.string.pr_tickets_top_level else R.string.pr_tickets_bottom_level
                    )
                }

            // The comma before the level exists only when the level does, so a missing level
            // leaves no stray separator.
            val seatTypeDivider = seatType?.let { TextResource(R.string.pr_comma_separator) }

            // A null flag omits the laundry text. True and false each pick their own string.
            val laundryIncluded = isLaundryIncluded?.let {
                if (it) {
                    TextResource(R.string.pr_tickets_laundry_included)
                } else {
                    TextResource(R.string.pr_tickets_laundry_not_included)
                }
            }
            // Like the seat divider, this comma appears only when a laundry text follows it.
            val laundryIncludedDivider = laundryIncluded?.let { TextResource(R.string.pr_comma_separator) }

            // Nulls are dropped before joining. For seat "12", level TOP and laundry true, the
            // parts are seat number, comma, top level, comma, laundry included. If the seat is
            // missing from seatsData and the laundry flag is null, only the seat number remains.
            listOfNotNull(
                seatNumber,
                seatTypeDivider,
                seatType,
                laundryIncludedDivider,
                laundryIncluded
            )
                .let { CompositeText(*it.toTypedArray()) }
        } else {
            null
        }

        // The birth date is shown as the raw string, with no formatting.
        val birthDate = PlainText(passengerData.birthDate)

        val passportData = buildPassportData(passengerData.documentType, passengerData.documentNumber)

        // The birth date and the document line are never null, so this list always has at least
        // two entries, which keeps it non-empty.
        return listOfNotNull(orderedSeatText, birthDate, passportData).toNonEmptyList()
    }

    private fun buildPassportData(
        passengerDocumentType: PassengerDocumentType,
        documentNumber: String,
    ): TextUiModel {
        // Seven document types get their own template. Every other PassengerDocumentType value
        // uses the unknown-type template.
        val documentType = when (passengerDocumentType) {
            PassengerDocumentType.BIRTH_CERTIFICATE -> R.string.pr_tickets_doc_type_birth

            PassengerDocumentType.FOREIGN_DOCUMENT -> R.string.pr_tickets_doc_type_foreign

            PassengerDocumentType.INNER_PASSPORT -> R.string.pr_tickets_doc_type_inner

            PassengerDocumentType.MILITARY_DOC -> R.string.pr_tickets_doc_type_military

            PassengerDocumentType.DOCUMENT_MILITARY_OFFICER -> R.string.pr_tickets_doc_type_military_officer

            PassengerDocumentType.OUTER_PASSPORT -> R.string.pr_tickets_doc_type_outer

            PassengerDocumentType.SAILOR_DOC -> R.string.pr_tickets_doc_type_sailor

            else -> R.string.pr_tickets_doc_type_unknown
        }
        // The document number fills the chosen template as its argument.
        return TextResource(documentType, documentNumber)
    }

}
