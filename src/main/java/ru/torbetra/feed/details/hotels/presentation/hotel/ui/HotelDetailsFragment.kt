/*
 * Shows one hotel's details by mixing classic views and Compose inside a single fragment. The
 * screen config arrives through the argument bundle built by createArgs, and it is read lazily to
 * create the view model. One view-state flow drives two renderers. renderNotComposableState
 * toggles the view-based loading and error overlays, and the Compose tree draws either a bare
 * toolbar or the full item list with its pinned footer and overlaid nav bar. User actions in both
 * layers go back to the view model, which owns all navigation and analytics.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.analytics.hotel.RoomCardClickLocationAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.extension.shareText
import ru.torbetra.feed.details.hotels.presentation.base.ui.Snackbar
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidget
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.hotel.DaggerHotelDetailsScreenComponent
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsAmenitiesItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsBduiItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsHeaderItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsMapItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsReviewTagsItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsRoomListItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsStoriesItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelsPromoBannerItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.ReviewsListItem
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates.Amenities
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates.HotelDetailsMap
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates.HotelInfoReviews
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates.HotelItem
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates.PromoLayout
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets.HotelDescriptionCard
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets.DetailsNavBar
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets.DetailsToolbar
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets.HotelDetailsFooter
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetAnalyticEventHandler
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetOutputHandler
import ru.torbetra.feed.details.hotels.presentation.room_list.rememberRoomListWidgetState
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.details_hotel.databinding.FddhFragmentHotelDetailsBinding
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetConfig
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetOutputHandler
import ru.torbetra.feed.hotel_stories.presentation.widget.ui.HotelStoriesWidget
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetConfig
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetOutputHandler
import ru.torbetra.feed.review_tags.presentation.widget.ui.HotelReviewTagsWidget
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiArea
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.lazyViewModelFromProvider
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalReenterTransition
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.modal.BottomSheetLayoutDefaults
import ru.torbetra.kite.panel.PanelDefaults
import ru.torbetra.kite.panel.PanelSize

/**
 * Receives its dependencies through the constructor, so whoever instantiates the fragment must
 * supply them.
 */
