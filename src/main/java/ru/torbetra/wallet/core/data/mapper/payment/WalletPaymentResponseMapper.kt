/*
 * Converts the payment API's bank list and refill status responses into domain models. Missing
 * required fields raise InvalidResponseError, which GeneralErrorMapper logs and turns into
 * Unknown. An unrecognised refill status, by contrast, is only logged.
 */
package ru.torbetra.wallet.core.data.mapper.payment

import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.wallet.core.data.api.error.InvalidResponseError
import ru.torbetra.wallet.core.data.api.response.payment.GetBanksResponse
import ru.torbetra.wallet.core.data.api.response.payment.GetRefillStatusResponse
import ru.torbetra.wallet.core.domain.model.base.TextWithIcon
import ru.torbetra.wallet.core.domain.model.payment.Bank
import ru.torbetra.wallet.core.domain.model.payment.TopUpStatus
import ru.torbetra.wallet.core.domain.model.result.BanksData
import timber.log.Timber

class WalletPaymentResponseMapper @Inject constructor() {

    fun mapGetBanksResponse(response: GetBanksResponse): BanksData {
        // The popular bank is optional, but when present it goes through the same checks, so a bad
        // id or name there fails the whole call.
        val popularBank = response.popularBank?.mapBank()
        // A null list, or one with no entries, throws; for example, banks = [] fails even when
        // popularBank is valid.
        val banks = response.banks
            ?.map { apiModel -> apiModel.mapBank() }
            ?.toNonEmptyListOrNull()
            ?: throw InvalidResponseError("Empty bank list")

        return BanksData(
            popularBank = popularBank,
            bankList = banks
        )
    }

    fun mapGetRefillStatusResponse(response: GetRefillStatusResponse): TopUpStatus {
        val status = response.status

        return when (status) {
            "SUCCESS" -> TopUpStatus.SUCCESS
            "FAILED" -> TopUpStatus.FAIL
            "WAITING" -> TopUpStatus.WAITING
            else -> {
                Timber.e("Unknown refill status=$status, mapped to WAITING")
                TopUpStatus.WAITING
            }
        }
    }

    /**
     * Id and name are required, while a missing logo just leaves iconUrl null.
     */
    private fun GetBanksResponse.Bank.mapBank(): Bank = Bank(
        id = id
            ?.getNonEmptyOrNull()
            ?.let { Bank.Id(it) }
            ?: throw InvalidResponseError("Empty bank id"),
        titleAndIcon = TextWithIcon(
            text = name
                ?.getNonEmptyOrNull()
                ?: throw InvalidResponseError("Empty bank name"),
            iconUrl = logoUrl?.getNonEmptyOrNull(),
        ),
    )
}
