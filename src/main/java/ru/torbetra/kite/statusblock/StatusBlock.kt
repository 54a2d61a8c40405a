/*
 * Lays out a status message as a column made of an optional top slot, a label-value text list and
 * an optional bottom slot, with fixed 8 dp and 16 dp gaps between the slots and the text.
 * StatusBlock is the core layout. BasicErrorStatusBlock maps nullable icon, title, description and
 * button lambdas onto its slots and list, and the two preset variants feed a warning icon and
 * fixed text into it. The chosen StatusBlockSize reaches children through composition locals, so
 * an ActionButton placed in a slot takes its size from the block unless given one directly. A
 * hidden overload without a size parameter keeps older compiled callers linking.
 */
package ru.torbetra.kite.statusblock

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.LabelValueListDefaults
import ru.torbetra.kite.cell.LabelValueListLayoutDefaults
import ru.torbetra.kite.cell.LabelValueListLines
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.KiteIcon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.text.Text

/**
 * Status block composable.
 * You can customize layout using [textVerticalArrangement] and [textHorizontalAlignment] parameters.
 * By default, status block text is arranged in a column and aligned in center
 *
 * @param modifier appearance modifier
 * @param textVerticalArrangement description text arrangement
 * @param textHorizontalAlignment description text alignment
 * @param topSlot top block slot
 * @param bottomSlot bottom block slot, you should use it to provide action button
 */
@Composable
fun StatusBlock(
    modifier: Modifier = Modifier,
    size: StatusBlockSize = StatusBlockSize.Small,
    textSize: LabelValueListSize = LabelValueListSize.Medium,
    textStyles: LabelValueListStyles = StatusBlockDefaults.textStyles,
    textLines: LabelValueListLines = LabelValueListDefaults.lines,
    textColors: LabelValueListColors = LabelValueListDefaults.colors,
    textHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    textVerticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    topSlot: (@Composable ColumnScope.() -> Unit)? = null,
    bottomSlot: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // Provides the icon and button sizes derived from size to everything below, including the slot
    // content. ActionButton reads localButtonSize as its default size, so a button in bottomSlot
    // matches the block size without being passed one.
    CompositionLocalProvider(
        LocalRichIconSize provides size.richIconSize,
        LocalButtonSize provides size.buttonSize,
    ) {
        // The outer column stacks children at top-start. Centring of the text comes from
        // textHorizontalAlignment inside LabelValueList, and slot content must align itself, as
        // BasicErrorStatusBlock does with Modifier.align.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                if (topSlot != null) {
                    // topSlot runs in this Column's ColumnScope, which is what lets slot content
                    // call Modifier.align.
                    topSlot()
                    // The 8 dp gap is emitted only together with a top slot, so a block without
                    // one starts directly with its text.
                    Spacer(modifier = Modifier.height(8.dp))
                }
                LabelValueList(
                    modifier = Modifier.fillMaxWidth(),
                    size = textSize,
                    contrast = size.labelValueListContrast,
                    colors = textColors,
                    styles = textStyles,
                    lines = textLines,
                    verticalArrangement = textVerticalArrangement,
                    horizontalAlignment = textHorizontalAlignment,
                    content = content,
                )
                if (bottomSlot != null) {
                    // This gap comes before the bottom slot and is likewise skipped when
                    // bottomSlot is null, so a text-only block has no trailing space.
                    Spacer(modifier = Modifier.height(16.dp))
                    bottomSlot()
                }
            },
        )
    }
}

/**
 * Builds an error block from four optional pieces, where each null piece drops its slot or line
 * entirely. For example, passing only titleText yields a single primary line with no icon, no
 * button and no spacers.
 */
