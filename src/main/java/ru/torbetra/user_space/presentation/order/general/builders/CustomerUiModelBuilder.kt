/*
 * Maps a customer's domain info to display texts, formatting the full name through
 * FullNameFormatter and wrapping email and phone as PlainText.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CustomerInfo
import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel

@ScreenScope
class CustomerUiModelBuilder @Inject constructor(
  private val fullNameFormatter: FullNameFormatter,
) {

  /**
   * A null phone stays null, while email is always wrapped. The name is whatever FullNameFormatter
   * returns.
   */
  fun build(customer: CustomerInfo): CustomerUiModel =
    CustomerUiModel(
      fullName = fullNameFormatter.format(customer.fullName),
      email = PlainText(customer.email),
      phone = customer.phone?.let { PlainText(it) },
    )
}
