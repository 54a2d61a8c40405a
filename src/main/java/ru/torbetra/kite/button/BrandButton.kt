/*
 * Brand-styled buttons built on the generic Button and IconButton. Both composables pass every
 * argument straight through and only swap in a ButtonColors set picked by the private Brand.colors
 * getter. That getter reads localColorScheme, so it must run in composition, and a change of
 * scheme recomposes the button into the other palette. Size defaults to localButtonSize, and the
 * default shape is remembered keyed on size, so it is rebuilt only when size changes.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.brand.Brand
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * One of brand specific Buttons.
 *
 * @param brand one of [Brand]; brands without dedicated colors use Apple colors
 * @param content button content
 * @param onClick will be called when user clicks on the button
 * @param modifier the [Modifier] to be applied to this button
 * @param leadingIcon optional leading icon
 * @param trailingIcon optional trailing icon
 * @param enabled if false, this button will be disabled and can not be clicked
 * @param loading if true, this button will be shown as loading
 * @param size one of [ButtonSize]
 * @param shape button shape value
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s for this
 *   button. You can create and pass in your own remembered [MutableInteractionSource] if you want to observe
 *   [Interaction]s and customize the appearance / behavior of this button in different [Interaction]s.
 */
@Composable
fun BrandButton(
    brand: Brand,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (RowScope.() -> Unit)? = null,
    trailingIcon: @Composable (RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    interactionSource: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    // Colors are resolved from brand and the current scheme on every composition, and all other
    // arguments reach Button unchanged.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = brand.colors,
        leadingAddon = leadingIcon,
        trailingAddon = trailingIcon,
        isEnabled = enabled,
        isLoading = loading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * Icon-only variant of BrandButton. It has no leading or trailing icon slots and takes plain
 * composable content rather than a LabelValueListControlScope lambda, while keeping the same color
 * lookup and defaults.
 */
@Composable
fun BrandIconButton(
    brand: Brand,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Same delegation as BrandButton, here to IconButton.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = brand.colors,
        isEnabled = enabled,
        isLoading = loading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
        content = content,
    )
}

private val Brand.colors: ButtonColors
    /**
     * Each branch tests only for ColorScheme.Light, so any other scheme value selects the Dark
     * set; for example, telegram under a non-light scheme yields TelegramButtonColors.Dark.
     */
    @Composable get() = when (this) {
        Brand.Odnoklassniki -> if (LocalColorScheme.current == ColorScheme.Light) OdnoklassnikiButtonColors.Light
        else OdnoklassnikiButtonColors.Dark

        Brand.Youtube -> if (LocalColorScheme.current == ColorScheme.Light) YoutubeButtonColors.Light
        else YoutubeButtonColors.Dark

        Brand.Telegram -> if (LocalColorScheme.current == ColorScheme.Light) TelegramButtonColors.Light
        else TelegramButtonColors.Dark

        Brand.Vk -> if (LocalColorScheme.current == ColorScheme.Light) VkButtonColors.Light
        else VkButtonColors.Dark

        Brand.Viber -> if (LocalColorScheme.current == ColorScheme.Light) ViberButtonColors.Light
        else ViberButtonColors.Dark

        // Any brand not matched by these six branches lands in the else branch and gets
        // AppleButtonColors.
        Brand.Google -> if (LocalColorScheme.current == ColorScheme.Light) GoogleButtonColors.Light
        else GoogleButtonColors.Dark

        else -> if (LocalColorScheme.current == ColorScheme.Light) AppleButtonColors.Light
        else AppleButtonColors.Dark
    }
