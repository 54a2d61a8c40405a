/*
 * Three stateless composable bodies, each with LazyItemScope as receiver, so each can be passed
 * wherever the content lambda of a lazy list item is expected.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.torbetra.avia.seat.selection.R
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(40.dp))
}

/**
 * The disclaimer is read from string resources, so it follows the app's locale; padding is
 * horizontal only, 16 dp on each side.
 */
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.aviaseat_disclaimer),
        style = TutuTextStyles.paragraphS,
        color = TutuTheme.colors.halva,
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}

internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(100.dp))
}
