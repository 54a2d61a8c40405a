/*
 * Bank choices: an optional popular bank plus a bank list that is never empty.
 */
package ru.torbetra.wallet.core.domain.model.result

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.wallet.core.domain.model.payment.Bank

data class BanksData(
    val popularBank: Bank?,
    val bankList: NonEmptyList<Bank>
)
