/*
 * Lays out a server-driven grid of marketing cards as a vertical stack of containers, where each
 * container becomes one row. A large card or a horizontal offer takes a full-width row, and a
 * group of small cards shares a row in equal parts. CardCell wraps every card so that its actions
 * reach the grid's onAction tagged with that card's own uuidElement. The preview builds a sample
 * grid and swaps network images for local drawables through a fake Coil image loader.
 */
package ru.torbetra.bdui.ui.composable

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.LocalImageLoader

import java.util.UUID

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.bdui.R
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.GridUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.ui.tools.FakeImageLoader
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainColor

/**
 * Сетка карточек: контейнеры идут друг под другом.
 * Крупная карточка и горизонтальный оффер занимают всю ширину строки,
 * мелкие карточки делят строку поровну. Если мелкая карточка в строке одна,
 * вторая половина строки остаётся пустой.
 */
@Composable
fun Grid(
    uiModel: GridUiModel,
    modifier: Modifier = Modifier,
    onAction: (Action, UUID) -> Unit = { _, _ -> },
    callbacks: Callbacks
) {
    // Consecutive containers are separated by a fixed 8dp gap, and no gap is added above the first
    // or below the last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Containers are drawn in list order, each as exactly one row, so reordering the list
        // reorders the rows on screen.
        uiModel.containers.forEach { container ->
            when (container) {
                is GridUiModel.Container.LargeCard ->
                    CardCell(
                        model = container.model,
                        onAction = onAction,
                        callbacks = callbacks,
                        modifier = Modifier.fillMaxWidth(),
                    )
                is GridUiModel.Container.MediumHorizontalOffer ->
                    HorizontalOffer(
                        card = container.model,
                        modifier = Modifier.fillMaxWidth(),
                        onHandleAction = onAction,
                        callbacks = callbacks,
                    )
                is GridUiModel.Container.SmallCards ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Every card gets weight 1, so the width left after the 8dp gaps is split
                        // evenly: a 328dp row with two cards gives (328 − 8) / 2 = 160dp each. The
                        // row's IntrinsicSize.Max height, together with fillMaxSize in CardCell,
                        // stretches each card to the height of the tallest card in the row.
                        container.model.forEach {
                            CardCell(
                                model = it,
                                onAction = onAction,
                                callbacks = callbacks,
                                modifier = Modifier.weight(1F),
                            )
                        }

                        // A lone small card would otherwise take the whole row, so a weighted
                        // Spacer holds the other half. In a 328dp row the card gets 160dp and the
                        // spacer 160dp. An empty card list yields an empty row, and three or more
                        // cards split the row into equal shares with no spacer.
                        if (container.model.size == 1) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
            }
        }
    }
}

/**
 * Adapts a card's single-argument action callback to the grid's (Action, UUID) callback by binding
 * model.uuidElement. The UUID passed up therefore always identifies the card, never the grid.
 */
@Composable
private fun CardCell(
    model: MarketingCardUiModel,
    onAction: (Action, UUID) -> Unit,
    callbacks: Callbacks,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize is applied after the caller's modifier, so the card fills whatever cell the
    // caller sized: the full width for a large card, or its weighted share and the row height for
    // a small card.
    MarketingCard(
        model = model,
        modifier = modifier.fillMaxSize(),
        onAction = { action -> onAction(action, model.uuidElement) },
        callbacks = callbacks
    )
}

/**
 * Renders the same grid in both light and night UI modes.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun GridPreview() {
    val markingCardUUID = UUID.randomUUID()

    val markingCardModel = MarketingCardUiModel(
        uuid = UUID.randomUUID(),
        uuidElement = markingCardUUID,
        badgeImageUrl = null,
        coloredTitle = ColoredTextUiModel(text = "Промокод 500\u00A0₽ на любой отель"),
        coloredSubtitle = ColoredTextUiModel(text = "2\u00A0520\u00A0₽"),
        buttons = persistentListOf(
            ButtonUiModel(
                text = ColoredTextUiModel(text = "Применить"),
                fillColor = HexColor("#ffffff"),
                strokeColor = null,
                action = Action.InternalLink("deeplink")
            ),
            ButtonUiModel(
                text = ColoredTextUiModel(text = "Условия"),
                fillColor = HexColor("#ffffff"),
                strokeColor = null,
                action = Action.InternalLink("deeplink")
            )
        ),
        mainImage = MarketingCardUiModel.Image(
            url = "http://storage.com/image",
            type = MarketingCardUiModel.Image.Behaviour.FIT
        ),
        backgroundColor = PlainColor(value = "#FFFBECB9"),
        backgroundPatternUrl = "http://storage.com/background_pattern",
        action = Action.InternalLink("deep-link"),
        size = MarketingCardUiModel.Size.LARGE,
        impressionDurationMs = 0
    )
    // copy keeps the same uuidElement, so every card in the preview reports the same UUID with its
    // actions.
    val markingCardModel2 = markingCardModel.copy(size = MarketingCardUiModel.Size.SMALL)

    val contentWidgetUUID = UUID.randomUUID()
    // The sample covers a full-width card, a pair of small cards and a single small card, which
    // shows the spacer case.
    val gridUiModel =
        GridUiModel(
            uuid = contentWidgetUUID,
            containers = persistentListOf(
                GridUiModel.Container.LargeCard(markingCardModel),
                GridUiModel.Container.SmallCards(
                    model = persistentListOf(
                        markingCardModel2,
                        markingCardModel2
                    )
                ),
                GridUiModel.Container.SmallCards(
                    model = persistentListOf(
                        markingCardModel2,
                    )
                ),
            )
        )

    val context = LocalContext.current
    // remember keeps a single loader across recompositions. Each setMock maps a URL used by the
    // models to a bundled drawable, so the preview needs no network.
    val imageLoader = remember {
        FakeImageLoader(context).apply {
            setMock(
                url = "http://storage.com/image",
                mockDrawable = context.getDrawable(R.drawable.bdui_mock_image_runners)!!
            )
            setMock(
                url = "http://storage.com/background_pattern",
                mockDrawable = context.getDrawable(R.drawable.bdui_mock_rubles_background)!!
            )
            setMock(
                url = "http://storage.com/badge",
                mockDrawable = context.getDrawable(R.drawable.bdui_mock_image_stars)!!
            )
        }
    }

    // Cards below this point load images through the fake loader because it is supplied via
    // LocalImageLoader.
    CompositionLocalProvider(LocalImageLoader provides imageLoader) {
        TutuTheme {
            LazyColumn {
                item {
                    // The no-op onAction and CallbackStub mean that taps do nothing in the
                    // preview.
                    Grid(uiModel = gridUiModel, onAction = { _, _ -> }, callbacks = CallbackStub())
                }
            }
        }
    }
}
