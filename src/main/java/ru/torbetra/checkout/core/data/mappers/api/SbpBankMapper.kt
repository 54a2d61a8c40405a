/*
 * Builds an SbpBank from API bank info plus installed and used-before flags that the caller
 * supplies.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.BankInfoApiModel
import ru.torbetra.checkout.core.domain.models.payment.SbpBank

class SbpBankMapper @Inject constructor() {
    /**
     * When SbpBank.Name returns null for the raw name, the whole bank maps to null. Otherwise the
     * name is stored and the remaining fields and flags are passed through unchanged.
     */
    fun map(bankInfo: BankInfoApiModel, isInstalled: Boolean, isUsedBefore: Boolean): SbpBank? {
        return SbpBank.Name(bankInfo.name)?.let {
            SbpBank(
                name = it,
                analyticName = bankInfo.analyticName,
                iconUrl = bankInfo.logoUrl,
                deeplink = bankInfo.deeplink,
                isInstalled = isInstalled,
                hasUsedBefore = isUsedBefore
            )
        }
    }
}
