/*
 * Keeps the fixed composable pieces of the route details screen as fields of one object, so each
 * lambda is created once and every caller gets the same instance. None takes parameters or reads
 * state: text comes from string resources and colours come from KiteTheme when the lambda runs.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.navbar.NavBarTitle
import ru.torbetra.kite.text.Text

internal object ComposableSingletons_MtpDetailsKt {
    /** Cached composable lambdas used by MtpDetails. **/
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Text(stringResource(R.string.fdmd_route_details_and_tickets))
    }

    /**
     * Fills the nav bar title slot with lambda_1 rather than its own text, so changing lambda_1
     * also changes this title.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        NavBarTitle(
            title = lambda_1,
        )
    }

    /**
     * This is the only icon here given an explicit colour, the neutral secondary content colour;
     * the others keep Icon's default.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        Icon(
            Icons.angle_arrow_left_outline,
            null,
            tint = KiteTheme.colors.contentNeutralSecondary,
        )
    }

    /**
     * Its RowScope receiver means it can be passed only to row-scoped slots, unlike its
     * neighbours.
     */
    @JvmField
    val lambda_4: @Composable (RowScope.() -> Unit) = {
        Icon(Icons.tickets, null)
    }

    @JvmField
    val lambda_5: @Composable () -> Unit = {
        Icon(Icons.map, null)
    }

    @JvmField
    val lambda_6: @Composable () -> Unit = {
        Icon(Icons.info_circle, null)
    }

    @JvmField
    val lambda_7: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.fdmd_combined_offer),
            color = KiteTheme.colors.contentBrandPrimary,
        )
    }
}
