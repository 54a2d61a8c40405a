/*
 * Builds a modal header bar in Compose: an optional leading button, a title and subtitle column
 * that takes the remaining width, and an optional trailing button, all on a panel background. The
 * current ModalHeader renders the slots, and ActionDecoration makes any button in the two side
 * slots default to size _300. CloseButton and BackButton are ActionButton with a fixed icon, and
 * ActionButton wraps SecondaryNeutralIconButton in a circular shape. A hidden overload keeps the
 * older signature without contentColor working by forwarding to the current one. An older
 * slot-based ModalHeader and its NavButton are kept alongside; they draw no panel and apply no
 * insets.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import kotlin.DeprecationLevel

import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.cell.InternalLabelValue
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.text.TypographyStyle

/**
 * The Modal header component displays a composable title with navigation and action buttons to perform the
 * user flow. Indicating a transient overlay of contained elements.
 *
 * In case when the Modal header is the sticky element in the Modal, it is recommended to add a background
 * color to the container. To initially display the Modal content without the header, e.g., media element,
 * pass `0.dp` to the `windowInsets`.
 *
 * Be aware, that the System UI and the Modal header overlap because all internal surfaces ignore the System
 * UI insets, and the Modal header also has 16.dp window insets padding. When displaying the sticky Modal
 * header at the top of the Modal when the contained is scrollable, it is recommended to move items under the
 * header.
 * There are two options to do that:
 *   1. Add the skeleton or spacer as the first item in the contained content under a certe flag condition
 *      and change the spacer size during screen scroll or another flow end (on screen returned to the foreground)
 *   2. Set `contentPadding` on the parent container, e.g. `LazyColumn(contentPadding = systemUIPaddingValues)`,
 *      where systemUIPaddingValues is `PaddingValues(WindowInsets.systemBars.asPaddingValues())`
 *      , same as in the app root. This way, the Modal header transparent background will not intercept touch
 *      events and the header will slide down during scroll and no artifacts will appear.
 *
 * @param title       The composable to be displayed in the Modal header as a title
 * @param action      The composable for the last element in the Modal header
 * @param modifier    The modifier to be applied to the layout
 * @param subtitle    The composable to be displayed in the Modal header as a subtitle under a main title.
 *                    The displayed text may not fit on screen
 * @param navigation  The composable for the first element in the Modal header
 * @param windowInsets Insets to be applied to the content as padding
 * @param backgroundColor the background color for the header [Panel]
 * @param contentColor the content color for the header [Panel]
 */
@Composable
fun ModalHeader(
    title: (@Composable () -> Unit)?,
    action: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
    navigation: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = ModalHeaderDefaults.windowInsets,
    backgroundColor: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(backgroundColor),
) {
    // The panel uses a rectangular shape so the header sits flush with the modal edges, and it
    // supplies the background and content colours to everything inside it. The caller's modifier
    // goes on the panel rather than on the inner row, so size and position modifiers act on the
    // whole coloured area.
    Panel(
        modifier,
        shape = RectangleShape,
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        // Order matters here: the window insets are applied first and the fixed 16dp padding is
        // added inside them, so zero insets leave exactly 16dp on each side. clipToBounds comes
        // after the padding, so anything a slot draws beyond the padded content area is cut off.
        // With zero insets and a single-line title, the height is at least 16 + 32 + 16 = 64dp.
        Row(
            modifier = Modifier
                .windowInsetsPadding(windowInsets)
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .clipToBounds(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // A null navigation slot emits nothing, and it does not reserve space either.
            // Arrangement.spacedBy only puts gaps between children that exist, so the title column
            // then starts right at the 16dp padding.
            if (navigation != null) {
                // Inside this wrapper, a BackButton or CloseButton left at its default size reads
                // LocalButtonSize as _300. A size passed explicitly still overrides this.
                ActionDecoration(navigation)
            }

            // weight(1f) gives the text column all the width the side buttons leave, so long text
            // is squeezed rather than pushing the action off screen. heightIn(min = 32.dp) sits
            // before the 4dp vertical padding, so the column is at least 32dp tall overall and its
            // text area at least 24dp. With Arrangement.Center, a short title is centred in that
            // height.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 32.dp)
                    .padding(horizontal = 0.dp, vertical = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title uses the Accent typography and the large compact paragraph style,
                // which sets it apart from the smaller subtitle below it. A null title leaves only
                // the subtitle, and it is still centred in the column.
                if (title != null) {
                    InternalLabelValue(
                        label = null,
                        value = title,
                        valueTypography = TypographyStyle.Accent,
                        style = LabelValueStyle.ParagraphLargeCompact,
                    )
                }
                // The subtitle is stacked below the title in the same column, using the medium
                // compact paragraph style. It has no accent typography, so it reads as secondary
                // text under the title.
                if (subtitle != null) {
                    InternalLabelValue(
                        label = null,
                        value = subtitle,
                        style = LabelValueStyle.ParagraphMediumCompact,
                    )
                }
            }

            // The action is added last, so it sits at the trailing edge after the weighted column.
            // It also goes through ActionDecoration, so buttons placed here default to the same
            // _300 size as the navigation slot.
            if (action != null) {
                ActionDecoration(action)
            }
        }
    }
}

/**
 * Close button for [ModalHeader]
 *
 * @param onClick  The callback to be invoked when the button is clicked
 * @param modifier The modifier to be applied to the layout
 * @param isEnabled Whether the button is enabled
 * @param isSelected Whether the button is selected
 * @param size definied button size
 * @param interactionSource a [MutableInteractionSource] for this element
 */
@Composable
fun ModalHeaderDefaults.CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    interactionSource: MutableInteractionSource? = null,
) {
    // Forwards every argument unchanged and only fixes the payload. The size default reads
    // LocalButtonSize.current, so inside the header slots it resolves to _300, and outside them it
    // resolves to whatever the surrounding composition provides.
    ActionButton(
        onClick = onClick,
        modifier = modifier,
        isEnabled = isEnabled,
        isSelected = isSelected,
        size = size,
        interactionSource = interactionSource,
    ) {
        // The icon is passed with no content description. The button therefore has no accessible
        // label unless the caller adds semantics through the modifier.
        Icon(Icons.cross_outline, null)
    }
}

