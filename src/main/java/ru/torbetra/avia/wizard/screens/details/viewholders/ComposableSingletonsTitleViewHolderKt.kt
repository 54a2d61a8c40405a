package ru.torbetra.avia.wizard.screens.details.viewholders

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.avia.wizard.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle

/**
 * Shared composable lambdas used by the title view holder.
 */
object ComposableSingletonsTitleViewHolderKt {

    /**
     * Details header text.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val string = stringResource(id = R.string.details_header)
        SemanticText(
            text = string,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = SemanticTextStyle.HeaderM,
        )
    }

    /**
     * Header wrapped in the light Kite theme.
     */
    internal var lambda_2: @Composable () -> Unit = {
        KiteTheme(false, lambda_1)
    }
}
