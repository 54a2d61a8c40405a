/*
 * Display data for one bank: shown name, analytics name, optional logo URL and deeplink string.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item

import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.payment.domain.base.ImageUrl

internal data class BankUiModel(
    val name: SbpBank.Name,
    val analyticName: String,
    val imageUrl: ImageUrl?,
    val deeplink: String,
)
