/*
 * Maps every customer field to an input rule: capitalised words with the name filter for both
 * names, email type and filter for email, and phone type without a filter.
 */
package ru.torbetra.checkout.ui.feature.customer.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.ui.voyagers.model.input.InputRule

internal class CustomerInitialInputRulesBuilder @Inject constructor() {

    fun build(): Map<CustomerField, InputRule> {
        return CustomerField.entries.associateWith { field ->
            when (field) {
                CustomerField.LAST_NAME -> InputRule(InputRule.Type.TEXT_CAP_WORDS, InputRule.Filter.nameFilter)
                CustomerField.FIRST_NAME -> InputRule(InputRule.Type.TEXT_CAP_WORDS, InputRule.Filter.nameFilter)
                CustomerField.EMAIL -> InputRule(InputRule.Type.EMAIL, filter = InputRule.Filter.emailFilter)
                CustomerField.PHONE -> InputRule(InputRule.Type.PHONE, null)
            }
        }
    }
}
