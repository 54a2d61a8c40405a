/*
 * Renders the hotel order card and picks its background: when the model has a photo, the photo is
 * loaded asynchronously and the card is redrawn for each load phase; without a photo the card is
 * drawn at once on a plain placeholder. Every loader branch yields a BackgroundState, and the
 * content reads its painter, colour filter and all text, arrow and button colours from that one
 * state, so the foreground always matches what is drawn behind it. The card holds no state of its
 * own; every click goes back up through the callbacks. Two previews draw the content from a fixed
 * sample model, once for each background state.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.collections.immutable.persistentListOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.other.StarRatingBar
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.HotelDocumentType
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCard
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.presentation.base.ui.BlurTransformation
import ru.torbetra.user_space.presentation.base.ui.CoordinatesUiModel
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceColors
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpacePaddingValues
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceTextStyles
import ru.torbetra.user_space.presentation.order.general.model.ActionButtonsUiModel
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.model.SubtitleWithContentUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuContactUiModelMock
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.CardButtonsBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.SubtitleWithContent
import ru.torbetra.user_space.presentation.order.general.ui.content.icons.ArrowRightIcon
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel
import ru.torbetra.user_space.ui.R

/**
 * Entry point of the card. With no image the loader is skipped and the content gets
 * BackgroundState.Placeholder directly. With an image the content is built inside the loader's
 * slot, so it recomposes each time the load moves from loading to success or error. All four
 * callbacks are passed through unchanged.
 */
@Composable
fun HotelCardBlock(
    model: HotelCardUiModel,
    modifier: Modifier = Modifier,
    onTitleClick: () -> Unit,
    onDescriptionClick: () -> Unit,
    onCardActionBtnClick: (Button.HotelButton) -> Unit,
    onMapClick: () -> Unit
) {
    if (model.image != null) {
        // The loader can call this lambda once per load phase, so the card is visible from the
        // start rather than only after the photo arrives.
        HotelCardSubcomposeAsyncImage(model.image) { state ->
            HotelCardBlockContent(
                model = model,
                state = state,
                modifier = modifier,
                onTitleClick = onTitleClick,
                onDescriptionClick = onDescriptionClick,
                onCardActionBtnClick = onCardActionBtnClick,
                onMapClick = onMapClick
            )
        }
    } else {
        HotelCardBlockContent(
            model = model,
            state = BackgroundState.Placeholder,
            modifier = modifier,
            onTitleClick = onTitleClick,
            onDescriptionClick = onDescriptionClick,
            onCardActionBtnClick = onCardActionBtnClick,
            onMapClick = onMapClick
        )
    }
}

// Loads the blurred full-size photo and hands the resulting background state to the content.
@Composable
private fun HotelCardSubcomposeAsyncImage(
    image: HotelCardUiModel.Image,
    content: @Composable (BackgroundState) -> Unit
) {
    // Size.ORIGINAL asks for the photo at its own dimensions, not the layout size, and the blur
    // transformation runs before the painter is handed on. While loading, a flat iceCream40
    // ColorPainter is wrapped as an Image state, so the colours already match the image variant.
    // On error the card falls back to Placeholder, the same look as a card with no image. The
    // description is null because the photo is only a background.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(image.fullSizeUrl)
            .size(Size.ORIGINAL)
            .transformations(BlurTransformation(LocalContext.current))
            .build(),
        contentDescription = null,
        loading = {
            content(BackgroundState.Image(ColorPainter(UserSpaceColors.iceCream40)))
        },
        success = { content(BackgroundState.Image(it.painter)) },
        error = { content(BackgroundState.Placeholder) }
    )
}

