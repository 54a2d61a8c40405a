/*
 * Builds the buyer contact card. It is a single text block under the buyer icon: the full name as
 * the title, with email and phone as two description lines.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.train.core.api.common.order.OrderContactData
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.IconWithHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.MultilineTextBlockWithTitleUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TextCardWithHeaderUiState

class ContactPersonStateBuilder @Inject constructor() {

    fun buildContactPersonUiState(
        contacts: OrderContactData,
    ): TextCardWithHeaderUiState {
        val headerIcon = IconWithHeaderUiState.Buyer()
        // The last name comes first. For lastName "Ivanov" and firstName "Petr" this gives "Ivanov
        // Petr".
        val personNameAndLastName = PlainText("${contacts.lastName} ${contacts.firstName}")
        val personEmail = PlainText(contacts.email)
        val personPhone = PlainText(contacts.phone)
        // The card has only one block, so showDivider is false and no separator is drawn after it.
        return TextCardWithHeaderUiState(
            header = headerIcon,
            descriptionBlocks = nonEmptyListOf(
                MultilineTextBlockWithTitleUiState(
                    mainLine = personNameAndLastName,
                    additionalLines = nonEmptyListOf(
                        personEmail,
                        personPhone
                    ),
                    isWithDivider = false
                )
            )
        )
    }

}
