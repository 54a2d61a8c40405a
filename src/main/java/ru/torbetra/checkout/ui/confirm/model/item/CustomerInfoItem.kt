/*
 * Customer name, email and phone, already as display texts, form one ListItem row.
 */
package ru.torbetra.checkout.ui.confirm.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class CustomerInfoItem(
    val name: TextUiModel,
    val email: TextUiModel,
    val phone: TextUiModel
) : ListItem
