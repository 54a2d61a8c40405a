/*
 * A marketing card of a carousel or grid: its background colour and pattern, the main image,
 * a badge, title, subtitle and buttons. A tap on the card or a button is reported to the
 * callbacks before its action runs, and the card reports its impression once.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.torbetra.bdui.analytics.impressions.ImpressionConfig
import ru.torbetra.bdui.analytics.impressions.singleImpression
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.ui.utils.debounceClickable
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens

/**
 * The card's whole click does something only when the model has an action; with a null action a
 * tap still shows the ripple but calls neither onClickOnCard nor onAction. Repeated taps are
 * filtered by debounceClickable, which by default drops a tap within 500 ms of the last accepted
 * one. The impression callback goes through singleImpression, keyed on the model, with the model's
 * impressionDurationMs and 0.5f passed to the config.
 */
@Composable
internal fun MarketingCard(
    model: MarketingCardUiModel,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
    callbacks: Callbacks,
) {
    // The clip uses the same shape as the Panel and comes before the click modifier, so the
    // bounded ripple is drawn inside the rounded corners instead of over the square bounds.
    Panel(
        modifier = modifier
            .clip(PanelSize._500.shape())
            .debounceClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = {
                    model.action?.let { action ->
                        callbacks.onClickOnCard(model.uuidElement)
                        // The same uuidElement identifies the card in the click, button and
                        // impression callbacks.
                        onAction(action)
                    }
                },
            )
            .singleImpression(
                model,
                ImpressionConfig.singleImpression(model.impressionDurationMs, 0.5f),
            ) { callbacks.onCardImpressed(model.uuidElement) },
        shape = PanelSize._500.shape(),
        color = model.backgroundColor.resolve(),
    ) {
        // Box children are drawn in order: the pattern first, behind everything, then the column,
        // then the badge on top.
        Box {
            // matchParentSize makes the pattern take the size of the Box, which the column and
            // badge set, so the pattern never makes the card larger; Crop fills that area without
            // distorting the image.
            model.backgroundPatternUrl?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.matchParentSize(),
                )
            }
            // spacedBy puts 8 dp only between children that are emitted; a null image or null
            // buttons emit nothing here, so they leave no gap.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(all = 12.dp),
            ) {
                model.mainImage?.let { image ->
                    AsyncImage(
                        model = image.url,
                        contentDescription = null,
                        contentScale = when (image.type) {
                            // The when is used as a value, so it must cover every Behaviour; a new
                            // Behaviour will not compile until it is mapped here.
                            MarketingCardUiModel.Image.Behaviour.FIT -> ContentScale.Fit
                            // ContentScale.None draws the image at its own size, centred across
                            // the full width by Alignment.Center, instead of scaling it to fit.
                            MarketingCardUiModel.Image.Behaviour.WITHOUT_SCALE -> ContentScale.None
                        },
                        alignment = Alignment.Center,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // The title uses the accent compact style.
                ColoredText(coloredText = model.coloredTitle, textStyle = TypographyTokens.compact500.accent)
                // The subtitle uses the normal text style.
                ColoredText(coloredText = model.coloredSubtitle, textStyle = TypographyTokens.text400.normal)
                // The handler ignores its second argument, so every button reports the same card
                // uuid to onClickOnCardButton, whichever button was pressed, before its action
                // runs.
                model.buttons?.let { buttons ->
                    ButtonsFlow(
                        buttons = buttons,
                        actionHandler = { action, _ ->
                            callbacks.onClickOnCardButton(model.uuidElement)
                            onAction(action)
                        },
                    )
                }
            }
            // The badge is aligned to the top-end corner of the Box, 8 dp in from the edges, at
            // BADGE_SIZE square, and overlaps the column.
            model.badgeImageUrl?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .size(BADGE_SIZE),
                )
            }
        }
    }
}

/**
 * Width and height of the badge image.
 */
private val BADGE_SIZE = 40.dp
