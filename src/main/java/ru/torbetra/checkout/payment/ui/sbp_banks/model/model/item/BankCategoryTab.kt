/*
 * One category tab and whether it is currently selected.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item

internal data class BankCategoryTab(
    val category: BankCategory,
    val isSelected: Boolean,
)