/**
 * Back button for [ModalHeader]
 *
 * @param onClick  The callback to be invoked when the button is clicked
 * @param modifier The modifier to be applied to the layout
 * @param isEnabled Whether the button is enabled
 * @param isSelected Whether the button is selected
 * @param size definied button size
 * @param interactionSource a [MutableInteractionSource] for this element
 */
@Composable
fun ModalHeaderDefaults.BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    interactionSource: MutableInteractionSource? = null,
) {
    // Same delegation as CloseButton; only the icon differs. Because it goes through ActionButton,
    // it gets the circular shape and the secondary neutral styling.
    ActionButton(
        onClick = onClick,
        modifier = modifier,
        isEnabled = isEnabled,
        isSelected = isSelected,
        size = size,
        interactionSource = interactionSource,
    ) {
        // The left-pointing arrow is drawn with no content description, just as the close icon is.
        Icon(Icons.angle_arrow_small_left_outline, null)
    }
}

/**
 * Action decorated button for [ModalHeader]
 *
 * @param onClick  The callback to be invoked when the button is clicked
 * @param modifier The modifier to be applied to the layout
 * @param isEnabled Whether the button is enabled
 * @param isSelected Whether the button is selected
 * @param size definied button size
 * @param interactionSource a [MutableInteractionSource] for this element
 * @param content The composable displayed as a button payload
 */
@Composable
fun ModalHeaderDefaults.ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = SecondaryNeutralIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = isEnabled,
    size = size,
    shape = CircleShape,
    interactionSource = interactionSource,
    content = content,
)

// Header buttons are always shown with the 300 button size
@Composable
private fun ActionDecoration(
    content: @Composable () -> Unit,
) {
    // Provides _300 only for the content lambda's scope. Nested buttons that read
    // LocalButtonSize.current as a default pick it up, and the provider emits no layout of its
    // own, so the slot's content is measured directly by the surrounding Row.
    CompositionLocalProvider(LocalButtonSize provides ButtonSize._300, content = content)
}
//region DEPRECATED
/**
 * The Modal header component displays a composable title with navigation and action buttons to perform the
 * user flow. Indicating a transient overlay of contained elements.
 *
 * Be aware, that the System UI and the Modal header overlap because all internal surfaces ignore the System
 * UI insets, and the Modal header also has 16.dp window insets padding. When displaying the sticky Modal
 * header at the top of the Modal when the contained is scrollable, it is recommended to move items under the
 * header.
 * There are two options to do that:
 *   1. Add the skeleton or spacer as the first item in the contained content under a certe flag condition
 *      and change the spacer size during screen scroll or another flow end (on screen returned to the foreground)
 *   2. Set `contentPadding` on the parent container, e.g. `LazyColumn(contentPadding = systemUIPaddingValues)`,
 *      where systemUIPaddingValues is `PaddingValues(WindowInsets.systemBars.asPaddingValues())`
 *      , same as in the app root. This way, the Modal header transparent background will not intercept touch
 *      events and the header will slide down during scroll and no artifacts will appear.
 *
 * @param title       The composable to be displayed in the Modal header as a title
 * @param action      The composable for the last element in the Modal header
 * @param modifier    The modifier to be applied to the layout
 * @param subtitle    The composable to be displayed in the Modal header as a subtitle under a main title.
 *                    The displayed text may not fit on screen
 * @param navigation  The composable for the first element in the Modal header
 * @param windowInsets Insets to be applied to the content as padding
 * @param backgroundColor the background color for the header [Panel]
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Поддерживается для сохранения бинарной совместимости",
)
/**
 * DeprecationLevel.HIDDEN removes this overload from source resolution, so new calls cannot bind
 * to it and cannot clash with the current signature. It stays in the binary for code already
 * compiled against it.
 */
