/*
 * Draws one circular arrow button that scrolls the carousel in a fixed direction. It reports that
 * direction to the caller's click handler. When disabled, the button stays in the layout but is
 * drawn fully transparent, with no shadow, and cannot be clicked. When enabled, it uses the
 * configured shadow. The arrow icon is chosen from the direction.
 */
package ru.torbetra.kite.carousel

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SpecialContrastLowNeutralIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.shadow.shadow

/**
 * A default UI component for navigating a carousel forward or backward.
 *
 * This button provides a standard visual style for scrolling through items.
 * It automatically hides itself if the [enabled] parameter is false.
 *
 * @param onClick A lambda that returns the specific [CarouselScrollDirection] when
 * the button is clicked.
 * @param enabled Controls the alpha/visibility of the button. When false, the button
 * is fully transparent.
 * @param scrollDirection The direction this button triggers (Forward or Backward).
 * @param config Visual configuration of the button.
 * @param modifier The modifier to be applied to the button container.
 */
@Composable
internal fun CarouselScrollButton(
    onClick: (CarouselScrollDirection) -> Unit,
    enabled: Boolean,
    scrollDirection: CarouselScrollDirection,
    config: CarouselScrollButtonConfiguration,
    modifier: Modifier = Modifier,
) {
    val shape = CircleShape
    val size = ButtonSize._300
    // Drops the shadow when disabled so that an invisible button casts no visible shadow.
    val shadow = if (enabled) {
        config.shadow
    } else {
        null
    }
    // Adds the shadow to the modifier only when one is present; a null shadow leaves the caller's
    // modifier unchanged.
    val modifiedModifier = shadow?.let { modifier.shadow(shadow, shape) } ?: modifier
    // Uses alpha instead of removing the button, so it keeps its size and the nearby layout does
    // not shift when it is enabled or disabled.
    val modifiedModifierWithAlpha = if (enabled) {
        modifiedModifier.alpha(1f)
    } else {
        modifiedModifier.alpha(0f)
    }
    // Caches the direction-bound lambda keyed on onClick and scrollDirection, so the button
    // receives the same callback across recompositions until one of those changes.
    val onClickWithDirection = remember(onClick, scrollDirection) {
        {
            onClick(scrollDirection)
        }
    }
    SpecialContrastLowNeutralIconButton(
        onClick = onClickWithDirection,
        modifier = modifiedModifierWithAlpha,
        enabled = enabled,
        size = size,
        shape = shape,
    ) {
        // Only Forward gets the right-pointing arrow; every other direction, including Backward,
        // shows the left arrow.
        if (scrollDirection == CarouselScrollDirection.Forward) {
            Icon(icon = Icons.angle_arrow_small_right_outline, contentDescription = null)
        } else {
            Icon(icon = Icons.angle_arrow_small_left_outline, contentDescription = null)
        }
    }
}
