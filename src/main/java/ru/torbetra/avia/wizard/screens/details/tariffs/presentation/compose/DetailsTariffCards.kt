/*
 * Shows a tariff header above a horizontally scrolling row of tariff cards, and passes card
 * selection and info clicks upward unchanged. When a card reports its position through
 * onNeedScrollTo, the row stores a pixel target in remembered state. A LaunchedEffect keyed on
 * that target then animates the row there over one second.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state.DetailsTariffState

@Composable
internal fun DetailsTariffCards(
    state: DetailsTariffState,
    onTariffSelected: (Int) -> Unit,
    onAdditionalInfoClicked: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Column order puts the header first and the cards below it.
        TariffsHeaderItem(state.title, state.subtitle)
        ScrollableCardsContent(state, onTariffSelected, onAdditionalInfoClicked)
    }
}

@Composable
private fun ScrollableCardsContent(
    state: DetailsTariffState,
    onTariffSelected: (Int) -> Unit,
    onAdditionalInfoClicked: (String) -> Unit
) {
    // Holds the scroll target in pixels and keys the LaunchedEffect below. Its starting value of 0
    // means the first run animates to the start of the row. Assigning the value it already holds
    // does not restart the effect.
    var scrollToPosition by remember { mutableFloatStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val configuration = LocalConfiguration.current
    val paddingHorizontal = 16.dp
    // The padding and screen width are converted to pixels because ScrollState positions are in
    // pixels.
    val paddingPx = with(LocalDensity.current) { paddingHorizontal.toPx() }
    val screenWidthPx = with(LocalDensity.current) { configuration.screenWidthDp.dp.toPx() }

    // The row's height is the largest intrinsic height among its cards. Padding is added after
    // horizontalScroll, so the 16dp inset scrolls together with the cards.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(horizontal = paddingHorizontal),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The animation is launched in the remembered composable scope rather than in the effect's
        // own scope. A newer animateScrollTo on the same state interrupts the one already running.
        LaunchedEffect(scrollToPosition) {
            coroutineScope.launch {
                scrollState.animateScrollTo(
                    scrollToPosition.roundToInt(),
                    animationSpec = tween(1000)
                )
            }
        }
        // Worked example: screen 1080px, padding 48px (16dp at density 3), coordinates 600, card
        // size 300. The target is 600 − 540 + 48 + 150 = 258.
        state.tariffs.forEach { tariffCard ->
            TariffVerticalItem(
                tariffCard = tariffCard,
                onTariffSelected = onTariffSelected,
                onScrollChanged = { coordinates, elementSize ->
                    // Scroll so that the card ends up centered on the screen
                    scrollToPosition = coordinates - screenWidthPx / 2 + paddingPx + elementSize / 2f
                },
                onAdditionalInfoClicked = onAdditionalInfoClicked
            )
        }
    }
}
