/*
 * Shows a full-height modal bottom sheet with a heading, one row per option from the model, and a
 * full-width button at the bottom. The sheet holds no selection state. A row tap only passes that
 * option to onSelectOption, so the caller must send an updated model for the ticks to change.
 * Exclusive option lists get radio controls with radio-button semantics, and the rest get
 * checkboxes. The button first animates the sheet closed and only then calls onApplyClick.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.ContentAlpha
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.FilterOptionScreenUiModel
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.FilterOptionUiModel
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.TutuModalBottomSheet
import ru.torbetra.foundation.presentation.model.resolve

/**
 * A dismissal by swipe or scrim calls onDismissRequest directly, without the hide animation that
 * the button runs, and never calls onApplyClick.
 */
@Composable
fun FilterOptionsBottomSheet(
    model: FilterOptionScreenUiModel,
    onSelectOption: (FilterOptionUiModel) -> Unit,
    onDismissRequest: () -> Unit,
    onApplyClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open straight to its expanded state, with no half-open
    // stop.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Passing zero window insets stops the sheet from adding system-bar padding. The Column below
    // adds only the navigation-bar padding itself.
    TutuModalBottomSheet(
        title = stringResource(ru.torbetra.feed.details_hotel.R.string.fddh_filter_options_screen_title),
        onDismissRequest = onDismissRequest,
        windowInsets = { WindowInsets(0, 0, 0, 0) },
        state = bottomSheetState,
    ) {
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = 4.dp,
                ),
                text = model.filterName.resolve(),
                style = TutuTextStyles.directBold17,
            )
            Spacer(modifier = Modifier.height(verticalPadding))
            // The remember is keyed on isExclusionOptions, so every row shares one control lambda.
            // It is rebuilt only when the model switches between exclusive and multi-choice mode.
            val toggle: @Composable (isActivated: Boolean, isEnabled: Boolean) -> Unit =
                remember(model.isExclusionOptions) { toggle(model.isExclusionOptions) }
            // The row role matches the drawn control, so accessibility services announce radio
            // buttons or checkboxes consistently.
            val role = if (model.isExclusionOptions) Role.RadioButton else Role.Checkbox
            // Rows appear in model order. An empty list leaves only the heading, the two spacers
            // and the button.
            model.options.forEach { option ->
                FilterOption(
                    model = option,
                    role = role,
                    onClick = { onSelectOption(option) },
                    toggle = toggle,
                )
            }
            Spacer(modifier = Modifier.height(verticalPadding))
            // The button label is model.minPrice rather than a fixed string, so it changes with
            // each model the caller sends.
            TutuBrandButton(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding, vertical = 0.dp)
                    .fillMaxWidth(),
                size = TutuButtonDefaults.largeDuplexSize(),
                onClick = {
                    coroutineScope.launch {
                        // hide() suspends until the closing animation ends. Putting onApplyClick
                        // after it means the caller reacts only once the sheet is off screen.
                        bottomSheetState.hide()
                        onApplyClick()
                    }
                },
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = model.minPrice.resolve(),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * The whole row is the click target, so taps on the name or the count also select the option. A
 * disabled option ignores clicks.
 */
@Composable
private fun FilterOption(
    model: FilterOptionUiModel,
    role: Role,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    toggle: @Composable (isActivated: Boolean, isEnabled: Boolean) -> Unit,
) {
    val isEnabled = model.isEnabled
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = isEnabled,
                role = role,
                onClick = onClick,
            )
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The controls are built with null click handlers, so they only display state, and all
        // input goes through the row's clickable.
        toggle(model.isActivated, model.isEnabled)
        // A disabled row dims both texts to the disabled content alpha, while fully opaque colours
        // are kept for enabled rows.
        val alpha = if (isEnabled) 1f else ContentAlpha.disabled
        // weight(1f) lets the name take all the leftover width, which pushes the count to the
        // right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = model.name.resolve(),
            style = TutuTextStyles.roboto15,
            color = TutuTheme.colors.blackberry.copy(alpha = alpha),
        )
        Text(
            text = model.filterSubjectsCount.toString(),
            style = TutuTextStyles.roboto15,
            color = TutuTheme.colors.halva.copy(alpha = alpha),
        )
    }
}

// Selection control shown before each option: radio buttons for exclusive options, checkboxes otherwise.
private fun toggle(isExclusion: Boolean): @Composable (isActivated: Boolean, isEnabled: Boolean) -> Unit =
    if (isExclusion) {
        { isActivated, isEnabled ->
            RadioButton(
                selected = isActivated,
                onClick = null,
                enabled = isEnabled,
                modifier = Modifier.size(18.dp),
            )
        }
    } else {
        { isActivated, isEnabled ->
            Checkbox(
                modifier = Modifier.size(18.dp),
                checked = isActivated,
                onCheckedChange = null,
                enabled = isEnabled,
            )
        }
    }

private val horizontalPadding = 16.dp
/**
 * verticalPadding is used twice: as each row's top and bottom padding, and as the spacer height
 * above and below the list.
 */
private val verticalPadding = 6.dp
