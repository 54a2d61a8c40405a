/*
 * Turns a set of SBP banks into the grouped list shown on the all-banks tab. With no filter text,
 * banks are split into those used before and the rest. With a non-blank filter, only banks whose
 * names match are kept, and they are shown as one untitled group. Two groups each get a title, a
 * single group gets none, and no banks gives the empty-list state, whose message has no
 * description. Each bank becomes a UI model through the injected mapper, and the titles and empty
 * state are created lazily, once per builder.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.builder

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.payment.R
import ru.torbetra.checkout.payment.ui.sbp_banks.model.mapper.BankUiModelMapper
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AllBankBankListBuilder @Inject constructor(
    private val mapper: BankUiModelMapper,
) {

    /**
     * Delegates with empty filter text, which is blank, so the banks are split by hasUsedBefore.
     */
    fun build(banks: Set<SbpBank>): SbpBanksViewState.Content.Loaded.BankList = build(banks, filter = "")

    fun build(banks: Set<SbpBank>, filter: String): SbpBanksViewState.Content.Loaded.BankList =
        when {
            // A non-blank filter puts every match into others and leaves usedBefore empty, so
            // matches show as one untitled group. For example, filter "sb" over three banks with
            // two name matches gives one group of two. A filter made only of spaces is blank and
            // falls through to the used/unused split.
            filter.isNotBlank() -> emptyBanks to banks.filterBy(filter)
            else -> banks.partition { it.hasUsedBefore }
        }.let { (usedBefore, others) ->
            when {
                // Both groups are present: the used-before group comes first, then the rest, each
                // with its own title.
                usedBefore.isNotEmpty() && others.isNotEmpty() -> SbpBanksViewState
                    .Content
                    .Loaded
                    .BankList
                    .NonEmpty(
                        value = persistentListOf(
                            usedBefore.asGroupWith(title = usedBeforeTitle),
                            others.asGroupWith(title = othersTitle),
                        ),
                    )

                // Only unused or filtered banks: one group with no title, since a lone group needs
                // no heading.
                usedBefore.isEmpty() && others.isNotEmpty() -> SbpBanksViewState
                    .Content
                    .Loaded
                    .BankList
                    .NonEmpty(
                        value = persistentListOf(
                            others.asGroupWith(title = noneTitle),
                        ),
                    )

                // Only used-before banks remain; the else branch below covers no banks at all and
                // returns the shared empty state.
                usedBefore.isNotEmpty() -> SbpBanksViewState
                    .Content
                    .Loaded
                    .BankList
                    .NonEmpty(
                        value = persistentListOf(
                            usedBefore.asGroupWith(title = noneTitle),
                        ),
                    )

                else -> emptyListState
            }
        }

    private val emptyBanks: List<SbpBank> by lazy(::emptyList)
    private val usedBeforeTitle: TextUiModel by lazy {
        TextResource(R.string.cpsn_sbp_banks_used_before_group_title)
    }
    private val othersTitle: TextUiModel by lazy {
        TextResource(R.string.cpsn_sbp_banks_was_not_used_before_group_title)
    }
    /**
     * Typed Nothing? so it can only ever be null; it is passed wherever a single group should have
     * no title.
     */
    private val noneTitle: Nothing? = null
    private val emptyListState: SbpBanksViewState.Content.Loaded.BankList.Empty by lazy {
        SbpBanksViewState
            .Content
            .Loaded
            .BankList
            .Empty(
                title = TextResource(R.string.cpsn_sbp_all_banks_empty_list_message),
                description = null,
            )
    }

    /**
     * Maps each bank through the mapper in list order and wraps the result in a persistent group.
     */
    private fun List<SbpBank>.asGroupWith(title: TextUiModel?) = SbpBanksViewState
        .Content
        .Loaded
        .BankList
        .NonEmpty
        .Group(
            banks = map { bank -> mapper.map(bank) }.toPersistentList(),
            title = title,
        )

    /**
     * Case-insensitive substring match on the bank name, kept in the set's iteration order.
     */
    private fun Set<SbpBank>.filterBy(value: String): List<SbpBank> = filter { it.name.value.contains(value, ignoreCase = true) }
}
