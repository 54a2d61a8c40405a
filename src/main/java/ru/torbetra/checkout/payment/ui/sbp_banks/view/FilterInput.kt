/*
 * Builds the filter text field that appears inside an animated visibility block. The field shows
 * the current filter value, sends every edit to one callback and taps to another, and fills its
 * hint and suffix slots with FilterHintText and ClearFilterButton. All values come from the
 * captured fields, so the same Filter drives the text, the hint and the clear control.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState
import ru.torbetra.kite.input.Input
import ru.torbetra.kite.input.InputControlScope

internal class FilterInput(
    internal val `$onClickToFilter`: () -> Unit,
    internal val `$filter`: SbpBanksViewState.Content.Loaded.Filter,
    internal val `$onChangeFilterValue`: (String) -> Unit,
    internal val `$onClickToClearFilter`: () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    /**
     * The shown text is read from the captured Filter and is not kept here, so edits reach the
     * screen only through onChangeFilterValue. Modifiers apply in order: padding comes before
     * clickable, so the 16 dp bottom padding lies outside the tap area that calls onClickToFilter.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer?,
        changed: Int,
    ) = Input(
        value = `$filter`.value,
        onValueChange = `$onChangeFilterValue`,
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).clickable(onClick = `$onClickToFilter`),
        hint = rememberComposableLambda(2033124956, true, FilterHintText(`$filter`)) as @Composable () -> Unit,
        suffix = rememberComposableLambda(
            -1258719075,
            true,
            ClearFilterButton(`$onClickToClearFilter`),
        ) as @Composable InputControlScope.() -> Unit,
    )
}
