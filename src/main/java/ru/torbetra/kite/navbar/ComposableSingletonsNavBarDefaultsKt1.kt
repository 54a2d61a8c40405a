package ru.torbetra.kite.navbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.R
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

// Back arrow icon for the navigation bar
internal val navBarDefaultsLambda1: @Composable () -> Unit = {
    Icon(Icons.angle_arrow_small_left_outline, contentDescription = stringResource(R.string.modal_header_back))
}
