/*
 * Checks the FAQ reducer's expand and collapse steps on a flat list. An expanded category is
 * followed directly by its questions, and each question expands on its own. Every dispatcher is
 * `Unconfined`, so the suspend reducer calls run inline inside `runTest`.
 */
package ru.torbetra.support.faq.presentation.reducers

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.support.faq.presentation.FaqViewState
import ru.torbetra.support.faq.presentation.models.CategoryItem
import ru.torbetra.support.faq.presentation.models.LogoItem
import ru.torbetra.support.faq.presentation.models.QuestionItem

class FaqViewStateReducerTest {

    /**
     * Every dispatcher is `Unconfined`, so whichever one the reducer switches to, it runs on the
     * test's thread.
     */
    private val reducer = FaqViewStateReducer(object : DispatchersProvider {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val single = Dispatchers.Unconfined
    })

    /**
     * Both questions carry `refundsId` as their category id, which ties them to `refunds`.
     */
    private val refundsId = UUID.randomUUID()
    private val q1 = QuestionItem(UUID.randomUUID(), "Как вернуть билет?", "В заказе.", refundsId)
    private val q2 = QuestionItem(UUID.randomUUID(), "Когда придут деньги?", "За 10 дней.", refundsId)
    private val refunds = CategoryItem(refundsId, "Возврат", listOf(q1, q2))
    private val tickets = CategoryItem(UUID.randomUUID(), "Билеты", emptyList())

    @Test
    fun `a tapped category opens its questions right below it and closes them again`() = runTest {
        val collapsed = FaqViewState.Data(listOf(refunds, tickets, LogoItem))

        // Expanding inserts q1 and q2 right after `refunds`, and `tickets` and `LogoItem` move
        // down.
        val expanded = reducer.reduceCategoryExpandableState(refunds, collapsed) as FaqViewState.Data
        assertEquals(listOf(refunds.copy(isExpanded = true), q1, q2, tickets, LogoItem), expanded.items)

        // Passing the expanded copy collapses it. The result must equal the original state: the
        // questions are removed and the flag is reset.
        val closedAgain = reducer.reduceCategoryExpandableState(refunds.copy(isExpanded = true), expanded)
        assertEquals(collapsed, closedAgain)
    }

    @Test
    fun `a tapped question shows its answer`() = runTest {
        val state = FaqViewState.Data(listOf(refunds.copy(isExpanded = true), q1, q2, LogoItem))

        // Only q2 gets its flag set; the category and q1 are unchanged.
        val opened = reducer.reduceQuestionExpandableState(q2, state) as FaqViewState.Data

        assertEquals(listOf(refunds.copy(isExpanded = true), q1, q2.copy(isExpanded = true), LogoItem), opened.items)
    }

    @Test
    fun `only the tapped question opens when another category asks the same`() = runTest {
        // This question has the same text as q1 but its own id, answer and category. Only it may
        // open, so the reducer must tell the two apart by something other than the question text.
        val sameText = QuestionItem(UUID.randomUUID(), q1.question, "В билете.", tickets.uuid)
        val state = FaqViewState.Data(listOf(refunds.copy(isExpanded = true), q1, q2, tickets.copy(isExpanded = true), sameText))

        val opened = reducer.reduceQuestionExpandableState(sameText, state) as FaqViewState.Data

        assertEquals(listOf(refunds.copy(isExpanded = true), q1, q2, tickets.copy(isExpanded = true), sameText.copy(isExpanded = true)), opened.items)
    }
}
