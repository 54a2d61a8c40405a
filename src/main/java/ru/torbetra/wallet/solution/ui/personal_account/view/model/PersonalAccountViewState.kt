/*
 * Models the personal account screen as exactly one of three states: loading, an error kind, or
 * content.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.model

import ru.torbetra.foundation.presentation.elm.Resource

sealed interface PersonalAccountViewState {

    data object Loading : PersonalAccountViewState

    enum class Error : PersonalAccountViewState {
        NO_INTERNET,
        UNKNOWN;
    }

    /**
     * Each of the four sections holds its own Resource, so one section's state can differ from the
     * others.
     */
    data class Content(
        val walletBalanceState: Resource<WalletBalance>,
        val loyaltyPointsBalanceState: Resource<LoyaltyPointsBalance>,
        val limitsState: Resource<WalletLimits>,
        val faqState: Resource<FaqInfo>,
    ): PersonalAccountViewState

}
