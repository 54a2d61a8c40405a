/*
 * Backs the hotel details screen. It keeps the screen state in one MutableStateFlow that starts
 * from the builder's output, and every later change goes through HotelDetailsViewStateReducer. On
 * creation it sends the open event, starts consuming screen input and loads the details. Only
 * after the details load successfully does it fetch promo banners and reviews, in parallel. UI
 * callbacks mostly send analytics and then emit a HotelDetailsScreenOutput through inputOutput,
 * which leaves navigation to the host. The footer has its own flow, driven by room list widget
 * values, and the click and reviews handlers read it back.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryPreviewScreenAnalytics
import ru.torbetra.feed.details.hotels.analytics.hotel.HotelDetailsScreenAnalytics
import ru.torbetra.feed.details.hotels.analytics.hotel.RoomCardClickLocationAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.domain.hotel.interactor.HotelDetailsInteractor
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.details.hotels.domain.hotel.models.Location
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelsPromoBannersRepo
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.base.model.items.LabelListItem
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenInput
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.ContentState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsFooterStateBuilder
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsViewStateBuilder
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionParagraphItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelsPromoBannerItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.ReviewsListItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.mapper.HotelDescriptionScreenOutputMapper
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsViewStateReducer
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetValue
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetAnalyticEvent
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetOutput
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormParam
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutput
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetOutput
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetOutput
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiArea
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

/**
 * The constructor passes analyticsCoroutineScope to the androidx ViewModel constructor as a
 * closeable, so it is closed when the view model is cleared. viewStateBuilder is only a parameter
 * because it is used once, for the initial state.
 */
