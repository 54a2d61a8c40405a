/*
 * Holds the state of a hotel's room list screen. It turns the interactor's room offers flow into
 * RoomsViewState and merges in a server-driven UI area position. It also turns user actions into
 * analytics events and RoomsScreenOutput calls on inputOutput. Screen state lives in
 * mutableStateFlow, and mutableBduiState keeps the last loaded area position so that rooms rebuilt
 * later still carry it. Share links go out as one-shot effects on a shared flow. At construction,
 * init sends open-screen analytics, subscribes to room offers and starts the bdui load, all in
 * viewModelScope.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model

import ru.torbetra.foundation.utils.leftOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryPreviewScreenAnalytics
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.rooms.RoomsScreenAnalytics
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor
import ru.torbetra.feed.details.hotels.domain.hotel.repo.RoomOffersRepo
import ru.torbetra.feed.details.hotels.presentation.room_list.FullRoomListWidgetAnalyticEvent
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsConfig
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenInput
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenOutput
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.RoomsViewStateBuilder
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder
import ru.torbetra.feed.details.hotels.presentation.rooms.model.reducer.RoomsViewStateReducer
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiArea
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.foundation.presentation.model.PlainText

/**
 * analyticsScope is passed to the ViewModel constructor as a closeable, so it is closed together
 * with the view model when the view model is cleared.
 */
