/*
 * Renders the loaded promo-code screen as one top-aligned column: an optional title, an optional
 * description, a filter row when there is a choice, and then every promo-code group of the
 * currently selected filter. The state comes in already built, and each click is passed unchanged
 * to the caller's callbacks, so this composable holds no state of its own. The preview feeds the
 * provider's sample states through the full bottom-sheet screen rather than calling this
 * composable directly.
 */
package ru.torbetra.promo_code.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import java.util.UUID

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.promo_code.domain.PromoCodeCard
import ru.torbetra.promo_code.presentation.model.PromoCodeScreenViewState.Loaded

@Composable
internal fun PromoCodeScreenLoadedState(
    state: Loaded,
    onPromoCodeCopyClick: (PromoCodeCard) -> Unit,
    onPromoCodeConditionsClick: (PromoCodeCard) -> Unit,
    onSelectFilter: (UUID) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Destructuring relies on Loaded's first three components being title, description and
    // selected filter UUID in that order, so reordering its properties would silently swap these
    // values.
    val (title, description, selectedFilterUUID) = state
    val filters = state.promoCodeFilters
    // The selected UUID must match one of the filters, because first throws NoSuchElementException
    // when nothing matches.
    val selectedFilter = filters.first { it.uuid == selectedFilterUUID }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (title != null) {
            Text(
                text = title.resolve(),
                style = TutuTextStyles.directBold22,
            )

            // The 4dp gap exists only together with the title, so a missing title leaves no stray
            // space above the description.
            Spacer(Modifier.height(4.dp))
        }

        description?.let { text ->
            Text(
                text = text.resolve(),
                style = TutuTextStyles.roboto15,
            )
        }

        // A lone filter gets no chip row, and a 16dp gap stands in for the chips with their 8dp
        // spacers, so the provider's single-filter state renders with just 16dp before its group.
        if (filters.size > 1) {
            Spacer(Modifier.height(8.dp))

            PromoFilters(
                promoCodeFilters = filters,
                selectedFilterUuid = selectedFilterUUID,
                onSelectFilter = onSelectFilter,
            )

            Spacer(Modifier.height(8.dp))
        } else {
            Spacer(Modifier.height(16.dp))
        }

        selectedFilter.promoCodeGroups.forEach { promoCodeGroup ->
            PromoCodeGroup(
                group = promoCodeGroup,
                onPromoCodeCopyClick = onPromoCodeCopyClick,
                onPromoCodeConditionsClick = onPromoCodeConditionsClick,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Preview
@Composable
fun PromoCodeScreenLoadedStatePreview(
    @PreviewParameter(PromoCodeScreenLoadedStateProvider::class)
    state: Loaded,
) {
    // Every callback of the bottom-sheet screen is a no-op here, so taps in the preview do
    // nothing.
    PromoCodesBottomSheetScreen(
        state,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
