/*
 * Lists the events the customer form view reports: focus, text and clearing for each field, the
 * submit-to-partner toggle, and a click on a voyager shortcut identified by its slot hash.
 */
package ru.torbetra.checkout.ui.feature.customer

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField

interface CustomerFeatureUiCallbacks {

    fun onCustomerFieldFocusChanged(field: CustomerField, hasFocus: Boolean)

    fun onCustomerFieldTextChanged(field: CustomerField, fieldValue: String)

    fun onCustomerFieldCleared(field: CustomerField)

    fun onCustomerSubmitToPartnerChanged()

    fun onCustomerShortcutClicked(shortcutSlotHash: VoyagerSlot.Hash)
}
