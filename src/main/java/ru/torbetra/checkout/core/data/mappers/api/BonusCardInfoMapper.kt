/*
 * Converts validated bonus card info into its API model by card type: MILE cards are sent with a
 * fixed type string, their number and the company id, which is null when no company is set.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.checkout.core.data.api.models.base.BonusCardInfoApiModel
import ru.torbetra.checkout.core.domain.models.base.BonusCardType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedBonusCardInfo

@Singleton
class BonusCardInfoMapper
    @Inject
    constructor() {
        fun map(bonusCardInfo: ValidatedBonusCardInfo): BonusCardInfoApiModel =
            when (bonusCardInfo.type) {
                BonusCardType.MILE -> BonusCardInfoApiModel(
                    kind = "BONUS_CARD_TYPE_MILE",
                    code = bonusCardInfo.number,
                    companyId = bonusCardInfo.company?.id?.value,
                )
            }
    }
