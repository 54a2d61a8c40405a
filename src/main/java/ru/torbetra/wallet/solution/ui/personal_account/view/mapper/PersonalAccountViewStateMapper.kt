/*
 * Converts the personal account store state into the view state the screen renders. The money
 * balance decides the screen as a whole: while it is loading or failed, the whole screen shows
 * loading or an error. Once it has data, the screen becomes Content, in which each of the four
 * sections (money, points, limits, FAQ) keeps its own Resource. That way one section can still be
 * loading or failed while the others show data. FAQ answers go through the injected clickable-text
 * parser, and the expanded FAQ index from the state marks the open row.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.wallet.core.domain.model.account.BalanceMoneyContent
import ru.torbetra.wallet.core.domain.model.account.BalancePointsContent
import ru.torbetra.wallet.core.domain.model.account.LimitsContent
import ru.torbetra.wallet.core.domain.model.account.LkFaqContent
import ru.torbetra.wallet.core.domain.model.base.Error
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountState
import ru.torbetra.wallet.solution.ui.personal_account.view.model.FaqInfo
import ru.torbetra.wallet.solution.ui.personal_account.view.model.LoyaltyPointsBalance
import ru.torbetra.wallet.solution.ui.personal_account.view.model.PersonalAccountViewState
import ru.torbetra.wallet.solution.ui.personal_account.view.model.WalletBalance
import ru.torbetra.wallet.solution.ui.personal_account.view.model.WalletLimits
import ru.torbetra.wallet.solution.ui.personal_account.view.parser.TextWithClickablePartsParser
import ru.torbetra.wallet.solution.utils.getDomainError

class PersonalAccountViewStateMapper @Inject constructor(
    private val clickableTextParser: TextWithClickablePartsParser
) {
    /**
     * Only the money balance is checked here. The other sections' states never push the screen
     * into Loading or Error.
     */
    fun map(state: PersonalAccountState): PersonalAccountViewState = when (val content = state.balanceMoneyState) {
        is Resource.Data -> mapContent(state)
        is Resource.Error -> mapError(content.error.getDomainError())
        Resource.Loading -> PersonalAccountViewState.Loading
    }

    /**
     * NoInternet is the only error with its own view state. Every other domain error becomes
     * UNKNOWN.
     */
    private fun mapError(error: Error): PersonalAccountViewState.Error = when (error) {
        GeneralError.NoInternet -> PersonalAccountViewState.Error.NO_INTERNET
        else -> PersonalAccountViewState.Error.UNKNOWN
    }

    // Only loaded data is mapped to view models; loading and error states are passed through unchanged
    private fun mapContent(state: PersonalAccountState): PersonalAccountViewState.Content {
        val faqState: Resource<FaqInfo> = when (val faq = state.faqState) {
            is Resource.Data -> Resource.Data(FaqInfo(mapFaqState(state.expandedFaqEntryIndex, faq.data.value)))
            is Resource.Loading -> faq
            is Resource.Error -> faq
        }
        // map only calls this after money has loaded, so in practice this when takes the Data
        // branch. It is still written like the others so the result has the Resource type that
        // Content expects.
        val balanceMoneyState: Resource<WalletBalance> = when (val money = state.balanceMoneyState) {
            is Resource.Data -> Resource.Data(WalletBalance(mapBalanceMoney(money.data)))
            is Resource.Loading -> money
            is Resource.Error -> money
        }
        val balancePointsState: Resource<LoyaltyPointsBalance> = when (val points = state.balancePointsState) {
            is Resource.Data -> Resource.Data(mapBalancePointsState(points.data))
            is Resource.Loading -> points
            is Resource.Error -> points
        }
        val limitsState: Resource<WalletLimits> = when (val limits = state.limitsState) {
            is Resource.Data -> Resource.Data(WalletLimits(mapLimitsState(limits.data.limitEntries)))
            is Resource.Loading -> limits
            is Resource.Error -> limits
        }

        return PersonalAccountViewState.Content(
            walletBalanceState = balanceMoneyState,
            loyaltyPointsBalanceState = balancePointsState,
            limitsState = limitsState,
            faqState = faqState
        )
    }

    /**
     * A row is expanded only when its index equals expandedFaqEntryIndex. For example, index 1
     * with three entries gives false, true, false. A null index, or one past the end, leaves every
     * row collapsed. Each answer is parsed into plain and clickable parts here, so this runs again
     * on every mapping.
     */
    private fun mapFaqState(
        expandedFaqEntryIndex: Int?,
        faqContent: NonEmptyList<LkFaqContent.FaqEntry>
    ) = faqContent.mapIndexed { index, entry ->
        FaqInfo.Row(
            isExpanded = expandedFaqEntryIndex == index,
            question = PlainText(entry.question),
            answerText = clickableTextParser.parseText(entry.answer.value)
        )
    }.toPersistentList()

    /**
     * Each entry's title and limit are wrapped as plain text unchanged, and progressRatio is
     * passed through as it is. A null actual stays null; otherwise it is wrapped as PlainText.
     */
    private fun mapLimitsState(limitsContent: NonEmptyList<LimitsContent.Entry>): PersistentList<WalletLimits.Row> =
        limitsContent.map { entry ->
            WalletLimits.Row(
                title = PlainText(entry.title),
                limitValue = PlainText(entry.limit),
                progressRatio = entry.progressRatio,
                actualRemainingValue = entry.actual?.let { PlainText(it) }
            )
        }.toPersistentList()

    /**
     * Title and value strings are shown as given; no number formatting happens here.
     */
    private fun mapBalancePointsState(balanceContent: BalancePointsContent): LoyaltyPointsBalance =
        LoyaltyPointsBalance(
            title = PlainText(balanceContent.title),
            amountText = PlainText(balanceContent.value)
        )

    private fun mapBalanceMoney(balanceContent: BalanceMoneyContent): TextUiModel =
        PlainText(balanceContent.balanceValue)
}
