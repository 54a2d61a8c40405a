/*
 * Builds the accommodation part of a checkout offer card in Compose from one
 * AccommodationDetailsViewState. The public entry point passes the badges and the badge callback
 * to OfferDetails, then stacks private blocks top to bottom: title and address with an optional
 * photo, check-in and check-out cells, the room, and a list of info rows. User actions leave only
 * through callbacks: badge taps, address tap or long press, and taps on info rows that have
 * details. The only local state is a remembered photo URL that drops the photo from the layout
 * when it fails to load.
 */
package ru.torbetra.checkout.ui.base.widget.offer.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.checkout.domain.base.model.ImageUrl
import ru.torbetra.checkout.ui.base.model.state.AccommodationDetailsViewState
import ru.torbetra.checkout.ui.base.model.state.offer.OfferBadgeUiModel
import ru.torbetra.checkout.ui.base.model.state.offer.accommodation.AccommodationInfoUiModel
import ru.torbetra.checkout.utils.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.checkout.solution.R

/**
 * The fixed spacers between blocks set the vertical rhythm: 12dp above and 8dp below the
 * separator, 4dp before the info rows, and 12dp before additionalContent. When additionalContent
 * is null, nothing follows that last spacer.
 */
@Composable
internal fun AccommodationOfferDetails(
    state: AccommodationDetailsViewState,
    modifier: Modifier = Modifier,
    onBadgeClick: (OfferBadgeUiModel) -> Unit,
    onInfoClick: (AccommodationInfoUiModel) -> Unit,
    onAddressClick: (() -> Unit)? = null,
    onAddressLongClick: (() -> Unit)? = null,
    additionalContent: (@Composable () -> Unit)? = null
) {
    OfferDetails(
        badges = state.badges,
        modifier = modifier,
        onBadgeClick = onBadgeClick
    ) {
        AccommodationMainBlock(
            state = state,
            onAddressClick = onAddressClick,
            onAddressLongClick = onAddressLongClick,
        )
        AccommodationStayDates(state)
        Spacer(modifier = Modifier.height(12.dp))
        HorizontalSeparator()
        Spacer(modifier = Modifier.height(8.dp))
        AccommodationRoomBlock(state)
        Spacer(modifier = Modifier.height(4.dp))
        AccommodationInfoBlock(
            infoItems = state.infoItems,
            onInfoClick = onInfoClick
        )
        Spacer(modifier = Modifier.height(12.dp))
        additionalContent?.invoke()
    }
}

@Composable
private fun AccommodationMainBlock(
    state: AccommodationDetailsViewState,
    modifier: Modifier = Modifier,
    onAddressClick: (() -> Unit)? = null,
    onAddressLongClick: (() -> Unit)? = null
) {
    // Cleared when the photo fails to load, which hides the photo
    var photoUrlIfError by remember(state.hotelPhotoUrl) {
        // Keying remember on state.hotelPhotoUrl makes a new URL replace a cleared value, so the
        // photo is tried again. Because null is assigned on error, the type is nullable, and a
        // null URL in state means no photo is ever shown.
        mutableStateOf(state.hotelPhotoUrl)
    }
    Row(modifier = modifier) {
        // weight(1f) lets the text take all width left after the photo, which is 90dp wide plus
        // 16dp of start padding, and the whole row width when there is no photo.
        AccommodationMainBlockText(
            state = state,
            modifier = Modifier.weight(1f),
            onAddressClick = onAddressClick,
            onAddressLongClick = onAddressLongClick,
        )
        // Once onLoadingError sets the state to null, this branch is skipped on recomposition and
        // the photo slot leaves the Row.
        photoUrlIfError?.let { photoUrl ->
            AccommodationMainBlockPhoto(
                photoUrl = photoUrl,
                modifier = Modifier.padding(top = 16.dp, start = 16.dp),
                onLoadingError = { photoUrlIfError = null }
            )
        }
    }
}

@Composable
private fun AccommodationMainBlockText(
    state: AccommodationDetailsViewState,
    modifier: Modifier = Modifier,
    onAddressClick: (() -> Unit)?,
    onAddressLongClick: (() -> Unit)?,
) {
    Cell(
        modifier = modifier,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small
    ) {
        PrimaryLabelValue(
            label = {
                AccommodationMainBlockTitle(state)
            },
            typographyStyle = TypographyStyle.Accent
        )
        SecondaryLabelValue(
            label = {
                AccommodationMainBlockAddress(state)
            },
            modifier = Modifier.pointerInput(onAddressClick, onAddressLongClick) {
                // A null callback makes its gesture do nothing, so the address can react to a tap
                // and ignore a long press, or the reverse.
                detectTapGestures(
                    onTap = { onAddressClick?.invoke() },
                    onLongPress = { onAddressLongClick?.invoke() }
                )
            },
            color = if (onAddressClick == null && onAddressLongClick == null) {
                KiteTheme.colors.contentNeutralSecondary
            } else {
                KiteTheme.colors.contentBrandPrimary
            }
        )
    }
}