@Composable
fun BasicErrorStatusBlock(
    icon: (@Composable () -> Unit)?,
    titleText: (@Composable () -> Unit)?,
    descText: (@Composable () -> Unit)?,
    button: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    size: StatusBlockSize = StatusBlockSize.Small,
    textSize: LabelValueListSize = LabelValueListSize.Medium,
    textStyles: LabelValueListStyles = StatusBlockDefaults.textStyles,
    textLines: LabelValueListLines = LabelValueListDefaults.lines,
    textColors: LabelValueListColors = LabelValueListDefaults.colors,
    textHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    textVerticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
) {
    // size is forwarded too, so the composition locals set by StatusBlock apply to the icon and
    // button passed in here.
    StatusBlock(
        modifier = modifier,
        textStyles = textStyles,
        textSize = textSize,
        textLines = textLines,
        textHorizontalAlignment = textHorizontalAlignment,
        textVerticalArrangement = textVerticalArrangement,
        topSlot = if (icon != null) {
            {
                // The icon lambda is wrapped in a RichIcon centred across the column width, using
                // the neutral overlay background and the primary neutral content colour from
                // KiteTheme.
                RichIcon(
                    icon = icon,
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    backgroundColor = KiteTheme.colors.overlayNeutral,
                    tint = KiteTheme.colors.contentNeutralPrimary,
                )
            }
        } else {
            // A null icon yields a null topSlot, which also removes the 8 dp spacer.
            null
        },
        bottomSlot = if (button != null) {
            {
                // The Box is centred in the column, and propagateMinConstraints makes the button
                // receive the same minimum constraints that the Box itself gets.
                Box(
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = true,
                    content = {
                        button()
                    },
                )
            }
        } else {
            // With no button there is no bottom slot, and therefore no 16 dp spacer either.
            null
        },
        size = size,
        textColors = textColors,
        content = {
            if (titleText != null) {
                // The title is emitted as the primary line and the description after it as the
                // secondary line, so their order in the list follows these calls.
                PrimaryLabelValue(titleText)
            }

            if (descText != null) {
                // When both texts are null the list receives no items, and only the slots remain.
                SecondaryLabelValue(descText)
            }
        },
    )
}

/**
 * Preset for a generic failure, made of a warning icon, a fixed title and description, and a
 * one-line action button that calls onButtonClick.
 */
@Composable
fun UnknownErrorStatusBlock(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: StatusBlockSize = StatusBlockSize.Small,
    textSize: LabelValueListSize = LabelValueListSize.Medium,
    textStyles: LabelValueListStyles = StatusBlockDefaults.textStyles,
    textLines: LabelValueListLines = LabelValueListDefaults.lines,
    textColors: LabelValueListColors = LabelValueListDefaults.colors,
    textHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    textVerticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
) {
    // Every layout and text parameter passes straight through, so only the content pieces are
    // fixed here.
    BasicErrorStatusBlock(
        icon = {
            Icon(icon = KiteIcon.placeholderWarning16)
        },
        modifier = modifier,
        titleText = {
            Text(text = "Что-то пошло не так")
        },
        descText = {
            Text(text = "Попробуйте обновить страницу. Если это не поможет, зайдите позже")
        },
        button = {
            StatusBlockDefaults.ActionButton(onClick = onButtonClick) {
                // maxLines = 1 is set on the button label itself, while textLines is applied only
                // to the text list.
                Text(text = "Обновить", maxLines = 1)
            }
        },
        size = size,
        textSize = textSize,
        textStyles = textStyles,
        textLines = textLines,
        textColors = textColors,
        textHorizontalAlignment = textHorizontalAlignment,
        textVerticalArrangement = textVerticalArrangement,
    )
}

/**
 * Same structure as UnknownErrorStatusBlock, with the same icon and button label; only the title
 * and description strings differ.
 */
