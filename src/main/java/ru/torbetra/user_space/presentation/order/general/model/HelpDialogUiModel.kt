package ru.torbetra.user_space.presentation.order.general.model

/**
 *  @property orderNumber Номер заказа.
 *  @property supportContacts Контакты поддержки, может отсутствовать.
 */
data class HelpDialogUiModel(
    val orderNumber: String,
    val supportContacts: ContactsUiModel?,
)
