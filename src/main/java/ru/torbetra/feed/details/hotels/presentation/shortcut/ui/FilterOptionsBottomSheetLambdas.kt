/*
 * Groups three composable lambdas for the options bottom sheet under one object. Each field points
 * at a top-level val, so every read returns the same lambda instance. Two of them take the same
 * pair of Boolean flags.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Shared composable lambdas of the filter options bottom sheet. */
internal object FilterOptionsBottomSheetLambdas {
    internal val lambda1: @Composable RowScope.() -> Unit = ShowAllVariantsButtonContent

    internal val lambda2: @Composable (Boolean, Boolean) -> Unit = FilterOptionRadioToggle

    internal val lambda3: @Composable (Boolean, Boolean) -> Unit = FilterOptionCheckboxToggle
}