@Composable
private fun HotelCardBlockContent(
    model: HotelCardUiModel,
    state: BackgroundState,
    modifier: Modifier = Modifier,
    onTitleClick: () -> Unit,
    onDescriptionClick: () -> Unit,
    onCardActionBtnClick: (Button.HotelButton) -> Unit,
    onMapClick: () -> Unit
) {
    // Used only by clip below. The clip comes before paint, so the blurred background keeps the
    // rounded corners instead of drawing past them.
    val roundCornerShape = RoundedCornerShape(12.dp)

    // Modifier order matters here. Clip comes first so the painted background is cut to the
    // corners. Paint comes before padding so the background covers the whole card, padding
    // included. FillBounds stretches the painter to the card's size whatever its aspect ratio. The
    // test tag lets UI tests find the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(roundCornerShape)
            .paint(
                painter = state.providePainter(),
                contentScale = ContentScale.FillBounds,
                colorFilter = state.colorFilter
            )
            .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 24.dp)
            .testTag("hotel_order_card"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Star rating if known, otherwise the accommodation type badge
        model.starRating?.let { StarRatingBar(it, Modifier.height(20.dp)) }
            ?: run { AccommodationTypeBadge(model.accommodationType, state) }
        Spacer(modifier = Modifier.height(12.dp))
        Title(
            modifier = Modifier.padding(UserSpacePaddingValues.hotelCardContentInner),
            model = model.title,
            color = state.provideTitlesColor(),
            arrowColor = state.provideArrowsColor(),
            onTitleClick = onTitleClick
        )
        Spacer(modifier = Modifier.height(8.dp))
        Address(
            modifier = Modifier.padding(UserSpacePaddingValues.hotelCardContentInner),
            model = model.address,
            color = state.provideSubTitlesColor()
        )
        Spacer(modifier = Modifier.height(8.dp))
        // takeIf gives null when roomDialogInfo is missing. The description then gets no click
        // handler, and so no arrow either.
        Description(
            modifier = Modifier.padding(UserSpacePaddingValues.hotelCardContentInner),
            text = model.description.resolve(),
            onClick = onDescriptionClick.takeIf { model.roomDialogInfo != null },
            color = state.provideSubTitlesColor(),
            arrowColor = state.provideArrowsColor()
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Check-in and check-out sit side by side, each taking an equal weighted half of the row.
        PeriodOfStay(
            modifier = Modifier.padding(UserSpacePaddingValues.hotelCardContentInner),
            checkIn = model.checkIn,
            checkOut = model.checkOut,
            color = state.provideTitlesColor(),
            subTitleColor = state.provideSubTitlesColor()
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.padding(UserSpacePaddingValues.hotelCardContentInner),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This is weighted 1f. When there is no meal type it is the only child in the row and
            // takes the full width; with a meal text each takes half.
            SubtitleWithContent(
                model = model.daysAndGuests,
                modifier = Modifier.weight(1f),
                color = state.provideTitlesColor(),
                subTitleColor = state.provideSubTitlesColor()
            )
            // A null mealType, or one that resolves to null, leaves out the meal text entirely,
            // not as an empty placeholder.
            model.mealType?.resolve()?.let {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                    text = it,
                    color = state.provideTitlesColor(),
                    style = TutuTextStyles.directBold15
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The image and coordinates are passed as they are, possibly null; the card's background
        // already uses the same image.
        HotelPhotoAndMapBlock(
            image = model.image,
            coordinates = model.coordinates,
            onMapClick = onMapClick
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The button background comes from the same BackgroundState, so the buttons stay matched
        // to the photo or placeholder behind them.
        CardButtonsBlock(
            model = model.actionButtons,
            secondaryButtonsTextColor = state.provideTitlesColor(),
            backgroundColor = state.provideColor(),
            buttonPaddingValues = UserSpacePaddingValues.hotelCardContentInner,
            onActionBtnClick = onCardActionBtnClick
        )
    }
}

/**
 * Address text in the subtitle colour, cut with an ellipsis after three lines so long addresses
 * cannot stretch the card.
 */
@Composable
private fun Address(
    modifier: Modifier,
    model: TextUiModel,
    color: Color
) {
    Text(
        modifier = modifier,
        text = model.resolve(),
        color = color,
        style = UserSpaceTextStyles.narrowRoboto15,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

/**
 * The whole title row takes the click, not just the text. The text has weight 1f, so it wraps (up
 * to six lines) and always leaves room for the 4dp gap and the arrow at the end.
 */
@Composable
private fun Title(
    modifier: Modifier,
    model: TextUiModel,
    color: Color,
    arrowColor: Color,
    onTitleClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableElement(onClick = onTitleClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = model.resolve(),
            color = color,
            style = TutuTextStyles.directBold22,
            overflow = TextOverflow.Ellipsis,
            maxLines = 6
        )
        Spacer(modifier = Modifier.width(4.dp))
        ArrowRightIcon(
            color = arrowColor
        )
    }
}

/**
 * The nullable onClick goes straight to clickableElement and also decides whether the arrow is
 * drawn. Vertical centring keeps the arrow level with the middle of a description of up to three
 * lines.
 */
@Composable
private fun Description(
    modifier: Modifier,
    text: String,
    onClick: (() -> Unit)?,
    color: Color,
    arrowColor: Color
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableElement(onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = color,
            style = UserSpaceTextStyles.narrowRoboto15,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The arrow is shown only when the description is clickable
        onClick?.let {
            ArrowRightIcon(color = arrowColor)
        }
    }
}

/**
 * checkIn goes on the left and checkOut on the right. The 16dp start padding sits inside
 * the right half's weight, so both halves start from the same width and only the right one is
 * inset.
 */
@Composable
private fun PeriodOfStay(
    modifier: Modifier,
    checkIn: SubtitleWithContentUiModel,
    checkOut: SubtitleWithContentUiModel,
    color: Color,
    subTitleColor: Color
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SubtitleWithContent(
            model = checkIn,
            modifier = Modifier.weight(1f),
            color = color,
            subTitleColor = subTitleColor
        )
        SubtitleWithContent(
            model = checkOut,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            color = color,
            subTitleColor = subTitleColor
        )
    }
}

/**
 * Chosen only when the model has no star rating. The badge colour follows the background: cloud
 * over an image, halva over the placeholder. The border uses that colour at 65% alpha and the text
 * uses it at full strength. The when has no else branch, so a new BackgroundState variant will not
 * compile here until it is handled.
 */
@Composable
private fun AccommodationTypeBadge(
    model: TextUiModel,
    state: BackgroundState
) {
    val color = when (state) {
        is BackgroundState.Image -> TutuTheme.colors.cloud
        BackgroundState.Placeholder -> TutuTheme.colors.halva
    }
    GeneralContentText(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = color.copy(alpha = 0.65f),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 8.dp, vertical = 3.dp),
        text = model,
        color = color
    )
}

/**
 * Preview of the image background. It uses the same flat ColorPainter as the loading phase, so no
 * network image is needed.
 */
@Composable
private fun HotelCardBlockContentBackgroundImagePreview() {
    HotelCardBlockContent(
        model = previewUiModel,
        state = BackgroundState.Image(ColorPainter(UserSpaceColors.iceCream40)),
        onTitleClick = {},
        onDescriptionClick = {},
        onCardActionBtnClick = {},
        onMapClick = {}
    )
}

/**
 * Preview of the placeholder background, the look used when there is no image or the load fails.
 */
@Composable
private fun HotelCardBlockContentBackgroundPlaceholderPreview() {
    HotelCardBlockContent(
        model = previewUiModel,
        state = BackgroundState.Placeholder,
        onTitleClick = {},
        onDescriptionClick = {},
        onCardActionBtnClick = {},
        onMapClick = {}
    )
}

/**
 * Sample data shared by both previews. All arguments except type are positional, so they
 * bind by order to HotelCardUiModel's constructor. Reordering parameters of the same type there
 * would silently change which value each field gets.
 */
private val previewUiModel = HotelCardUiModel(
    HotelCard.GeoId("123"),
    PlainText("Площадь Александра Невского, д. 2, Санкт-Петербург"),
    null,
    CoordinatesUiModel(59.934176, 30.312857),
    LocalDateTime.of(LocalDate.MIN, LocalTime.MIN),
    LocalDateTime.of(LocalDate.MIN, LocalTime.MIN),
    3,
    PlainText("Отель"),
    PlainText("Бархатные сезоны лухари спа вилладж с видом на лес озеро горы и прочие прелести природы лимитед эдишн, Сочи"),
    PlainText("Номер стандарт (комфорт)"),
    4,
    SubtitleWithContentUiModel(PlainText("1 сен, пн"), PlainText("c 15:00")),
    SubtitleWithContentUiModel(PlainText("2 сен, вт"), PlainText("до 12:00")),
    SubtitleWithContentUiModel(PlainText("2 ночи"), PlainText("1 гость")),
    PlainText("Без питания"),
    ActionButtonsUiModel(
        persistentListOf(
            ActionButtonsUiModel.Button(Button.HotelButton.BOOK_AGAIN, TextResource(R.string.ussn_card_book_again_text), true, true),
            ActionButtonsUiModel.Button(Button.HotelButton.CONTACT, TextResource(R.string.ussn_hotel_card_contact_with_hotel_text), true, false),
            ActionButtonsUiModel.Button(Button.HotelButton.SAVE, TextResource(R.string.ussn_hotel_card_download_voucher_text), true, false)
        )
    ),
    HotelCardUiModel.ContactsDialogInfo(
        TutuContactUiModelMock.mockContactsUiModel,
        TutuContactUiModelMock.mockContactsUiModel,
        PlainText("Заказ создан 1 сен, 15:00"),
        PlainText("Номер брони 123456789"),
        TextResource(R.string.ussn_hotel_card_no_hotel_contacts_text, "1234567890")
    ),
    SingleDocumentUiModel(
        DownloadFileLinkTextUiModel(
            PlainText("Ваучер"),
            UrlUiModel("https://booking.example"),
            FileNameUiModel("Ваучер.png"),
            type = HotelDocumentType.VOUCHER
        )
    ),
    null
)
