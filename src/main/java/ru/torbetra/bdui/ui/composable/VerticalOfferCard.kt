/*
 * Renders a server-driven offer card as a vertical stack inside a clickable, rounded panel. The
 * stack holds an optional background pattern, then a padded column with an optional main image, a
 * text group (title, date, subtitle) and a price block. A click hands the card's action to
 * onHandleAction. A single-impression modifier, configured with the card's impressionDurationMs
 * and a 0.5f threshold, reports the card's uuidElement to callbacks. Images load through Coil's
 * LocalImageLoader, which the preview replaces with a loader serving local drawables for fixed
 * urls.
 */
package ru.torbetra.bdui.ui.composable

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import ru.torbetra.bdui.R
import ru.torbetra.bdui.analytics.impressions.ImpressionConfig
import ru.torbetra.bdui.analytics.impressions.singleImpression
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel
import ru.torbetra.bdui.ui.tools.FakeImageLoader
import ru.torbetra.bdui.ui.utils.debounceClickable
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.getIconSize
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.labelValueGroup.LabelValueGroupContentScope
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens
import timber.log.Timber
import java.util.UUID

@Composable
fun VerticalOfferCard(
    card: OfferCardUiModel,
    modifier: Modifier = Modifier,
    onHandleAction: (Action) -> Unit = {},
    callbacks: Callbacks,
) {
    // The same PanelSize._500 shape is passed to clip and to the panel, and clip comes before
    // debounceClickable. This keeps the bounded ripple inside the rounded outline instead of the
    // rectangular bounds.
    Panel(
        modifier = modifier
            .clip(PanelSize._500.shape())
            .debounceClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = { card.action?.let(onHandleAction) },
            )
            .singleImpression(
                card,
                ImpressionConfig.singleImpression(card.impressionDurationMs, 0.5f),
            ) { callbacks.onCardImpressed(card.uuidElement) },
        shape = PanelSize._500.shape(),
        color = card.backgroundColor.resolve(),
    ) {
        // The pattern is shown only when its url is non-null, and it always uses FIT whatever the
        // main image's type is. It is placed in the panel before the content column.
        card.backgroundPatternUrl?.let { backgroundPatternUrl ->
            MainImage(
                imageBehaviour = OfferCardUiModel.Image.Behaviour.FIT,
                url = backgroundPatternUrl,
            )
        }
        // IntrinsicSize.Min gives the column a finite height taken from its children. That is what
        // lets the weighted text group below take the space left between the image and the prices.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(all = 12.dp),
        ) {
            // When mainImage is null, the column starts directly with the text group.
            card.mainImage?.let { image ->
                MainImage(
                    imageBehaviour = image.type,
                    url = image.url,
                )
            }
            // With weight(1f), the text group takes the leftover height, which keeps Prices at the
            // bottom of the column. spacedBy(0.dp) removes gaps between the text lines.
            LabelValueGroup(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                // Each line is added only when its model is non-null, so a card with none of them
                // renders an empty group.
                card.coloredTitle?.let { Title(it) }
                card.coloredTitleDate?.let { TitleDate(it) }
                card.coloredSubtitle?.let { Subtitle(it) }
            }
            Prices(card = card)
        }
    }
}

/**
 * Size.ORIGINAL asks Coil for the image at its source resolution rather than the size of the
 * layout slot. Load failures are only logged at verbose level; nothing else reacts to them.
 */
