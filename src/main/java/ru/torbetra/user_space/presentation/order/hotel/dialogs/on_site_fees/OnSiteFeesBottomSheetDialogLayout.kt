/*
 * Renders the hotel on-site fees bottom sheet as a stateless Compose layout driven entirely by an
 * OnSiteFeesUiModel.Dialog and a single click callback. OnSiteFeesBottomSheetDialogLayout draws
 * the sheet, the title, the optional fee list and the button. It hands the converted-total section
 * to ConvertedInfoBlock, which reads the same model. Which rows appear depends only on which
 * nullable fields of the model are set.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.on_site_fees

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.ParamWithValueContent
import ru.torbetra.user_space.presentation.order.general.ui.content.UserSpaceDivider
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentPositionsBlock
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

/**
 * Holds no state of its own; pressing the button only calls onButtonClick, so any closing of the
 * sheet happens outside this function.
 */
@Composable
internal fun OnSiteFeesBottomSheetDialogLayout(
    model: OnSiteFeesUiModel.Dialog,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the top corners are rounded; clip runs before background, so the icecream colour is cut
    // to that shape rather than filling square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(TutuTheme.colors.icecream)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 12.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title uses the large bold style, while the converted total below uses
            // ParamWithValueContent's default style.
            ParamWithValueContent(
                model = model.title,
                textStyle = TutuTextStyles.directBold22,
            )
            Spacer(
                modifier = Modifier.height(8.dp),
            )
            // A null fees list skips the block entirely, while a non-null list is copied into an
            // immutable list for PaymentPositionsBlock.
            model.fees?.let { fees ->
                PaymentPositionsBlock(fees.toImmutableList())
            }
            // Placed between the fee list and the button, so the converted total always sits
            // directly above the button.
            ConvertedInfoBlock(model)
            TutuFilledButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .height(48.dp),
            ) {
                // resolve() turns the TextUiModel into the displayed string during composition.
                Text(text = model.buttonText.resolve())
            }
        }
    }
}

@Composable
private fun ConvertedInfoBlock(
    model: OnSiteFeesUiModel.Dialog,
) {
    // Read into a local so the null check below can smart-cast it for ParamWithValueContent.
    val totalConvertedToRub = model.totalConvertedToRub
    // Without a converted total nothing in this block is drawn, not even onSiteInfoText when it is
    // set.
    if (totalConvertedToRub != null) {
        // The divider separates the total only from a list of several fees
        if (model.fees?.size ?: 0 > 1) {
            // The elvis operator binds tighter than the comparison, so the test is (size ?: 0) >
            // 1. In the preview there are 3 fees, and 3 > 1 draws the divider. A single fee or
            // null fees (counted as 0) leave it out.
            UserSpaceDivider(modifier = Modifier.padding(top = 8.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        ParamWithValueContent(totalConvertedToRub)
        Spacer(modifier = Modifier.height(8.dp))
        // The info note appears only under a converted total and is drawn in the muted halva
        // colour.
        model.onSiteInfoText?.let {
            GeneralContentText(it, color = TutuTheme.colors.halva)
        }
    }
}

/**
 * Sets every optional field with three fees, so the preview shows the divider, the total and the
 * note.
 */
@Preview(showBackground = true, backgroundColor = 0xFFEEEEEE)
@Composable
private fun BottomSheetDialogLayoutPreview() {
    TutuTheme {
        OnSiteFeesBottomSheetDialogLayout(
            model = OnSiteFeesUiModel.Dialog(
                title = ParamWithValueUiModel(
                    param = TextUiModel.Text("Дополнительные сборы на месте"),
                    value = null,
                ),
                fees = listOf(
                    ParamWithValueUiModel(
                        param = TextUiModel.Text("Сервисный сбор"),
                        value = TextUiModel.Text("123 €"),
                    ),
                    ParamWithValueUiModel(
                        param = TextUiModel.Text("НДС"),
                        value = TextUiModel.Text("23 €"),
                    ),
                    ParamWithValueUiModel(
                        param = TextUiModel.Text("Завтрак"),
                        value = TextUiModel.Text("189 €"),
                    ),
                ),
                totalConvertedToRub = ParamWithValueUiModel(
                    param = TextUiModel.Text("Всего сборов"),
                    value = TextUiModel.Text("23 357,65 ₽"),
                ),
                onSiteInfoText = TextUiModel.Text("Оплачивается при заселении, в курсе учтены комиссии платежной системы и банка"),
                buttonText = TextUiModel.Text("Понятно"),
            ),
            onButtonClick = {},
        )
    }
}
