/*
 * Builds a suggestion dropdown: a text field slot sits on top, with a list of suggestion rows 12dp
 * below it. SuggestField puts the field in a full-width box and passes the input size down through
 * a composition local. It then hands the content lambda to SuggestList, which dims the list while
 * loading and builds a SuggestListScope holding the column scope, a loading state and the size.
 * SuggestItem, GroupHeader and EmptyState are extensions on that scope, so they can only be called
 * inside the content lambda. They read the scope's size and isLoading to size their cells and to
 * turn clicks off through clickableItem.
 */
package ru.torbetra.kite.suggest

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.indication.background
import ru.torbetra.kite.input.LocalInputSize
import ru.torbetra.kite.text.TypographyStyle

/**
 * Opacity of the whole list while isLoading is true; otherwise the list is drawn at 1f.
 */
private const val LoadingAlpha = 0.4f

@Composable
public fun SuggestField(
    textField: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    size: SuggestFieldSize = SuggestFieldSize._500,
    scrollState: ScrollState? = null,
    content: @Composable SuggestListScope.() -> Unit,
): Unit = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(12.dp),
) {
    // The box fills the width, and propagateMinConstraints passes its minimum width on to the text
    // field, so the field stretches to the full width instead of wrapping its content.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        // The field gets its size from LocalInputSize, not from a parameter, so textField must be
        // composed inside this provider to pick up size.inputSize.
        CompositionLocalProvider(LocalInputSize provides size.inputSize) {
            textField()
        }
    }
    // The list scrolls only when the caller passes a scrollState; with null, no scroll modifier is
    // added and the list just grows with its items.
    SuggestList(
        size = size,
        isLoading = isLoading,
        modifier = if (scrollState != null) Modifier.verticalScroll(scrollState) else Modifier,
        content = content,
    )
}

/**
 * The alpha is chained after the caller's modifier, so a scroll modifier passed in and the loading
 * dimming both apply to the same column.
 */
@Composable
internal inline fun SuggestList(
    size: SuggestFieldSize,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable SuggestListScope.() -> Unit,
): Unit = Column(
    modifier = modifier.alpha(if (isLoading) LoadingAlpha else 1f),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // One State object survives recompositions and only its value changes, so the scope remembered
    // below always sees the current loading flag, even though it is not rebuilt when isLoading
    // toggles.
    val isLoadingState = rememberUpdatedState(isLoading)
    // Keyed only on size: a new scope, holding this Column's receiver, is built only when the size
    // changes.
    val listScope = remember(size) {
        SuggestListScope(this@Column, isLoadingState, size)
    }
    listScope.content()
}

@Composable
public fun SuggestListScope.SuggestItem(
    label: (@Composable () -> Unit)?,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    addonSize: CellAddonSize = CellAddonSize.Medium,
    hasSeparator: Boolean = false,
    value: (@Composable () -> Unit)? = null,
    leftAddon: (@Composable RowScope.() -> Unit)? = null,
    rightAddon: (@Composable RowScope.() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
): Unit = Cell(
    modifier = if (onClick != null) {
        // A click is ignored while the list is loading. With a null onClick, no clickable modifier
        // is added at all, so the row gives no press feedback.
        modifier.clickableItem(onClick, isLoading, interactionSource)
    } else {
        modifier
    },
    style = CellStyle.Default,
    size = size.itemSize,
    contrast = CellContrast.Plain,
    addonSize = addonSize,
    hasSeparator = hasSeparator,
    leftAddon = leftAddon,
    rightAddon = rightAddon,
    content = {
        PrimaryLabelValue(
            label = label,
            value = value,
            typographyStyle = TypographyStyle.Accent,
        )
    },
)

@Composable
public fun SuggestListScope.GroupHeader(
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    addonSize: CellAddonSize = CellAddonSize.Medium,
    hasSeparator: Boolean = false,
    onClick: (() -> Unit)? = null,
    leftAddon: (@Composable RowScope.() -> Unit)? = null,
    rightAddon: (@Composable RowScope.() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
): Unit = Cell(
    modifier = (if (onClick != null) {
        // Clickable comes before the padding in the chain, so the tappable area includes the 4dp
        // gap above the header.
        modifier.clickableItem(onClick, isLoading, interactionSource)
    } else {
        modifier
    })
        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
    style = CellStyle.Alternative,
    size = size.itemSize,
    contrast = CellContrast.Plain,
    addonSize = addonSize,
    hasSeparator = hasSeparator,
    leftAddon = leftAddon,
    rightAddon = rightAddon,
    content = {
        SecondaryLabelValue(
            label = text,
            value = null,
        )
    },
)

/**
 * Same as GroupHeader but without the top padding; it uses the alternative style with a secondary
 * label and no value.
 */
@Composable
public fun SuggestListScope.EmptyState(
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    addonSize: CellAddonSize = CellAddonSize.Medium,
    hasSeparator: Boolean = false,
    onClick: (() -> Unit)? = null,
    leftAddon: (@Composable RowScope.() -> Unit)? = null,
    rightAddon: (@Composable RowScope.() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
): Unit = Cell(
    modifier = if (onClick != null) {
        modifier.clickableItem(onClick, isLoading, interactionSource)
    } else {
        modifier
    },
    style = CellStyle.Alternative,
    size = size.itemSize,
    contrast = CellContrast.Plain,
    addonSize = addonSize,
    hasSeparator = hasSeparator,
    leftAddon = leftAddon,
    rightAddon = rightAddon,
    content = {
        SecondaryLabelValue(
            label = text,
            value = null,
        )
    },
)

/**
 * Press feedback is drawn as an overlayNeutral background, and enabled = !isLoading blocks clicks
 * during loading.
 */
@Composable
private fun Modifier.clickableItem(
    onClick: () -> Unit,
    isLoading: Boolean,
    interactionSource: MutableInteractionSource?,
): Modifier = clickable(
    interactionSource = interactionSource,
    indication = background(KiteTheme.colors.overlayNeutral),
    enabled = !isLoading,
    onClick = onClick,
)
