/*
 * Shows a loading state: a 44 dp spinner centered above a resolved title, in two variants, one
 * built on Material with Tutu theme colors and one on the Kite design system. Each places its
 * children in a Column that centers them horizontally and lets the caller's modifier set size and
 * position. Both variants tag the spinner with the same test tag, so one UI test lookup finds
 * either. The previews render each variant with a plain-text title.
 */
package ru.torbetra.user_space.presentation.base.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.text.Text as KiteText
import ru.torbetra.kite.token.TypographyTokens

@Composable
fun LoaderLayout(
    title: TextUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .width(44.dp)
                .height(44.dp)
                .testTag("loading_screen_progress_bar"),
            color = TutuTheme.colors.curacao,
            strokeWidth = 4.dp
        )
        // The fixed 20 dp spacer gives the same gap that the Kite variant gets from spacedBy.
        Spacer(modifier = Modifier.height(height = 20.dp))

        // The text is centered so that a title wrapping onto several lines stays aligned under the
        // spinner.
        Text(
            text = title.resolve(),
            color = TutuTheme.colors.halva,
            textAlign = TextAlign.Center,
            style = TutuTextStyles.roboto15
        )
    }
}

@Composable
fun LoaderLayoutKite(
    title: TextUiModel,
    modifier: Modifier = Modifier
) {
    // spacedBy adds 20 dp only between the two children, never before the loader or after the
    // text.
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        Loader(
            modifier = Modifier
                .size(size = 44.dp)
                .testTag("loading_screen_progress_bar"),
        )

        // No textAlign is set here, so a wrapped title uses the default start alignment, unlike
        // the Material variant.
        KiteText(
            text = title.resolve(),
            color = KiteTheme.colors.contentNeutralSecondary,
            style = TypographyTokens.text500,
        )
    }
}

@Preview
@Composable
private fun LoaderLayoutPreview() {
    LoaderLayout(
        title = PlainText("Загружаем ваш заказ")
    )
}

@Preview
@Composable
private fun LoaderLayoutPreviewKite() {
    LoaderLayoutKite(
        title = PlainText("Загружаем ваш заказ"),
    )
}
