package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.core.domain.models.payment.SbpPaymentId
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either

interface SbpBanksRepo {

    suspend fun getSbpBanks(paymentId: SbpPaymentId): Either<NonEmptySet<SbpBank>, GeneralError>

    /**
     * Unlike getSbpBanks, which returns a NonEmptySet, the installed banks come back as a plain
     * Set that may be empty.
     */
    suspend fun getInstalledSbpBanks(paymentId: SbpPaymentId): Either<Set<SbpBank>, GeneralError>

    /**
     * Returns Unit on success, so only the error side carries information.
     */
    suspend fun rememberUsedBank(bankName: String): Either<Unit, GeneralError>
}
