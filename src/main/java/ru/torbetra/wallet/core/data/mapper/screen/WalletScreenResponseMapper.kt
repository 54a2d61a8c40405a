/*
 * Validates the wallet screen API responses and builds their domain screen models. Each mapper
 * checks required strings with getNonEmptyOrNull and throws InvalidResponseError on the first one
 * that fails, so a single bad field rejects the whole screen, while optional fields simply become
 * null. List fields drop unusable entries and then require at least one to remain. The optional
 * info blocks share one helper that receives only their display type.
 */
package ru.torbetra.wallet.core.data.mapper.screen

import javax.inject.Inject
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.wallet.core.data.api.error.InvalidResponseError
import ru.torbetra.wallet.core.data.api.response.screen.LimitsScreenContentResponse
import ru.torbetra.wallet.core.data.api.response.screen.PromoScreenContentResponse
import ru.torbetra.wallet.core.data.api.response.screen.ScreenRouterResponse
import ru.torbetra.wallet.core.data.api.response.screen.TopUpPushScreenContentResponse
import ru.torbetra.wallet.core.data.api.response.screen.base.InfoBlockApiModel
import ru.torbetra.wallet.core.domain.model.base.TextWithIcon
import ru.torbetra.wallet.core.domain.model.screen.WalletInfoBlock
import ru.torbetra.wallet.core.domain.model.screen.WalletLimitsScreenContent
import ru.torbetra.wallet.core.domain.model.screen.WalletNextScreen
import ru.torbetra.wallet.core.domain.model.screen.WalletPromoScreenContent
import ru.torbetra.wallet.core.domain.model.screen.WalletTopUpPushScreenContent

class WalletScreenResponseMapper @Inject constructor() {

    /**
     * Any code not listed below throws rather than falling back to a default screen.
     */
    fun mapScreenRouterResponse(response: ScreenRouterResponse): WalletNextScreen {
        val nextScreen = response.nextScreen

        // Matching is exact and case-sensitive, so "Promo" would throw.
        return when (nextScreen) {
            "auth" -> WalletNextScreen.AUTH
            "waiting_payment" -> WalletNextScreen.WAITING_PAYMENT
            "promo" -> WalletNextScreen.PROMO
            "limits" -> WalletNextScreen.LIMITS
            "top_up_pull" -> WalletNextScreen.TOP_UP_PULL
            "top_up_push" -> WalletNextScreen.TOP_UP_PUSH

            else -> throw InvalidResponseError("Invalid nextScreen value: $nextScreen")
        }
    }

    /**
     * headerText and buttonText are required, and benefits without text are skipped. For example,
     * two benefits where one has empty text yield one entry, and zero remaining entries throws.
     * The info block here is typed INFO.
     */
    fun mapPromoScreenContentResponse(response: PromoScreenContentResponse): WalletPromoScreenContent = WalletPromoScreenContent(
        title = response.headerText
            .getNonEmptyOrNull()
            ?: throw InvalidResponseError("Empty headerText"),
        benefits = response.benefits.mapNotNull { apiModel ->
            apiModel.text.getNonEmptyOrNull()?.let { text ->
                TextWithIcon(
                    text = text,
                    iconUrl = apiModel.icon.getNonEmptyOrNull(),
                )
            }
        }.toNonEmptyListOrNull()
            ?: throw InvalidResponseError("Empty benefits"),
        infoBlock = response.infoBlock?.mapInfoBlock(type = WalletInfoBlock.Type.INFO),
        agreementText = response.agreementText?.getNonEmptyOrNull(),
        buttonTitle = response.buttonText
            .getNonEmptyOrNull()
            ?: throw InvalidResponseError("Empty buttonText"),
    )

    /**
     * Every field of the limits screen is required, so any empty one throws.
     */
    fun mapLimitsScreenContentResponse(response: LimitsScreenContentResponse): WalletLimitsScreenContent = WalletLimitsScreenContent(
        title = response.headerText
            .getNonEmptyOrNull()
            ?: throw InvalidResponseError("Empty headerText"),
        description = response.body
            .getNonEmptyOrNull()
            ?: throw InvalidResponseError("Empty body"),
        buttonTitle = response.buttonText
            .getNonEmptyOrNull()
            ?: throw InvalidResponseError("Empty buttonText"),
    )

    /**
     * Instructions keep only entries with text, wrapped as NonEmptyString, and need at least one.
     * Phone and status are nested objects whose fields are all required. The info block here is
     * typed WARNING.
     */
    fun mapTopUpPushScreenContentResponse(response: TopUpPushScreenContentResponse): WalletTopUpPushScreenContent = WalletTopUpPushScreenContent(
        title = response.headerText
            .getNonEmptyOrNull()
            ?: throw InvalidResponseError("Empty headerText"),
        instructions = response.instructions.mapNotNull { instruction ->
            instruction.text.getNonEmptyOrNull()
        }.toNonEmptyListOrNull()
            ?: throw InvalidResponseError("Empty instructions"),
        infoBlock = response.infoBlock?.mapInfoBlock(type = WalletInfoBlock.Type.WARNING),
        phoneInfo = WalletTopUpPushScreenContent.PhoneInfo(
            title = response.phone.text
                .getNonEmptyOrNull()
                ?: throw InvalidResponseError("Empty phone.text"),
            userPhoneNumber = response.phone.number
                .getNonEmptyOrNull()
                ?: throw InvalidResponseError("Empty phone.number"),
        ),
        statusInfo = WalletTopUpPushScreenContent.StatusInfo(
            title = response.status.headerText
                .getNonEmptyOrNull()
                ?: throw InvalidResponseError("Empty status.headerText"),
            description = response.status.text
                .getNonEmptyOrNull()
                ?: throw InvalidResponseError("Empty status.text"),
        ),
    )

    /**
     * Returns null, without throwing, when header or body is missing, so a half-filled block
     * disappears from the screen instead of failing it. For example, a block with a header but
     * empty text maps to null.
     */
    private fun InfoBlockApiModel.mapInfoBlock(type: WalletInfoBlock.Type): WalletInfoBlock? {
        return WalletInfoBlock(
            title = headerText?.getNonEmptyOrNull() ?: return null,
            description = text?.getNonEmptyOrNull() ?: return null,
            type = type,
        )
    }
}
