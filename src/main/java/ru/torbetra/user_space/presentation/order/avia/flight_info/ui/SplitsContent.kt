/*
 * Renders the body shown inside an AnimatedVisibility scope. It stacks a divider, then each split
 * of the model in list order, then a closing local-time note. All of these sit in one Column
 * aligned to the top and start.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.UserSpaceDivider

private class SplitsContent(private val model: AviaFlightInfoBlockUiModel) :
    @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override operator fun invoke(animatedContentScope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(16.dp))
            // The divider uses the secondary neutral content colour at 10% opacity.
            UserSpaceDivider(
                color = KiteTheme.colors.contentNeutralSecondary.copy(alpha = 0.1f)
            )
            // Each split gets its own 16 dp gap before its block, so an empty splits list leaves
            // only the divider and the local-time note. The lambda parameter shadows the outer
            // model, so inside this block model is the split.
            model.splits.forEach { model ->
                Spacer(Modifier.height(16.dp))
                FlightSplitInfoBlock(model = model)
                // Transfer info is optional for each split. When it is null, no spacer and no
                // transfer block are emitted, and the next split follows directly.
                model.transferInfo?.let { transferInfo ->
                    Spacer(Modifier.height(16.dp))
                    // The transfer block is composed with LocalStyle set to its inverted value,
                    // and the change reaches only this subtree.
                    CompositionLocalProvider(LocalStyle provides LocalStyle.current.inverted) {
                        TransferInfo(
                            model = transferInfo,
                            modifier = Modifier.padding(start = 32.dp)
                        )
                    }
                }
            }
            // A shorter 12 dp gap comes before the local-time note. Every other item is preceded
            // by 16 dp.
            Spacer(Modifier.height(12.dp))
            // This uses the same 32 dp start padding as the transfer blocks, so the two are
            // indented alike.
            LocalTimeInfo(modifier = Modifier.padding(start = 32.dp))
        }
    }
}
