/*
 * Top-up state, where SUCCESS and FAIL count as completed and WAITING does not.
 */
package ru.torbetra.wallet.core.domain.model.payment

enum class TopUpStatus {
    WAITING, SUCCESS, FAIL;

    fun isCompleted() = this == SUCCESS || this == FAIL
}