@Composable
private fun AccommodationMainBlockPhoto(
    photoUrl: ImageUrl,
    modifier: Modifier = Modifier,
    onLoadingError: (AsyncImagePainter.State.Error) -> Unit,
) {
    // The photo always has a fixed 90 by 60 dp size, and ContentScale.Crop fills that box whatever
    // the source aspect ratio.
    RichImage(
        modifier = modifier.size(width = 90.dp, height = 60.dp),
        shape = PanelSize._300.shape(),
        content = {
            // UI tests use a local stub instead of loading from the network
            if (RuntimeEnvironment.isRunningUiTest) {
                Image(
                    painter = painterResource(R.drawable.cosn_img_accommodation_photo_stub),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            } else {
                // The empty loading slot leaves the box blank while the image loads. On failure
                // Coil passes its Error state to onLoadingError, which in AccommodationMainBlock
                // clears the URL.
                SubcomposeAsyncImage(
                    model = photoUrl.value,
                    contentDescription = null,
                    loading = { },
                    onError = onLoadingError,
                    contentScale = ContentScale.Crop
                )
            }
        }
    )
}

@Composable
private fun AccommodationStayDates(
    state: AccommodationDetailsViewState,
    modifier: Modifier = Modifier
) {
    // Both dates get weight(1f), so the check-in and check-out cells share the width equally with
    // an 8dp gap between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        AccommodationStayDate(
            date = state.checkInDate,
            time = state.checkInTimeAfter,
            modifier = Modifier.weight(1f)
        )
        AccommodationStayDate(
            date = state.checkOutDate,
            time = state.checkOutTimeBefore,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * One cell shows a date as the accent line and a time as the muted line. It is used for both
 * check-in and check-out, and the callers pass checkInTimeAfter or checkOutTimeBefore as the time.
 */
@Composable
private fun AccommodationStayDate(
    date: TextUiModel,
    time: TextUiModel,
    modifier: Modifier = Modifier
) {
    Cell(
        modifier = modifier,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small
    ) {
        PrimaryLabelValue(
            label = {
                AccommodationStayDateTitle(date)
            },
            typographyStyle = TypographyStyle.Accent
        )
        SecondaryLabelValue(
            label = {
                AccommodationStayDateTime(time)
            },
            color = KiteTheme.colors.contentNeutralSecondary
        )
    }
}

@Composable
private fun AccommodationRoomBlock(
    state: AccommodationDetailsViewState,
    modifier: Modifier = Modifier
) {
    // The room block shows the title as the accent line and the subtitle in the neutral secondary
    // color, and it has no interaction.
    Cell(
        modifier = modifier,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small
    ) {
        PrimaryLabelValue(
            label = {
                AccommodationRoomTitle(state)
            },
            typographyStyle = TypographyStyle.Accent
        )
        SecondaryLabelValue(
            label = {
                AccommodationRoomSubtitle(state)
            },
            color = KiteTheme.colors.contentNeutralSecondary
        )
    }
}

@Composable
private fun AccommodationInfoBlock(
    infoItems: ImmutableList<AccommodationInfoUiModel>,
    modifier: Modifier = Modifier,
    onInfoClick: (AccommodationInfoUiModel) -> Unit
) {
    LabelValueGroup(
        modifier = modifier
    ) {
        // Rows follow the order of infoItems, and an empty list leaves the group with no rows.
        infoItems.forEach { info ->
            LabelValue(
                modifier = if (info.hasDetails) {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(onInfoClick, info) { { onInfoClick(info) } }
                    )
                } else {
                    Modifier
                },
                label = {
                    AccommodationInfoLabel(info)
                },
                valueColor = info.textColor.resolve()
            )
        }
    }
}

@Composable
private fun AccommodationMainBlockTitle(state: AccommodationDetailsViewState) = Text(text = state.hotelName)

@Composable
private fun AccommodationMainBlockAddress(state: AccommodationDetailsViewState) = Text(text = state.hotelAddress)

@Composable
private fun AccommodationStayDateTitle(date: TextUiModel) = Text(text = date.resolve())

@Composable
private fun AccommodationStayDateTime(time: TextUiModel) = Text(text = time.resolve())

@Composable
private fun AccommodationRoomTitle(state: AccommodationDetailsViewState) = Text(text = state.accommodationDescription.resolve())

@Composable
private fun AccommodationRoomSubtitle(state: AccommodationDetailsViewState) = Text(text = state.amenitiesDescription.resolve())

@Composable
private fun AccommodationInfoLabel(info: AccommodationInfoUiModel) = Text(text = info.text.resolve())
