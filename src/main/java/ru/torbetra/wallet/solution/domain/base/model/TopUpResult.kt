/*
 * Lists the possible outcomes of a wallet top-up.
 */
package ru.torbetra.wallet.solution.domain.base.model

enum class TopUpResult {

    SUCCESS,

    FAIL,

    VERIFICATION_EXPIRED,
}
