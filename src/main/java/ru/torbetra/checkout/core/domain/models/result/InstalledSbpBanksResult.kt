/*
 * Names the result of looking up installed SBP banks as an Either of InstalledSbpBanksError or
 * InstalledSbpBanksSuccess.
 */
package ru.torbetra.checkout.core.domain.models.result

typealias InstalledSbpBanksResult = Either<InstalledSbpBanksError, InstalledSbpBanksSuccess>
