/*
 * Builds a select-style input and the dropdown list it opens. SelectField draws an Input with the
 * dropdown-list role. SelectFieldDropdownBox publishes matching input and dropdown sizes through
 * composition locals before wrapping DropdownBox. Inside the dropdown, SelectFieldDropdown or the
 * popup-free SelectFieldList give their content a SelectFieldListScope, and SelectItem reads its
 * default cell size and contrast from that scope. The size-mapping properties at the end keep
 * input, dropdown and cell sizes consistent with each other.
 */
package ru.torbetra.kite.input

import ru.torbetra.kite.text.Text
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.window.PopupPositionProvider
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListDefaults
import ru.torbetra.kite.cell.LabelValueListLayoutDefaults
import ru.torbetra.kite.cell.LabelValueListLines
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.dropdown.Dropdown
import ru.torbetra.kite.dropdown.DropdownBox
import ru.torbetra.kite.dropdown.DropdownScope
import ru.torbetra.kite.dropdown.DropdownSize
import ru.torbetra.kite.dropdown.LocalDropdownSize
import ru.torbetra.kite.dropdown.rememberDropdownPositionProvider
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconColor
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.shadow.Shadow
import ru.torbetra.kite.shape.RoundedCorners

/** Компонент для работы с выбором значения. */
@Composable
@NonRestartableComposable
public fun SelectField(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    source: MutableInteractionSource? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    prefixContent: (@Composable () -> Unit)? = null,
    suffixContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit) = { DefaultPlaceholderSelectField() },
    shape: Shape = InputDefaults.shape(size),
) {
    // Everything is forwarded unchanged except the role. Role.DropdownList makes accessibility
    // services announce the field as a dropdown list rather than a text input. Taps are still
    // reported only through onClick.
    Input(
        text = text,
        modifier = modifier,
        onClick = onClick,
        size = size,
        isEnabled = enabled,
        interactionSource = source,
        role = Role.DropdownList,
        leftAddon = leadingContent,
        label = prefixContent,
        hint = suffixContent,
        rightAddon = trailingContent,
        placeholder = placeholder,
        shape = shape
    )
}

/** Компонент для работы с выбором значения. */
@Suppress("UnusedParameter", "DeprecatedCallableAddReplaceWith")
@Deprecated(
    message = "Поддерживается для сохранения бинарной совместимости. Заменен версией с shape параметром",
    level = DeprecationLevel.HIDDEN
)
/**
 * With DeprecationLevel.HIDDEN this overload stays in the compiled output, so code already built
 * against it still links. New source cannot resolve it, so calls with default arguments always
 * pick the shape-based overload.
 */
@Composable
@NonRestartableComposable
public fun SelectField(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    source: MutableInteractionSource? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    prefixContent: (@Composable () -> Unit)? = null,
    suffixContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit) = { DefaultPlaceholderSelectField() },
    radius: RoundedCorners = RoundedCorners.All
) {
    // The radius is turned into a Shape through InputDefaults.shape together with the size, so
    // corner handling follows the chosen input size.
    SelectField(
        text = text,
        modifier = modifier,
        onClick = onClick,
        size = size,
        enabled = enabled,
        readOnly = readOnly,
        source = source,
        leadingContent = leadingContent,
        prefixContent = prefixContent,
        suffixContent = suffixContent,
        trailingContent = trailingContent,
        placeholder = placeholder,
        shape = InputDefaults.shape(size, radius)
    )
}

/**
 * Icon для открытия/закрытия dropdown через trailing параметр [SelectField].
 *
 * Используется внутри:
 * ```
 * trailingContent = {
 *     SelectFieldDefaults.OpenListIcon()
 * },
 * ```
 */
@Composable
@NonRestartableComposable
public fun SelectFieldDefaults.OpenListIcon() {
    // The chevron sits inside a RichIcon on the neutral overlay background with the primary
    // neutral content tint, so it matches the theme in both states of the field.
    RichIcon(
        icon = { Icon(icon = Icons.notation_smallChevronDown, contentDescription = null) },
        backgroundColor = KiteTheme.colors.overlayNeutral,
        tint = KiteTheme.colors.contentNeutralPrimary
    )
}

/** Компонент для работы с выбором значения. */
@Composable
public fun SelectFieldDropdownBox(
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    dropdown: @Composable (DropdownScope) -> Unit,
    modifier: Modifier = Modifier,
    size: InputSize = LocalInputSize.current,
    positionProvider: PopupPositionProvider = rememberDropdownPositionProvider(),
    onDismissRequest: () -> Unit = { if (isExpanded) onExpandedChange(false) },
    isAnchorEditable: Boolean = false,
    isEnabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // Content and dropdown composed below default to these sizes. For example, InputSize._600
    // gives DropdownSize._600, while any size other than _500 or _600 maps to DropdownSize._700.
    CompositionLocalProvider(
        LocalInputSize provides size,
        LocalDropdownSize provides size.dropdownSize,
    ) {
        // By default, onDismissRequest calls onExpandedChange(false) only while isExpanded is
        // true. A dismissal that arrives when the list is already closed reports nothing.
        DropdownBox(
            isExpanded = isExpanded,
            onExpandedChange = onExpandedChange,
            dropdown = dropdown,
            modifier = modifier,
            positionProvider = positionProvider,
            onDismissRequest = onDismissRequest,
            isAnchorEditable = isAnchorEditable,
            isEnabled = isEnabled,
            content = content
        )
    }
}

