/*
 * Shows a hotel's detailed ratings and a paged list of booking reviews inside a bottom sheet that
 * always opens fully expanded. The config is read from the fragment arguments and, together with
 * the constructor dependencies, goes into a Dagger component that builds the view model. Two view
 * model flows drive the screen. The rating state switches between loader, error views and content.
 * The review items feed the list adapter and the no-reviews banner. Clicks, retries, back presses
 * and near-end scrolling all call back into the view model. The view binding and the scroll
 * listener exist only between onViewCreated and onDestroyView.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies
import ru.torbetra.feed.hotel_reviews.di.DaggerHotelReviewsScreenComponent
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingsUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelReviewsViewModel
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelDetailedRatingViewState
import ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.decoration.HotelBookingReviewMarginItemDecoration
import ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates.hotelBookingReviewDataItemDelegate
import ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates.hotelBookingReviewErrorNoInternetItemDelegate
import ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates.hotelBookingReviewErrorUnknownItemDelegate
import ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates.hotelBookingReviewHeaderReviewsCountItemDelegateV2
import ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates.hotelBookingReviewLoadingItemDelegate
import ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates.hotelBookingReviewTopicFiltersItemDelegate
import ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates.hotelReviewsShimmerItemDelegate
import ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.diff.HotelBookingReviewItemsDiffCallback
import ru.torbetra.feed.hotel_reviews.presentation.ui.widget.HotelNoReviewsBanner
import ru.torbetra.feed.hotel_reviews.presentation.ui.widget.HotelRatings
import ru.torbetra.feed.hotel_reviews.presentation.ui.widget.HotelReviewsFooter
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetConfig
import ru.torbetra.feed.hotel_stories.presentation.widget.ui.HotelStoriesWidget
import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.databinding.FdrtFragmentHotelReviewsBinding
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalEnterTransition
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalReturnTransition
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults

/**
 * Dependencies arrive only through the constructor; they feed both the DI component and the hotel
 * stories widget.
 */
