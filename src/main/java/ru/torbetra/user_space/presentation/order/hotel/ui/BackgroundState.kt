/*
 * Describes the two looks of a hotel order background: a flat placeholder or an image. Each state
 * bundles an optional color filter with composable providers for the background color, painter,
 * title, subtitle and arrow colors, so callers read every visual from one object.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceColors

internal sealed class BackgroundState(
    val colorFilter: ColorFilter? = null,
    val provideColor: @Composable () -> Color?,
    val providePainter: @Composable () -> Painter,
    val provideTitlesColor: @Composable () -> Color,
    val provideSubTitlesColor: @Composable () -> Color,
    val provideArrowsColor: @Composable () -> Color,
) {
    /**
     * Placeholder uses the fog color for both the background color and the painter, with no filter
     * applied.
     */
    object Placeholder : BackgroundState(
        null,
        { TutuTheme.colors.fog },
        { ColorPainter(color = TutuTheme.colors.fog) },
        provideTitlesColor = { TutuTheme.colors.blackberry },
        provideSubTitlesColor = { TutuTheme.colors.halva },
        provideArrowsColor = { TutuTheme.colors.sashagrey },
    )

    /**
     * Image returns a null color, so only the given painter describes the background, paired with
     * the halva light filter and its own text and arrow colors.
     */
    class Image(
        painter: Painter,
    ) : BackgroundState(
        UserSpaceColors.halvaLightFilter,
        { null },
        { painter },
        provideTitlesColor = { TutuTheme.colors.icecream },
        provideSubTitlesColor = { UserSpaceColors.iceCream80 },
        provideArrowsColor = { UserSpaceColors.iceCream80 },
    )
}
