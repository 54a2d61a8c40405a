/*
 * Feeds Compose previews two sample fines: a Warning holding a failed-charge message, and a
 * Completed table with an amount headline and one label-only detail row.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.FineUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamsWithValuesTableUiModel

internal class FineUiModelProvider : PreviewParameterProvider<FineUiModel> {
  override val values: Sequence<FineUiModel>
    get() = sequenceOf(
      FineUiModel.Warning(
        PlainText("Не удалось списать штраф с карты *3910. Проверьте баланс карты, и мы попробуем списать деньги еще раз")
      ),
      FineUiModel.Completed(
        ParamsWithValuesTableUiModel(
          ParamWithValueUiModel(
            PlainText("Списали штраф"),
            PlainText("1 000.00\u00a0₽")
          ),
          persistentListOf(
            ParamWithValueUiModel(
              PlainText("С карты *3910"),
              null
            )
          )
        )
      )
    )

}
