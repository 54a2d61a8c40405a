/*
 * Supplies the proceed button's label as a composable lambda that shows a localized string in the
 * TutuTextStyles.directBold17 style.
 */
package ru.torbetra.chat.ui.onboarding.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.chat.ui.R
import ru.torbetra.design.compose.TutuTextStyles

/**
 * The RowScope receiver matches the content slot of Compose Material buttons, so this lambda can
 * be passed there directly.
 */
internal val AuthOnboardingProceedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.ctsn_chat_auth_onboarding_proceed_btn_text),
        style = TutuTextStyles.directBold17,
    )
}
