/*
 * Turns on the showing of the customer form's field errors: for one field once the user leaves it,
 * or for all of them when the form is sent. A shown error stays shown.
 */
package ru.torbetra.checkout.ui.feature.customer.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CustomerFieldErrorVisibilityReducer @Inject constructor() {

    fun enableForCustomerField(inputVisibility: Map<CustomerField, Boolean>, field: CustomerField): Map<CustomerField, Boolean> =
        inputVisibility + (field to true)

    fun enableForAllCustomerFields(inputVisibility: Map<CustomerField, Boolean>): Map<CustomerField, Boolean> =
        inputVisibility + CustomerField.entries.associateWith { true }
}
