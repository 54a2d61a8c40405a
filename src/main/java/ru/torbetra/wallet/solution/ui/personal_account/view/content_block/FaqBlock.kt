/*
 * Renders the personal account FAQ section from a Resource state: a title, then a list of
 * expandable question and answer banners, an error block with retry, or a loader. FaqBlock chooses
 * the branch and builds callbacks, while FaqBannerAccordionRow draws a single row. Rows keep no
 * expanded state of their own: a tap dispatches an event carrying the row index, and what is shown
 * comes from row.isExpanded in the next faqState passed in. Taps on links inside an answer also go
 * back through dispatchEvent, so all behaviour is decided by whoever handles
 * PersonalAccountUiEvent.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.content_block

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.AccordionIcon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.wallet.solution.R
import ru.torbetra.wallet.solution.ui.base.view.PersonalAccountTestTag
import ru.torbetra.wallet.solution.ui.personal_account.model.ClickableTextType
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountUiEvent
import ru.torbetra.wallet.solution.ui.personal_account.view.error.ErrorBlock
import ru.torbetra.wallet.solution.ui.personal_account.view.extensions.buildStringWithClickableParts
import ru.torbetra.wallet.solution.ui.personal_account.view.model.FaqInfo

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun FaqBlock(
    faqState: Resource<FaqInfo>,
    dispatchEvent: (PersonalAccountUiEvent) -> Unit,
) {
    // Shared by the error and loading branches so both placeholders take the same height, which
    // keeps the section from jumping when the state moves between loading and error.
    val blockHeight = 272.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SemanticText(
            text = stringResource(R.string.wlt_faq_block_title),
            color = KiteTheme.colors.contentNeutralPrimary,
            style = SemanticTextStyle.HeaderXS,
        )

        // Crossfade only when the kind of state changes, not on every data update
        updateTransition(faqState, label = "Root container crossfade").Crossfade(
            contentKey = { state -> state::class },
        ) { state ->
            when {
                // Because the crossfade key is the state class, a new Data carrying changed rows,
                // such as one row toggled open, recomposes this branch in place instead of fading
                // the whole list out and in.
                state is Resource.Data -> {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The list index is the only row identity used here: it goes into the
                        // expand event and the test tag, so reordering or inserting rows shifts
                        // which index every later row reports.
                        state.data.rows.forEachIndexed { index, row ->
                            val onExpandClicked = remember(dispatchEvent, index) {
                                { dispatchEvent(PersonalAccountUiEvent.FaqEntryExpandButtonClicked(index)) }
                            }
                            // Keyed only on dispatchEvent because this lambda does not use the
                            // index; it forwards the clicked text and its ClickableTextType
                            // unchanged, whichever row they came from.
                            val onTextClicked = remember(dispatchEvent) {
                                { text: String, type: ClickableTextType ->
                                    dispatchEvent(
                                        PersonalAccountUiEvent.FaqClickableTextClicked(
                                            text = text,
                                            type = type,
                                        ),
                                    )
                                }
                            }
                            FaqBannerAccordionRow(
                                modifier = Modifier.testTag(PersonalAccountTestTag.Faq.getEntryTag(index)),
                                row = row,
                                onExpandClicked = onExpandClicked,
                                onTextClicked = onTextClicked,
                            )
                        }
                    }
                }

                // Retry dispatches the global retry event rather than a FAQ-specific one, so the
                // handler of GlobalErrorRetryClicked decides what gets reloaded.
                state is Resource.Error -> {
                    val onRetry = remember(dispatchEvent) {
                        { dispatchEvent(PersonalAccountUiEvent.GlobalErrorRetryClicked) }
                    }
                    ErrorBlock(
                        modifier = Modifier
                            .height(blockHeight)
                            .testTag("WALLET_PERSONAL_ACCOUNT/FAQ/ERROR"),
                        onRetryClick = onRetry,
                    )
                }

                // The when has no else branch, so a state matching none of the three conditions
                // draws nothing below the title.
                state == Resource.Loading -> {
                    PanelLoader(Modifier.height(blockHeight))
                }
            }
        }
    }
}

@Composable
private fun FaqBannerAccordionRow(
    modifier: Modifier,
    row: FaqInfo.Row,
    onExpandClicked: () -> Unit,
    onTextClicked: (String, ClickableTextType) -> Unit,
) {
    // fillMaxWidth comes first and the caller's modifier is chained after it, so the test tag from
    // FaqBlock is applied to the full-width banner.
    Banner(
        modifier = Modifier.fillMaxWidth().then(modifier),
        content = {
            Column(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 4.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The whole header cell and the trailing button both call onExpandClicked, so a
                // tap anywhere on the question toggles the row; indication is null, so the cell
                // itself shows no ripple, and the interaction source is remembered so it survives
                // recomposition.
                Cell(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onExpandClicked,
                    ),
                    style = CellStyle.Default,
                    size = CellSize.Medium,
                    addonSize = CellAddonSize.Small,
                    rightAddon = {
                        SecondaryIconButton(
                            onClick = onExpandClicked,
                            modifier = Modifier.testTag("WALLET_PERSONAL_ACCOUNT/FAQ/ENTRY_EXPAND_BUTTON"),
                            size = ButtonSize._200,
                        ) {
                            // The icon only mirrors row.isExpanded; it changes when a new state
                            // arrives, not at the moment of the tap.
                            AccordionIcon(
                                isExpanded = row.isExpanded,
                                contentDescription = null,
                            )
                        }
                    },
                ) {
                    // Merging descendants makes the question label a single semantics node, so
                    // accessibility services and tests find the text under the ENTRY_QUESTION tag
                    // as one element.
                    PrimaryLabelValue(
                        label = { Text(row.question.resolve()) },
                        modifier = Modifier
                            .testTag("WALLET_PERSONAL_ACCOUNT/FAQ/ENTRY_QUESTION")
                            .semantics(mergeDescendants = true) {},
                    )
                }

                // The answer is composed only while row.isExpanded is true, and AccordionDefaults
                // supplies the animations used when it appears or disappears.
                AnimatedVisibility(
                    visible = row.isExpanded,
                    enter = AccordionDefaults.contentEnter,
                    exit = AccordionDefaults.contentExit,
                    label = "Accordion",
                ) {
                    // buildStringWithClickableParts turns answerText into display text whose
                    // marked parts call onTextClicked, which sends FaqClickableTextClicked through
                    // dispatchEvent.
                    Text(
                        text = row.answerText.buildStringWithClickableParts(
                            onTextClicked = onTextClicked,
                        ),
                        modifier = Modifier
                            .testTag("WALLET_PERSONAL_ACCOUNT/FAQ/ENTRY_ANSWER")
                            .padding(bottom = 8.dp),
                        color = KiteTheme.colors.contentNeutralSecondary,
                        style = TypographyTokens.text400,
                    )
                }
            }
        },
    )
}
