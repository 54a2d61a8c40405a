/*
 * Converts wallet account API responses (FAQ, points balance, money balance, limits) into domain
 * content models, checking required texts along the way. The mapper holds no state, and each
 * method runs on its own. Any required field for which nonEmptyOrNull yields null aborts the whole
 * mapping with InvalidResponseError instead of skipping that entry.
 */
package ru.torbetra.wallet.core.data.mapper.account

import javax.inject.Inject
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.wallet.core.data.api.error.InvalidResponseError
import ru.torbetra.wallet.core.data.api.response.balance.BalanceMoneyResponse
import ru.torbetra.wallet.core.data.api.response.balance.BalancePointsResponse
import ru.torbetra.wallet.core.data.api.response.screen.LimitsResponseEntry
import ru.torbetra.wallet.core.data.api.response.screen.LkFaqResponseEntry
import ru.torbetra.wallet.core.domain.model.account.BalanceMoneyContent
import ru.torbetra.wallet.core.domain.model.account.BalancePointsContent
import ru.torbetra.wallet.core.domain.model.account.LimitsContent
import ru.torbetra.wallet.core.domain.model.account.LkFaqContent

class WalletAccountResponseMapper @Inject constructor() {

  @Throws(InvalidResponseError::class)
  fun mapLkFaqResponse(response: List<LkFaqResponseEntry>): LkFaqContent {
    // A single entry with a bad question or answer fails the entire FAQ. An empty input list also
    // throws, so the returned LkFaqContent always has at least one entry.
    val faq = response.map {
      LkFaqContent.FaqEntry(
        question = it.question.nonEmptyOrNull ?: throw InvalidResponseError("Empty `question`"),
        answer = it.answer.nonEmptyOrNull ?: throw InvalidResponseError("Empty `answer`"),
      )
    }.toNonEmptyListOrNull() ?: throw InvalidResponseError("Empty FAQ response")
    return LkFaqContent(faq)
  }

  @Throws(InvalidResponseError::class)
  fun mapBalancePointsResponse(response: BalancePointsResponse): BalancePointsContent {
    // Both the title and the value are required, and either one failing throws.
    return BalancePointsContent(
      title = response.title.nonEmptyOrNull ?: throw InvalidResponseError("Empty `title`"),
      value = response.value.nonEmptyOrNull ?: throw InvalidResponseError("Empty `value`"),
    )
  }

  @Throws(InvalidResponseError::class)
  fun mapBalanceMoneyResponse(response: BalanceMoneyResponse): BalanceMoneyContent {
    // The refill button text and the value are both required.
    return BalanceMoneyContent(
      refillButtonText = response.refillButtonText.nonEmptyOrNull
        ?: throw InvalidResponseError("Empty `refillButtonText`"),
      balanceValue = response.value.nonEmptyOrNull
        ?: throw InvalidResponseError("Empty `value`"),
    )
  }

  @Throws(InvalidResponseError::class)
  fun mapLimitsResponse(response: List<LimitsResponseEntry>): LimitsContent {
    val limits = response.map {
      LimitsContent.Entry(
        title = it.texts.title.nonEmptyOrNull ?: throw InvalidResponseError("Empty `texts.title`"),
        limit = it.texts.limit.nonEmptyOrNull ?: throw InvalidResponseError("Empty `texts.limit`"),
        actual = it.texts.actual?.nonEmptyOrNull,
        progressRatio = it.progressBar.takeIf { pb -> pb.exist }?.let { pb ->
          pb.actual.toDouble() / pb.limit
        },
      )
    }.toNonEmptyListOrNull() ?: throw InvalidResponseError("Empty response")
    return LimitsContent(limits)
  }
}
