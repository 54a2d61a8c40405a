/*
 * Renders PhoneNumberContent with a fixed PhoneUiModel whose two numbers hold the same digits: the
 * visual form groups them with spaces and the clear form drops the spaces, plus a short disclaimer
 * line.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.PhoneUiModel

internal val ComposableSingletonsPhoneNumberContentKt1: @Composable () -> Unit = {
            PhoneNumberContent(
                phone = PhoneUiModel(
                    numberForShow = PlainText("+7 900 123 4567"),
                    numberForCall = PlainText("+79001234567"),
                    description = PlainText("Для звонков по всей России"),
                ),
            )
        }
