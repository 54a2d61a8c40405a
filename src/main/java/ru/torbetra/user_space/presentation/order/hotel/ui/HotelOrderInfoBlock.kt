/*
 * Builds the order-info section of a hotel order screen as a Compose column: a header, the general
 * order lines, then an optional block chosen by the model's additional-info variant.
 * HotelOrderInfoBlock resolves the model's texts and passes plain strings to GeneralOrderInfo,
 * whose booking-number row copies the raw number to the clipboard. A Full variant adds tappable
 * link rows built by RowWithAdditionalInfo with dividers between them, while a Customer variant
 * shows the customer block instead. Click callbacks pass straight through, and the block keeps no
 * state of its own.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.extentions.copyTextToClipboardAndShowToast
import ru.torbetra.user_space.presentation.base.ui.defaults.copy_icon
import ru.torbetra.user_space.presentation.order.general.ui.content.CustomerInfoBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.UserSpaceDivider
import ru.torbetra.user_space.presentation.order.general.ui.content.icons.ArrowRightIcon
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeader
import ru.torbetra.user_space.presentation.order.hotel.model.HotelOrderInfoBlockUiModel
import ru.torbetra.user_space.ui.R

/**
 * The caller's modifier is never applied to the outer Column but to each child in turn. Padding
 * given by the caller therefore indents every row. In the preview, that is 20 dp at the start and
 * 16 dp at the end.
 */
@Composable
fun HotelOrderInfoBlock(
    model: HotelOrderInfoBlockUiModel,
    onCustomerInfoClick: () -> Unit,
    onAccommodationRulesClick: () -> Unit,
    onCheckInGuaranteeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column {
        GeneralHeader(
            text = stringResource(R.string.ussn_order_info_title),
            modifier = modifier
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Texts are resolved here, during composition, so the private helpers take only strings
        // and need no model types.
        val orderNumber = model.orderNumberText.resolve()
        val bookingOrderNumberText = model.bookingOrderNumberText.resolve()
        // The raw value is taken instead of a resolved text because it is the string that gets
        // copied. The labelled bookingOrderNumberText is what the row displays.
        val bookingOrderNumber = model.bookingOrderNumber.value
        val creationInfo = model.creationInfo.resolve()
        // A null cancellation text passes through as null, and GeneralOrderInfo then skips that
        // line.
        val cancellationInfo = model.cancellationInfo?.resolve()

        GeneralOrderInfo(
            orderNumber,
            bookingOrderNumberText,
            bookingOrderNumber,
            creationInfo,
            modifier,
            cancellationInfo,
        )

        // Any variant other than Full or Customer draws nothing after the general info. The gap
        // also differs by variant: 12 dp before the link rows, 40 dp before the customer block.
        when (val info = model.additionalInfo) {
            is HotelOrderInfoBlockUiModel.AdditionalInfo.Full -> {
                Spacer(modifier = Modifier.height(12.dp))
                AdditionalOrderInfo(
                    info,
                    onCustomerInfoClick, onAccommodationRulesClick, onCheckInGuaranteeClick, modifier
                )
            }

            is HotelOrderInfoBlockUiModel.AdditionalInfo.Customer -> {
                Spacer(modifier = Modifier.height(40.dp))
                CustomerInfoBlock(
                    customerInfo = info.customerUiModel,
                    modifier = modifier,
                )
            }

            else -> Unit
        }
    }
}

@Composable
private fun RowWithAdditionalInfo(
    @StringRes text: Int,
    modifier: Modifier,
    onItemClick: () -> Unit,
) {
    // Because clickable comes before the caller's modifier, any padding in that modifier falls
    // inside the tap area. The 12 dp spacers sit inside the clickable Column too, so they enlarge
    // the touch target.
    Column(
        modifier = Modifier
            .clickable { onItemClick() }
            .then(modifier)
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // With fillMaxWidth and SpaceBetween, the label stays at the start and the arrow is pushed
        // to the far end of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            GeneralContentText(text = stringResource(id = text))

            ArrowRightIcon(color = TutuTheme.colors.sashagrey)
        }

        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
private fun GeneralOrderInfo(
    orderNumberText: String,
    bookingOrderNumberText: String,
    bookingOrderNumber: String,
    creationInfo: String,
    modifier: Modifier = Modifier,
    cancellationInfo: String? = null,
) {
    // No container is emitted here, so these children land directly in the caller's Column and
    // stack vertically.
    GeneralContentText(text = orderNumberText, modifier = modifier)
    Spacer(modifier = Modifier.height(4.dp))
    // The context is read during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Tapping the booking number row copies the number to the clipboard
    Row(
        modifier = modifier
            .clickableElement({
                context.copyTextToClipboardAndShowToast(bookingOrderNumber)
            }),
        verticalAlignment = Alignment.Top
    ) {
        GeneralContentText(text = bookingOrderNumberText)
        Icon(
            painter = Icons.copy_icon.rememberPainter(),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
    GeneralContentText(text = creationInfo, modifier = modifier)
    // Both null and whitespace-only text are skipped. The 4 dp spacer is inside the check, so no
    // stray gap is left.
    if (!cancellationInfo.isNullOrBlank()) {
        Spacer(modifier = Modifier.height(4.dp))
        GeneralContentText(
            text = cancellationInfo,
            modifier = modifier
        )
    }
}

@Composable
private fun AdditionalOrderInfo(
    full: HotelOrderInfoBlockUiModel.AdditionalInfo.Full,
    onCustomerInfoClick: () -> Unit,
    onAccommodationRulesClick: () -> Unit,
    onCheckInGuaranteeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is appended to each row's modifier so the row's SpaceBetween has the full width
    // to spread across.
    RowWithAdditionalInfo(R.string.ussn_hotel_order_customer_info, modifier.fillMaxWidth(), { onCustomerInfoClick() })
    UserSpaceDivider(modifier = modifier)
    RowWithAdditionalInfo(R.string.ussn_hotel_order_accommodation_rules, modifier.fillMaxWidth(), { onAccommodationRulesClick() })
    // The third row and its divider appear only when checkInGuarantee is non-null. Dividers sit
    // only between rows, so two rows get one divider and three rows get two.
    if (full.checkInGuarantee != null) {
        UserSpaceDivider(modifier = modifier)
        RowWithAdditionalInfo(R.string.ussn_hotel_order_checkin_guarantee, modifier.fillMaxWidth(), { onCheckInGuaranteeClick() })
    }
}

/**
 * Renders one preview per model supplied by OrderInfoBlockUiModelProvider, with no-op callbacks.
 */
@Preview
@Composable
private fun OrderInfoPreview(
    @PreviewParameter(OrderInfoBlockUiModelProvider::class) model: HotelOrderInfoBlockUiModel,
) {
    HotelOrderInfoBlock(
        model = model,
        onCustomerInfoClick = {},
        onAccommodationRulesClick = {},
        onCheckInGuaranteeClick = {},
        modifier = Modifier
            .padding(start = 20.dp, end = 16.dp)
    )
}
