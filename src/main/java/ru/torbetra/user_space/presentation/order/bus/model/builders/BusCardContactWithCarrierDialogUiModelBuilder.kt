/*
 * Builds the contact-with-carrier dialog model from a non-empty list of carriers, producing one
 * CarrierInfo item per carrier in input order. Each item wraps the carrier's name, optional
 * working hours, email and phone as plain text. It also carries a localized "order from" line with
 * the formatted creation time and optional ticket numbers. A route title is shown only when the
 * dialog holds more than one carrier. The order number is passed only into the email type.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.bus.model.BusCardUiModel
import ru.torbetra.user_space.presentation.order.general.builders.RouteNameLocalityUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.model.EmailUiModel
import ru.torbetra.user_space.presentation.order.general.model.PhoneUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusCardContactWithCarrierDialogUiModelBuilder @Inject constructor(
    private val routeNameLocalityUiModelBuilder: RouteNameLocalityUiModelBuilder,
    private val dateTimeFormatter: OrderDateTimeFormatter,
) {
    fun build(
        dialog: NonEmptyList<BusCard.ContactWithCarrierDialog.CarrierInfo>,
        orderNumber: String
    ): BusCardUiModel.ContactWithCarrierDialog {
        // mapTo into the immutable list builder keeps the carriers' original order; build then
        // freezes the list before it is wrapped in the dialog model.
        return dialog
            .mapTo(immutableListBuilder()) { carrier ->
                val carrierTitle = buildCarrierTitle(carrier, dialog.size)
                val carrierNameText = PlainText(carrier.name.value)
                val carrierWorkingHoursText = carrier.workingHours?.let { PlainText(it.value) }
                val emailUiModel = carrier.email?.let { email ->
                    EmailUiModel(
                        value = PlainText(email.value),
                        type = EmailUiModel.EmailType.Carrier(orderNumber = orderNumber)
                    )
                }
                // The same phone string is used for both the displayed text and the value, and no
                // phone type is set.
                val phoneUiModel = carrier.phone?.let { phone ->
                    PhoneUiModel(
                        numberForShow = PlainText(phone.value),
                        numberForCall = PlainText(phone.value),
                        description = null,
                    )
                }
                // The creation time is formatted with STATUS_DATE_TIME and passed as the argument
                // of the string resource.
                val createdAtDateTimeText = TextResource(
                    R.string.ussn_bus_card_contact_with_carrier_order_from_text,
                    dateTimeFormatter.format(
                        dateTime = carrier.createdAtDateTime,
                        format = OrderDateTimeFormat.STATUS_DATE_TIME
                    )
                )
                // A null ticket list produces no ticket text; an empty list would still reach
                // buildTicketNumbers and get the multiple-numbers template with nothing after it.
                val ticketNumbersText = carrier.ticketNumbers
                    ?.let(::buildTicketNumbers)

                BusCardUiModel.ContactWithCarrierDialog.CarrierInfo(
                    title = carrierTitle,
                    description = carrierNameText,
                    workingHours = carrierWorkingHoursText,
                    email = emailUiModel,
                    phone = phoneUiModel,
                    orderCreatedAtDescription = createdAtDateTimeText,
                    ticketNumbers = ticketNumbersText,
                )
            }
            .build()
            .let { BusCardUiModel.ContactWithCarrierDialog(it) }
    }

    private fun buildCarrierTitle(
        carrier: BusCard.ContactWithCarrierDialog.CarrierInfo,
        totalCarriersCount: Int
    ): TextUiModel? {
        // With zero or one carrier the title is omitted; with two or more, each carrier gets a
        // title built from its own departure and arrival locality names.
        if (totalCarriersCount <= 1) return null

        return routeNameLocalityUiModelBuilder.build(
            departureLocalityName = carrier.departureLocalityName,
            arrivalLocalityName = carrier.arrivalLocalityName,
        )
    }

    private fun buildTicketNumbers(
        ticketNumbers: List<NonEmptyString>,
    ): TextUiModel {
        // The singular template is used only for exactly one number; any other count uses the
        // plural one.
        val ticketNumberTemplate = TextResource(
            if (ticketNumbers.size == 1) {
                R.string.ussn_bus_card_contact_with_carrier_ticket_number
            } else {
                R.string.ussn_bus_card_contact_with_carrier_multiple_ticket_numbers
            },
        )

        val ticketNumberTexts = ticketNumbers
            .map { PlainText(it.value) }
            .toTypedArray()

        // For example, numbers A1 and B2 give the plural prefix followed by "A1" and "B2", joined
        // with the comma-and-space separator.
        return CompositeText(
            *ticketNumberTexts,
            separator = UserSpaceDefaultTextModels.commaWithWhitespaceSeparator,
            prefix = ticketNumberTemplate,
        )
    }
}
