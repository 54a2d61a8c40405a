/*
 * Holds everything the loaded bank list needs and, when invoked on a LazyListScope, hands all of
 * it with that scope to loadedScreenContentItems, which emits the list items.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState

/**
 * The two State fields are passed on as State objects instead of being read here, so reading their
 * current values is left to loadedScreenContentItems; the header visibility State may hold null.
 */
internal class LoadedScreenListContent(
    val `$loaded`: SbpBanksViewState.Content.Loaded,
    val `$onBankSelect`: (String) -> Unit,
    val `$this_Column`: ColumnScope,
    val `$isFilterVisible$delegate`: State<Boolean>,
    val `$onFilterClick`: () -> Unit,
    val `$onFilterChange`: (String) -> Unit,
    val `$onClearFilter`: () -> Unit,
    val `$isHeaderVisible$delegate`: State<Boolean?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope): Unit = loadedScreenContentItems(
        `$loaded` = `$loaded`,
        `$onBankSelect` = `$onBankSelect`,
        `$this_Column` = `$this_Column`,
        `$isFilterVisible$delegate` = `$isFilterVisible$delegate`,
        `$onFilterClick` = `$onFilterClick`,
        `$onFilterChange` = `$onFilterChange`,
        `$onClearFilter` = `$onClearFilter`,
        `$isHeaderVisible$delegate` = `$isHeaderVisible$delegate`,
        lazyListScope,
    )
}
