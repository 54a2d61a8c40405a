/*
 * Shows the direction-of-travel caption as a small centred cell with one arrow icon, whose slot
 * depends on the direction: RIGHTWARDS puts it in primaryEnd, LEFTWARDS in addonEnd. Both branches
 * draw the same leftwards drawable, scaled by Icon.mirrorParamsForRtlLayouts, so only the slot
 * differs between the two cases.
 */
package ru.torbetra.train.car_scheme.ui.view

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.train.car_scheme.ui.model.SchemeDirection

@Composable
fun SchemeDirection(
    schemeDirection: SchemeDirection,
    modifier: Modifier = Modifier
) {
    Cell(
        modifier = modifier,
        size = CellSize.small,
        addonSize = CellAddonSize.small,
        alignment = Alignment.CenterHorizontally,
        primaryEnd = if (schemeDirection == SchemeDirection.RIGHTWARDS) {
            {
                // The icon is 16 dp and tinted with contentNeutralSecondary, the same colour as
                // the caption text, so arrow and text match.
                Icon(
                    painter = painterResource(Resources.Drawable.icon_direction_leftwards_16),
                    modifier = Modifier
                        .size(16.dp)
                        .scale(Icon.mirrorParamsForRtlLayouts()),
                    tint = KiteTheme.colors.contentNeutralSecondary
                )
            }
        } else {
            null
        },
        primaryText = {
            Text(
                textResource = Resources.Strings.car_scheme_direction_description,
                color = KiteTheme.colors.contentNeutralSecondary,
                style = KiteTheme.typography.footnote
            )
        },
        addonEnd = if (schemeDirection == SchemeDirection.LEFTWARDS) {
            {
                Icon(
                    painter = painterResource(Resources.Drawable.icon_direction_leftwards_16),
                    modifier = Modifier
                        .size(16.dp)
                        .scale(Icon.mirrorParamsForRtlLayouts()),
                    tint = KiteTheme.colors.contentNeutralSecondary
                )
            }
        } else {
            // For RIGHTWARDS or LEFTWARDS exactly one of primaryEnd and addonEnd is non-null; for
            // any other value both are null and no arrow is shown.
            null
        }
    )
}