class RoomsV2ViewModel @Inject constructor(
    analyticsScope: AnalyticsCoroutineScope,
    roomsConfig: RoomsConfig,
    private val roomOffersInteractor: RoomOffersInteractor,
    private val analytics: RoomsScreenAnalytics,
    private val inputOutput: SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>,
    private val shareUrlBuilder: ShareUrlBuilder,
    private val hotelDetailsConfig: HotelDetailsFlowConfig,
    private val searchParamsHolder: HotelDetailsSearchParamsHolder,
    private val roomsRepo: RoomOffersRepo,
    private val todayDateProvider: TodayDateProvider,
    private val bduiProvider: FeedBduiProvider,
    private val roomsViewStateBuilder: RoomsViewStateBuilder,
    private val viewStateReducer: RoomsViewStateReducer,
    private val galleryPreviewAnalytics: GalleryPreviewScreenAnalytics,
) : ViewModel(analyticsScope) {

    /**
     * The shared flow has no replay and no buffer, so a share effect emitted while nothing is
     * collecting is dropped, not delivered later.
     */
    private val mutableShareUrlEffect = MutableSharedFlow<RoomsScreenEffect.ShareUrl>()
    val shareUrlEffect: Flow<RoomsScreenEffect.ShareUrl> = mutableShareUrlEffect

    /**
     * Serves both as the first emitted state and as the fallback whenever the builder returns
     * null, so the fallback always shows an empty, loading room list and an empty
     * bdui state.
     */
    private val initialState = RoomsViewState.Content(
        title = PlainText(roomsConfig.hotelTitle),
        rooms = persistentListOf(),
        loading = true,
        bduiState = RoomsViewState.BduiState.empty,
    )

    /**
     * The value is null when the filters flow emits null, because filters?.any yields Boolean?; it
     * is false before the first emission. Lazily starts the upstream on the first collector and
     * keeps it running until viewModelScope is cancelled.
     */
    val hasFilters = roomOffersInteractor
        .roomOfferFiltersFlow
        .map { filters ->
            filters?.any { filter ->
                filter.isActivated
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false,
        )

    /**
     * Read once at construction, so it does not follow later changes to the config features.
     */
    val isPromocodesEnabled = hotelDetailsConfig.features.isPromoCodesEnabled

    /**
     * The getter reads mutableStateFlow only when called, so declaring it above that property
     * causes no initialization-order problem.
     */
    val stateFlow: StateFlow<RoomsViewState>
        get() = mutableStateFlow.asStateFlow()

    private val mutableStateFlow = MutableStateFlow<RoomsViewState>(initialState)

    /**
     * Remembers the last bdui position, so that each new rooms emission is built with it and not
     * with the empty default.
     */
    private val mutableBduiState = MutableStateFlow(RoomsViewState.BduiState.empty)

    init {
        // Set before any gallery event can be sent, so every later gallery preview event from this
        // screen is tagged with the hotel rooms page.
        galleryPreviewAnalytics.setPage(PageAnalyticValue.hotelRooms)

        // Fetches rooms separately from the offers flow, only to report the screen opening.
        viewModelScope.launch {
            val hotelDetailsSearchParams = searchParamsHolder.searchParams
            // Rooms come from the left side of the repo result, and any other outcome becomes an
            // empty list, so the open-screen event is sent in both cases.
            val rooms = roomsRepo
                .get(hotelDetailsSearchParams)
                .leftOrNull
                .orEmpty()
            analytics.sendOpenScreenEvent(rooms)
        }

        // Sent once, synchronously during construction, and only when promo codes are enabled.
        if (hotelDetailsConfig.features.isPromoCodesEnabled) {
            inputOutput.output(RoomsScreenOutput.PromosShown)
        }

        // distinctUntilChanged skips consecutive equal room lists, so an identical list does not
        // rebuild the state or re-send the min and max prices. When the builder returns null,
        // initialState is used, which also resets bduiState to empty in the shown state.
        roomOffersInteractor
            .roomOffersFlow
            .distinctUntilChanged()
            .onEach { rooms ->
                val newState = roomsViewStateBuilder.build(rooms, mutableBduiState.value)
                    ?: initialState

                (newState as? RoomsViewState.Content)?.rooms?.let { roomList ->
                    galleryPreviewAnalytics.setMinMaxRoomPrice(roomList.map { it.model })
                }

                // The built state replaces the previous one outright, so fields set earlier, such
                // as isWrongDateBottomSheetVisible, take the builder's value.
                mutableStateFlow.update {
                    newState
                }
            }
            .launchIn(viewModelScope)

        loadBdui()
    }

    /**
     * Single entry point for UI actions. Some actions only send analytics, such as TariffsScroll.
     * Others only emit an output, such as Back and SearchFormWidget. Checkout either navigates or
     * shows the wrong-date sheet.
     */
    fun onAction(action: RoomsScreenV2Action) {
        when (action) {
            RoomsScreenV2Action.Back -> {
                inputOutput.output(RoomsScreenOutput.Back)
            }

            RoomsScreenV2Action.Promos -> {
                onPromocodesClick()
            }

            is RoomsScreenV2Action.Share -> {
                shareUrl()
            }

            is RoomsScreenV2Action.SearchFormWidget -> {
                inputOutput.output(RoomsScreenOutput.SearchForm(action.value))
            }

            is RoomsScreenV2Action.Amenities -> {
                onAmenitiesClick(action)
            }

            is RoomsScreenV2Action.Checkout -> {
                onCheckoutClick(action)
            }

            is RoomsScreenV2Action.ImageClick -> {
                onImageClick(action)
            }

            is RoomsScreenV2Action.ImageSwipe -> {
                onImageSwipe(action)
            }

            is RoomsScreenV2Action.TariffCondition -> {
                onTariffConditionClick(action)
            }

            // Closes the sheet that onCheckoutClick opens when the check-in date is already past.
            RoomsScreenV2Action.HideWrongDateBottomSheet -> {
                setWrongDateBottomSheetVisibility(false)
            }

            RoomsScreenV2Action.ChangeHotel -> {
                onChangeHotelClick()
            }

            RoomsScreenV2Action.Refresh -> {
                refreshRooms()
            }

            is RoomsScreenV2Action.TariffsScroll -> {
                analytics.sendTariffsScrollEvent(action.value)
            }

            is RoomsScreenV2Action.GalleryPreviewAction -> {
                handleGalleryPreviewAction(action)
            }
        }
    }

    /**
     * Every gallery preview action only reports to galleryPreviewAnalytics; none of them changes
     * state or emits output.
     */
    private fun handleGalleryPreviewAction(action: RoomsScreenV2Action.GalleryPreviewAction) {
        when (action) {
            is RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewLoaded -> {
                onGalleryPreviewLoaded(action)
            }

            is RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewImageClick -> {
                onGalleryPreviewImageClick(action)
            }

            is RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewSwipe -> {
                onGalleryPreviewSwipe(action)
            }

            is RoomsScreenV2Action.GalleryPreviewAction.GalleryFullScreenMiniatureClick -> {
                onGalleryFullScreenMiniatureClick(action)
            }

            is RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewBackClick -> {
                onGalleryPreviewBackClick(action)
            }

            is RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewCloseClick -> {
                onGalleryPreviewCloseClick(action)
            }
        }
    }

    /**
     * Does nothing unless the current state is Content. The copy is made from the state read
     * before update, not from the lambda argument.
     */
    private fun setWrongDateBottomSheetVisibility(isVisible: Boolean) {
        val currentContentState = stateFlow.value as? RoomsViewState.Content ?: return
        mutableStateFlow.update { currentContentState.copy(showBottomSheet = isVisible) }
    }

    /**
     * tariffIndex and conditionIndex index straight into the lists, so an index out of range
     * throws. When the booking param has no info link, neither analytics nor output is sent.
     */
    private fun onTariffConditionClick(action: RoomsScreenV2Action.TariffCondition) {
        val tariff = action.roomCard.tariffs[action.tariffIndex]
        val bookingParam = tariff.model.bookingParams[action.conditionIndex]
        val url = bookingParam.info ?: return

        analytics.sendRoomListWidgetAnalytic(FullRoomListWidgetAnalyticEvent.BookingParamInfoClick(bookingParam.type))

        inputOutput.output(RoomsScreenOutput.ShowBookingParamInfo(url))
    }

    /**
     * Analytics only; the indices from the action are passed through unchanged.
     */
    private fun onImageSwipe(action: RoomsScreenV2Action.ImageSwipe) {
        analytics.sendRoomListWidgetAnalytic(
            FullRoomListWidgetAnalyticEvent.CardImageSwipe(
                room = action.room,
                roomIndex = action.roomIndex,
                imageIndex = action.imageIndex,
            )
        )
    }

    /**
     * Sends two events. The gallery-opened count uses images.size, while the widget event carries
     * imgUrls.
     */
    private fun onImageClick(action: RoomsScreenV2Action.ImageClick) {
        analytics.sendRoomListWidgetAnalytic(
            FullRoomListWidgetAnalyticEvent.CardGalleryClick(
                images = action.roomCard.model.imgUrls,
                room = action.roomCard,
                roomIndex = action.roomIndex,
            )
        )
        galleryPreviewAnalytics.sendGalleryPreviewOpenedEvent(action.roomCard.model.images.size)
    }

    /**
     * isBefore is strict, so a check-in date equal to today proceeds to checkout. Example:
     * check-in yesterday gives true, so only the sheet is shown, and no checkout analytics or
     * output is sent.
     */
    private fun onCheckoutClick(action: RoomsScreenV2Action.Checkout) {
        val tariff = action.roomCard.tariffs[action.tariffIndex].model

        val isCheckInDateBeforeTodayDate = searchParamsHolder.searchParams
            .checkInDate
            .isBefore(todayDateProvider.getLocalDate())

        if (isCheckInDateBeforeTodayDate) {
            setWrongDateBottomSheetVisibility(true)
        } else {
            analytics.sendRoomListWidgetAnalytic(
                FullRoomListWidgetAnalyticEvent.CheckoutClick(
                    offer = tariff,
                    roomIndex = action.roomIndex,
                    roomsCount = action.roomsCount,
                )
            )
            // The chosen tariff is identified downstream only by its offerPackHash.
            inputOutput.output(RoomsScreenOutput.OnCheckout(tariff.offerPackHash))
        }
    }

    private fun onAmenitiesClick(action: RoomsScreenV2Action.Amenities) {
        analytics.sendRoomListWidgetAnalytic(
            FullRoomListWidgetAnalyticEvent.RoomAmenitiesClick(
                roomIndex = action.roomIndex,
                amenitiesCount = action.roomCard.model.amenities.size,
            )
        )

        inputOutput.output(RoomsScreenOutput.OpenRoomAmenities(action.roomCard.model))
    }

    /**
     * Repeats the feature check, so a Promos action is ignored when promo codes are disabled even
     * if the UI sends it.
     */
    private fun onPromocodesClick() {
        if (hotelDetailsConfig.features.isPromoCodesEnabled) {
            inputOutput.output(RoomsScreenOutput.OpenPromos)
        }
    }

    private fun onChangeHotelClick() {
        analytics.sendRoomListWidgetAnalytic(FullRoomListWidgetAnalyticEvent.ChangeHotelClick)
        inputOutput.output(output = RoomsScreenOutput.ChangeHotel)
    }

    /**
     * Only triggers the reload; new rooms reach the screen through the getRoomOffersFlow collector
     * set up in init.
     */
    private fun refreshRooms() {
        viewModelScope.launch {
            roomOffersInteractor.refreshRoomOffers()
        }
    }

    /**
     * The URL is built synchronously; only the emit runs in a coroutine, because emit is a
     * suspending call.
     */
    private fun shareUrl() {
        analytics.sendShareClickEvent()
        val url = shareUrlBuilder.build(
            hotelId = hotelDetailsConfig.searchParams.hotelId,
            sourceScreen = PageAnalyticValue.hotelRooms.value,
        )
        viewModelScope.launch {
            mutableShareUrlEffect.emit(RoomsScreenEffect.ShareUrl(url))
        }
    }

    /**
     * First reduces the area position into the shown state, then stores it in mutableBduiState, so
     * later room emissions built in init keep the same position.
     */
    private fun loadBdui() {
        viewModelScope.launch {
            val areaPosition = bduiProvider.getAreaPosition(FeedBduiArea.Hotels.Rooms)

            mutableStateFlow.update {
                viewStateReducer.reduce(it, areaPosition)
            }

            mutableBduiState.update {
                RoomsViewState.BduiState(areaPosition)
            }
        }
    }

    /**
     * This handler and the gallery handlers below forward the action's counts and indices to
     * galleryPreviewAnalytics without changing them.
     */
    private fun onGalleryPreviewLoaded(action: RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewLoaded) {
        galleryPreviewAnalytics.sendGalleryPreviewLoadedEvent(action.imageCount)
    }

    private fun onGalleryPreviewImageClick(action: RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewImageClick) {
        galleryPreviewAnalytics.sendGalleryPreviewClickEvent(
            gallerySize = action.imageCount,
            index = action.imageIndex,
            imageType = action.imageType,
        )
    }

    private fun onGalleryPreviewSwipe(action: RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewSwipe) {
        galleryPreviewAnalytics.sendGalleryPreviewSwipeEvent(action.imageCount)
    }

    private fun onGalleryFullScreenMiniatureClick(action: RoomsScreenV2Action.GalleryPreviewAction.GalleryFullScreenMiniatureClick) {
        galleryPreviewAnalytics.sendGalleryPreviewMiniatureClickEvent(
            gallerySize = action.imageCount,
            index = action.miniatureIndex,
        )
    }

    private fun onGalleryPreviewBackClick(action: RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewBackClick) {
        galleryPreviewAnalytics.sendGalleryPreviewBackClickEvent(
            gallerySize = action.imageCount,
            selectedImageIndex = action.selectedImageIndex,
        )
    }

    private fun onGalleryPreviewCloseClick(action: RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewCloseClick) {
        galleryPreviewAnalytics.sendGalleryPreviewCloseClickEvent(
            gallerySize = action.imageCount,
            selectedImageIndex = action.selectedImageIndex,
            galleryScreenType = action.galleryScreenType
        )
    }
}
