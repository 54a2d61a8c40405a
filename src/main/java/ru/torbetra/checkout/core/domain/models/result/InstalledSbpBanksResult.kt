/*
 * Names the result of looking up installed SBP banks as an Either of InstalledSbpBanksError or
 * InstalledSbpBanksSuccess.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

typealias InstalledSbpBanksResult = Either<InstalledSbpBanksError, InstalledSbpBanksSuccess>

typealias InstalledSbpBanksSuccess = Set<SbpBank>

typealias InstalledSbpBanksError = GeneralError
