/*
 * Renders the loyalty points block: a fixed title above a body that follows a Resource state.
 * Loading shows a fixed-size loader. Error shows a retry block that reports clicks through
 * dispatchEvent. Data shows a banner with the balance label and the amount, followed by an inline
 * points icon. The caller owns the state and this code only reads it and sends events back, so a
 * new balance arrives only when the caller passes a new balanceState.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.content_block

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.InlineTextIcon
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.appendIcon
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.wallet.solution.R
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountUiEvent
import ru.torbetra.wallet.solution.ui.personal_account.view.error.ErrorBlock
import ru.torbetra.wallet.solution.ui.personal_account.view.model.LoyaltyPointsBalance

/**
 * This id ties the placeholder appended into the amount text to the entry in the icons map, so
 * both uses must stay equal for the icon to fill the slot.
 */
private const val POINTS_ICON_ID = "LOYALTY_POINTS_ICON"

@Composable
internal fun LoyaltyPointsBalanceBlock(
    balanceState: Resource<LoyaltyPointsBalance>,
    dispatchEvent: (PersonalAccountUiEvent) -> Unit
) {
    // The 4.dp spacing separates the title from whichever body the crossfade shows below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SemanticText(
            text = stringResource(R.string.wlt_loyalty_points_block_title),
            style = SemanticTextStyle.HeaderXS,
            color = KiteTheme.colors.contentNeutralPrimary
        )
        // Crossfade animates from the old body to the new one whenever balanceState changes. Any
        // Resource variant not matched below draws nothing.
        Crossfade(
            targetState = balanceState,
            label = "Points balance crossfade"
        ) { state ->
            when (state) {
                // Loading is matched as a single object, while Error and Data are matched by type
                // because they carry values.
                Resource.Loading -> {
                    PanelLoader(modifier = Modifier.size(70.dp))
                }

                is Resource.Error -> {
                    // The retry event carries no payload, so the receiver of dispatchEvent decides
                    // what to reload.
                    ErrorBlock(
                        modifier = Modifier.testTag("WALLET_PERSONAL_ACCOUNT/BALANCE_POINTS/ERROR"),
                        onRetryClick = {
                            dispatchEvent(PersonalAccountUiEvent.ContentBlockErrorRetryClicked)
                        }
                    )
                }

                is Resource.Data -> {
                    // Only this branch reads state.data, which the is-check smart-casts to
                    // Resource.Data.
                    BalancePointsContent(state.data)
                }

                else -> Unit
            }
        }
    }
}

@Composable
private fun BalancePointsContent(balance: LoyaltyPointsBalance) {
    // Both resolve calls below turn model texts into strings during composition, so the shown
    // values follow the current configuration.
    Banner(modifier = Modifier.fillMaxWidth()) {
        Cell(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
            PrimaryLabelValue(
                label = {
                    Text(
                        text = balance.title.resolve(),
                        color = KiteTheme.colors.contentNeutralSecondary,
                        style = TypographyTokens.compact500
                    )
                }
            )
            SecondaryLabelValue(
                label = {
                    Text(
                        // Amount, a non-breaking space and the points icon
                        text = buildAnnotatedString {
                            append(balance.amountText.resolve())
                            // The non-breaking space keeps the amount and the icon together when
                            // the text wraps, so the icon never starts a line alone.
                            append('\u00A0')
                            // This only inserts a placeholder. The icon, tinted with the brand
                            // colour, comes from the icons map passed to Text.
                            appendIcon(POINTS_ICON_ID)
                        },
                        color = KiteTheme.colors.contentNeutralPrimary,
                        style = TypographyTokens.compact600,
                        inlineContent = mapOf(
                            InlineTextIcon(
                                Icons.tutupoints,
                                POINTS_ICON_ID,
                                KiteTheme.colors.contentBrandPrimary
                            )
                        )
                    )
                },
                typographyStyle = TypographyStyle.Accent
            )
        }
    }
}
