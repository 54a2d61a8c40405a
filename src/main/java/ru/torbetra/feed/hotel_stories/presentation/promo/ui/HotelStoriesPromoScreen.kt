/*
 * Builds a promo screen with a full-width header over a gradient, then a padded column holding a
 * title, two HTML-formatted paragraphs and a full-width button. HotelStoriesPromoScreen lays these
 * out, and PromoHeader and PromoContent emit straight into its columns. The screen keeps no state,
 * and the continue callback goes straight to the button.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.foundation.ext.toHtmlAnnotatedString

/**
 * The caller's modifier goes only on the outer column, so a background set there also shows behind
 * the header. Only the inner column is padded, so the header stays edge to edge.
 */
@Composable
fun HotelStoriesPromoScreen(
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PromoHeader()

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(16.dp))

            PromoContent()

            Spacer(Modifier.height(20.dp))

            TutuBrandButton(
                onClick = onContinueClick,
                modifier = Modifier.fillMaxWidth(),
                content = startButtonContent,
            )

            Spacer(Modifier.height(16.dp))
        }
    }

}

@Composable
private fun PromoHeader() {
    // With start and end padding of 32dp and 27dp, the banner sits slightly off-centre inside the
    // gradient. The null description means accessibility services skip the image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .promoHeaderBackground()
            .padding(start = 32.dp, top = 24.dp, end = 27.dp, bottom = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.fdhs_promo_banner),
            contentDescription = null
        )
    }
}

private val gradientStartColor = Color(0x66B1AAFC)

// Fully transparent end of the header gradient
private val gradientEndColor = Color(0x009990FF)

private fun Modifier.promoHeaderBackground(): Modifier {
    // The gradient fades from top to bottom into full transparency, so the parent's background
    // shows through toward the bottom. Only the top corners are rounded.
    val gradient = Brush.verticalGradient(
        listOf(gradientStartColor, gradientEndColor)
    )
    return background(
        brush = gradient,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    )
}

@Composable
private fun PromoContent() {
    // PromoContent has no container of its own, so these texts stack inside the caller's column
    // and follow its start alignment.
    Text(
        text = stringResource(R.string.fdhs_promo_title),
        style = TutuTextStyles.directBold17
    )

    Spacer(Modifier.height(8.dp))

    // The paragraph resource is parsed as HTML into an annotated string before display.
    Text(
        text = stringResource(R.string.fdhs_promo_text1).toHtmlAnnotatedString(),
        style = TutuTextStyles.roboto15
    )

    Spacer(Modifier.height(8.dp))

    Text(
        text = stringResource(R.string.fdhs_promo_text2).toHtmlAnnotatedString(),
        style = TutuTextStyles.roboto15
    )
}

@Preview
@Composable
private fun HotelStoriesPromoScreenPreview() {
    // The preview supplies the background and width a caller would normally provide.
    HotelStoriesPromoScreen(
        onContinueClick = {},
        modifier = Modifier
            .background(TutuTheme.colors.icecream)
            .fillMaxWidth()
    )
}
