/*
 * Draws two kinds of button: a text button that shows a label/value list between optional leading
 * and trailing addon rows, and an icon button that shows a single icon. Both pick up hover state
 * from an interaction source. From that state and the enabled flag they choose background,
 * content, border and label colors. They then wrap everything in a Panel that accepts clicks only
 * when the button is enabled and not loading. Inside the Panel, ButtonMeasurePolicy lays out the
 * content box and an optional loader, which it finds by layout id. For text buttons, ButtonContent
 * picks its spacing from the size and lets ButtonContentMeasurePolicy give the list whatever width
 * the addons leave.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.LabelValueListControl
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.panel.Panel

/**
 * Text button: the label/value list content sits in a row between the optional addons, and the
 * loader is added next to it while loading; passing your own interactionSource lets you observe
 * the same hover and press events the Panel receives.
 */
@Composable
public fun Button(
    onClick: () -> Unit,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    leadingAddon: (@Composable RowScope.() -> Unit)? = null,
    trailingAddon: (@Composable RowScope.() -> Unit)? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    borders: ButtonBorders? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit
) {
    // The same source must reach both the hover collector and the Panel; otherwise hovering the
    // Panel would never change the colors. A remembered fallback keeps that source across
    // recompositions.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }

    // Background and content colors read the hover value now, while the border and label colors
    // get the State object itself.
    val isHovered = interactionSource.collectIsHoveredAsState()
    val backgroundColor = colors.background(isEnabled, isHovered.value)
    val contentColor = colors.content(isEnabled, isHovered.value)
    val borderStroke = borders?.border(isEnabled, isHovered)?.value

    // The Panel stays disabled while loading, so clicks are ignored, but the colors still follow
    // isEnabled alone; an enabled button that is loading therefore keeps its enabled colors.
    Panel(
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        isEnabled = isEnabled && !isLoading,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        border = borderStroke,
        false,
        interactionSource = interactionSource,
    ) {
        // Example: isEnabled=true, isLoading=true shows the loader and clears the content
        // semantics so accessibility services do not read the label; isEnabled=false,
        // isLoading=true shows no loader and keeps the disabled colors.
        val isLoaderVisible = isEnabled && isLoading
        // defaultMinSize uses size.minSize for both width and height, so even a very short label
        // gives a button at least that square; the horizontal padding sits inside that minimum.
        Layout(
            modifier = Modifier
                .defaultMinSize(size.minSize, size.minSize)
                .padding(horizontal = size.paddingHorizontal),
            measurePolicy = ButtonMeasurePolicy,
            content = {
                Box(
                    modifier = Modifier
                        .then(if (isLoaderVisible) Modifier.clearAndSetSemantics {} else Modifier)
                        .layoutId(ContentLayoutId),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = false,
                ) {
                    // The content box does not propagate min constraints, so ButtonContent
                    // measures from its own minimums rather than being stretched to the Panel's
                    // minimum size.
                    ButtonContent(
                        isEnabled = isEnabled,
                        isHovered = isHovered,
                        size = size,
                        colors = colors,
                        leadingAddon = leadingAddon,
                        trailingAddon = trailingAddon,
                        content = content
                    )
                }
                if (isLoaderVisible) {
                    // The loader box takes the background size of the addon rich icon, and
                    // propagateMinConstraints=true makes the Loader fill exactly that square.
                    Box(
                        modifier = Modifier
                            .layoutId("loader")
                            .size(size.addonSize.richIconSize.background),
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true,
                        content = {
                            Loader(style = colors.loaderStyle)
                        }
                    )
                }
            }
        )
    }
}

/**
 * Picks the spacing metrics from the size depending on whether any addon exists, then lays out the
 * leading addon, label list and trailing addon through ButtonContentMeasurePolicy.
 */