@ScreenScope
internal class HotelDetailsViewModel @Inject constructor(
    private val analytics: HotelDetailsScreenAnalytics,
    private val galleryPreviewAnalytics: GalleryPreviewScreenAnalytics,
    private val config: HotelDetailsScreenConfig,
    private val searchParamsHolder: HotelDetailsSearchParamsHolder,
    viewStateBuilder: HotelDetailsViewStateBuilder,
    private val viewStateReducer: HotelDetailsViewStateReducer,

    private val interactor: HotelDetailsInteractor,
    private val inputOutput: SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>,
    analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val hotelsPromoRepo: HotelsPromoBannersRepo,
    private val descriptionScreenOutputMapper: HotelDescriptionScreenOutputMapper,
    private val footerStateBuilder: HotelDetailsFooterStateBuilder,
    private val bduiProvider: FeedBduiProvider
) : ViewModel(analyticsCoroutineScope) {

    /**
     * After this initial value, the state is written only through the viewState setter or
     * update(), and always with a value returned by viewStateReducer.
     */
    private val mutableViewStateFlow = MutableStateFlow(viewStateBuilder.build())
    /**
     * Exposed as a plain Flow so the UI cannot write to it. It is still backed by a StateFlow, so
     * a new collector gets the current state at once and equal consecutive states are not
     * re-emitted.
     */
    val hotelDetailsViewState: StateFlow<HotelDetailsViewState> = mutableViewStateFlow

    /**
     * Read from the current state on each access rather than cached, so it reflects whatever
     * toolbar state the last reduction produced.
     */
    val shareUrl: String get() = mutableViewStateFlow.value.toolbarState.shareUrl

    /**
     * null means no footer is shown. That holds before the room list widget reports anything and
     * while it reports Loading or Error.
     */
    private val mutableFooterStateFlow = MutableStateFlow<HotelDetailsViewState.FooterState?>(null)
    val footerStateFlow = mutableFooterStateFlow.asStateFlow()
    /**
     * Holds no value of its own; reads and writes go straight to searchParamsHolder, so anything
     * else sharing that holder sees the same parameters.
     */
    private var searchParams: HotelDetailsSearchParams
        get() = searchParamsHolder.searchParams
        set(value) {
            // Writing here replaces the parameters in the shared holder, not in a local copy.
            searchParamsHolder.set(value)
        }

    /**
     * Non-null only while the content state is Data. The navigation handlers use null to mean the
     * details have not loaded yet, and then log a warning instead of navigating.
     */
    private val hotelDetails: HotelDetails?
        get() = mutableViewStateFlow.value.contentState.let {
            if (it is ContentState.Data) it.hotelDetails else null
        }

    /**
     * Declared inside the class so it can be called on viewState.contentState. It returns null for
     * any non-Data state, so the gallery preview events are skipped rather than sent with a size
     * of zero. For example, a loaded gallery of 7 images gives 7.
     */
    private val ContentState.photoGallerySize: Int?
        get() = if (this is ContentState.Data) galleryState.images.size else null
    /**
     * Shorthand over mutableViewStateFlow.value; each assignment here publishes a new state to
     * hotelDetailsViewState collectors.
     */
    private var viewState
        get() = mutableViewStateFlow.value
        set(value) {
            mutableViewStateFlow.value = value
        }

    init {
        // The open event is sent with the current search parameters before any loading starts.
        analytics.sendOpenHotelDetailsScreenEvent(searchParams)
        // The page is set up front so that all later gallery preview events from this view model
        // are attributed to the hotel details page.
        galleryPreviewAnalytics.setPage(PageAnalyticValue.hotelDetails)

        // The input loop lives in viewModelScope, so it stops when the view model is cleared. It
        // runs in its own coroutine, so the rest of init is not held up while it waits for input.
        viewModelScope.launch {
            for (input in inputOutput.listenInput()) {
                handleScreenInput(input)
            }
        }

        // loadData launches a coroutine and returns immediately, so PromosShown below is emitted
        // without waiting for the details.
        loadData()
        if (config.features.isPromoCodesEnabled) {
            inputOutput.output(HotelDetailsScreenOutput.PromosShown)
        }
    }

    private fun handleScreenInput(input: HotelDetailsScreenInput) {
        when (input) {
            is HotelDetailsScreenInput.OnGalleryScreenChanges -> {
                // The reducer receives the current image number and returns a new state; it is the
                // only input the screen reacts to.
                viewState = viewStateReducer.reduceGallery(viewState, input.currentImageNumber)
            }
        }
    }

    fun onMapClicked() {
        (viewState.contentState as? ContentState.Data)?.also {
            analytics.sendOpenMapEvent()

            val hotelGeoId = HotelGeoId(config.hotelId.value.toString())
            val mapCameraPosition = it.hotelInfoState.mapItem.mapCameraPosition

            // Longitude is passed first and latitude second; the order must match Location's
            // constructor.
            val mapLocation = Location(mapCameraPosition.longitude, mapCameraPosition.latitude)
            inputOutput.output(HotelDetailsScreenOutput.OpenMapScreen(hotelGeoId, mapLocation))
        }
    }

    fun onImageClicked(image: GalleryPhotoItem) {
        // Only images whose medium photo is a URL count as clicks. The hotel photo event still
        // fires in any content state, but the preview-opened event also needs a gallery size.
        if (image.mediumPhoto is Image.Url) {
            analytics.sendHotelPhotoClickEvent(viewState.contentState)

            viewState.contentState.photoGallerySize?.also { photoGallerySize ->
                galleryPreviewAnalytics.sendGalleryPreviewOpenedEvent(photoGallerySize)
            }
        }
    }

    fun onGalleryPreviewLoaded() {
        // Like the other gallery preview callbacks below, this sends its event only when the
        // content is Data and so has a gallery size.
        viewState.contentState.photoGallerySize?.also { photoGallerySize ->
            galleryPreviewAnalytics.sendGalleryPreviewLoadedEvent(photoGallerySize)
        }
    }

    fun onGalleryPreviewImageClick(index: Int, imageType: GalleryPreviewImageType) {
        viewState.contentState.photoGallerySize?.also { photoGallerySize ->
            galleryPreviewAnalytics.sendGalleryPreviewClickEvent(photoGallerySize, index, imageType)
        }
    }

    fun onGalleryPreviewSwipe() {
        viewState.contentState.photoGallerySize?.also { photoGallerySize ->
            galleryPreviewAnalytics.sendGalleryPreviewSwipeEvent(photoGallerySize)
        }
    }

    fun onGalleryFullScreenMiniatureClick(index: Int) {
        viewState.contentState.photoGallerySize?.also { photoGallerySize ->
            galleryPreviewAnalytics.sendGalleryPreviewMiniatureClickEvent(photoGallerySize, index)
        }
    }

    fun onGalleryPreviewBackClick(selectedImageIndex: Int) {
        viewState.contentState.photoGallerySize?.also { photoGallerySize ->
            galleryPreviewAnalytics.sendGalleryPreviewBackClickEvent(photoGallerySize, selectedImageIndex)
        }
    }

    fun onGalleryPreviewCloseClick(selectedImageIndex: Int, galleryScreenType: GalleryScreenType) {
        viewState.contentState.photoGallerySize?.also { photoGallerySize ->
            galleryPreviewAnalytics.sendGalleryPreviewCloseClickEvent(
                photoGallerySize,
                selectedImageIndex,
                galleryScreenType
            )
        }
    }

    fun onGallerySwipe(images: List<GalleryPhotoItem>, image: GalleryPhotoItem) {
        // The list and the selected item are forwarded unchanged; this view model does not compute
        // the swipe position.
        analytics.sendGallerySwipeEvent(images, image)
    }

    // region RoomListWidget
    fun onRoomListWidgetOutput(output: SingleRoomListWidgetOutput) {
        // Any output not matched here is ignored. ChangeDates is not handled locally: it becomes a
        // request to the search form to edit the check-in date.
        when (output) {
            SingleRoomListWidgetOutput.ChangeDates -> {
                inputOutput.output(
                    HotelDetailsScreenOutput.SearchFormWidgetAction(
                        SearchFormWidgetOutput.ChangeSearchParam(
                            param = SearchFormParam.CheckInDate
                        )
                    )
                )
            }

            SingleRoomListWidgetOutput.ShowAllRooms -> {
                // also() receives the name or null, and the branch below does the null check. When
                // the name is present the content is Data, so getFavouriteConfig() returns a
                // config rather than null.
                hotelDetails?.name.also { hotelName ->
                    if (hotelName != null) {
                        inputOutput.output(
                            HotelDetailsScreenOutput.OpenHotelRoomsScreen(
                                hotelName = hotelName,
                                favouriteWidgetConfig = getFavouriteConfig()
                            )
                        )
                    } else {
                        Timber.w("Room list was requested before details loaded")
                    }
                }
            }

            else -> Unit
        }
    }

    fun onRoomListWidgetAnalyticEvent(event: SingleRoomListWidgetAnalyticEvent) {
        // Only these two events are forwarded to analytics; any other event is dropped.
        when (event) {
            SingleRoomListWidgetAnalyticEvent.ChangeHotelClick -> {
                analytics.sendChangeHotelClickEvent()
            }

            is SingleRoomListWidgetAnalyticEvent.RoomCardClick -> {
                analytics.sendRoomCardClickEvent(
                    roomCard = event.roomCard,
                    clickLocation = event.clickLocation
                )
            }

            else -> Unit
        }
    }

    fun onFooterClick(clickLocation: RoomCardClickLocationAnalyticValue) {
        // A null footer, meaning rooms are loading, failed or not reported yet, makes the click a
        // no-op.
        val footerState = footerStateFlow.value ?: return
        when (footerState) {
            is HotelDetailsViewState.FooterState.RoomFound -> {
                // This follows the same path as ShowAllRooms. The footer analytics is sent only
                // when navigation actually happens.
                hotelDetails?.name.also { hotelName ->
                    if (hotelName != null) {
                        analytics.sendFooterClickEvent(
                            footerState = footerState,
                            clickLocation = clickLocation
                        )
                        inputOutput.output(
                            HotelDetailsScreenOutput.OpenHotelRoomsScreen(
                                hotelName = hotelName,
                                favouriteWidgetConfig = getFavouriteConfig()
                            )
                        )
                    } else {
                        Timber.w("Room list was requested before details loaded")
                    }
                }
            }

            is HotelDetailsViewState.FooterState.NoRooms -> onBackClicked()
            else -> Unit
        }
    }
    // endregion

    // Description
    fun onOpenFullDescriptionClicked(itemData: HotelDescriptionItem) {
        analytics.sendExpandDetailsBlockEvent(itemData)
        // The mapper decides which output the description item turns into.
        inputOutput.output(descriptionScreenOutputMapper.map(itemData))
    }

    fun onAmenityClicked(amenityName: String?) {
        // A null amenity name is passed to analytics as is.
        analytics.sendOnAmenityClickEvent(amenityName)
    }

    fun openParagraphInfo(infoModel: HotelDescriptionParagraphItem.Info) {
        inputOutput.output(
            HotelDetailsScreenOutput.OpenParagraphInfo(
                title = infoModel.title,
                body = infoModel.body
            )
        )
    }

    fun showLabelInfo(item: LabelListItem) {
        // The click is always logged, but the info screen opens only when the label carries info.
        analytics.sendOfferLabelClick(item.model)
        item.model.info?.also { labelInfo ->
            inputOutput.output(
                HotelDetailsScreenOutput.OpenLabelInfoScreen(
                    labelId = item.model.id,
                    info = labelInfo
                )
            )
        }
    }

    /**
     * A null block is the default for callers that have no specific rating block. The review tags
     * widget passes TAGS.
     */
    fun onRatingClicked(block: HotelRatingBlock? = null) {
        hotelDetails?.name.also { hotelName ->
            if (hotelName != null) {
                analytics.sendHotelRatingClickEvent(block, hotelDetails?.feedbackRating)
                val hotelLocationId = config.hotelLocationId
                val hotelId = config.hotelId
                // This is null unless the reviews have loaded as ReviewsListItem.Data, so the
                // reviews screen can open before the reviews block has loaded.
                val hotelDetailedRating = ((viewState.contentState as? ContentState.Data)
                    ?.reviewsState
                    ?.reviewsItem as? ReviewsListItem.Data)
                    ?.hotelDetailedRating
                // minPrice is set only when the footer is RoomFound. It is null while rooms are
                // loading, empty or failed.
                val minPrice = (footerStateFlow.value
                    as? HotelDetailsViewState.FooterState.RoomFound)?.minPrice

                inputOutput.output(
                    HotelDetailsScreenOutput.OpenHotelReviewsScreen(
                        hotelLocationId = hotelLocationId,
                        hotelId = hotelId,
                        hotelName = hotelName,
                        hotelDetailedRating = hotelDetailedRating,
                        minPriceRoomOffer = minPrice
                    )
                )
            } else {
                Timber.w("Rating screen was requested before details loaded")
            }
        }
    }

    // ErrorState
    fun logRoomsReloadErrorStateClick() {
        analytics.sendRoomsReloadErrorStateClickEvent()
    }

    fun onSearchFormWidgetOutput(output: SearchFormWidgetOutput) {
        inputOutput.output(HotelDetailsScreenOutput.SearchFormWidgetAction(output))
    }

    // Reviews
    fun onReadReviewsClicked(item: ReviewsListItem.Data) {
        hotelDetails?.name.also { hotelName ->
            if (hotelName != null) {
                // Unlike onRatingClicked, the hotel id and detailed rating come from the clicked
                // item rather than from config and state.
                analytics.sendHotelFeedbackDetailClickEvent(item.hotelDetailedRating.generalRating)
                val hotelLocationId = config.hotelLocationId
                val hotelId = item.hotelId
                val hotelDetailedRating = item.hotelDetailedRating
                val minPrice = (footerStateFlow.value
                    as? HotelDetailsViewState.FooterState.RoomFound)?.minPrice

                inputOutput.output(
                    HotelDetailsScreenOutput.OpenHotelReviewsScreen(
                        hotelLocationId = hotelLocationId,
                        hotelId = hotelId,
                        hotelName = hotelName,
                        hotelDetailedRating = hotelDetailedRating,
                        minPriceRoomOffer = minPrice
                    )
                )
            } else {
                Timber.w("Review screen was requested before details loaded")
            }
        }
    }

    fun onReviewsShown() {
        // Outside the Data state the rating is null, and the event is still sent with that null.
        val feedbackRating = (viewState.contentState as? ContentState.Data)?.hotelDetails?.feedbackRating
        analytics.sendHotelsRatingFeedbackBlockShowEvent(feedbackRating)
    }

    fun onRetryLoadDetailsClicked() {
        // The event records the content state as it was before loadData switches it to loading.
        analytics.sendRetryClickEvent(viewState.contentState)
        loadData()
    }

    /**
     * The steps run in order: loading, details result, BDUI, and then analytics and secondary
     * blocks on success. In this Either, Left carries the loaded details and Right the error. On
     * error the coroutine returns early, so promo banners and reviews are not requested, and a
     * retry repeats the whole sequence, including another BDUI request.
     */
    private fun loadData() = viewModelScope.launch {
        viewState = viewStateReducer.reduceToLoading(viewState)
        val result = interactor.loadDetails()
        // The reducer receives both outcomes, so the error state is also produced here.
        viewState = viewStateReducer.reduceDetails(viewState, result)
        // The BDUI request starts regardless of the result, in its own coroutine, so it does not
        // delay the analytics or the secondary loads below.
        loadBdui()

        when (result) {
            is Either.Left -> {
                result.value.feedbackRating?.let {
                    analytics.sendHotelRatingShowEvent(it)
                }
                result.value.amenities.amenitiesPreview?.let {
                    analytics.sendAmenitiesLoadedEvent(it)
                }
            }

            is Either.Right -> {
                analytics.sendErrorLoadingEvent(result.value)
                return@launch
            }
        }

        // Secondary blocks are loaded in parallel once the details are available
        launch {
            // These two loads are child coroutines of this launch, and either may finish first.
            // Each reduces whatever viewState is current when its data arrives, so neither
            // overwrites the other's block.
            val promoBanners = hotelsPromoRepo.getPromoBanners(config.hotelId.value.toString())
            viewState = viewStateReducer.reduceBanners(viewState, promoBanners)
        }
        launch {
            val reviews = interactor.loadDetailedRating()
            viewState = viewStateReducer.reduceReviews(viewState, reviews)
        }
    }

    private fun loadBdui() {
        viewModelScope.launch {
            // Every loadData call requests this area again, including on retry.
            val stateFlow = bduiProvider.getAreaPosition(FeedBduiArea.Hotels.Details)
            // update() applies the reducer to the latest state, so writes from the concurrent
            // details, banner and review coroutines are not lost.
            mutableViewStateFlow.update { state ->
                viewStateReducer.reduce(state, stateFlow)
            }
        }
    }

    // region Promos
    fun onBannerActionClick(item: HotelsPromoBannerItem, buttonItem: HotelsPromoBannerItem.ButtonItem) {
        val action = buttonItem.model.action
        // The banner's own id is used as the location id for both the analytics event and the
        // output.
        val locationId = item.model.id
        analytics.sendPromoActionClick(locationId)
        inputOutput.output(HotelDetailsScreenOutput.HandlePromoBannerAction(locationId, action))
    }
    // endregion

    // region Hotel Stories Widget
    fun handleStoriesWidgetOutput(output: HotelStoriesWidgetOutput) {
        // Stories widget output is wrapped and handed to the host without local handling.
        inputOutput.output(HotelDetailsScreenOutput.HotelStoriesWidgetAction(output))
    }
    // endregion

    // region Hotel Review Tags Widget
    fun handleReviewTagsWidgetOutput(output: HotelReviewTagsWidgetOutput) {
        when (output) {
            is HotelReviewTagsWidgetOutput.ShowReviews -> {
                // Reusing onRatingClicked gives tag-driven navigation the same not-loaded guard
                // and attributes it to the TAGS block.
                onRatingClicked(HotelRatingBlock.TAGS)
            }

            is HotelReviewTagsWidgetOutput.ShowAllTags -> {
                inputOutput.output(HotelDetailsScreenOutput.HotelReviewTagsWidgetAction(output))
            }
        }
    }
    // endregion

    fun onShareClick() {
        // Only analytics is handled here; the URL itself is read through shareUrl.
        analytics.sendShareEvent()
    }

    fun onPromosClick() {
        inputOutput.output(HotelDetailsScreenOutput.OpenPromos)
    }

    private fun getFavouriteConfig(analyticsPage: String = PageAnalyticValue.hotelRooms.value): FavouriteWidgetConfig? {
        // Returns null unless the content is Data. The hotel image is the source of the first
        // gallery image whose medium photo is a URL. For example, a resource image followed by URL
        // images a and b gives a's source, and it is null if none is a URL.
        return (viewState.contentState as? ContentState.Data)?.let {
            FavouriteWidgetConfig(
                hotelId = config.hotelId,
                hotelLocationId = config.hotelLocationId,
                hotelName = it.hotelDetails.name,
                localityName = it.hotelDetails.localityName,
                imageUrl = it.galleryState.images.asSequence()
                    .map { image -> image.mediumPhoto }
                    .filterIsInstance<Image.Url>()
                    .firstOrNull()
                    ?.url,
                analyticsPage = analyticsPage
            )
        }
    }

    fun onBackClicked() {
        // The close event is sent before CloseScreen, so it is logged even if the host tears the
        // screen down right away.
        analytics.sendScreenCloseEvent()
        inputOutput.output(HotelDetailsScreenOutput.CloseScreen)
    }

    fun onCopyHotelName() {
        analytics.sendCopyHotelNameEvent()
    }

    fun onCopyAddress() {
        analytics.sendCopyAddressEvent()
    }

    fun onRoomListWidgetValueChange(value: RoomListWidgetValue) {
        // Loading and Error both map to null, which hides the footer. Empty builds the no-rooms
        // footer, whose click goes back.
        val footerState = when (value) {
            RoomListWidgetValue.Empty -> {
                footerStateBuilder.buildEmpty()
            }

            RoomListWidgetValue.Loading, is RoomListWidgetValue.Error -> {
                null
            }

            is RoomListWidgetValue.Loaded -> {
                val rooms = value.value.map { it.model }
                // The room prices are handed to gallery analytics before the footer is built, so
                // later gallery events carry the current price range.
                galleryPreviewAnalytics.setMinMaxRoomPrice(rooms)
                footerStateBuilder.build(rooms)
            }
        }
        viewModelScope.launch {
            // The footer is published from a coroutine, and onFooterClick and the reviews handlers
            // read its latest value.
            mutableFooterStateFlow.emit(footerState)
        }
    }
}
