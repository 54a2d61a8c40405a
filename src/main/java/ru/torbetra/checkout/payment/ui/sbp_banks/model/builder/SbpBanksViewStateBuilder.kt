/*
 * Builds the SBP banks screen state for its three phases: loading, loaded data and error. All
 * three share the same lazily created toolbar title and differ only in content. Loaded data starts
 * with the All tab selected, an empty filter, and the unfiltered list from AllBankBankListBuilder.
 * Errors are converted by the shared ErrorViewStateBuilder.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.builder

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.payment.R
import ru.torbetra.checkout.payment.ui.base.builder.ErrorViewStateBuilder
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategory
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategoryTab
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SbpBanksViewStateBuilder @Inject constructor(
    private val bankListBuilder: AllBankBankListBuilder,
    private val errorStateBuilder: ErrorViewStateBuilder,
) {

    fun buildLoading(): SbpBanksViewState = SbpBanksViewState(
        title = toolbarTitle,
        content = SbpBanksViewState.Content.Loading,
    )

    /**
     * Stores the source bank set in the state next to the list built from it. The list starts
     * unfiltered, which matches emptyFilter having no text.
     */
    fun buildData(banks: NonEmptySet<SbpBank>): SbpBanksViewState = SbpBanksViewState(
        title = toolbarTitle,
        content = SbpBanksViewState.Content.Loaded(
            banks = banks,
            categoryTabs = initialCategoryTabs,
            filter = emptyFilter,
            bankList = bankListBuilder.build(banks),
        ),
    )

    /**
     * Only the content changes on error; the toolbar title stays the same as in the loading and
     * data states.
     */
    fun buildError(error: GeneralError): SbpBanksViewState = SbpBanksViewState(
        title = toolbarTitle,
        content = SbpBanksViewState.Content.Error(
            errorViewState = errorStateBuilder.build(error),
        ),
    )

    private val toolbarTitle by lazy { TextResource(R.string.cpsn_sbp_banks_toolbar_title) }
    /**
     * The filter starts with empty text and a hint resource, consistent with the unfiltered list
     * built in buildData.
     */
    private val emptyFilter by lazy {
        SbpBanksViewState
            .Content
            .Loaded
            .Filter(
                hint = TextResource(R.string.cpsn_sbp_banks_filter_hint),
                value = "",
            )
    }
    /**
     * Tabs are ordered All then Installed, with All selected to match the all-banks list that
     * buildData builds.
     */
    private val initialCategoryTabs by lazy {
        persistentListOf(
            BankCategoryTab(BankCategory.All, isSelected = true),
            BankCategoryTab(BankCategory.Installed, isSelected = false),
        )
    }

}
