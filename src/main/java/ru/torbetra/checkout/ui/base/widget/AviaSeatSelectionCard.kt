/*
 * Draws a Jetpack Compose checkout card that offers seat selection for a flight booking, driven by
 * one AviaSeatsSelectionSectionItem. The public card shows a header, then picks a body by
 * isAnySeatSelected: either a per-segment list of chosen seats with prices, or a clickable
 * promotional block with the total price. The promotional block and the button share one
 * remembered lambda that reports the item's alias to the selection callback. The footer link
 * reports the same alias to the separate details callback. Private composables each draw one
 * region and share the file-level sizes, alpha and width fraction.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.confirm.model.item.AviaSeatsSelectionSectionItem
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuBrandButtonDefaults
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

@Composable
fun AviaSeatSelectionCard(
    item: AviaSeatsSelectionSectionItem,
    onAviaSeatSelectionClicked: (Upsale.Alias) -> Unit,
    onDetailsClicked: (Upsale.Alias) -> Unit
) {
    // Keyed on the callback and the item, so the empty block and the button get the same lambda
    // instance until either key changes; it captures item.alias at creation time.
    val onSectionClicked = remember(onAviaSeatSelectionClicked, item) {
        { onAviaSeatSelectionClicked(item.alias) }
    }
    // Clip comes before background so the fill follows the rounded corners, and the vertical
    // padding comes after background so the spacing sits inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(defaultPadding))
            .background(TutuTheme.colors.icecream)
            .padding(vertical = defaultPadding)
    ) {
        // The nullable details and logo URL fall back to empty strings, so the header always
        // receives non-null text and AsyncImage receives an empty model rather than null.
        AviaSeatSelectionHeader(
            title = item.title.resolve(),
            details = item.details?.resolve().orEmpty(),
            imageUrl = item.upsaleLogoUrl.orEmpty(),
            modifier = Modifier.padding(horizontal = defaultPadding)
        )

        // The spacer is added only in this branch because the empty block opens with its own
        // spacer inside its clickable area.
        if (item.isAnySeatSelected) {
            Spacer(Modifier.height(defaultPadding))
            AviaSeatSelectionPassengersDetailsContent(
                item = item,
                modifier = Modifier.padding(horizontal = defaultPadding)
            )
        } else {
            // No horizontal padding is passed here: the block pads its inner column itself, so its
            // ripple and touch area span the full card width.
            AviaSeatSelectionEmptyContent(item.totalPrice, onSectionClicked)
        }

        Spacer(Modifier.height(smallPadding))

        AviaSeatSelectionButton(
            buttonText = item.buttonText,
            onClick = onSectionClicked,
            modifier = Modifier.padding(horizontal = defaultPadding)
        )

        Spacer(Modifier.height(smallPadding))

        // Unlike onSectionClicked, this lambda is rebuilt on each recomposition, and it routes the
        // alias to the details callback, not the selection one.
        AviaSeatSelectionFooter(
            title = item.detailedInfoBtnTitle.resolve(),
            logo = item.providerLogoUrl.orEmpty(),
            onClick = { onDetailsClicked(item.alias) },
            modifier = Modifier.padding(horizontal = defaultPadding)
        )
    }
}

@Composable
private fun AviaSeatSelectionHeader(
    title: String,
    details: String,
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // Box children are drawn in declaration order, both aligned bottom-end, so the translucent
    // gradient banner is painted over the logo wherever the two overlap.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomEnd
    ) {
        // The 4 dp bottom padding lifts the 72 dp logo above the box's bottom edge, making the
        // image column 76 dp tall.
        Column(modifier = Modifier.padding(bottom = 4.dp)) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(titleImageSize)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(defaultPadding))
                .background(Brush.horizontalGradient(titleBackgroundGradientColors))
                .padding(horizontal = defaultPadding, vertical = smallPadding)
        ) {
            Text(
                text = title,
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.paragraphL
            )
            Text(
                text = details,
                color = TutuTheme.colors.halva,
                style = TutuTextStyles.paragraphS
            )
        }
    }
}

@Composable
private fun AviaSeatSelectionEmptyContent(
    information: AviaSeatsSelectionSectionItem.TotalPriceInformation,
    onClick: () -> Unit
) {
    // Remembered so the press state that drives the ripple survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The clickable sits on the outer column, so the top spacer is part of the touch target too.
    Column(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            onClick = onClick
        )
    ) {
        Spacer(Modifier.height(defaultPadding))
        Column(
            modifier = Modifier.padding(horizontal = defaultPadding),
            verticalArrangement = Arrangement.spacedBy(smallPadding)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.aviaseat_ic_additional_service_seats),
                    contentDescription = null
                )

                // An empty description hides the second line in SegmentSeatCostDetails, but an
                // empty title still lays out an empty Text.
                SegmentSeatCostDetails(
                    title = information.title?.resolve().orEmpty(),
                    details = information.description?.resolve().orEmpty()
                )
            }
            Text(
                text = stringResource(R.string.aviaseat_addition_service_description),
                color = TutuTheme.colors.halva,
                style = TutuTextStyles.paragraphS
            )
        }
    }
}

@Composable
private fun AviaSeatSelectionButton(
    buttonText: TextUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is curacao at 0.1 alpha while the label uses full curacao, giving a tinted
    // button with strong text.
    TutuBrandButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        size = TutuBrandButtonDefaults.largeSize(
            contentPadding = PaddingValues(vertical = 5.dp),
            minHeight = 32.dp
        ),
        colors = TutuButtonDefaults.textButtonColors(
            TutuTheme.colors.curacao.copy(alpha = DEFAULT_ALPHA_VALUE)
        )
    ) {
        Text(
            text = buttonText.resolve(),
            color = TutuTheme.colors.curacao,
            style = TutuTextStyles.paragraphM
        )
    }
}

@Composable
private fun AviaSeatSelectionPassengersDetailsContent(
    item: AviaSeatsSelectionSectionItem,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // segmentsTotalPrices is read with the same index as selectedSeats, so both must be
        // ordered by segment; a null entry makes the price column disappear for that row.
        item.selectedSeats.forEachIndexed { index, seat ->
            val information = item.segmentsTotalPrices[index]
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    // Missing city names become empty strings, so the route template is still
                    // formatted with two arguments.
                    val departure = seat.departure.city?.humanName.orEmpty()
                    val arrival = seat.arrival.city?.humanName.orEmpty()
                    // The route text takes 70 percent of the width, leaving the rest of the row
                    // for the right-aligned price column.
                    Text(
                        text = stringResource(
                            id = R.string.aviaseat_additional_service_fly_information_form,
                            departure,
                            arrival
                        ),
                        modifier = Modifier.fillMaxWidth(DEFAULT_FRACTION),
                        color = TutuTheme.colors.blackberry,
                        style = TutuTextStyles.paragraphM
                    )
                    // Unavailable segments show one fixed line instead of any passenger rows.
                    if (seat.isAvailable) {
                        AviaSeatSelectionAvailableSeatSelection(Modifier.fillMaxWidth(DEFAULT_FRACTION), seat)
                    } else {
                        AviaSeatSelectionNotAvailableSeatSelection(
                            stringResource(R.string.aviaseat_additional_service_seat_selection_are_not_available)
                        )
                    }
                }

                // The price column is drawn only when the resolved title is non-empty; its
                // description is never shown on its own.
                val title = information?.title?.resolve().orEmpty()
                if (title.isNotEmpty()) {
                    SegmentSeatCostDetails(
                        title = title,
                        details = information?.description?.resolve().orEmpty()
                    )
                }
            }
            // Dividers go only between rows: three segments give two dividers, and a single
            // segment gives none.
            if (index != item.selectedSeats.lastIndex) {
                Divider(modifier = Modifier.padding(vertical = dividerPadding))
            }
        }
    }
}

@Composable
private fun AviaSeatSelectionNotAvailableSeatSelection(text: String) {
    // Capped at one ellipsized line so a long message cannot push the price column down.
    Text(
        text = text,
        color = TutuTheme.colors.halva,
        style = TutuTextStyles.paragraphS,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun AviaSeatSelectionAvailableSeatSelection(modifier: Modifier, seat: SelectedSeat) {
    // The per-passenger list appears only if at least one passenger has a non-empty seat position;
    // when none has one, a single "not selected" line replaces the whole list.
    if (seat.passengerDetails.any { it.seatDetails?.seatPosition.isNullOrEmpty().not() }) {
        seat.passengerDetails.forEach { details ->
            val seatPosition = if (details.seatDetails?.seatPosition.isNullOrEmpty().not()) {
                details.seatDetails?.seatPosition.orEmpty()
            } else {
                stringResource(
                    if (details.age == PassengerType.INFANT) {
                        R.string.aviaseat_legend_infant_without_place
                    } else {
                        R.string.aviaseat_additional_service_seat_not_selected
                    }
                )
            }
            // The incoming modifier carries the 0.7 width fraction from the caller, and the
            // intrinsic-min width is chained after it.
            Row(
                modifier = modifier.width(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight with fill = false makes Row measure the name after the unweighted seat
                // text, so the name is what shrinks and ellipsizes while the seat position keeps
                // its length.
                Text(
                    text = details.passengerName,
                    modifier = Modifier.weight(weight = 1f, fill = false),
                    color = TutuTheme.colors.halva,
                    style = TutuTextStyles.paragraphS,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = seatPosition,
                    color = TutuTheme.colors.halva,
                    style = TutuTextStyles.paragraphS,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    } else {
        AviaSeatSelectionNotAvailableSeatSelection(
            stringResource(R.string.aviaseat_additional_service_not_selected)
        )
    }
}

@Composable
private fun AviaSeatSelectionFooter(
    title: String,
    logo: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val source = remember { MutableInteractionSource() }
    // The collected press state recomposes the title with a different colour for as long as a
    // touch is held.
    val isPressed by source.collectIsPressedAsState()
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The indication is null, so there is no ripple; the only press feedback is the switch to
        // strawberry.
        Text(
            text = title,
            modifier = Modifier.clickable(source, null, onClick = onClick),
            color = if (isPressed) {
                TutuTheme.colors.strawberry
            } else {
                // A fixed colour from this file, not a theme colour, so it does not follow theme
                // changes.
                buttonColor
            },
            style = TutuTextStyles.paragraphM
        )
        AsyncImage(
            model = logo,
            contentDescription = null,
            modifier = Modifier.size(
                width = footerImgWidth,
                height = footerImgHeight
            )
        )
    }
}

@Composable
private fun SegmentSeatCostDetails(
    title: String,
    details: String,
    modifier: Modifier = Modifier
) {
    // End alignment keeps the price and its description flush right within the row.
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        Text(
            text = title,
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.paragraphL
        )
        // When the description is empty, the column holds only the title line.
        if (details.isNotEmpty()) {
            Text(
                text = details,
                color = TutuTheme.colors.halva,
                style = TutuTextStyles.paragraphS
            )
        }
    }
}

private val titleBackgroundGradientColors: List<Color>
    @Composable
    get() = listOf(
        colorResource(R.color.aviaseat_upsale_recommended_border_gradient_1).copy(DEFAULT_ALPHA_VALUE),
        colorResource(R.color.aviaseat_upsale_recommended_border_gradient_2).copy(DEFAULT_ALPHA_VALUE),
        colorResource(R.color.aviaseat_upsale_recommended_border_gradient_3).copy(DEFAULT_ALPHA_VALUE),
        colorResource(R.color.aviaseat_upsale_recommended_border_gradient_4).copy(DEFAULT_ALPHA_VALUE)
    )

/**
 * defaultPadding also serves as the corner radius of both the card and the header banner.
 */
private val defaultPadding = 16.dp
private val smallPadding = 12.dp
private val titleImageSize = 72.dp
private val footerImgWidth = 74.dp
private val footerImgHeight = 24.dp
private val dividerPadding = 8.dp
private val buttonColor = Color(0xFF5C9DFF)

/**
 * Shared by the button background and the header gradient stops.
 */
private const val DEFAULT_ALPHA_VALUE = 0.1f
/**
 * Width fraction shared by the route text and the per-passenger seat rows.
 */
private const val DEFAULT_FRACTION = 0.7f
