/*
 * Builds the check-in guarantee block. It wraps the guarantee text as markdown, adds a description
 * resource that includes the order number, and builds the contact list through the shared contacts
 * builder, which also receives the order number.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCheckInGuaranteeUiModel
import ru.torbetra.user_space.ui.R
import javax.inject.Inject

@ScreenScope
class HotelCheckInGuaranteeUiModelBuilder @Inject constructor(
    private val contactsUiModelBuilder: ContactsUiModelBuilder
) {

    /**
     * orderNumber is used twice: as the argument of the contacts description string and as an
     * input to the contact list builder. contacts is passed through unchanged.
     */
    fun build(orderNumber: String, checkInGuaranteeText: MarkdownText, contacts: List<TutuSupportContact>) =
        HotelCheckInGuaranteeUiModel(
            markdownText = MarkdownTextUiModel(
                text = checkInGuaranteeText
            ),
            orderDescription = TextResource(R.string.ussn_check_in_guarantee_contacts_description, orderNumber),
            contacts = contactsUiModelBuilder.buildForHotelCheckInGuarantee(contacts, orderNumber)
        )
}