@Composable
private fun ButtonContent(
    isEnabled: Boolean,
    isHovered: State<Boolean>,
    size: ButtonSize,
    colors: ButtonColors,
    leadingAddon: (@Composable RowScope.() -> Unit)?,
    trailingAddon: (@Composable RowScope.() -> Unit)?,
    content: @Composable LabelValueListControlScope.() -> Unit
) {
    // A single addon on either side switches every metric to contentWithAddonSize; without addons
    // the gap and the side paddings of the list are zero, and only the bottom padding and minimum
    // height come from contentSize.
    val hasAddon = leadingAddon != null || trailingAddon != null
    val paddingHorizontal: Dp
    val gap: Dp
    val listPaddingLeft: Dp
    val listPaddingRight: Dp
    val listPaddingBottom: Dp
    val listMinHeight: Dp
    if (hasAddon) {
        val contentWithAddonSize = size.contentWithAddonSize
        paddingHorizontal = contentWithAddonSize.paddingHorizontal
        gap = contentWithAddonSize.gap
        listPaddingLeft = contentWithAddonSize.listPaddingLeft
        listPaddingRight = contentWithAddonSize.listPaddingRight
        listPaddingBottom = contentWithAddonSize.listPaddingBottom
        listMinHeight = contentWithAddonSize.listMinHeight
    } else {
        val contentSize = size.contentSize
        paddingHorizontal = contentSize.paddingHorizontal
        gap = 0.dp
        listPaddingLeft = 0.dp
        listPaddingRight = 0.dp
        listPaddingBottom = contentSize.listPaddingBottom
        listMinHeight = contentSize.listMinHeight
    }
    // A zero gap falls back to plain Start arrangement; any other gap spaces the items inside each
    // addon row by that amount, and the arrangement is re-created only when the gap changes.
    val horizontalArrangement = remember(gap) {
        if (gap == 0.dp) Arrangement.Start else Arrangement.spacedBy(gap)
    }
    // With an addon the label starts next to it; without one it is centered across the button.
    val horizontalAlignment = if (hasAddon) {
        Alignment.Start
    } else {
        Alignment.CenterHorizontally
    }
    // The children are emitted here in leading, content, trailing order, but the measure policy
    // looks them up by layout id, so their placement order comes from the policy.
    Layout(
        modifier = Modifier.padding(horizontal = paddingHorizontal),
        measurePolicy = ButtonContentMeasurePolicy,
        content = {
            if (leadingAddon != null) {
                // The gap is padding on the addon's own modifier, so it counts toward the addon
                // width that the measure policy subtracts from the width left for the content.
                Addon(
                    size = size.addonSize,
                    horizontalArrangement = horizontalArrangement,
                    modifier = Modifier
                        .layoutId(LeadingAddonLayoutId)
                        .padding(end = gap),
                    contents = leadingAddon
                )
            }
            LabelValueListControl(
                modifier = Modifier
                    .layoutId(ContentLayoutId)
                    .padding(start = listPaddingLeft, end = listPaddingRight, bottom = listPaddingBottom)
                    .defaultMinSize(minHeight = listMinHeight),
                size = size.labelValueListSize,
                contrast = size.labelValueListContrast,
                colors = colors.labelColors(isEnabled, isHovered).value,
                styles = ButtonDefaults.listStyles,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = horizontalAlignment,
                content = content
            )
            if (trailingAddon != null) {
                // Mirrors the leading addon: the gap becomes start padding, which keeps the space
                // on the side that faces the label.
                Addon(
                    size = size.addonSize,
                    horizontalArrangement = horizontalArrangement,
                    modifier = Modifier
                        .layoutId(TrailingAddonLayoutId)
                        .padding(start = gap),
                    contents = trailingAddon
                )
            }
        }
    )
}

