/*
 * Derives new screen states for the bank list when the filter text changes or another category is
 * chosen. Both act only on loaded content and return any other state unchanged. Switching category
 * updates tab selection, resets or drops the filter, and rebuilds the list from the full bank set.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.reducer

import javax.inject.Inject

import ru.torbetra.checkout.payment.R
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.AllBankBankListBuilder
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.InstalledBankListBuilder
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategory
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategoryTab
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState.Content
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SbpBanksViewStateReducer @Inject constructor(
    private val allBanksBuilder: AllBankBankListBuilder,
    private val installedBanksBuilder: InstalledBankListBuilder,
) {

    /**
     * Hint with empty text, used whenever All is chosen, so switching back discards earlier
     * typing.
     */
    private val emptyFilter: Content.Loaded.Filter by lazy {
        Content.Loaded.Filter(
            hint = TextResource(R.string.cpsn_sbp_banks_filter_hint),
            value = "",
        )
    }

    /**
     * Rebuilds with the all-banks builder from the full bank set, whichever category is selected.
     */
    fun reduceFilter(
        viewState: SbpBanksViewState,
        filterValue: String,
    ): SbpBanksViewState {
        return viewState.reduceLoadedContent { content ->
            content.copy(
                filter = content.filter?.copy(value = filterValue),
                bankList = allBanksBuilder.build(content.banks, filterValue),
            )
        }
    }

    fun reduceSelectedCategory(
        viewState: SbpBanksViewState,
        newCategory: BankCategory,
    ): SbpBanksViewState {
        return viewState.reduceLoadedContent { content ->
            if (newCategory == content.selectedCategory) return@reduceLoadedContent content

            content.copy(
                categoryTabs = content.categoryTabs.mapTo(immutableListBuilder<BankCategoryTab>()) {
                    // A tab is selected only when its category equals the new one, e.g. choosing
                    // Installed gives All false, Installed true.
                    it.copy(isSelected = it.category == newCategory)
                }.build(),
                filter = when (newCategory) {
                    BankCategory.All -> emptyFilter
                    BankCategory.Installed -> null
                },
                bankList = when (newCategory) {
                    // Uses the empty filter text, matching the filter reset above.
                    BankCategory.All -> allBanksBuilder.build(
                        banks = content.banks,
                        filter = emptyFilter.value,
                    )

                    BankCategory.Installed -> installedBanksBuilder.build(
                        banks = content.banks,
                    )
                },
            )
        }
    }

    private inline fun SbpBanksViewState.reduceLoadedContent(
        reducer: (Content.Loaded) -> Content,
    ): SbpBanksViewState {
        // Any content other than Content.Loaded returns the same state object without calling
        // reducer.
        val content = content as? Content.Loaded ?: return this

        return copy(
            content = reducer(content),
        )
    }
}
