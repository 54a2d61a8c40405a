package ru.torbetra.user_space.presentation.order.hotel.dialogs.on_site_fees

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.ui.R

// Shows the on-site fees dialog filled with sample data.
internal val `lambda-1`: @Composable () -> Unit = {
  OnSiteFeesBottomSheetDialogLayout(
    OnSiteFeesUiModel.Dialog(
      title = ParamWithValueUiModel(param = PlainText("Доплата на месте"),
          value = PlainText("10 000.00\u00A0KZT"),),
      fees = persistentListOf(
        ParamWithValueUiModel(param = PlainText("НДС 20%"), value = PlainText("2 000.00\u00A0₽")),
        ParamWithValueUiModel(param = PlainText("Проживание"), value = PlainText("10 000.00\u00A0₽")),
        ParamWithValueUiModel(param = PlainText("Сервисный сбор"), value = PlainText("2 300.00\u00A0₽")),
      ),
      totalConvertedToRub = ParamWithValueUiModel(param =
          PlainText("Сумма в рублях"), value = PlainText("≈14\u00A0300.00\u00A0₽"),),
      onSiteInfoText =
          TextResource(R.string.ussn_hotel_order_on_site_fees_info_text),),
    onButtonClick = {},
  )
}
