/*
 * Builds the optional contacts section of a bus order bubble by delegating to the shared contacts
 * builder. It returns null unless the status and the data both allow contacts.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent

@ScreenScope
class BusBubbleContactsUiModelBuilder @Inject constructor(
    private val contactsUiModelBuilder: ContactsUiModelBuilder,
) {

    fun build(
        model: BusBubbleInfo,
        orderNumber: String,
    ): BubbleContent.Contacts? {
        // contacts are shown only when the cancellation failed
        if (model.status != BusOrderStatus.CANCELLATION_FAILED) return null

        // A failed cancellation with no support contacts still yields null, so callers must handle
        // a missing section in either case.
        val supportContacts = model.supportContacts ?: return null
        // orderNumber is passed through so the shared builder can attach it to the contact
        // entries.
        val contactsUIModel = contactsUiModelBuilder.build(supportContacts, orderNumber)
        return BubbleContent.Contacts(contactsUIModel)
    }
}
