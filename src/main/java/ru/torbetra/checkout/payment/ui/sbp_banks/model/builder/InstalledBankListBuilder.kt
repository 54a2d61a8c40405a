/*
 * Builds the installed-banks tab list. Only banks flagged isInstalled are kept, and they are shown
 * as one untitled group of UI models produced by the mapper. When none are installed, the result
 * is an empty state with both a title and a description. That empty state is created lazily, once
 * per builder, and reused.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.builder

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.payment.R
import ru.torbetra.checkout.payment.ui.sbp_banks.model.mapper.BankUiModelMapper
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class InstalledBankListBuilder @Inject constructor(
    private val mapper: BankUiModelMapper,
) {

    /**
     * toNonEmptyListOrNull turns an empty filter result into null, so the elvis falls back to
     * emptyState. For example, five banks with two installed give one group of two; none installed
     * gives emptyState.
     */
    fun build(banks: Set<SbpBank>): SbpBanksViewState.Content.Loaded.BankList =
        banks
            .filter(SbpBank::isInstalled)
            .toNonEmptyListOrNull()
            ?.let { nonEmptyBanks ->
                SbpBanksViewState
                    .Content
                    .Loaded
                    .BankList
                    .NonEmpty(
                        value = persistentListOf(
                            SbpBanksViewState
                                .Content
                                .Loaded
                                .BankList
                                .NonEmpty
                                .Group(
                                    banks = nonEmptyBanks.map { bank -> mapper.map(bank) }.toPersistentList(),
                                    title = null,
                                )
                        ),
                    )
            }
            ?: emptyState

    /**
     * Unlike the all-banks empty state, this one carries a description as well as a title.
     */
    private val emptyState: SbpBanksViewState.Content.Loaded.BankList.Empty by lazy {
        SbpBanksViewState
            .Content
            .Loaded
            .BankList
            .Empty(
                title = TextResource(R.string.cpsn_sbp_installed_banks_empty_list_message_title),
                description = TextResource(R.string.cpsn_sbp_installed_banks_empty_list_message_description),
            )
    }
}
