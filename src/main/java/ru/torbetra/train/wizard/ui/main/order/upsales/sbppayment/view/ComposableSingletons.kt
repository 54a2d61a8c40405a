/*
 * Holds the screen's composable lambdas as single shared instances: a brand-tinted percentage
 * icon, a white pay-button label and a preview of PaymentBlock. Because they live in one object,
 * each lambda is created once and reused instead of being built again on every composition.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType

@Suppress("UndocumentedPublicClass", "FunctionName", "TopLevelPropertyNaming")
internal object `ComposableSingletons$SbpCardPaymentViewKt` {
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
        Icons.badge_percentage_sign,
        null,
        tint = KiteTheme.colors.contentBrandPrimary,
    )
  }

  /**
   * The RowScope receiver makes this content for a row-based container such as a button, and the
   * label is resolved from a string resource at composition time.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
        text = TextResource(
            R.string.book_payment_result_payment_pay_button,
        ).resolve(),
        color = Color.White,
    )
  }

  // Sample state for the payment block preview
  internal val lambda_3: @Composable () -> Unit = {
    PaymentBlock(
        state = SbpCardUiState(
            isPromoSbpActive = true,
            promoCashbackPercents = 10,
            promoCashbackLimit = 1000.0,
            availablePaymentTypes = nonEmptyListOf(PaymentType.SBP, PaymentType.CARD),
            paymentButtonTitle = PlainText("Способ оплаты"),
            sbpButton = PaymentButton.SbpBlock(isSelected = true, cashbackText = PlainText("10% кешбэк")),
            cardButton = PaymentButton.CardBlock(isSelected = false),
            tooltipText =
                PlainText("Кешбэк %s%, максимум %s ₽ в месяц. " +
                    "Чтобы получить, зарегистрируйтесь \u2028" +
                    "на vamprivet.ru"),
            priceText = PlainText("339,5\u2009₽"),
            passengerText = PlainText(text = "за %s билет"),
            cashbackText = PlainText("Кешбэк по СБП до 339,5\u2009₽"),
            promoDetailsUrl = "https://www.company.example/",
        ),
        {
        },
        {
        },
        {}
    )
  }
}
