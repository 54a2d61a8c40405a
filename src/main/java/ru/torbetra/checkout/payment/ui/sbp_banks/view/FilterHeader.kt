/*
 * Emits the filter row as one lazy list item. Inside the enclosing column's scope, it shows or
 * hides FilterInput with an animation according to the isFilterVisible state. The filter and its
 * three callbacks pass straight through to FilterInput.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState

/**
 * The Column scope is captured because the AnimatedVisibility used here is the ColumnScope
 * extension, and a lazy item does not supply that scope.
 */
internal class FilterHeader(
    internal val `$this_Column`: ColumnScope,
    internal val `$isFilterVisible$delegate`: State<Boolean>,
    internal val `$onClickToFilter`: () -> Unit,
    internal val `$filter`: SbpBanksViewState.Content.Loaded.Filter,
    internal val `$onChangeFilterValue`: (String) -> Unit,
    internal val `$onClickToClearFilter`: () -> Unit,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Reading the State's value during composition ties this item to that state, so a change
        // in visibility recomposes it and starts the enter or exit animation.
        `$this_Column`.AnimatedVisibility(
            visible = `$isFilterVisible$delegate`.value,
            content = rememberComposableLambda(
                1720324900,
                true,
                FilterInput(
                    `$onClickToFilter`,
                    `$filter`,
                    `$onChangeFilterValue`,
                    `$onClickToClearFilter`,
                ),
            ) as @Composable AnimatedVisibilityScope.() -> Unit,
        )
    }
}
