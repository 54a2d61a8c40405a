/*
 * Maps a hotel customer to its display model by formatting the full name through FullNameFormatter
 * and wrapping the email as plain text. The phone is wrapped only when present, so a missing phone
 * stays null and the model carries no phone entry.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCustomer
import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel

@ScreenScope
class HotelCustomerUiModelBuilder @Inject constructor(
    private val fullNameFormatter: FullNameFormatter,
) {
    fun build(customer: HotelCustomer): CustomerUiModel {
        return CustomerUiModel(
            fullName = fullNameFormatter.format(customer.fullName),
            email = PlainText(customer.email),
            phone = customer.phone?.let { PlainText(it) },
        )
    }
}
