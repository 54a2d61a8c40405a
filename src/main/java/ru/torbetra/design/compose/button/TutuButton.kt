/*
 * Buttons of the first-generation design system (Material buttons in the tutu colours and sizes):
 * filled (brand blue), brand, outline and text buttons. A size gives the shape, text style, icon
 * size, paddings and minimum size; the colours are Material ButtonColors built from TutuTheme.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

/**
 * Holds all the geometry and type settings of a button. TutuFilledButton reads all six fields, so
 * passing a different value switches a button to another size.
 */
interface TutuButtonSize {
    val shape: Shape
    val textStyle: TextStyle
    val iconSize: Dp
    val contentPadding: PaddingValues
    val minWidth: Dp
    val minHeight: Dp
}

/**
 * Private, so the sizes in this file come only from the TutuButtonDefaults factories.
 */
private class TutuButtonSizeImpl(
    override val shape: Shape,
    override val textStyle: TextStyle,
    override val iconSize: Dp,
    override val contentPadding: PaddingValues,
    override val minWidth: Dp,
    override val minHeight: Dp,
) : TutuButtonSize

object TutuButtonDefaults {

    /**
     * The minimum width is fixed at 32dp here, and icons are 16dp. Only the shape, the paddings
     * and the minimum height can be overridden.
     */
    fun smallSize(
        shape: Shape = RoundedCornerShape(8.dp),
        contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        minHeight: Dp = 32.dp,
    ): TutuButtonSize = TutuButtonSizeImpl(shape, TutuTextStyles.directBold15, 16.dp, contentPadding, 32.dp, minHeight)

    /**
     * The only factory whose minimum width can be set. With the defaults, even a short label
     * yields a button of at least 40 by 40dp.
     */
    fun mediumSize(
        shape: Shape = RoundedCornerShape(10.dp),
        contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        minHeight: Dp = 40.dp,
        minWidth: Dp = 40.dp,
    ): TutuButtonSize = TutuButtonSizeImpl(shape, TutuTextStyles.directBold15, 20.dp, contentPadding, minWidth, minHeight)

    /**
     * The minimum width is fixed at 48dp, icons are 24dp, and the text uses the 17sp bold style.
     */
    fun largeSize(
        shape: Shape = RoundedCornerShape(12.dp),
        contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
        minHeight: Dp = 48.dp,
    ): TutuButtonSize = TutuButtonSizeImpl(shape, TutuTextStyles.directBold17, 24.dp, contentPadding, 48.dp, minHeight)

    /**
     * Like largeSize, but with larger paddings and a 56dp floor in both directions.
     */
    fun extraLargeSize(
        shape: Shape = RoundedCornerShape(12.dp),
        contentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
        minHeight: Dp = 56.dp,
    ): TutuButtonSize = TutuButtonSizeImpl(shape, TutuTextStyles.directBold17, 24.dp, contentPadding, 56.dp, minHeight)

    /** A large button with two lines of text (title and subtitle). */
    fun largeDuplexSize(
        shape: Shape = RoundedCornerShape(12.dp),
        contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 6.dp),
        minHeight: Dp = 56.dp,
    ): TutuButtonSize = TutuButtonSizeImpl(shape, TutuTextStyles.directBold17, 24.dp, contentPadding, 48.dp, minHeight)

    /**
     * The disabled colours come from the enabled ones with their alpha replaced, not scaled. With
     * the defaults, the disabled background is curacao at 40% opacity and the content is icecream
     * at 70%.
     */
    @Composable
    fun filledButtonColors(
        backgroundColor: Color = TutuTheme.colors.curacao,
        contentColor: Color = TutuTheme.colors.icecream,
    ): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = backgroundColor.copy(alpha = 0.4f),
        disabledContentColor = contentColor.copy(alpha = 0.7f),
    )

    /**
     * Delegates to filledButtonColors with a raspberry background, so the same disabled rule
     * applies.
     */
    @Composable
    fun brandButtonColors(
        backgroundColor: Color = TutuTheme.colors.raspberry,
        contentColor: Color = TutuTheme.colors.icecream,
    ): ButtonColors = filledButtonColors(backgroundColor, contentColor)

    /**
     * The background is Color.Transparent. The line that outlines the button comes from the border
     * in TutuOutlineButton, not from these colours.
     */
    @Composable
    fun outlineButtonColors(
        contentColor: Color = TutuTheme.colors.curacao,
    ): ButtonColors = filledButtonColors(Color.Transparent, contentColor)

    /**
     * With its defaults it gives the same colours as outlineButtonColors. The text button differs
     * from the outline one only because TutuTextButton draws no border.
     */
    @Composable
    fun textButtonColors(
        container: Color = Color.Transparent,
        contentColor: Color = TutuTheme.colors.curacao,
    ): ButtonColors = filledButtonColors(container, contentColor)
}

