/*
 * Names the SBP bank list outcome as an Either of SbpBanksError or SbpBanksSuccess.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either

typealias SbpBanksResult = Either<SbpBanksError, SbpBanksSuccess>

typealias SbpBanksSuccess = NonEmptySet<SbpBank>

typealias SbpBanksError = GeneralError
