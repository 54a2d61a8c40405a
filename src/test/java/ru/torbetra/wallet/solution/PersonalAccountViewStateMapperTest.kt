/*
 * Maps one PersonalAccountState through PersonalAccountViewStateMapper and checks the resulting
 * Content. The money balance, limits and FAQ are given as loaded data, and the points balance is
 * left unset. The second FAQ entry is the expanded one, and its answer holds a braced phone token.
 * So the check covers the balance text, the points state, the limit rows, which row is expanded,
 * and the parsed clickable parts.
 */
package ru.torbetra.wallet.solution

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.wallet.core.domain.model.account.BalanceMoneyContent
import ru.torbetra.wallet.core.domain.model.account.LimitsContent
import ru.torbetra.wallet.core.domain.model.account.LkFaqContent
import ru.torbetra.wallet.solution.ui.personal_account.model.ClickableTextType
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountState
import ru.torbetra.wallet.solution.ui.personal_account.view.mapper.PersonalAccountViewStateMapper
import ru.torbetra.wallet.solution.ui.personal_account.view.model.PersonalAccountViewState
import ru.torbetra.wallet.solution.ui.personal_account.view.model.WalletLimits
import ru.torbetra.wallet.solution.ui.personal_account.view.model.clickable_text.ClickableTextPart
import ru.torbetra.wallet.solution.ui.personal_account.view.parser.TextWithClickablePartsParser

class PersonalAccountViewStateMapperTest {

    @Test
    fun loadedBalanceShowsEverySectionWithTheOpenFaqRowAndItsPhoneLink() {
        // expandedFaqEntryIndex counts from zero: 1 marks the second FAQ entry, giving expansion
        // flags false, true.
        val state = PersonalAccountState(
            expandedFaqEntryIndex = 1,
            balanceMoneyState = Resource.Data(BalanceMoneyContent("Top up".nonEmpty, "1 500 ₽".nonEmpty)),
            limitsState = Resource.Data(
                LimitsContent(nonEmptyListOf(LimitsContent.Entry("Month".nonEmpty, "100 000".nonEmpty, null, 0.25))),
            ),
            faqState = Resource.Data(
                LkFaqContent(
                    nonEmptyListOf(
                        LkFaqContent.FaqEntry("How?".nonEmpty, "Like this".nonEmpty),
                        LkFaqContent.FaqEntry("Help?".nonEmpty, "Call {phone|8 800} now".nonEmpty),
                    ),
                ),
            ),
        )

        // TextWithClickablePartsParser is the mapper's way of turning FAQ answers into plain and
        // clickable parts.
        val content = PersonalAccountViewStateMapper(TextWithClickablePartsParser()).map(state)
            as PersonalAccountViewState.Content

        assertEquals(PlainText("1 500 ₽"), (content.walletBalanceState as Resource.Data).data.amountText)
        // The points balance is not set in the state, and its mapped value is Loading.
        assertEquals(Resource.Loading, content.loyaltyPointsBalanceState)
        // The entry maps to a row with title, limit text and 0.25 ratio; the entry's null third
        // field becomes the row's last field.
        assertEquals(
            listOf(WalletLimits.Row(PlainText("Month"), PlainText("100 000"), 0.25, null)),
            (content.limitsState as Resource.Data).data.rows,
        )
        val rows = (content.faqState as Resource.Data).data.rows
        assertEquals(listOf(false, true), rows.map { it.isExpanded })
        // The token {phone|8 800} is cut out of the answer: the text on each side becomes a plain
        // part and the text after the bar becomes a PHONE clickable part.
        assertEquals(
            listOf(
                ClickableTextPart.PlainText("Call "),
                ClickableTextPart.ClickableText(ClickableTextType.PHONE, "8 800"),
                ClickableTextPart.PlainText(" now"),
            ),
            rows[1].answerText.parts,
        )
    }
}