/**
 * height serves only as the default for minHeight. The shape, the minimum width and the text style
 * come from TutuButtonDefaults.largeSize, so with the defaults the result matches that size.
 */
object TutuBrandButtonDefaults {
    fun largeSize(
        height: Dp = 48.dp,
        contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
        minHeight: Dp = height,
    ): TutuButtonSize = TutuButtonDefaults.largeSize(contentPadding = contentPadding, minHeight = minHeight)
}

/**
 * Base of every button in this file; the others only pass their own colours, border and size.
 * defaultMinSize comes after the caller's modifier, so the size's minimums apply only where that
 * modifier leaves the size open.
 */
@Composable
fun TutuFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: TutuButtonSize = TutuButtonDefaults.mediumSize(),
    colors: ButtonColors = TutuButtonDefaults.filledButtonColors(),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // A null elevation draws no shadow, so filled and transparent buttons lie flat alike.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = size.minWidth, minHeight = size.minHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = size.shape,
        border = border,
        colors = colors,
        contentPadding = size.contentPadding,
    ) {
        // Gives any Text in the content the size's style, overriding the text style that the
        // Material button provides around its content.
        ProvideTextStyle(size.textStyle) { content() }
    }
}

/**
 * Defaults to the large size and raspberry colours, and always passes a null border.
 */
@Composable
fun TutuBrandButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: TutuButtonSize = TutuButtonDefaults.largeSize(),
    colors: ButtonColors = TutuButtonDefaults.brandButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = TutuFilledButton(onClick, modifier, enabled, size, colors, null, interactionSource, content)

/**
 * The default border is 1dp in curacao, matching the default content colour. Pass null to draw
 * none.
 */
@Composable
fun TutuOutlineButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: TutuButtonSize = TutuButtonDefaults.mediumSize(),
    colors: ButtonColors = TutuButtonDefaults.outlineButtonColors(),
    border: BorderStroke? = BorderStroke(1.dp, TutuTheme.colors.curacao),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = TutuFilledButton(onClick, modifier, enabled, size, colors, border, interactionSource, content)

/** The same buttons for callers that hand their label in as a named text slot. */
@Composable
fun TutuFilledButton(
    text: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: TutuButtonSize = TutuButtonDefaults.mediumSize(),
    colors: ButtonColors = TutuButtonDefaults.filledButtonColors(),
) = TutuFilledButton(onClick, modifier, enabled, size, colors, content = text)

/**
 * Overload for callers that pass a named text slot. It resolves to the outline button above, so it
 * still gets the default 1dp border and a null interaction source.
 */
@Composable
fun TutuOutlineButton(
    text: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: TutuButtonSize = TutuButtonDefaults.mediumSize(),
    colors: ButtonColors = TutuButtonDefaults.outlineButtonColors(),
) = TutuOutlineButton(onClick, modifier, enabled, size, colors, content = text)

/**
 * A filled button with transparent default colours and no border, so with the defaults only the
 * content is visible.
 */
@Composable
fun TutuTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: TutuButtonSize = TutuButtonDefaults.mediumSize(),
    colors: ButtonColors = TutuButtonDefaults.textButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = TutuFilledButton(onClick, modifier, enabled, size, colors, null, interactionSource, content)
