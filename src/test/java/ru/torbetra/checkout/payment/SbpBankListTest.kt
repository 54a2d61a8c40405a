/*
 * Checks how AllBankBankListBuilder turns a set of SBP banks into the BankList state. Without a
 * query it returns groups, with the previously used banks first. With a query it returns one group
 * of matches, or BankList.Empty when nothing matches.
 */
package ru.torbetra.checkout.payment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.AllBankBankListBuilder
import ru.torbetra.checkout.payment.ui.sbp_banks.model.mapper.BankUiModelMapper
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState.Content.Loaded.BankList

// The SBP bank list puts the banks paid with before first and filters by name.
class SbpBankListTest {

    /**
     * Every bank is installed, so only hasUsedBefore varies; the !! fails fast if SbpBank.Name
     * rejects the string.
     */
    private fun bank(name: String, usedBefore: Boolean) =
        SbpBank(SbpBank.Name(name)!!, name.lowercase(), "", "bank://$name", isInstalled = true, hasUsedBefore = usedBefore)

    private val banks = setOf(bank("Сбер", usedBefore = false), bank("Т-Банк", usedBefore = true), bank("Альфа", usedBefore = false))
    private val builder = AllBankBankListBuilder(BankUiModelMapper())

    /**
     * Flattens a list into group-by-group bank names; the cast fails the test if the list is not
     * NonEmpty.
     */
    private fun BankList.names() = (this as BankList.NonEmpty).map { group -> group.banks.map { it.name.value } }

    @Test
    fun `banks used before form the first group`() {
        assertEquals(listOf(listOf("Т-Банк"), listOf("Сбер", "Альфа")), builder.build(banks).names())
    }

    @Test
    fun `a filter keeps the matching banks in one group and an unmatched one gives the empty list`() {
        // The matching bank sat in the second group without a filter, yet the filtered result is a
        // single group holding just it.
        assertEquals(listOf(listOf("Сбер")), builder.build(banks, "сб").names())
        assertTrue(builder.build(banks, "ВТБ") is BankList.Empty)
    }
}
