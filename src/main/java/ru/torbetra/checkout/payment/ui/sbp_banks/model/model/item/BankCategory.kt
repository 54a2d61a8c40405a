/*
 * Two bank list categories, each carrying the localized title for its tab; the reducer picks list
 * building and filter by category.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item

import ru.torbetra.checkout.payment.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

internal enum class BankCategory(val title: TextUiModel) {
    All(TextResource(R.string.cpsn_sbp_banks_category_all)),
    Installed(TextResource(R.string.cpsn_sbp_banks_category_installed));
}
