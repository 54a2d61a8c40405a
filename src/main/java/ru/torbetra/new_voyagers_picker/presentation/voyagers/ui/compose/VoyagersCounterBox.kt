/*
 * Draws the adult voyager counter and sends its taps through an overlay instead of through the
 * counter's own buttons. The overlay writes its placed size into a remembered state. That state is
 * shared with the pointer-input block, so the block can read the current size when a tap arrives.
 * Adding and removing voyagers is left to the caller's callbacks.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize

import ru.torbetra.kite.counter.Counter
import ru.torbetra.kite.counter.CounterStyle
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenViewState

/**
 * Adult voyagers counter. The counter's own callbacks do nothing; taps are handled
 * by a transparent overlay of the same size placed on top of it.
 */
@Composable
fun VoyagersCounterBox(
  state: VoyagersScreenViewState,
  onAddAdultVoyagerClick: () -> Unit,
  onRemoveAdultVoyagerClick: () -> Unit,
) {
  // Holds IntSize.Zero until the overlay is first placed. The state object itself, not its value,
  // goes to the input block, so the block sees later size updates.
  val adultCounterSize = remember {
    mutableStateOf(IntSize.Zero)
  }
  Box(
    contentAlignment = Alignment.TopStart
  ) {
    Counter(
      value = state.adultVoyagers.count,
      onSubtract = {},
      onAdd = {},
      maxValue = state.adultVoyagers.maxCount,
      minValue = state.adultVoyagers.minCount,
      modifier = Modifier.testTag("VoyagersTestTag:counter"),
      style = CounterStyle.SecondaryNeutral,
    )
    
    // Built again only when either callback changes, so recomposing with the same callbacks keeps
    // the same block.
    val pointerInputBlock = remember(key1 = onAddAdultVoyagerClick, key2 = onRemoveAdultVoyagerClick) {
      voyagersPointerInputBlock(adultCounterSize, onAddAdultVoyagerClick, onRemoveAdultVoyagerClick)
    }
    
    // Overlay covering the counter; remembers its size to tell plus from minus taps.
    Box(
      modifier = Modifier
        .matchParentSize()
        .onPlaced {
          // Runs on each placement, so the stored size follows the counter if it resizes.
          adultCounterSize.value = it.size
        }
        .pointerInput(onAddAdultVoyagerClick, onRemoveAdultVoyagerClick, pointerInputBlock),
    )
  }
}

/**
 * Taps on the overlay's start half count as the counter's minus, on its end half as its plus, so a
 * tap is reported even where the counter's own button is disabled at a bound.
 */
internal fun voyagersPointerInputBlock(
  counterSize: State<IntSize>,
  onAddAdultVoyagerClick: () -> Unit,
  onRemoveAdultVoyagerClick: () -> Unit,
): suspend PointerInputScope.() -> Unit = {
  detectTapGestures { offset ->
    if (offset.x < counterSize.value.width / 2) onRemoveAdultVoyagerClick() else onAddAdultVoyagerClick()
  }
}
