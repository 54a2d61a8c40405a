/*
 * Defines the online-registration row suffix: a primary label-value showing the localized
 * online-registration button text.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.ui.R

private val PrimaryActionText: @Composable () -> Unit = {
    Text(stringResource(R.string.ussn_avia_online_registration_button_text))
}

/**
 * The text lambda is passed to `PrimaryLabelValue` uncalled, so it composes inside that component.
 */
private val ContentSuffix: @Composable LabelValueListControlScope.() -> Unit = {
    PrimaryLabelValue(PrimaryActionText)
}
