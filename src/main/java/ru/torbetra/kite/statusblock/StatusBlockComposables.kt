/*
 * Holds ready-made composable slot lambdas for status block content: icons, error titles,
 * descriptions and the refresh label, each reading its text from string resources when it is
 * composed. The two label lambdas need a LabelValueListControlScope receiver and pass a text
 * lambda on to PrimaryLabelValue, so they can run only inside that scope.
 */
package ru.torbetra.kite.statusblock

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.kite.R
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

/**
 * Контент для элементов status block'а в дефолтных стилях.
 */
object StatusBlockComposables {
    val refreshIcon: @Composable () -> Unit = {
        Icon(
            Icons.arrow_2_counterclockwise,
            null
        )
    }

    val unknownErrorTitle: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.status_block_unknown_error_title))
    }

    val unknownErrorDescription: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.status_block_unknown_error_desc))
    }

    /**
     * Reads the same string resource as refreshButtonText, so both show identical text;
     * refreshLabel below wraps this lambda.
     */
    val refreshText: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.status_block_refresh_button))
    }

    /**
     * Дефолтная переиспользуемая лэйбла "Обновить".
     */
    val refreshLabel: @Composable LabelValueListControlScope.() -> Unit = {
        PrimaryLabelValue(
            label = refreshText
        )
    }

    val noInternetIcon: @Composable () -> Unit = {
        Icon(Icons.wifi_slash, null)
    }

    val noInternetTitle: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.status_block_no_internet_error_title))
    }

    val noInternetDescription: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.status_block_no_internet_error_desc))
    }

    /**
     * Mirrors refreshText and backs refreshButtonLabel, so the button label stays a separate value
     * from refreshLabel while showing the same resource.
     */
    val refreshButtonText: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.status_block_refresh_button))
    }

    /**
     * Дефолтная переиспользуемая лэйбла "Обновить".
     */
    val refreshButtonLabel: @Composable LabelValueListControlScope.() -> Unit = {
        PrimaryLabelValue(
            label = refreshButtonText
        )
    }
}
