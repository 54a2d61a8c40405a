/*
 * Keeps the fixed composable pieces of the transfer card as fields of one object, built once and
 * shared by every caller. Label texts read string resources when drawn. Two fields wrap other
 * fields of this object into label-value cells, one for the list scope and one for the control
 * scope.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

internal object ComposableSingletons_TransferCardKt {
    /** Cached composable lambdas used by TransferCard. **/
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Text(stringResource(id = R.string.fdmd_transfer))
    }

    /**
     * Its receiver is LabelValueListScope, so it can be placed only inside a label-value list. It
     * uses lambda_1 as the label, in accent typography.
     */
    @JvmField
    val lambda_2: @Composable LabelValueListScope.() -> Unit = {
        PrimaryLabelValue(
            label = lambda_1,
            style = TypographyStyle.Accent,
        )
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = {
        Text(stringResource(id = R.string.fdmd_from))
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = {
        Text(stringResource(id = R.string.fdmd_to))
    }

    /**
     * Its RowScope receiver restricts it to row-scoped slots, although lambda_5 in the details
     * screen draws the same map icon without one.
     */
    @JvmField
    val lambda_5: @Composable (RowScope.() -> Unit) = {
        Icon(Icons.map, null)
    }

    @JvmField
    val lambda_6: @Composable () -> Unit = {
        Text(stringResource(id = R.string.fdmd_calculate_route))
    }

    /**
     * Follows the same cell pattern as lambda_2, but for the control scope and with default
     * typography, labelled by lambda_6.
     */
    @JvmField
    val lambda_7: @Composable LabelValueListControlScope.() -> Unit = {
        PrimaryLabelValue(
            label = lambda_6,
        )
    }
}