/**
 * Рисует кнопку генерик-стилем.
 *
 * ### Примечание к кастомным Shape
 *
 * В Compose уже есть множество готовых [Shape], к которым относятся:
 * - [RoundedCornerShape]\:
 *   Каждый из углов будет закруглен отдельно. Удобно в тех случаях, когда каждый из
 *   углов должен иметь разный радиус закругления. А также удобно в сочетании с
 *   параметрическими размерами.
 * - [CircleShape]\:
 *   Стандартный shape, который округлит фигуру так, что вписать в неё круг можно будет без сжатия.
 *   Удобно, чтобы сделать эллипсы и круги.
 * - [CutCornerShape]\:
 *   Удобен для того, чтобы рисовать треугольные "сколы" в заданном месте фигуры.
 *   Сможет пригодиться, когда нужно выделить какую-то часть кнопки.
 *
 * А также поддерживает вспомогательный класс [GenericShape], который позволяет рисовать свои
 * фигуры.
 * Подготовить такой Shape, чтобы он выглядел одинаково на любых размерах, можно через
 * объект [Path] в лямбде:
 *
 * val MyShape = GenericShape { size, _ ->
 *   moveTo(0f, 0f) // Сдвигаемся в самый левый верхний угол
 *   lineTo(0.5f * size.width, 0f)    // Рисуем линию из текущей точки в центр верхней стороны
 *   lineTo(size.width, size.height) // Рисуем в правый нижний угол
 *   close()
 * }
 */
@Suppress(names = ["EXPERIMENTAL_API_USAGE", "UNCHECKED_CAST"])
@Composable
public fun IconButton(
    onClick: () -> Unit,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    borders: ButtonBorders? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    // Icon button: same state, color, Panel and loader handling as Button, but its content is a
    // single composable with no addons or label list.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }

    // Hover is collected from the same source that the Panel receives, so the colors track pointer
    // hover over the Panel.
    val isHovered = interactionSource.collectIsHoveredAsState()
    val backgroundColor = colors.background(isEnabled, isHovered.value)
    val contentColor = colors.content(isEnabled, isHovered.value)
    val borderStroke = borders?.border(isEnabled, isHovered)?.value

    // Clicks are blocked while isLoading is true, whatever isEnabled is, just as in Button.
    Panel(
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        isEnabled = isEnabled && !isLoading,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        border = borderStroke,
        false,
        interactionSource = interactionSource,
    ) {
        // The loader appears only for an enabled button that is loading, and it then clears the
        // icon's semantics.
        val isLoaderVisible = isEnabled && isLoading
        Layout(
            modifier = Modifier
                .defaultMinSize(size.minSize, size.minSize)
                .padding(horizontal = size.paddingHorizontal),
            measurePolicy = ButtonMeasurePolicy,
            content = {
                Box(
                    modifier = Modifier
                        .then(if (isLoaderVisible) Modifier.clearAndSetSemantics {} else Modifier)
                        .layoutId(ContentLayoutId),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = false,
                ) {
                    // Icons in the content read the addon rich icon size, which keeps them matched
                    // to the loader box; that box is sized from the same richIconSize.background.
                    CompositionLocalProvider(
                        LocalRichIconSize provides size.addonSize.richIconSize,
                        content = content
                    )
                }
                if (isLoaderVisible) {
                    Box(
                        modifier = Modifier
                            .layoutId("loader")
                            .size(size.addonSize.richIconSize.background),
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true,
                        content = {
                            Loader(style = colors.loaderStyle)
                        }
                    )
                }
            }
        )
    }
}

/**
 * Wraps one addon in a Row that has the layout id and gap padding, and provides the addon rich
 * icon size to icons inside it; contents is noinline because it is handed on to Row as a value.
 */
@Composable
private inline fun Addon(
    size: ButtonAddonSize,
    horizontalArrangement: Arrangement.Horizontal,
    modifier: Modifier,
    noinline contents: @Composable RowScope.() -> Unit
) {
    // The provided size reaches only this addon's subtree and leaves the label list unchanged.
    CompositionLocalProvider(
        LocalRichIconSize provides size.richIconSize,
        content = {
            Row(
                modifier = modifier,
                horizontalArrangement = horizontalArrangement,
                content = contents
            )
        }
    )
}

/**
 * Builds a stroke from the disabled width and color of the borders.
 */
private val ButtonBorders.disabledBorder: BorderStroke
    get() = BorderStroke(
        width = widthDisabled,
        color = colorDisabled
    )

