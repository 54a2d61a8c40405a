/*
 * Draws a tappable heart icon that toggles a story's liked state. A tap must come at least 700 ms
 * after the last accepted one. An accepted tap gives haptic feedback, starts the like animation
 * only when going from unliked to liked, and reports the inverted state through onLiked. The icon
 * itself always shows the state passed in, and the animation values are read inside the
 * graphicsLayer block.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import kotlinx.coroutines.launch
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons

@Composable
internal fun StoryLike(
    isLiked: Boolean,
    onLiked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The painter follows the caller's isLiked, so the heart fills only after the caller passes
    // back the new value.
    val icon = if (isLiked) rememberPainter(Icons.heart) else rememberPainter(Icons.heart_outline)
    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()
    // Remembered so animation progress survives recomposition; animate runs in the composition's
    // coroutine scope, which is cancelled when StoryLike leaves.
    val likeAnimatable = remember { LikeAnimatable() }
    val haptic = LocalHapticFeedback.current
    RichIcon(
        icon = {
            Icon(
                painter = icon,
                modifier = Modifier.graphicsLayer {
                    alpha = likeAnimatable.alpha.value
                    scaleX = likeAnimatable.scaleX.value
                    scaleY = likeAnimatable.scaleY.value
                    translationX = likeAnimatable.translationX.value
                },
                contentDescription = null
            )
        },
        backgroundColor = Color.Transparent,
        tint = KiteTheme.colors.contentStaticLightPrimary,
        modifier = modifier.composed {
            // Starting at 0 means the first tap always passes the interval check, since the
            // current epoch time is far above 700.
            var lastClickTime by remember { mutableLongStateOf(0L) }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    // Ignore clicks that come within 700 ms of the previous accepted one
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime >= 700L) {
                        lastClickTime = now
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        // Unliking plays no animation.
                        if (!isLiked) {
                            coroutineScope.launch { likeAnimatable.animate() }
                        }
                        // Sends the opposite of the current value, e.g. isLiked false sends true.
                        onLiked(!isLiked)
                    }
                }
            )
        },
        size = RichIconSize._300
    )
}