internal class HotelDetailsFragment(
    internal val dependencies: HotelDetailsScreenDependencies,
) : Fragment(R.layout.fddh_fragment_hotel_details) {

    /**
     * Evaluated on first access, normally when viewModel is first created, and requires arguments
     * produced by createArgs.
     */
    internal val config: HotelDetailsScreenConfig by lazy {
        val arguments = requireArguments()
        // API 33 added the typed getSerializable; older releases use the deprecated untyped call
        // with a safe cast, so a value of the wrong type becomes null.
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_CONFIG, HotelDetailsScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_CONFIG) as? HotelDetailsScreenConfig
        }
        // Throws a NullPointerException when the arguments lack ARG_CONFIG or hold another type,
        // so the fragment cannot start without a valid config.
        serializable!!
    }

    /**
     * Builds the view model from the factory using config, which forces the lazy config read
     * above.
     */
    internal val viewModel: HotelDetailsViewModel by lazyViewModelFromProvider {
        DaggerHotelDetailsScreenComponent.factory().build(config, dependencies).viewModel
    }

    /**
     * Holds the binding only between onViewCreated and onDestroyView, so the fragment does not
     * keep views after they are destroyed.
     */
    private var viewBinding: FddhFragmentHotelDetailsBinding? = null
    /**
     * Fails fast with IllegalArgumentException if views are touched outside that window.
     */
    private val binding get() = requireNotNull(viewBinding)

    private var currentSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableHorizontalReenterTransition()
    }

    /**
     * Binding must come first because both renderers and the back callback depend on the view and
     * its lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FddhFragmentHotelDetailsBinding.bind(view)

        // Holds the enter transition until the view's first pre-draw, so it animates laid-out
        // content; without the listener the transition would stay postponed.
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }

        val window = requireActivity().window
        // With decor fitting enabled, the system insets the content below the status bar and above
        // the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Initial bar style with dark status icons and a visible navigation bar; the top nav bar
        // recomputes the icon colour later as it changes.
        setupSystemBars(
            isLightStatusBar = true,
            navColorRes = ru.torbetra.design.R.color.tutu_icecream,
        )

        // The same state flow also feeds the Compose tree below, so overlay visibility and Compose
        // content always derive from one state.
        viewModel.hotelDetailsViewState.collectWhenStarted(this, ::renderNotComposableState)

        with(binding.composeView) {
            setContent {
                // collectAsState recomposes this content on every emission of the view state.
                val state by viewModel.hotelDetailsViewState.collectAsState()
                // Starts at 0f and is handed to DetailsNavBar only as a read-only State.
                val progressState = remember { mutableFloatStateOf(0f) }
                // For Data, the nav bar is drawn after the content inside the Box, so it sits on
                // top of the list. Every other state shows just the loading toolbar while the view
                // overlays cover the rest.
                when (val contentState = state.contentState) {
                    is HotelDetailsViewState.ContentState.Data -> Box {
                        HotelDetailsContent(contentState)
                        HotelDetailsTopContent(
                            progressState = progressState,
                            contentState = contentState,
                            state = state,
                        )
                    }

                    else -> NavBarWhileLoading(state.toolbarState.title?.resolve().orEmpty())
                }
            }
        }

        // Registered here rather than in onCreate because the callback is bound to
        // viewLifecycleOwner, which exists only once the view is created.
        handleOnBackPressed()
    }

    /**
     * Toolbar shown before data arrives: only back is wired, to onBackClicked, while share,
     * favourite and promo codes do nothing.
     */
    @Composable
    private fun NavBarWhileLoading(
        title: String
    ) {

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            DetailsToolbar(
                shouldShowTitle = true,
                title = title,
                favouriteWidget = { },
                isPromocodesEnabled = false,
                onBackClick = {
                    viewModel.onBackClicked()
                },
                onShareClick = {
                    // nothing
                },
                onPromocodesClick = {
                    // nothing
                },
            )
        }
    }

    /**
     * Shared footer used in several places; clickLocation tags which placement was tapped. The
     * state starts as null until footerStateFlow emits. A click reports onFooterClick with the
     * location first, then runs the caller's onFooterClick. Insets padding is applied before
     * fillMaxWidth.
     */
    @Composable
    private fun Footer(
        clickLocation: RoomCardClickLocationAnalyticValue,
        windowInsets: WindowInsets = BottomSheetLayoutDefaults.footerWindowInsets,
        modifier: Modifier = Modifier,
        backgroundColor: Color = PanelDefaults.colors.primary,
        onFooterClick: () -> Unit = {},
        ignoreNoRoomsState: Boolean = false,
    ) {
        val state by viewModel.footerStateFlow.collectAsState(null)
        // Nothing is drawn until the first footer state arrives.
        state?.let { footerState ->
            HotelDetailsFooter(
                state = footerState,
                onFooterClick = {
                    viewModel.onFooterClick(clickLocation)
                    onFooterClick()
                },
                modifier = modifier.windowInsetsPadding(windowInsets).fillMaxWidth(),
                backgroundColor = backgroundColor,
                ignoreNoRoomsState = ignoreNoRoomsState,
            )
        }
    }

    /**
     * Maps each list item type to its composable. Most items are wrapped in
     * HotelListItemPaddingDecoration, and any type not listed renders nothing.
     */
    @Composable
    private fun RenderItem(
        item: ListItem
    ) {
        when (item) {
            is HotelDescriptionItem -> HotelListItemPaddingDecoration { HotelDescriptionRender(item) }
            is ReviewsListItem.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Loader() }
            is ReviewsListItem.Data -> HotelListItemPaddingDecoration { ReviewsRender(item) }
            is HotelDetailsHeaderItem -> HotelListItemPaddingDecoration { HeaderRender(item) }
            is HotelDetailsMapItem -> HotelListItemPaddingDecoration { MapRender(item) }
            is HotelsPromoBannerItem -> HotelListItemPaddingDecoration { PromoRender(item) }
            is HotelDetailsBduiItem -> HotelListItemPaddingDecoration {
                // Passes binding.root as the root view, so this item can only compose while the
                // view binding is alive.
                dependencies.bduiProvider.Composable(
                    modifier = Modifier,
                    view = binding.root,
                    area = FeedBduiArea.Hotels.Details,
                )
            }

            is HotelDetailsReviewTagsItem -> if (item.showReviewTags) {
                // Composed only when showReviewTags is true; otherwise the item takes no space.
                // Config ids come from the screen config, not from the item.
                HotelReviewTagsWidget(
                    config = HotelReviewTagsWidgetConfig(
                        TagsConfig(
                            hotelId = config.hotelId,
                            searchGeoId = config.hotelLocationId,
                            fromScreen = HotelReviewsConfig.Screen.HOTEL_DETAILS,
                            rating = item.feedbackRating,
                        )
                    ),
                    dependencies = dependencies.reviewTagsWidgetDependencies,
                    outputHandler = HotelReviewTagsWidgetOutputHandler(viewModel::handleReviewTagsWidgetOutput),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth()
                )
            }

            is HotelDetailsStoriesItem -> {
                // The geo id reuses the raw hotelId value, and the screen label is a fixed string
                // rather than a PageAnalyticValue.
                HotelStoriesWidget(
                    dependencies = dependencies.storiesDependencies,
                    config = HotelStoriesWidgetConfig(
                        hotelGeoId = HotelGeoId(config.hotelId.value.toString()),
                        page = "hotels_details",
                    ),
                    outputHandler = HotelStoriesWidgetOutputHandler(viewModel::handleStoriesWidgetOutput),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .background(
                            color = TutuTheme.colors.icecream,
                            shape = PanelSize._500.shape()
                        )
                        .padding(vertical = 16.dp)
                )
            }

            is HotelDetailsRoomListItem.V1,
            is HotelDetailsRoomListItem.V2 -> HotelListItemPaddingDecoration {
                // A branch with two is-checks gives no smart cast, so item is cast to the common
                // parent that RoomList accepts.
                RoomList(item = item as HotelDetailsRoomListItem)
            }

            is HotelDetailsAmenitiesItem -> {
                // A null preview becomes an empty persistent list. The trailing lambda supplies a
                // footer tagged AMENITIES for the amenities content.
                Amenities(
                    amenitiesPreview = item.amenitiesPreview ?: persistentListOf(),
                    amenityGroups = item.amenityGroups,
                    onAmenityClick = { amenityName ->
                        viewModel.onAmenityClicked(amenityName)
                    },
                ) {
                    Footer(
                        clickLocation = RoomCardClickLocationAnalyticValue.AMENITIES
                    )
                }
            }

            else -> {}
        }
    }

    @Composable
    private fun HotelDescriptionRender(item: HotelDescriptionItem) {
        HotelDescriptionCard(
            model = item.uiModel,
            showFullContent = { viewModel.onOpenFullDescriptionClicked(item) },
            showParagraphInfo = viewModel::openParagraphInfo,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    @Composable
    private fun ReviewsRender(item: ReviewsListItem.Data) {
        HotelInfoReviews(
            model = item.uiModel,
            onClick = { viewModel.onReadReviewsClicked(item) },
        )
        // Keyed on Unit, so onReviewsShown runs once per entry into composition.
        LaunchedEffect(Unit) {
            viewModel.onReviewsShown()
        }
    }

    @Composable
    private fun HeaderRender(item: HotelDetailsHeaderItem) {
        HotelItem(
            listItem = item,
            onTitleCopied = {
                viewModel.onCopyHotelName()
                copyTextToClipboard(text = it, toastTextResId = R.string.fddh_hotel_details_title_copy_label)
                true
            },
            onRatingClicked = { viewModel.onRatingClicked() },
        )
    }

    @Composable
    private fun MapRender(item: HotelDetailsMapItem) {
        HotelDetailsMap(
            item = item,
            onAddressClicked = {
                viewModel.onCopyAddress()
                copyTextToClipboard(text = it, toastTextResId = R.string.fddh_hotel_details_address_copy_label)
                true
            },
            onMapClicked = viewModel::onMapClicked,
        )
    }

    @Composable
    private fun PromoRender(item: HotelsPromoBannerItem) {
        PromoLayout(
            item = item,
            onActionClicked = viewModel::onBannerActionClick,
        )
    }

    /**
     * The outer Column gives the scrollable column all remaining height through weight(1f), which
     * keeps the footer pinned at the bottom. Items use verticalScroll rather than a lazy list, so
     * every item is composed on each pass.
     */
    @Composable
    private fun HotelDetailsContent(
        data: HotelDetailsViewState.ContentState.Data
    ) {
        Column {
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Items render in the order the view model lists them.
                data.contentItems.forEach { item ->
                    RenderItem(item)
                }
            }
            // Passes EMPTY_INSETS in place of the default footer insets, since the window already
            // keeps content clear of the system bars.
            Footer(
                clickLocation = RoomCardClickLocationAnalyticValue.CHOOSE_ROOMS,
                windowInsets = EMPTY_INSETS,
            )
        }
    }

    /**
     * Passes callbacks to DetailsNavBar positionally, so their order must match its parameter
     * list. The icon-darkness callback re-applies system bars with the inverted flag. For example,
     * dark top-bar icons give light status icons. The last lambda renders a gallery footer on a
     * dark background that ignores the no-rooms state and forwards the caller's click.
     */
    @Composable
    private fun HotelDetailsTopContent(
        progressState: State<Float>,
        contentState: HotelDetailsViewState.ContentState.Data,
        state: HotelDetailsViewState,
    ) = DetailsNavBar(
        progressState,
        contentState,
        config.features.isPromoCodesEnabled,
        viewModel::onImageClicked,
        viewModel::onGallerySwipe,
        viewModel::showLabelInfo,
        state.toolbarState.title,
        viewModel::onBackClicked,
        viewModel::onPromosClick,
        { _ ->
            viewModel.onShareClick()

            // The share event is reported first. context is null once the fragment is detached,
            // and in that case the share sheet is skipped.
            context?.let {
                it.shareText(viewModel.shareUrl)
            }
        },
        viewModel::onGalleryPreviewLoaded,
        viewModel::onGalleryPreviewImageClick,
        viewModel::onGalleryPreviewSwipe,
        viewModel::onGalleryFullScreenMiniatureClick,
        viewModel::onGalleryPreviewBackClick,
        viewModel::onGalleryPreviewCloseClick,
        {
            // Composed only when favourites are enabled in the config. imageUrl is the first
            // gallery image of type Image.Url, and other image types are skipped. For a gallery of
            // [non-Url, Url a, Url b], imageUrl is a's source, and it is null when no Url image
            // exists.
            if (config.features.isFavouritesEnabled) {
                FavouriteWidget(
                    config = FavouriteWidgetConfig(
                        hotelId = config.hotelId,
                        hotelLocationId = config.hotelLocationId,
                        hotelName = contentState.hotelDetails.name,
                        localityName = contentState.hotelDetails.localityName,
                        imageUrl = contentState.galleryState.images.asSequence()
                            .map { image -> image.mediumPhoto }.filterIsInstance<Image.Url>()
                            .firstOrNull()?.url,
                        analyticsPage = PageAnalyticValue.hotelDetails.value,
                    ),
                    dependencies = dependencies.favouriteWidgetDependencies,
                    iconSize = 24.dp,
                )
            }
        },
        { isTopBarIconsDark ->
            setupSystemBars(
                isLightStatusBar = isTopBarIconsDark.not(),
                navColorRes = ru.torbetra.design.R.color.tutu_icecream,
            )
        },
        { onClick ->
            Footer(
                clickLocation = RoomCardClickLocationAnalyticValue.CHOOSE_ROOMS_GALLERY,
                backgroundColor = KiteTheme.colors.contentStaticDarkPrimary,
                onFooterClick = onClick,
                ignoreNoRoomsState = true,
            )
        },
    )

    /**
     * Owns the room list widget state and mirrors its changes into the view model.
     */
    @Composable
    private fun RoomList(item: HotelDetailsRoomListItem) {
        val roomListWidgetState = rememberRoomListWidgetState()

        // Keyed on the state instance, so collection restarts only when a new state is remembered
        // and stops when RoomList leaves composition.
        LaunchedEffect(roomListWidgetState) {
            // snapshotFlow emits the current value first, then each distinct change, and each one
            // is passed to onRoomListWidgetValueChange.
            snapshotFlow {
                roomListWidgetState.value
            }.collect(viewModel::onRoomListWidgetValueChange)
        }

        // Both versions get the search form, config, handlers and a reload action that logs the
        // retry first. Only V2 receives the change-dates callback.
        TutuTheme {
            // The partner comes from the screen config's query params and is the same for both
            // list versions.
            val partner = config.detailsQueryParams.partner
            when (item) {
                is HotelDetailsRoomListItem.V1 -> HotelDetailsRoomList(
                    dependencies.searchParamsHolder,
                    { RoomListSearchFormContent(this@HotelDetailsFragment) },
                    RoomListWidgetConfig(
                        page = PageAnalyticValue.hotelDetails,
                        partner = partner,
                    ),
                    dependencies.roomListWidgetDependencies,
                    SingleRoomListWidgetOutputHandler(viewModel::onRoomListWidgetOutput),
                    SingleRoomListWidgetAnalyticEventHandler(viewModel::onRoomListWidgetAnalyticEvent),
                    roomListWidgetState,
                    RoomsReloadAction(this@HotelDetailsFragment, roomListWidgetState),
                )

                is HotelDetailsRoomListItem.V2 -> HotelDetailsRoomListV2(
                    dependencies.searchParamsHolder,
                    { RoomListSearchFormV2Content(this@HotelDetailsFragment) },
                    RoomListWidgetConfig(
                        page = PageAnalyticValue.hotelDetails,
                        partner = partner,
                    ),
                    dependencies.roomListWidgetDependencies,
                    SingleRoomListWidgetOutputHandler(viewModel::onRoomListWidgetOutput),
                    SingleRoomListWidgetAnalyticEventHandler(viewModel::onRoomListWidgetAnalyticEvent),
                    roomListWidgetState,
                    RoomsReloadActionV2(this@HotelDetailsFragment, roomListWidgetState),
                    CheckInDateAction(this@HotelDetailsFragment),
                )

                else -> {}
            }
        }
    }

    /**
     * Each handled branch sets all three overlays, so at most one is visible. Data hides them all
     * to reveal the Compose content. Retry listeners are reattached on every error emission.
     * Unlisted states leave visibility unchanged.
     */
    private fun renderNotComposableState(state: HotelDetailsViewState) {
        when (state.contentState) {
            is HotelDetailsViewState.ContentState.Loading -> {
                binding.flLoadingContainer.root.isVisible = true
                binding.vNetworkError.isVisible = false
                binding.vUnknownError.isVisible = false
            }

            is HotelDetailsViewState.ContentState.Data -> {
                binding.flLoadingContainer.root.isVisible = false
                binding.vNetworkError.isVisible = false
                binding.vUnknownError.isVisible = false
            }

            is HotelDetailsViewState.ContentState.NetworkError -> {
                binding.flLoadingContainer.root.isVisible = false
                binding.vUnknownError.isVisible = false
                binding.vNetworkError.isVisible = true
                binding.vNetworkError.setActionButtonListener { viewModel.onRetryLoadDetailsClicked() }
            }

            is HotelDetailsViewState.ContentState.UnknownError -> {
                binding.flLoadingContainer.root.isVisible = false
                binding.vNetworkError.isVisible = false
                binding.vUnknownError.isVisible = true
                binding.vUnknownError.setActionButtonListener { viewModel.onRetryLoadDetailsClicked() }
            }

            else -> {}
        }
    }

    /**
     * The callback is enabled from the start and intercepts every system back press while the view
     * exists, so the default pop never runs and onBackClicked decides what happens. Binding it to
     * viewLifecycleOwner removes it in onDestroyView.
     */
    private fun handleOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackClicked()
                }
            }
        )
    }

    /**
     * Dismisses any held snackbar before the fragment stops, so it does not stay on screen while
     * the fragment is stopped.
     */
    override fun onStop() {
        currentSnackbar?.dismiss()

        super.onStop()
    }

    /**
     * The snackbar reference is cleared before super. The binding is cleared afterwards, so any
     * later access through binding throws.
     */
    override fun onDestroyView() {
        currentSnackbar = null

        super.onDestroyView()

        viewBinding = null
    }

    /**
     * Uses the text as both the clip label and its content, then confirms with a short toast built
     * from the given string resource.
     */
    private fun copyTextToClipboard(text: CharSequence, @StringRes toastTextResId: Int) {
        requireContext().apply {
            val clipboard = getSystemService(ClipboardManager::class.java)
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
            Toast.makeText(this, getString(toastTextResId), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * createArgs and the lazy config reader share ARG_CONFIG, so the key must stay identical in
     * both places.
     */
    companion object {

        private const val ARG_CONFIG = "hotel_details_config"

        /**
         * Stores the config as a Serializable bundle value, so the fragment's arguments must be
         * built with this function.
         */
        fun createArgs(config: HotelDetailsScreenConfig): Bundle = bundleOf(ARG_CONFIG to config)
    }
}


/*
 * Wraps list item content in a Box whose start, end and bottom padding come from dimension
 * resources, converted from pixels to dp with the current screen density.
 */
/**
 * Insets of zero on all four sides.
 */
val EMPTY_INSETS = WindowInsets(0, 0, 0, 0)

@Composable
internal fun HotelListItemPaddingDecoration(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val bottom = getDimen(context, R.dimen.fddh_list_item_bottom_padding)
    val horizontal = getDimen(context, R.dimen.fddh_list_item_horizontal_padding)
    // toDp divides the pixel value by the density, so 32 pixels at density 2.0 give 16dp.
    val bottomDp = with(density) { bottom.toDp() }
    val horizontalDp = with(density) { horizontal.toDp() }

    // Top padding stays zero, so consecutive items are separated only by each item's bottom
    // padding.
    Box(
        modifier = Modifier.padding(
            start = horizontalDp,
            top = 0.dp,
            end = horizontalDp,
            bottom = bottomDp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
