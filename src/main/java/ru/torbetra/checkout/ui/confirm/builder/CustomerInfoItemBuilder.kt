/*
 * Maps a validated customer to the confirm screen's customer card, turning the name, email and
 * formatted phone into text models.
 */
package ru.torbetra.checkout.ui.confirm.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.ui.base.formatters.PhoneNumberFormatter
import ru.torbetra.checkout.ui.confirm.model.item.CustomerInfoItem
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CustomerInfoItemBuilder @Inject constructor(
    private val phoneNumberFormatter: PhoneNumberFormatter
) {

    /**
     * The name puts the last name first with one space between the parts: lastName A and firstName
     * B give "A B".
     */
    fun build(customer: ValidatedCustomer): CustomerInfoItem {
        return CustomerInfoItem(
            name = "${customer.fullName.lastName} ${customer.fullName.firstName}".toText(),
            email = customer.contactInfo.email.value.toText(),
            phone = phoneNumberFormatter.format(customer.contactInfo.phone.value).toText()
        )
    }
}
