/*
 * Builds the body of the no-reviews banner as reusable composable lambdas, assembled bottom-up.
 * Two text lambdas supply the title and subtitle strings. A label-value lambda places them as an
 * accent primary label followed by a neutral-coloured secondary label. The outer lambda wraps that
 * list in a padded, low-contrast Cell. Only the outer lambda is handed on as banner content, and
 * the others are reached through it.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.ratings.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

object ComposableSingletonsHotelNoReviewsBannerKt {

    internal val lambda1: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(R.string.fdrt_hotel_reviews_no_reviews_title),
        )
    }

    internal val lambda2: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(R.string.fdrt_hotel_reviews_no_reviews_subtitle),
        )
    }

    /**
     * The title is emitted before the subtitle, so it renders above it in the label list.
     */
    internal val lambda3: @Composable LabelValueListScope.() -> Unit = @Composable {
        PrimaryLabelValue(
            label = lambda1,
            typographyStyle = TypographyStyle.Accent,
        )
        SecondaryLabelValue(
            label = lambda2,
            labelColor = KiteTheme.colors.contentNeutralPrimary,
        )
    }

    /**
     * Because these are vals in an object, the same lambda instances are reused on every
     * composition.
     */
    internal val lambda4: @Composable () -> Unit = @Composable {
        Cell(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
            contrast = CellContrast.Small,
            content = lambda3,
        )
    }
}
