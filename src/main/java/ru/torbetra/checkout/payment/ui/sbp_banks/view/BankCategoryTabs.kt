/*
 * Renders bank categories as a row of equal-width segmented-control items in the order the tabs
 * list gives, marking each as selected from its own flag. A click reports only the tapped tab's
 * category; the caller must rebuild the tabs to move the selection.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategory
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategoryTab
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.segmentedcontrol.SegmentedControl
import ru.torbetra.kite.segmentedcontrol.SegmentedControlSize
import ru.torbetra.kite.segmentedcontrol.SegmentedItem

@Composable
internal fun BankCategoryTabs(
    tabs: ImmutableList<BankCategoryTab>,
    onClickToTab: (BankCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    SegmentedControl(
        size = SegmentedControlSize._400,
        modifier = modifier,
    ) {
        // Each item gets weight(1f), so with three tabs each takes a third of the control's width
        // whatever its title length.
        tabs.forEach { tab ->
            SegmentedItem(
                label = tab.category.title.resolve(),
                isSelected = tab.isSelected,
                onClick = { onClickToTab(tab.category) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}
