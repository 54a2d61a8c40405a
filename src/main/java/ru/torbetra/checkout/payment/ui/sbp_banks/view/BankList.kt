/*
 * Adds the SBP bank list to a lazy list as either an empty-state block or grouped bank cards. The
 * caller's LazyListScope receives rows in the order the view state gives: for each group, an
 * optional title row and then one card row per bank. Clicks hand the tapped BankUiModel back
 * unchanged. Whether the keyboard is visible changes only how the empty state is laid out.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.checkout.payment.ui.CheckoutPaymentComposeTestTags
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankUiModel
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

internal fun LazyListScope.bankList(
    model: SbpBanksViewState.Content.Loaded.BankList,
    isKeyboardVisible: Boolean,
    onClickToBank: (BankUiModel) -> Unit,
) {
    when (model) {
        is SbpBanksViewState.Content.Loaded.BankList.Empty -> {
            // The empty state is a single item, so it takes up the whole list.
            item {
                EmptyBankList(
                    title = model.title,
                    description = model.description,
                    modifier = if (isKeyboardVisible) {
                        Modifier.padding(top = 36.dp)
                    } else {
                        Modifier.fillParentMaxSize()
                    },
                )
            }
        }

        is SbpBanksViewState.Content.Loaded.BankList.NonEmpty -> {
            // A group with a null title adds no header row, so its banks follow the previous group
            // directly.
            model.forEach { group ->
                group.title?.let { groupTitleItem(it) }
                bankItems(group.banks, onClickToBank)
            }
        }
    }
}

/**
 * Keys come from bank.name, so names must be unique across all groups. Compose rejects duplicate
 * keys within one lazy list. The test tag index restarts at 0 in each group.
 */
private fun LazyListScope.bankItems(
    items: ImmutableList<BankUiModel>,
    onClick: (BankUiModel) -> Unit,
) = itemsIndexed(
    items = items,
    key = { _, bank -> bank.name },
) { index, bank ->
    BankCard(
        model = bank,
        onClick = { onClick(bank) },
        modifier = Modifier.testTag(CheckoutPaymentComposeTestTags.sbpBank(index))
            .fillParentMaxWidth(),
    )
    // The spacer sits inside each bank's item, so the gap scrolls with its card, and the last card
    // also gets 16dp below it.
    Spacer(Modifier.height(16.dp))
}

/**
 * The 8dp spacer is part of the title item, separating it from the group's first card.
 */
private fun LazyListScope.groupTitleItem(title: TextUiModel) = item {
    Text(
        text = title.resolve(),
        modifier = Modifier.fillParentMaxWidth(),
        color = TutuTheme.colors.halva,
        style = TutuTextStyles.roboto15,
    )
    Spacer(Modifier.height(8.dp))
}