/**
 * Слот для [SelectFieldDropdownBox]
 * для вывода [SelectFieldList].
 */
@Composable
public fun DropdownScope.SelectFieldDropdown(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    scrollState: ScrollState? = null,
    size: DropdownSize = LocalDropdownSize.current,
    matchAnchorWidth: Boolean = true,
    shadow: Shadow = size.shadow,
    content: @Composable SelectFieldListScope.() -> Unit
) {
    // Dropdown passes its inner padding to the lambda, and the Column applies it. matchAnchorWidth
    // defaults to true, so the popup is laid out at the anchor's width unless a caller opts out.
    Dropdown(
        scope = this,
        modifier = modifier,
        size = size,
        matchAnchorWidth = matchAnchorWidth,
        shadow = shadow
    ) { padding ->
        Column(
            modifier = if (scrollState != null) {
                // verticalScroll comes before padding, so the padding is part of the scrolled
                // content and scrolls away with the first and last items instead of staying fixed.
                Modifier
                    .verticalScroll(state = scrollState)
                    .padding(padding)
            } else {
                // Without a ScrollState the column does not scroll, and items that do not fit are
                // limited by the dropdown's own bounds.
                Modifier.padding(padding)
            },
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            // The scope is rebuilt only when the dropdown size changes. It turns the dropdown size
            // back into an input size so that SelectItem defaults follow the dropdown. For
            // example, DropdownSize._500 becomes InputSize._500, which gives CellSize.small and
            // CellContrast.plain.
            remember(size) {
                DropdownListScope(
                    columnScope = this,
                    inputSize = size.inputSize,
                    dropdownScope = this@SelectFieldDropdown
                )
            }.content()
        }
    }
}

/** Компонент для работы с выбором значения. */
@Composable
public fun SelectFieldList(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    size: InputSize = LocalInputSize.current,
    content: @Composable SelectFieldListScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        // This scope has no dropdown and takes the input size directly. It is for lists shown
        // inline rather than in a popup, and it is recreated only when size changes.
        remember(size) {
            PlainListScope(
                columnScope = this,
                inputSize = size
            )
        }.content()
    }
}

/** Компонент для работы с выбором значения. */
@Composable
@NonRestartableComposable
public fun SelectFieldListScope.SelectItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    source: MutableInteractionSource? = null,
    style: CellStyle = CellStyle.Default,
    size: CellSize = this.cellSize,
    contrast: CellContrast = this.cellContrast,
    addonSize: CellAddonSize = CellAddonSize.Small,
    highlighted: Boolean = false,
    colors: LabelValueListColors = LabelValueListDefaults.colors,
    styles: LabelValueListStyles = LabelValueListDefaults.styles,
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    leading: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // selectItem is placed before the caller's modifier in the chain, so the selection click
    // handling and enabled state wrap whatever the caller adds.
    Cell(
        modifier = Modifier.selectItem(
            interactionSource = source,
            isEnabled = enabled,
            onClick = onClick
        ).then(modifier),
        style = style,
        size = size,
        contrast = contrast,
        addonSize = addonSize,
        listColors = colors,
        listStyles = styles,
        listLines = lines,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        leftAddon = leading,
        rightAddon = if (selected) {
            {
                // A selected item gets a brand-tinted checkmark as its addon. An unselected item
                // passes a null addon, so only the selected rows show the mark.
                Icon(
                    icon = Icons.checkmark,
                    contentDescription = null,
                    tint = RichIconColor.Brand.tint,
                )
            }
        } else {
            null
        },
        content = content,
    )
}

/**
 * Иконка отображения выбранного [SelectItem].
 */
@Composable
@NonRestartableComposable
public fun SelectFieldDefaults.SelectedItemIcon() {
    // This uses the same icon and tint as the addon SelectItem draws, for callers that place the
    // selected mark themselves.
    Icon(
        icon = Icons.checkmark,
        contentDescription = null,
        tint = RichIconColor.Brand.tint
    )
}

/**
 * Any dropdown size other than _500 or _600 is treated as InputSize._700.
 */
private val DropdownSize.inputSize: InputSize
    get() = when (this) {
        DropdownSize._500 -> InputSize._500
        DropdownSize._600 -> InputSize._600
        else -> InputSize._700
    }

/**
 * This is the inverse of the mapping above. _500, _600 and _700 survive a round trip unchanged,
 * and every other input size collapses to DropdownSize._700.
 */
internal val InputSize.dropdownSize: DropdownSize
    get() = when (this) {
        InputSize._500 -> DropdownSize._500
        InputSize._600 -> DropdownSize._600
        else -> DropdownSize._700
    }

/**
 * Only InputSize._500 produces small cells, and every larger size uses medium.
 */
internal val InputSize.cellSize: CellSize
    get() = when (this) {
        InputSize._500 -> CellSize.Small
        else -> CellSize.Medium
    }

/**
 * Contrast follows the same split as cell size: InputSize._500 gives plain, and every other size
 * gives small.
 */
internal val InputSize.cellContrast: CellContrast
    get() = when (this) {
        InputSize._500 -> CellContrast.Plain
        else -> CellContrast.Small
    }

/** Defaults of a select field: the icons it shows. */
public object SelectFieldDefaults

/** The placeholder a select field shows while nothing is chosen. */
@Composable
internal fun DefaultPlaceholderSelectField() {
    Text(text = "Выберите")
}
