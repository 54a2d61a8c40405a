/*
 * The wizard's Compose navigation bar: the screen title, a back button, and the promo code button
 * while promo codes are offered; the button opens the promo code screen of the avia details.
 */
package ru.torbetra.avia.wizard.screens

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.navbar.ActionButton
import ru.torbetra.kite.navbar.NavBar
import ru.torbetra.kite.navbar.NavBarDefaults
import ru.torbetra.kite.text.Text
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod

/**
 * The back button is always shown. The promo code button exists only while isShowOptions is true.
 * The caller decides what to do with the config it receives.
 */
@Composable
internal fun AviaWizardNavBar(
    title: TextUiModel,
    isShowOptions: Boolean,
    onBackPressed: () -> Unit,
    onOptionsBtnClicked: (PromoCodeScreenConfig) -> Unit,
) {
    // The title is resolved during composition, so a new TextUiModel shows on the next
    // recomposition.
    NavBar(
        title = { Text(text = title.resolve()) },
        navigation = {
            NavBarDefaults.ActionButton(
                onClick = onBackPressed,
                content = ComposableSingletonsAviaWizardScreenKt.lambda1,
            )
        },
        actions = if (isShowOptions) {
            {
                // Each tap builds a new config asking to open the promo code screen by navigation.
                // It marks the avia details screen and the avia product as the source.
                NavBarDefaults.ActionButton(
                    onClick = {
                        onOptionsBtnClicked(
                            PromoCodeScreenConfig(
                                launchMethod = PromoCodeScreenLaunchMethod.Navigation(
                                    screen = PromoCodeScreenConfig.Screen.AVIA_DETAILS,
                                    product = PromoCodeScreenConfig.Product.AVIA,
                                )
                            )
                        )
                    },
                    content = ComposableSingletonsAviaWizardScreenKt.lambda2,
                )
            }
        } else {
            // A null actions slot gives NavBar no action button, so the promo code entry is
            // removed, not disabled, when isShowOptions is false.
            null
        },
    )
}
