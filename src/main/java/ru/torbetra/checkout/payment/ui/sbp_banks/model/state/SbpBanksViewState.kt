/*
 * Holds the screen state for picking an SbpBank: a title plus content that is loading, loaded or
 * an error. Loaded content keeps the full bank set, the category tabs, an optional text filter and
 * the list to render. That list is either an empty placeholder or titled groups of bank items.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.payment.ui.base.model.ErrorViewState
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategory
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategoryTab
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankUiModel
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class SbpBanksViewState(
    val title: TextUiModel,
    val content: Content,
) {
    sealed interface Content {
        /**
         * Returns null for Loading and Error, so callers can reach loaded fields without a when.
         */
        val loaded: Loaded? get() = this as? Loaded

        data object Loading : Content

        data class Loaded(
            val banks: NonEmptySet<SbpBank>,
            val categoryTabs: ImmutableList<BankCategoryTab>,
            val filter: Filter?,
            val bankList: BankList,
        ) : Content {
            /**
             * Taken from the first tab flagged selected; null when no tab is selected or there are
             * no tabs.
             */
            val selectedCategory: BankCategory? get() = categoryTabs.firstOrNull { it.isSelected }?.category

            sealed interface BankList {
                data class Empty(
                    val title: TextUiModel,
                    val description: TextUiModel?,
                ) : BankList

                /**
                 * Passes every list operation through to value, so the wrapper can be iterated and
                 * indexed as its groups directly.
                 */
                @JvmInline
                value class NonEmpty(
                    val value: ImmutableList<Group>,
                ) : BankList, ImmutableList<NonEmpty.Group> by value {
                    /**
                     * The title is nullable, so a group may render without a header.
                     */
                    data class Group(
                        val title: TextUiModel?,
                        val banks: ImmutableList<BankUiModel>,
                    )
                }
            }

            data class Filter(
                val hint: TextUiModel,
                val value: String,
            )
        }

        @JvmInline
        value class Error(
            val errorViewState: ErrorViewState,
        ) : Content
    }
}
