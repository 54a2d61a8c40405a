package ru.torbetra.avia.wizard.screens.details.viewholders

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.torbetra.avia.wizard.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens

/**
 * Shared composable lambdas used by the footer view holder.
 */
object ComposableSingletonsFooterViewHolderKt {

    /**
     * Small cabin baggage image.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        val painter = rememberVectorPainter(
            image = ImageVector.vectorResource(id = R.drawable.ic_cabin_baggage_small)
        )
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(80.dp, 80.dp),
            contentScale = ContentScale.None,
        )
    }

    /**
     * Description text for the small cabin baggage size.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.details_cabin_baggage_size_small_description),
            color = KiteTheme.colors.contentNeutralSecondary,
            style = TypographyTokens.compact400,
            typographyStyle = TypographyStyle.Normal,
        )
    }

    /**
     * Big cabin baggage image.
     */
    internal var lambda_3: @Composable RowScope.() -> Unit = {
        val painter = rememberVectorPainter(
            image = ImageVector.vectorResource(id = R.drawable.ic_cabin_baggage_big)
        )
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(80.dp, 80.dp),
            contentScale = ContentScale.None,
        )
    }

    /**
     * Right arrow icon.
     */
    internal var lambda_4: @Composable RowScope.() -> Unit = {
        val icon = Icons.angle_arrow_small_right_outline
        Icon(icon, null, Modifier.size(RichIconSize._350.iconSize), KiteTheme.colors.contentBrandPrimary)
    }
}