/**
 * Builds a stroke from the normal width and color of the borders.
 */
private val ButtonBorders.border: BorderStroke
    get() = BorderStroke(
        width = width,
        color = color
    )

// Располагает левый аддон, содержимое и правый аддон в ряд; содержимому отдаётся оставшаяся ширина.
private val ButtonContentMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    // Addons are measured first, with zero minimums, so that their natural widths are known before
    // the content width is decided.
    val leadingPlaceable = measurables
        .firstOrNull { it.layoutId == LeadingAddonLayoutId }
        ?.measure(looseConstraints)
    val trailingPlaceable = measurables
        .firstOrNull { it.layoutId == TrailingAddonLayoutId }
        ?.measure(looseConstraints)
    // A missing addon counts as zero width.
    val addonsWidth = (leadingPlaceable?.width ?: 0) + (trailingPlaceable?.width ?: 0)
    // Example: maxWidth=300 and minWidth=100 with addons of 40 and 40 give the content min 20 and
    // max 220; coerceAtLeast keeps both at zero or above when the addons are wider than the
    // constraints.
    val contentConstraints = constraints.copy(
        minWidth = (constraints.minWidth - addonsWidth).coerceAtLeast(0),
        maxWidth = if (constraints.hasBoundedWidth) {
            (constraints.maxWidth - addonsWidth).coerceAtLeast(0)
        } else {
            // Unbounded width stays unbounded, so the content can measure at its natural width.
            Constraints.Infinity
        },
        minHeight = 0,
    )
    // A missing content child yields null and is simply skipped in the row.
    val contentPlaceable = measurables
        .firstOrNull { it.layoutId == ContentLayoutId }
        ?.measure(contentConstraints)
    // This list order fixes placement from left to right: leading, then content, then trailing.
    val placeables = listOfNotNull(leadingPlaceable, contentPlaceable, trailingPlaceable)
    // Example: widths 40+150+40=230 under maxWidth 200 give a width of 200, and then the trailing
    // addon is placed partly past the edge; placeables are never re-measured to fit.
    val width = constraints.constrainWidth(placeables.sumOf { it.width })
    // Height is the tallest child's height, or zero with no children, clamped to the constraints.
    val height = constraints.constrainHeight(placeables.maxOfOrNull { it.height } ?: 0)

    // placeRelative mirrors the x positions in right-to-left layouts.
    layout(width, height) {
        var x = 0
        placeables.forEach { placeable ->
            placeable.placeRelative(x, (height - placeable.height) / 2)
            x += placeable.width
        }
    }
}

/**
 * Layout ids shared by the children and the measure policies; the same "content" id is used in
 * both the Panel layout and ButtonContent, which are separate Layouts, so the lookups do not
 * collide.
 */
private const val ContentLayoutId: String = "content"
private const val LeadingAddonLayoutId: String = "leadingIcon"
private const val TrailingAddonLayoutId: String = "trailingIcon"

internal const val BorderAnimationDuration: Int = 150

// Places the content box and, while loading, the loader centred over it; the button takes the
// content's size.
private val ButtonMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val contentPlaceable = measurables
        .firstOrNull { it.layoutId == ContentLayoutId }
        ?.measure(constraints.copy(minWidth = 0, minHeight = 0))
    val loaderPlaceable = measurables
        .firstOrNull { it.layoutId == "loader" }
        ?.measure(constraints.copy(minWidth = 0, minHeight = 0))
    val width = constraints.constrainWidth(
        maxOf(contentPlaceable?.width ?: 0, loaderPlaceable?.width ?: 0)
    )
    val height = constraints.constrainHeight(
        maxOf(contentPlaceable?.height ?: 0, loaderPlaceable?.height ?: 0)
    )
    layout(width, height) {
        contentPlaceable?.placeRelative((width - contentPlaceable.width) / 2, (height - contentPlaceable.height) / 2)
        loaderPlaceable?.placeRelative((width - loaderPlaceable.width) / 2, (height - loaderPlaceable.height) / 2)
    }
}
