/*
 * Loads the promo codes screen for a filter as an Either of the screen model or a PromoCodeError.
 */
package ru.torbetra.promo_code.domain

import ru.torbetra.foundation.utils.Either
import ru.torbetra.promo_code.PromoScreenFilter

interface PromoCodeRepo {

    suspend fun getPromoCodesScreen(
        filter: PromoScreenFilter,
    ): Either<PromoCodeScreenModel, PromoCodeError>
}