@Composable
private fun MainImage(
    imageBehaviour: OfferCardUiModel.Image.Behaviour,
    url: String,
) {
    val context = LocalContext.current
    val painter = rememberAsyncImagePainter(
        ImageRequest
            .Builder(context)
            .data(url)
            .size(Size.ORIGINAL)
            .build(),
        onError = {
            Timber.v(it.result.throwable)
        },
    )
    // The when covers both behaviours. Adding a Behaviour value makes this branch list fail to
    // compile until the new value is handled.
    when (imageBehaviour) {
        OfferCardUiModel.Image.Behaviour.FIT -> {
            RichImage(
                modifier = Modifier.fillMaxWidth(),
                color = Color.Unspecified,
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.Center,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // The icon gets a fixed size from RichIconSize._250, and tint Color.Unspecified leaves the
        // image's own colours untouched.
        OfferCardUiModel.Image.Behaviour.ICON -> {
            Icon(
                painter = painter,
                modifier = Modifier.size(getIconSize(RichIconSize._250)),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
private fun LabelValueGroupContentScope.Title(title: ColoredTextUiModel) {
    // The title is capped at two lines and ellipsized beyond that.
    LabelValue(label = {
        Text(
            text = title.text.resolve(),
            overflow = TextOverflow.Ellipsis,
            color = title.color.hexColor,
            maxLines = 2,
            style = TypographyTokens.compact500.accent,
        )
    })
}

@Composable
private fun LabelValueGroupContentScope.TitleDate(titleDate: ColoredTextUiModel) {
    // Unlike Title and Subtitle, no maxLines or overflow is set here, so a long date wraps onto as
    // many lines as it needs.
    LabelValue(label = {
        Text(titleDate.text.resolve(), style = TypographyTokens.compact500.accent, color = titleDate.color.hexColor)
    })
}

@Composable
private fun LabelValueGroupContentScope.Subtitle(subtitle: ColoredTextUiModel) {
    // The subtitle uses the smaller text400 style and is capped at three lines.
    LabelValue(label = {
        Text(
            text = subtitle.text.resolve(),
            style = TypographyTokens.text400.normal,
            overflow = TextOverflow.Ellipsis,
            color = subtitle.color.hexColor,
            maxLines = 3,
        )
    })
}

@Composable
private fun Prices(card: OfferCardUiModel) {
    // The block can be empty: each price row appears only when its model is non-null.
    PriceBlock {
        // The current-price row puts the badge text in the value slot and the price in the label
        // slot. With no badge, the value slot composes nothing. For example, the preview shows
        // "-17%" next to "2 520 ₽".
        card.coloredPriceCurrent?.let { coloredPriceCurrent ->
            PriceLabelValue(
                label = { Text(coloredPriceCurrent.text.resolve()) },
                value = { card.coloredDiscount?.let { Text(it.text.resolve()) } },
                labelStyle = TypographyStyle.Accent,
                labelColor = coloredPriceCurrent.color.hexColor,
            )
        }
        // The previous price sets only its text and colour, so every other style comes from
        // PriceLabelValue's defaults.
        card.coloredPricePrevious?.let { coloredPricePrevious ->
            PriceLabelValue(
                label = { Text(coloredPricePrevious.text.resolve()) },
                labelColor = coloredPricePrevious.color.hexColor,
            )
        }
    }
}

@Preview
@Composable
private fun VerticalOfferPreview() {
    // impressionDurationMs = 0 passes a zero duration to the impression config of both preview
    // cards.
    val card = OfferCardUiModel(
        uuid = UUID.randomUUID(),
        coloredTitle = ColoredTextUiModel("Санкт-Петербург — Москва"),
        coloredTitleDate = ColoredTextUiModel("6 мая в 08:00"),
        coloredSubtitle = ColoredTextUiModel(
            text = "1ч · прямой · без багажа · невозвратный",
            color = HexColor("#646996"),
        ),
        coloredPriceCurrent = ColoredTextUiModel("2\u00A0520\u00A0₽"),
        coloredPricePrevious = ColoredTextUiModel(
            text = "12\u00A0725\u00A0₽",
            color = HexColor("#646996"),
        ),
        coloredDiscount = ColoredTextUiModel("-17%"),
        action = Action.InternalLink("deep-link"),
        backgroundColor = PlainColor("#F5F5F9"),
        mainImage = OfferCardUiModel.Image("http://storage.com/image", OfferCardUiModel.Image.Behaviour.FIT),
        backgroundPatternUrl = "http://storage.com/background_pattern",
        size = OfferCardUiModel.Size.MEDIUM_VERTICAL,
        impressionDurationMs = 0,
    )
    // The context is read outside remember so that the loader's factory and the drawable lookups
    // use the composition's context.
    val context = LocalContext.current
    // Serves the preview's image urls from local drawables
    val imageLoader = remember {
        FakeImageLoader(context).apply {
            // Each `!!` makes the preview fail if a drawable resource cannot be loaded.
            setMock(
                "http://storage.com/image",
                AppCompatResources.getDrawable(context, R.drawable.bdui_mock_image_500)!!,
            )
            setMock(
                "http://storage.com/large_image",
                AppCompatResources.getDrawable(context, R.drawable.bdui_mock_image_runners)!!,
            )
            setMock(
                "http://storage.com/background_pattern",
                AppCompatResources.getDrawable(context, R.drawable.bdui_mock_rubles_background)!!,
            )
            setMock(
                "http://storage.com/badge",
                AppCompatResources.getDrawable(context, R.drawable.bdui_mock_image_stars)!!,
            )
        }
    }
    // This image points at the large_image mock but uses ICON behaviour, so the second card shows
    // the icon branch of MainImage.
    val cardWithImageIcon = OfferCardUiModel.Image(
        url = "http://storage.com/large_image",
        type = OfferCardUiModel.Image.Behaviour.ICON,
    )
    // MainImage calls rememberAsyncImagePainter without an explicit loader, so it picks up the
    // loader provided here.
    CompositionLocalProvider(LocalImageLoader provides imageLoader) {
        TutuTheme {
            Column {
                // NoOpCallbacks and the default empty onHandleAction mean impressions and clicks
                // in the preview have no effect.
                VerticalOfferCard(
                    card = card,
                    callbacks = CallbackStub(),
                )
                // copy changes only mainImage, so both cards share every other field and differ
                // only in the FIT and ICON image branches.
                VerticalOfferCard(
                    card = card.copy(mainImage = cardWithImageIcon),
                    callbacks = CallbackStub(),
                )
            }
        }
    }
}
