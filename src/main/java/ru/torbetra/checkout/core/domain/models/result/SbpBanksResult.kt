/*
 * Names the SBP bank list outcome as an Either of SbpBanksError or SbpBanksSuccess.
 */
package ru.torbetra.checkout.core.domain.models.result

typealias SbpBanksResult = Either<SbpBanksError, SbpBanksSuccess>
