/*
 * Lays out tab items either in one row or in a wrapping flow, and marks the container as a
 * selectable group for accessibility. Every public entry point hands its content to the private
 * Decoration. Decoration installs an unbounded ripple as the indication for every child, then runs
 * the caller's lambda inside a TabRowScope built from the style, so the ripple colour and the
 * scope both follow the same style.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package ru.torbetra.kite.tabrow

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.DeprecationLevel
import ru.torbetra.kite.ripple.ripple

/**
 * HIDDEN keeps this overload in compiled binaries for existing callers but removes it from source
 * resolution, so calls resolve to the overload below, whose parameters all have defaults.
 */
@Deprecated(
  "\u0417\u0430\u043c\u0435\u043d\u0435\u043d \u043d\u0430 \u0432\u0435\u0440\u0441\u0438\u044e \u0432 \u043a\u043e\u0442\u043e\u0440\u043e\u043c \u043c\u043e\u0436\u043d\u043e \u0437\u0430\u0434\u0430\u0442\u044c horizontalArrangement \u0438 verticalAlignment",
  level = DeprecationLevel.HIDDEN
)
@Composable
public fun TabRow(
  modifier: Modifier = Modifier,
  style: TabRowStyle = TabRowStyle.Primary,
  content: @Composable TabRowScope.() -> Unit
) {
  // Behaves like the newer overload with the arrangement fixed to Center and the alignment fixed
  // to CenterVertically.
  Row(
    modifier = modifier.selectableGroup(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Decoration(style, content)
  }
}

@Composable
public fun TabRow(
  modifier: Modifier = Modifier,
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
  verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  style: TabRowStyle = TabRowStyle.Primary,
  content: @Composable TabRowScope.() -> Unit
) {
  Row(
    modifier = modifier.selectableGroup(),
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = verticalAlignment,
  ) {
    Decoration(style, content)
  }
}

/**
 * Items wrap onto extra lines. maxItemsInEachRow and maxLines default to Int.MAX_VALUE, so no
 * limit applies unless one is given.
 */
@Composable
public fun FlowTabRow(
  modifier: Modifier = Modifier,
  style: TabRowStyle = TabRowStyle.Primary,
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
  verticalArrangement: Arrangement.Vertical = TabRowDefaults.verticalArrangement,
  maxItemsInEachRow: Int = Int.MAX_VALUE,
  maxLines: Int = Int.MAX_VALUE,
  overflow: FlowRowOverflow = FlowRowOverflow.Clip,
  content: @Composable TabRowScope.() -> Unit
) {
  FlowRow(
    modifier = modifier.selectableGroup(),
    horizontalArrangement = horizontalArrangement,
    verticalArrangement = verticalArrangement,
    maxItemsInEachRow = maxItemsInEachRow,
    maxLines = maxLines,
    overflow = overflow,
  ) {
    Decoration(style, content)
  }
}

/**
 * RowScope is the receiver so that both Row and FlowRow content can call this, since FlowRowScope
 * extends RowScope.
 */
@Composable
private fun RowScope.Decoration(
  style: TabRowStyle,
  content: @Composable TabRowScope.() -> Unit
) {
  // The alpha is forced to 1f, so any transparency in style.indicationColor is dropped. With
  // bounded set to false, the ripple is not clipped to a tab's bounds.
  CompositionLocalProvider(
    LocalIndication provides ripple(
      isBounded = false,
      color = style.indicationColor.copy(alpha = 1f)
    )
  ) {
    // The scope is reused across recompositions and rebuilt only when the style changes.
    val tabRowScope = remember(style) { TabRowScope(this, style) }
    tabRowScope.content()
  }
}
