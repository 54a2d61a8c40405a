/*
 * Holds the personal account screen's state: four content blocks that load on their own, each
 * wrapped in a Resource that starts as Resource.Loading, plus which FAQ entry is open.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store

import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.wallet.core.domain.model.account.BalanceMoneyContent
import ru.torbetra.wallet.core.domain.model.account.BalancePointsContent
import ru.torbetra.wallet.core.domain.model.account.LimitsContent
import ru.torbetra.wallet.core.domain.model.account.LkFaqContent

data class PersonalAccountState(
    val expandedFaqEntryIndex: Int? = null,
    val balanceMoneyState: Resource<BalanceMoneyContent> = Resource.Loading,
    val balancePointsState: Resource<BalancePointsContent> = Resource.Loading,
    val limitsState: Resource<LimitsContent> = Resource.Loading,
    val faqState: Resource<LkFaqContent> = Resource.Loading,
)
