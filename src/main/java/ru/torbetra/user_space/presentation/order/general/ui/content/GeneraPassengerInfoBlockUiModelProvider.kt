/*
 * Gives Compose previews two passenger samples that differ in the trailing Boolean, one true and
 * one false, so both states of that flag render side by side.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.GeneralPassengerInfoUiModel

internal class GeneraPassengerInfoBlockUiModelProvider :
  PreviewParameterProvider<GeneralPassengerInfoUiModel> {
  /**
   * A getter rather than a stored value, so every read builds the models again.
   */
  override val values: Sequence<GeneralPassengerInfoUiModel>
    get() = sequenceOf(
      GeneralPassengerInfoUiModel(
        PlainText("Ivan Testov"),
        PlainText("17 сен 1998, 25 лет"),
        PlainText("Паспорт РФ 1234 567890"),
        true
      ),
      GeneralPassengerInfoUiModel(
        PlainText("Maria Primerova"),
        PlainText("1 янв 1998, 26 лет"),
        PlainText("Паспорт РФ 4321 098765"),
        false
      ),
    )
}
