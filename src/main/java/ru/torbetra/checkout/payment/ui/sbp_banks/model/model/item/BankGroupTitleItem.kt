/*
 * Heading row for the bank list: a list item holding only its title text.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

@JvmInline
internal value class BankGroupTitleItem(val title: TextUiModel) : ListItem