class HotelReviewsFragment(
    private val dependencies: HotelReviewsScreenDependencies
) : BaseBottomSheetDialogFragment(R.layout.fdrt_fragment_hotel_reviews) {

    /**
     * Reads the config stored by createArgs under ARG_CONFIG; requireArguments throws if the
     * fragment has no arguments. Either branch yields null when the key is missing or has another
     * type, and the non-null assertion then throws. The lazy is unsynchronized, so it must only be
     * touched from the main thread.
     */
    private val config: HotelReviewsConfig by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARG_CONFIG, HotelReviewsConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARG_CONFIG) as? HotelReviewsConfig
        }
        serializable!!
    }
    /**
     * The provider is scoped to this fragment, so the factory lambda builds the Dagger component
     * only when no view model is stored yet. A recreated view reuses the existing view model and
     * its state. The component gets the application context, not the fragment's.
     */
    private val viewModel: HotelReviewsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerHotelReviewsScreenComponent.factory()
                    .build(requireContext().applicationContext, config, dependencies)
                    .viewModel
            }
        )[HotelReviewsViewModel::class.java]
    }

    /**
     * Each delegate renders one kind of list item and forwards its clicks to the view model; the
     * diff callback turns new item lists into incremental updates. The adapter belongs to the
     * fragment and outlives any one view, which is why onDestroyView detaches it.
     */
    private val bookingReviewsAdapter by lazy {
        DiffDelegationAdapter(
            arrayOf(
                hotelBookingReviewLoadingItemDelegate(),
                hotelBookingReviewHeaderReviewsCountItemDelegateV2(viewModel::onSelectSortingClicked),
                hotelBookingReviewDataItemDelegate(
                    onReadFullClicked = viewModel::onReadFullBookingReviewClicked,
                    onCollapseClicked = viewModel::onCollapseBookingReviewClicked,
                ),
                hotelBookingReviewErrorNoInternetItemDelegate(viewModel::onTryAgainLoadBookingReviewsClicked),
                hotelBookingReviewErrorUnknownItemDelegate(viewModel::onTryAgainLoadBookingReviewsClicked),
                hotelBookingReviewTopicFiltersItemDelegate(viewModel::onTopicFilterClick),
                hotelReviewsShimmerItemDelegate()
            ),
            diffCallback = HotelBookingReviewItemsDiffCallback()
        )
    }

    /**
     * Set only at the end of view setup and cleared in onDestroyView; reading viewBinding outside
     * that window throws from requireNotNull.
     */
    private var _viewBinding: FdrtFragmentHotelReviewsBinding? = null
    private val viewBinding get() = requireNotNull(_viewBinding)

    /**
     * Kept in a field so onDestroyView can remove the same instance that onViewCreated registered.
     */
    private lateinit var bookingReviewsScrollListener: OnScrollChangedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHorizontalEnterTransition()
        enableHorizontalReturnTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding stays local while views are configured. It is published to _viewBinding
        // before the collectors start, because renderHotelDetailedRatingViewState reads
        // viewBinding.
        val binding = FdrtFragmentHotelReviewsBinding.bind(view)
        // The header's close button goes through onCloseClicked, the same path the back press
        // callback uses.
        binding.cvHeader.setContent {
            ModalHeader(
                title = {
                    Text(
                        text = stringResource(R.string.fdrt_hotel_reviews_title),
                        color = KiteTheme.colors.contentNeutralPrimary
                    )
                },
                action = {
                    ModalHeaderDefaults.CloseButton(
                        onClick = viewModel::onCloseClicked
                    )
                },
                backgroundColor = KiteTheme.colors.backgroundNeutral,
            )
        }
        // Full-screen error views retry the whole screen, while the list's own error items call
        // onTryAgainLoadBookingReviewsClicked instead.
        binding.vErrorNoInternet.setActionButtonListener(viewModel::onTryAgainLoadDataClicked)
        binding.vErrorUnknown.setActionButtonListener(viewModel::onTryAgainLoadDataClicked)
        with(binding.rvBookingReviews) {
            addItemDecoration(HotelBookingReviewMarginItemDecoration())
            adapter = bookingReviewsAdapter
        }
        with(binding.nsvContainer) {
            // Requests the next page once the scroll gets close to the end of the content
            bookingReviewsScrollListener = OnScrollChangedListener {
                // With no children there is nothing to measure, so the listener returns early.
                val lastChild = getChildAt(childCount - 1) ?: return@OnScrollChangedListener
                // Distance in pixels between the content bottom and the visible bottom. Example:
                // lastChild.bottom 3000, height 1800, scrollY 900 gives diff 300, which is below
                // 500, so more reviews are requested.
                val diff = lastChild.bottom - (height + scrollY)
                // Fires on every scroll change inside the threshold; the listener itself does not
                // limit repeated onLoadMoreReviews calls.
                if (diff < LOAD_MORE_THRESHOLD_OFFSET) {
                    viewModel.onLoadMoreReviews()
                }
            }
            viewTreeObserver?.addOnScrollChangedListener(bookingReviewsScrollListener)
        }

        // Visibility follows the feature flag here; the widget's content is set later in
        // setUpRatings, and only when the flag is on.
        binding.hotelStoriesWidget.isVisible = config.features.isHotelStoriesEnabled

        binding.cvFooter.setContent {
            // Starts as null until the footer flow emits, so HotelReviewsFooter must accept a null
            // state.
            val state = viewModel.hotelReviewsFooterFlow.collectAsState(initial = null).value
            HotelReviewsFooter(
                state = state,
                onClick = viewModel::onFooterClicked
            )
        }
        _viewBinding = binding

        viewModel.hotelDetailedRatingViewStateFlow.collectWhenStarted(this) { state ->
            renderHotelDetailedRatingViewState(state)
        }
        viewModel.bookingReviewItemsFlow.collectWhenStarted(this) { items ->
            bookingReviewsAdapter.setItems(items)
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. Being enabled, it
        // takes over back presses and routes them to the view model instead of the default
        // dismissal.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onCloseClicked()
                }
            }
        )

        configureBottomSheetView()
    }

    private fun configureBottomSheetView() = with(bottomSheetView) {
        // Skipping the collapsed state and starting expanded makes the sheet open at full height
        // and dismiss without stopping halfway.
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewBinding is still non-null here because _viewBinding is cleared only after this
        // block.
        with(viewBinding) {
            // Detaching the adapter keeps the long-lived adapter from referencing the destroyed
            // RecyclerView.
            rvBookingReviews.adapter = null
            nsvContainer.viewTreeObserver?.removeOnScrollChangedListener(bookingReviewsScrollListener)
        }
        _viewBinding = null
    }

    /**
     * Every branch sets all five visibilities explicitly, so nothing from a previous state
     * lingers. Only Data shows the scroll container and footer.
     */
    private fun renderHotelDetailedRatingViewState(viewState: HotelDetailedRatingViewState) {
        with(viewBinding) {
            when (viewState) {
                is HotelDetailedRatingViewState.Data -> {
                    pbLoading.isVisible = false
                    vErrorNoInternet.isVisible = false
                    vErrorUnknown.isVisible = false
                    // Runs on every Data emission, so ratings, stories and banner content are set
                    // again each time before the container becomes visible.
                    setUpRatings(viewState.uiModel)
                    nsvContainer.isVisible = true
                    cvFooter.isVisible = true
                }

                HotelDetailedRatingViewState.Loading -> {
                    pbLoading.isVisible = true
                    vErrorNoInternet.isVisible = false
                    vErrorUnknown.isVisible = false
                    nsvContainer.isVisible = false
                    cvFooter.isVisible = false
                }

                HotelDetailedRatingViewState.Error.NoInternet -> {
                    pbLoading.isVisible = false
                    vErrorNoInternet.isVisible = true
                    vErrorUnknown.isVisible = false
                    nsvContainer.isVisible = false
                    cvFooter.isVisible = false
                }

                HotelDetailedRatingViewState.Error.Unknown -> {
                    pbLoading.isVisible = false
                    vErrorNoInternet.isVisible = false
                    vErrorUnknown.isVisible = true
                    nsvContainer.isVisible = false
                    cvFooter.isVisible = false
                }
            }
        }
    }

    private fun setUpRatings(uiModel: HotelRatingsUiModel) {
        // Padding for Views must be in pixels, so 16 dp is converted with the context's density.
        val horizontalPadding = requireContext().dpToPx(16)
        with(viewBinding) {
            // Drops the card background and vertical padding; the ratings view gets its own
            // drawable background just below.
            llReviewsCard.background = null
            llReviewsCard.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            vHotelRatings.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.fdrt_bg_hotel_ratings)
            vHotelRatings.setContent {
                // Ratings are drawn with the onGrey style to match the ratings drawable
                // background.
                CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
                    HotelRatings(
                        model = uiModel,
                        modifier = Modifier.padding(
                            horizontal = 20.dp,
                            vertical = 8.dp
                        ),
                        showRightAddon = false
                    )
                }
            }

            // Padding is cleared whether or not the flag is on; spacing and background come from
            // the composable's modifier instead.
            hotelStoriesWidget.setPadding(0, 0, 0, 0)
            if (config.features.isHotelStoriesEnabled) {
                hotelStoriesWidget.setContent {
                    HotelStoriesWidget(
                        dependencies = dependencies.hotelStoriesDependencies,
                        config = HotelStoriesWidgetConfig(
                            hotelGeoId = HotelGeoId(config.hotelId.value.toString()),
                            page = "hotels_reviews"
                        ),
                        outputHandler = viewModel::handleHotelStoriesWidgetOutput,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .background(
                                color = TutuTheme.colors.icecream,
                                shape = RoundedCornerShape(16.dp),
                            )
                            .padding(top = 16.dp, bottom = 20.dp)
                    )
                }
            }

            cvNoReviewsBanner.setContent {
                // Collects the same items flow as the adapter. The initial null keeps the banner
                // hidden until the first emission, and it appears only when an empty list is
                // emitted.
                val reviewItems = viewModel.bookingReviewItemsFlow.collectAsState(initial = null).value
                if (reviewItems?.isEmpty() == true) {
                    HotelNoReviewsBanner(Modifier.padding(top = 16.dp))
                }
            }

            // Matches the horizontal padding of the reviews card so list items line up with it.
            rvBookingReviews.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }
    }

    companion object {

        private const val ARG_CONFIG = "config"
        /**
         * Compared against a pixel difference, so the 500 threshold is in pixels, not dp.
         */
        private const val LOAD_MORE_THRESHOLD_OFFSET = 500

        /**
         * Callers must build the fragment arguments with this, since the config is read back under
         * the same key.
         */
        fun createArgs(config: HotelReviewsConfig) = bundleOf(
            ARG_CONFIG to config
        )
    }
}
