/*
 * Converts a domain SbpBank into the BankUiModel shown in the bank list, copying name, analytic
 * name and deeplink as they are and wrapping the icon URL in an ImageUrl.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.payment.domain.base.ImageUrl
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankUiModel

internal class BankUiModelMapper @Inject constructor() {

    fun map(bankAppData: SbpBank): BankUiModel = BankUiModel(
        name = bankAppData.name,
        analyticName = bankAppData.analyticName,
        imageUrl = ImageUrl(bankAppData.iconUrl),
        deeplink = bankAppData.deeplink
    )
}