@Composable
fun ModalHeader(
    title: (@Composable () -> Unit)?,
    action: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
    navigation: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = ModalHeaderDefaults.windowInsets,
    backgroundColor: Color = PanelColors.primary,
) {
    // The content colour is derived with primaryContentColorFor(backgroundColor), which is the
    // same expression the current overload uses as its default. Old callers therefore get the same
    // colours they would get by calling the new function with these arguments.
    ModalHeader(
        title = title,
        action = action,
        modifier = modifier,
        subtitle = subtitle,
        navigation = navigation,
        windowInsets = windowInsets,
        backgroundColor = backgroundColor,
        contentColor = primaryContentColorFor(backgroundColor),
    )
}

/**
 * The Modal header is the first layer of the Modal that displays a composable title with two navigation buttons.
 * Modal header is a sticky element indicating that the Modal is a transient overlay with top level content.
 * Be aware, that the System UI and the Modal header overlap because of the edge to edge approach. It is
 * recommended to move items under the header to the bottom using PaddingValues and LazyColumn/LazyRow
 * or skeletons when the scroll reaches the start position.
 *
 * @param modifier  The modifier to be applied to the layout
 * @param title     The composable to be displayed in the Modal header as a title
 * @param subtitle  The composable to be displayed in the Modal header as a subtitle under a main title.
 * @param back      The composable for the left button
 * @param close     The composable for the right button
 *
 */
@Deprecated(
    message = "Заменен на ModalHeader с windowInsets параметром",
)
/**
 * Unlike the current overload, this version wraps nothing in a Panel and applies no window insets
 * or clipping. The caller's modifier is applied to the row itself, together with the 16dp padding.
 */
@Composable
fun ModalHeader(
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    subtitle: @Composable (() -> Unit)? = null,
    back: @Composable (ModalHeaderNavButtonScope.() -> Unit)? = null,
    close: @Composable (ModalHeaderNavButtonScope.() -> Unit)? = null,
) {
    // The caller's modifier comes before the 16dp padding, so any background or size set by the
    // caller includes that padding.
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The back slot is invoked with a scope that carries the left-arrow icon. remember keeps
        // that scope instance across recompositions at this position. The lambda decides on its
        // own whether to call NavButton.
        back?.invoke(remember { ModalHeaderNavButtonScope(Icons.angle_arrow_small_left_outline) })

        // The layout matches the current header: a weighted column at least 32dp tall with 4dp
        // vertical padding, so text sizing stays the same between the two versions.
        Column(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 32.dp)
                .padding(horizontal = 0.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title styling is identical to the current overload, with Accent typography on
            // the large compact paragraph style.
            if (title != null) {
                // The title slot is rendered inside the shared label component, which applies the
                // large compact paragraph style around the caller's composable.
                InternalLabelValue(
                    label = null,
                    value = title,
                    valueTypography = TypographyStyle.Accent,
                    style = LabelValueStyle.ParagraphLargeCompact,
                )
            }
            // As in the current overload, a null subtitle emits nothing and leaves only the title
            // in the column.
            if (subtitle != null) {
                // The subtitle uses the medium compact style only, with no accent typography.
                InternalLabelValue(
                    label = null,
                    value = subtitle,
                    style = LabelValueStyle.ParagraphMediumCompact,
                )
            }
        }

        // The close slot gets its own remembered scope carrying the cross icon, so a NavButton
        // called inside it draws a cross.
        close?.invoke(remember { ModalHeaderNavButtonScope(Icons.cross_outline) })
    }
}

/**
 * Modal header button
 *
 * @param modifier The modifier to be applied to the layout
 * @param isEnabled Whether the button appears in enabled or disabled state
 * @param interactionSource via this interface you can emit Interactions for this element
 * @param onClick Operation that will be performed on button touch
 */
@Deprecated(
    message = "Заменен на ModalHeaderDefaults.(ActionButton/BackButton/CloseButton)",
)
/**
 * Draws the icon held by the receiver scope, so the same call shows an arrow in the back slot and
 * a cross in the close slot. It has no size or selected parameters.
 */
@Composable
fun ModalHeaderNavButtonScope.NavButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
) {
    // The size is fixed at _300 here instead of being read from LocalButtonSize, so a surrounding
    // provider has no effect on this button.
    SecondaryNeutralIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        size = ButtonSize._300,
        shape = CircleShape,
        interactionSource = interactionSource,
    ) {
        // buttonIcon comes from the receiver ModalHeaderNavButtonScope. It is drawn with no
        // content description.
        Icon(buttonIcon, null)
    }
}
//endregion

/** Receiver of a modal header's back or close slot: the icon that its button draws. */
class ModalHeaderNavButtonScope internal constructor(internal val buttonIcon: ru.torbetra.icon.Icon)
