/*
 * Keeps two shared composable lambda instances for an offer badge: one draws a 20 dp info-circle
 * icon, and the other shows a placeholder while an async image is in its Loading state. Each
 * instance is built once with a fixed key and tracked = false, so every caller reuses the same
 * object. Both follow one pattern: they check the changed bits and composer.skipping to decide
 * whether to draw. When drawing, they wrap the draw in optional trace events; otherwise they skip
 * to the group end.
 */
package ru.torbetra.checkout.ui.base.widget.offer.badge

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal object `ComposableSingletons$OfferBadgeContainerKt` {
    /**
     * Invoked with only a Composer and the changed bit set, because the icon takes no content
     * parameters.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 2084237203,
            tracked = false,
            block = { composer: Composer, changed: Int ->
                // Skip recomposition when nothing changed and the composer allows skipping
                if (changed and 0b0011 != 0b0010 || !composer.skipping) {
                    // Trace events bracket the draw only while tracing is active, and the start
                    // event reuses the lambda's key.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2084237203,
                            changed,
                            -1,
                            "ru.torbetra.checkout.ui.base.widget.offer.badge.ComposableSingletons\$OfferBadgeContainerKt.lambda-1.<anonymous> (OfferBadgeContainer.kt:66)",
                        )
                    }
                    Icon(
                        imageVector = Icons.info_circle_outline,
                        contentDescription = "Show detailed info about badge",
                        modifier = Modifier.size(20.dp),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // With changed = 2, the check 2 and 3 gives 2, so if composer.skipping is also
                    // true the previous output is kept.
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Receives the image scope and the Loading state but ignores both.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda_2: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -660650351,
            tracked = false,
            block = { _: SubcomposeAsyncImageScope,
                _: AsyncImagePainter.State.Loading,
                composer: Composer,
                changed: Int,
                ->
                // Skip recomposition when nothing changed and the composer allows skipping
                if (changed and 0b10000001 != 0b10000000 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -660650351,
                            changed,
                            -1,
                            "ru.torbetra.checkout.ui.base.widget.offer.badge.ComposableSingletons\$OfferBadgeContainerKt.lambda-2.<anonymous> (OfferBadgeContainer.kt:104)",
                        )
                    }
                    // The placeholder looks the same for the whole Loading state, whatever the
                    // load progress.
                    OfferBadgeIconPlaceholder()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when changed and 129 equals 128, for example changed = 128 with
                    // composer.skipping true; changed = 129 would redraw instead.
                    composer.skipToGroupEnd()
                }
            },
        ) as Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit>
}
