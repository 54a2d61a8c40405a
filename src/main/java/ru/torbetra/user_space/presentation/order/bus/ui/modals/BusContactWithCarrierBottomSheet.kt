/*
 * Shows a bottom sheet with contact details for each carrier in a bus order. The outer composable
 * wraps the content in a shared info sheet with a fixed title. The content composable renders one
 * block per carrier in a scrollable column. Phone and email taps go to single callbacks that take
 * no arguments, so every carrier's phone or email reaches the same handler without saying which
 * carrier it came from.
 */
package ru.torbetra.user_space.presentation.order.bus.ui.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.order.bus.model.BusCardUiModel
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.model.EmailUiModel
import ru.torbetra.user_space.presentation.order.general.model.PhoneUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.PhoneNumberContent
import ru.torbetra.user_space.presentation.order.general.ui.content.UserSpaceDivider
import ru.torbetra.user_space.presentation.order.general.ui.content.modals.GeneralInfoBottomSheet
import ru.torbetra.user_space.presentation.order.general.ui.text.EmailText
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.ui.R

/**
 * Both the close button and a dismiss gesture call the same onDismissRequest. The main button is
 * passed as Disabled, so closing is the only action the sheet itself offers.
 */
@Composable
fun BusContactWithCarrierBottomSheet(
    model: BusCardUiModel.ContactWithCarrierDialog,
    state: SheetState,
    modifier: Modifier = Modifier,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The caller's modifier is applied to the sheet container. The content inside always uses its
    // default Modifier.
    GeneralInfoBottomSheet(
        title = TextResource(R.string.ussn_bus_card_contact_with_carrier_text),
        modifier = modifier,
        closeIconState = ClickableButtonState.Enabled(onDismissRequest),
        state = state,
        onDismissRequest = onDismissRequest,
        mainButtonState = ClickableButtonState.Disabled
    ) {
        BusContactWithCarrierContent(
            model = model,
            onPhoneClick = onPhoneClick,
            onEmailClick = onEmailClick
        )
    }
}

/**
 * Can be used without the sheet, as the preview does. Each carrier block stacks, in order, the
 * title, description, working hours, contacts, order date and ticket numbers. Optional parts are
 * skipped together with their spacers.
 */
@Composable
fun BusContactWithCarrierContent(
    model: BusCardUiModel.ContactWithCarrierDialog,
    modifier: Modifier = Modifier,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit
) {
    // Vertical scrolling lets a long list of carriers fit inside the sheet. rememberScrollState
    // keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A divider appears only before blocks after the first, so two carriers get exactly one
        // divider. An empty carrier list leaves the column empty.
        model.carriers.forEachIndexed { index, info ->
            if (index != 0) {
                UserSpaceDivider()
            }

            Spacer(modifier = Modifier.height(16.dp))

            // With a null title, the block starts straight after the top spacer with the
            // description.
            info.title?.let {
                Text(
                    text = it.resolve(),
                    color = TutuTheme.colors.blackberry,
                    style = TutuTextStyles.directBold17
                )
            }

            GeneralContentText(info.description)
            // When working hours are present, a 16dp gap, a fixed label and the value are added.
            // When they are null, all three are left out.
            info.workingHours?.let {
                Spacer(modifier = Modifier.height(16.dp))
                GeneralContentText(TextResource(R.string.ussn_bus_card_contact_with_carrier_working_hours))
                GeneralContentText(it)
            }

            // Adds 8dp only when at least one contact is shown. Combined with the fixed 8dp below,
            // contacts sit between two gaps. With no phone and no email, only a single 8dp gap
            // remains before the order date.
            if (info.phone != null || info.email != null) {
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Tapping the number calls onPhoneClick with no argument. The phone model itself is
            // passed to PhoneNumberContent for display.
            info.phone?.let {
                PhoneNumberContent(
                    phone = info.phone,
                    onOpenDialerSuccess = onPhoneClick
                )
            }

            info.email?.let {
                EmailText(
                    email = info.email,
                    onOpenSuccess = onEmailClick
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            GeneralContentText(info.orderCreatedAtDescription)

            // Ticket numbers are optional and are shown as one line of text.
            info.ticketNumbers?.let {
                GeneralContentText(it)
            }

            // This trailing 16dp and the next block's leading 16dp put 16dp on each side of every
            // divider.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Two fully filled carriers show the divider and spacing between blocks. The phone model's third
 * argument is null in both.
 */
@Preview
@Composable
private fun BusContactWithCarrierBottomSheetContentPreview() {
    BusContactWithCarrierContent(
        model = BusCardUiModel.ContactWithCarrierDialog(
            persistentListOf(
                BusCardUiModel.ContactWithCarrierDialog.CarrierInfo(
                    title = PlainText("Ижевск — Казань"),
                    description = PlainText("ООО «Комета»"),
                    workingHours = PlainText("Пн-Пт 9:00-18:00"),
                    email = EmailUiModel(
                        value = PlainText("info@carrier.example"),
                        type = EmailUiModel.EmailType.Carrier(orderNumber = "1234567890")
                    ),
                    phone = PhoneUiModel(
                        numberForShow = PlainText("8 800 123 45 67"),
                        numberForCall = PlainText("8 800 123 45 67"),
                        null
                    ),
                    orderCreatedAtDescription = PlainText("Заказ от 15 июля 2022, 12:34"),
                    ticketNumbers = PlainText("Номер билета 6734987")
                ),
                BusCardUiModel.ContactWithCarrierDialog.CarrierInfo(
                    title = PlainText("Казань — Москва"),
                    description = PlainText("ИП «Русь»"),
                    workingHours = PlainText("Пн-Пт 9:00-18:00"),
                    email = EmailUiModel(
                        value = PlainText("info@carrier.example"),
                        type = EmailUiModel.EmailType.Carrier(orderNumber = "1234567890")
                    ),
                    phone = PhoneUiModel(
                        numberForShow = PlainText("8 800 123 45 67"),
                        numberForCall = PlainText("8 800 123 45 67"),
                        null
                    ),
                    orderCreatedAtDescription = PlainText("Заказ от 15 июля 2022, 12:34"),
                    ticketNumbers = PlainText("Номера билетов 6734987, 6734987, 6734987")
                )
            )
        ),
        onPhoneClick = {},
        onEmailClick = {}
    )
}