@Composable
fun NoInternetStatusBlock(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: StatusBlockSize = StatusBlockSize.Small,
    textSize: LabelValueListSize = LabelValueListSize.Medium,
    textStyles: LabelValueListStyles = StatusBlockDefaults.textStyles,
    textLines: LabelValueListLines = LabelValueListDefaults.lines,
    textColors: LabelValueListColors = LabelValueListDefaults.colors,
    textHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    textVerticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
) {
    // Because the button lambda is non-null, this block always gets the bottom slot and its 16 dp
    // spacer.
    BasicErrorStatusBlock(
        icon = {
            Icon(icon = KiteIcon.placeholderWarning16)
        },
        modifier = modifier,
        titleText = {
            Text(text = "Нет интернета")
        },
        descText = {
            Text(text = "Проверьте ваше подключение")
        },
        button = {
            StatusBlockDefaults.ActionButton(onClick = onButtonClick) {
                Text(text = "Обновить", maxLines = 1)
            }
        },
        size = size,
        textSize = textSize,
        textStyles = textStyles,
        textLines = textLines,
        textColors = textColors,
        textHorizontalAlignment = textHorizontalAlignment,
        textVerticalArrangement = textVerticalArrangement,
    )
}

/**
 * Extension on StatusBlockDefaults that forwards every argument to PrimaryButton, with
 * interactionSource renamed to source. size defaults to localButtonSize.current, which StatusBlock
 * sets from StatusBlockSize.buttonSize; outside a StatusBlock it uses whatever the nearest
 * provider gives. shape is remembered keyed on size, so ButtonDefaults.shape is called again only
 * when the size changes.
 */
@Composable
fun StatusBlockDefaults.ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingAddon: (@Composable RowScope.() -> Unit)? = null,
    trailingAddon: (@Composable RowScope.() -> Unit)? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    interactionSource: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit,
) = PrimaryButton(
    onClick = onClick,
    modifier = modifier,
    leadingIcon = leadingAddon,
    trailingIcon = trailingAddon,
    enabled = isEnabled,
    loading = isLoading,
    size = size,
    shape = shape,
    source = interactionSource,
    content = content,
)

/**
 * A status block that allows using custom composable content, as well as the top and bottom slots.
 * You can customize layout using [textVerticalArrangement] and [textHorizontalAlignment] parameters.
 * By default, status block text is arranged in a column and aligned in center
 *
 * @param modifier appearance modifier
 * @param textSize size of status block text
 * @param textStyles styles of status block text
 * @param textColors colors of status block text
 * @param textLines max lines of title and description text
 * @param textHorizontalAlignment description text horizontal alignment
 * @param textVerticalArrangement description text vertical arrangement
 * @param topSlot top block slot
 * @param bottomSlot bottom block slot, you should use it to provide action button
 */
@Composable
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Поддерживается для сохранения бинарной совместимости. Заменен версией с size параметром",
)
/**
 * DeprecationLevel.HIDDEN removes this overload from source resolution but keeps it in compiled
 * output, so binaries built against the signature without size still resolve. It always renders
 * with StatusBlockSize.Small. Its textStyles default is LabelValueListDefaults.styles, not the
 * StatusBlockDefaults.textStyles used by the current overload.
 */
fun StatusBlock(
    modifier: Modifier = Modifier,
    textSize: LabelValueListSize = LabelValueListSize.Medium,
    textStyles: LabelValueListStyles = LabelValueListDefaults.styles,
    textLines: LabelValueListLines = LabelValueListDefaults.lines,
    textColors: LabelValueListColors = LabelValueListDefaults.colors,
    textHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    textVerticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    topSlot: (@Composable ColumnScope.() -> Unit)? = null,
    bottomSlot: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable LabelValueListScope.() -> Unit,
) = StatusBlock(
    modifier = modifier,
    size = StatusBlockSize.Small,
    textSize = textSize,
    textStyles = textStyles,
    textLines = textLines,
    textColors = textColors,
    textHorizontalAlignment = textHorizontalAlignment,
    textVerticalArrangement = textVerticalArrangement,
    topSlot = topSlot,
    bottomSlot = bottomSlot,
    content = content,
)
