/*
 * Holds fixed composable pieces for the second rooms screen: a lazy-list title item, an update
 * control label, an empty-state banner body, a no-offers button label and an empty slot. Plain
 * Text lambdas load strings from resources. Scoped lambdas pass them as the label slot of
 * PrimaryLabelValue or SecondaryLabelValue. Each scoped lambda refers to a text lambda in this
 * same object by name.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

// Shared composable lambdas used by the second version of the rooms screen.
@Suppress("ClassName")
object `ComposableSingletons$RoomsScreenV2Kt` {
    /**
     * Takes LazyItemScope as receiver so it fits where a lazy list expects an item body; it only
     * calls Title.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Title()
    }

    /**
     * Update control text, read with stringResource each time it composes so it follows the
     * current resources.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Text(stringResource(R.string.fddh_hotel_details_rooms_list_update))
    }

    /**
     * Shows the update text as the primary label with the default style and color.
     */
    internal val `lambda-3`: @Composable LabelValueListControlScope.() -> Unit = {
        PrimaryLabelValue(label = `lambda-2`)
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Text(stringResource(R.string.fddh_hotel_details_rooms_list_empty_banner_title))
    }

    /**
     * Subtitle from the v2 resource, shown in the secondary row of the banner below.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        Text(stringResource(R.string.fddh_hotel_details_rooms_list_v2_empty_banner_subtitle))
    }

    /**
     * Empty-state banner: the title row uses accent typography and the primary neutral color, the
     * subtitle row the secondary neutral color, so the two rows read as heading and body.
     */
    internal val `lambda-6`: @Composable LabelValueListScope.() -> Unit = {
        PrimaryLabelValue(
            label = `lambda-4`,
            typographyStyle = TypographyStyle.Accent,
            labelColor = KiteTheme.colors.contentNeutralPrimary,
        )

        SecondaryLabelValue(
            label = `lambda-5`,
            labelColor = KiteTheme.colors.contentNeutralSecondary,
        )
    }

    internal val `lambda-7`: @Composable () -> Unit = {
        Text(stringResource(R.string.fddh_hotel_details_no_offers_error_button))
    }

    /**
     * Same shape as lambda-3 with the no-offers button text, so the two controls differ only in
     * their text.
     */
    internal val `lambda-8`: @Composable LabelValueListControlScope.() -> Unit = {
        PrimaryLabelValue(label = `lambda-7`)
    }

    /**
     * Emits no UI when invoked.
     */
    internal val `lambda-9`: @Composable () -> Unit = {}
}
