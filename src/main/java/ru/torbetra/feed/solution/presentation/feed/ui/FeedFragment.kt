/*
 * Shows a feed of offers as a RecyclerView under a collapsing toolbar, with a row of filter
 * shortcuts, a list/map selector and a map view, all driven by flows from FeedViewModel.
 * onViewCreated binds the layout, wraps the map part in a HotelsFeedMapFragmentDelegate, wires
 * adapters and listeners, and then subscribes render functions to the view model's flows while the
 * fragment is started. User actions go back to view model methods. Map visibility and
 * filter-container state are copied into fields in onDestroyView, so a recreated view starts in
 * the same layout. The visible offer range is reported to the view model when scrolling settles
 * and when fragments opened on top are destroyed, but never while a bottom sheet dialog is
 * present.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnFragmentFeedBinding
import ru.torbetra.feed.solution.di.feed.FeedScreenComponent
import ru.torbetra.feed.solution.di.feed.FeedScreenDependencies
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.presentation.extensions.crossfadeViews
import ru.torbetra.feed.solution.foundation.presentation.extensions.doOnUpdate
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.interpolator
import ru.torbetra.feed.solution.foundation.presentation.extensions.onScrolledVertical
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupAnimator
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars
import ru.torbetra.feed.solution.foundation.presentation.extensions.smoothSnapToPosition
import ru.torbetra.feed.solution.foundation.presentation.extensions.testAwareAnimationDuration
import ru.torbetra.feed.solution.foundation.presentation.extensions.updateHeight
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.PaginationScrollListener
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalExitTransition
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalReenterTransition
import ru.torbetra.feed.solution.presentation.feed.model.FeedEffect
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapPoint
import ru.torbetra.feed.solution.presentation.feed.model.FeedSnackbarUiModel
import ru.torbetra.feed.solution.presentation.feed.model.OnScrollLastElementVisibilityChanged
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedToolbarViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.FeedFilterShortcutsListAdapter
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.FeedOffersListAdapter
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.decoration.FeedFilterShortcutsRecyclerViewMarginDecorator
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.decoration.FeedOffersRecyclerViewMarginItemDecorator
import ru.torbetra.feed.solution.presentation.feed.ui.delegate.HotelsFeedMapFragmentDelegate
import ru.torbetra.foundation.solution.helper.bindToViewModel
import ru.torbetra.foundation.solution.helper.lazyViewModelFromProvider
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher.setPrefetchRecyclerViewPool
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.snackbar.SnackbarHostState

/**
 * Dependencies arrive through the constructor rather than arguments. The Fragment(layoutRes)
 * constructor inflates the layout, and onViewCreated only binds to it.
 */
class FeedFragment internal constructor(
    internal val dependencies: FeedScreenDependencies,
) : Fragment(R.layout.fdsn_fragment_feed) {

    /**
     * Nullable backing field, set in onViewCreated and cleared at the very end of onDestroyView.
     * Code that can run after the view is gone, such as adapter callbacks and fragment lifecycle
     * callbacks, reads this field directly so it can bail out instead of throwing.
     */
    private var _viewBinding: FdsnFragmentFeedBinding? = null
    /**
     * Lives only as long as the view: created in onViewCreated, then destroyed and nulled in
     * onDestroyView.
     */
    private var _hotelsMapDelegate: HotelsFeedMapFragmentDelegate? = null

    /**
     * Snapshot that outlives the view. onDestroyView copies the map root's visibility here, and
     * setupHeader reads it to restore map or list mode instantly, without a crossfade.
     */
    private var isMapVisible = false
    /**
     * Snapshot taken in onDestroyView. setupRecyclerViews uses it to choose the container's
     * starting height; false means the container starts collapsed at 0.
     */
    private var areFilterShortcutsVisibleState = false

    /**
     * Assigned in setupHeader and removed in onDestroyView, so onDestroyView relies on setupHeader
     * having run for this view.
     */
    private lateinit var appBarOffsetChangeListener: AppBarLayout.OnOffsetChangedListener

    private var fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null

    private var backPressCallback: OnBackPressedCallback? = null

    /**
     * Built from the constructor dependencies through bindToViewModel. It supplies the view model
     * factory, the informers API and the bdui provider used below.
     */
    internal val component: FeedScreenComponent by bindToViewModel {
        FeedScreenComponent.Holder.build(dependencies)
    }

    /**
     * The first access to the view model also builds the component, because the factory comes from
     * it.
     */
    internal val viewModel: FeedViewModel by lazyViewModelFromProvider { component.viewModel }

    /**
     * requireNotNull throws IllegalArgumentException when this is used outside the view's
     * lifetime, i.e. before onViewCreated or after onDestroyView.
     */
    internal val viewBinding: FdsnFragmentFeedBinding get() = requireNotNull(_viewBinding)
    private val hotelsMapDelegate: HotelsFeedMapFragmentDelegate get() = requireNotNull(_hotelsMapDelegate)

    /**
     * Reads the laid-out height, so it is true while any part of the container shows, including
     * partway through a height animation. It is false before the first layout.
     */
    private val areFilterShortcutsContainerVisible: Boolean
        get() = viewBinding.filterShortcutsContainer.height > 0

    /**
     * Created once per fragment instance and reused across view recreations. onDestroyView
     * detaches it from the RecyclerView.
     */
    internal val filterShortcutsListAdapter by lazy {
        FeedFilterShortcutsListAdapter(viewModel)
    }

    /**
     * areFilterShortcutsVisible reads the shortcuts adapter at call time. favouriteWidget shows the
     * favourite widget only when the feature is enabled.
     */
    private val offersListAdapter: FeedOffersListAdapter by lazy {
        FeedOffersListAdapter(
            fragment = this,
            viewModel = viewModel,
            informersApi = component.informersApi,
            areFilterShortcutsVisible = HasFilterShortcuts(this),
            bduiProvider = component.bduiProvider,
            favouriteWidget = { config -> OffersFavouriteWidget(this@FeedFragment)(config) },
        )
    }

    /**
     * A single instance, so the same object can be added and removed by identity from onResume,
     * onPause and the fragment lifecycle callbacks.
     */
    private val offersListScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reporting only when scrolling comes to rest avoids a report on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkDisplayedOffers()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transitions are set in onCreate, before any transaction that opens or returns to this
        // fragment uses them.
        enableHorizontalExitTransition()
        enableHorizontalReenterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FdsnFragmentFeedBinding.bind(view)
        // The delegate receives view model function references, so map interactions reach the view
        // model without the delegate knowing about it.
        _hotelsMapDelegate = HotelsFeedMapFragmentDelegate(
            offerViewStub = viewBinding.hotelDetailsStub,
            offerBottomSheetContainer = viewBinding.llHotelDetails,
            mapBinding = viewBinding.mapView,
            onPolygonChanged = viewModel::onUpdatePolygon,
            onPointClicked = viewModel::onSelectMapPoint,
            onDeselectPoint = viewModel::onClearSelectedMapPoint,
            onMapDestroyed = viewModel::onMapDestroyed,
        )

        // Order matters. setupViews attaches the adapters and toolbar listeners before setupFlows
        // starts rendering into them, and the back callback is tied to viewLifecycleOwner so it
        // goes away with the view.
        setupSystemBarsForOffersList()
        setupViews()
        setupFlows()
        registerBackPressListener()
    }

    override fun onDestroyView() {
        // Read before anything is torn down, while the binding still exists.
        isMapVisible = viewBinding.mapView.root.isVisible

        super.onDestroyView()

        // The delegate is shut down only after super.onDestroyView has run.
        hotelsMapDelegate.onDestroyView()
        _hotelsMapDelegate = null

        // Must be captured before the binding is nulled below, because the getter reads the view's
        // height.
        areFilterShortcutsVisibleState = areFilterShortcutsContainerVisible
        with(viewBinding) {
            // Detaching adapters and listeners drops the links between the long-lived adapters and
            // listener and this dying view hierarchy.
            rvOffers.adapter = null
            rvOffers.clearOnScrollListeners()
            rvFilterShortcuts.adapter = null
            collapsingToolbar.rvTravelInfo.adapter = null
            collapsingToolbar.rvProductSelectors.adapter = null
            appbarLayout.removeOnOffsetChangedListener(appBarOffsetChangeListener)
            root.setOnApplyWindowInsetsListener(null)
        }
        // From here on viewBinding throws, and callbacks that check _viewBinding do nothing.
        _viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-adds the idle-scroll listener and registers callbacks on
        // parentFragmentManager that pause and resume reporting around fragments opened on top.
        registerFragmentLifecycleListener()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so offers are not reported while the fragment is
        // paused.
        removeOffersListScrollListener(viewBinding)
        fragmentLifecycleCallbacks?.let { parentFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        fragmentLifecycleCallbacks = null
    }

    override fun onStart() {
        super.onStart()
        // The map view gets onStart after the fragment and onStop before it, which keeps the map's
        // lifecycle nested inside the fragment's.
        viewBinding.mapView.mvHotelsMap.onStart()
    }

    override fun onStop() {
        viewBinding.mapView.mvHotelsMap.onStop()
        super.onStop()
    }

    /**
     * Handles one-off effects from effectsFlow, as opposed to the state flows that are
     * re-rendered.
     */
    internal fun renderEffect(effect: FeedEffect) {
        when (effect) {
            is FeedEffect.ScrollToItem -> {
                viewBinding.rvOffers.smoothSnapToPosition(effect.itemPosition)
            }

            is FeedEffect.ExpandAppBar -> {
                viewBinding.appbarLayout.setExpanded(true)
            }

            is FeedEffect.ShowSnackbar -> {
                renderSnackbar(effect.tooltip)
            }
        }
    }

    /**
     * The title, travel info and promo button visibility all come from one toolbar state object.
     */
    internal fun renderToolbar(toolbarState: FeedToolbarViewState) {
        with(viewBinding.collapsingToolbar) {
            setTitle(toolbarState.locationText)
            setTravelInfo(toolbarState.travelInfoItems)
            btnPromos.isVisible = toolbarState.hasPromos
        }
    }

    /**
     * setItemsWithCallback runs the block once the new list has been applied.
     */
    internal fun renderOffersList(items: List<ListItem>) {
        offersListAdapter.setItems(items) {
            // К моменту вызова колбэка вью фрагмента уже может быть уничтожена.
            _viewBinding?.rvOffers?.run {
                // Jumping to the top only when the view model asks for it keeps the scroll
                // position on ordinary updates. checkDisplayedOffers is called by hand because a
                // jump does not go through the idle scroll state that the scroll listener waits
                // for.
                if (viewModel.shouldScrollCurrentItemsToTop) {
                    scrollToPosition(0)
                    checkDisplayedOffers()
                }
                // Called after every applied list, whether or not the list was scrolled.
                offersShown()
            }
        }
    }

    /**
     * Null params are treated as list mode with no selector.
     */
    internal fun renderHotelsFeedRepresentation(params: HotelsFeedViewState.RepresentationParams?) =
        with(viewBinding) {
            // Selector items are shown only when isMapSelectorVisible is true. For example, params
            // with the map visible but isMapSelectorVisible false give an empty list, and the
            // header selector is hidden.
            val mapSelectorItems =
                if (params?.isMapSelectorVisible == true) {
                    params.selectorItems
                } else {
                    emptyList()
                }
            renderHotelMapSelector(mapSelectorItems)
            // This local shadows the field of the same name. The field changes only in
            // onDestroyView.
            val isMapVisible = params?.isMapVisible == true
            if (isMapVisible) {
                // Map mode switches the system bar colours, moves the selectors into the map and
                // crossfades the map in over the list.
                setupSystemBarsForMap()
                hotelsMapDelegate.showRepresentationSelectors(params?.selectorItems.orEmpty())
                mapView.root.crossfadeViews(rvOffers)
            } else {
                setupSystemBarsForOffersList()
                hotelsMapDelegate.hideRepresentationSelectors()
                // Leaving map mode also clears the selected point, so no details panel survives
                // into list mode.
                viewModel.onClearSelectedMapPoint()
                rvOffers.crossfadeViews(mapView.root)
            }

            // A change of representation animates, while setupHeader restores the layout after
            // view creation without animation.
            collapsingToolbar.setup(
                feedTypeParams = dependencies.searchParams.feedTypeParams,
                isMapVisible = isMapVisible,
                animate = true,
            )
        }

    /**
     * A non-null point opens its details panel with the view model's handlers; null hides the
     * panel.
     */
    internal fun renderSelectedMapPoint(mapPoint: FeedMapPoint?) {
        backPressCallback?.isEnabled = mapPoint != null
        if (mapPoint != null) {
            hotelsMapDelegate.showPointDetails(
                mapPoint = mapPoint,
                onPhotoClicked = viewModel::onHotelOfferPhotoClicked,
                onItemClicked = viewModel::onHotelOfferClicked,
                onRatingBlockClicked = OnHotelOfferRatingClicked(viewModel),
                onPhotoChanged = OnHotelPhotoChanged(viewModel),
                onLabelClicked = ShowHotelOfferLabelInfo(viewModel),
                // The favourite widget is composed only when the feature flag is on; otherwise
                // the slot emits nothing.
                favouriteWidget = { config -> OffersFavouriteWidget(this@FeedFragment)(config) },
            )
        } else {
            hotelsMapDelegate.hideHotelDetails()
        }
    }

    internal fun renderFilterShortcuts(items: List<ListItem>) {
        filterShortcutsListAdapter.setItems(items)
        // Visibility is set first, and the animation is deferred to the next pre-draw. By then
        // layout has run, so the height comparison uses the container's current height.
        viewBinding.rvFilterShortcuts.isVisible = items.isNotEmpty()
        viewBinding.rvFilterShortcuts.doOnPreDraw {
            // The map selector's current visibility is passed along, because the container height
            // covers both rows.
            animateFilterShortcutsIfVisibilityChanged(
                isFilterShortcutsVisible = !items.isEmpty(),
                isMapSelectorVisible = viewBinding.rvMapListSelector.isVisible,
            )
        }
    }

    /**
     * Mirrors renderFilterShortcuts for the header map/list selector. Both render paths feed the
     * same height animation for the shared container.
     */
    private fun renderHotelMapSelector(items: List<HorizontalSelectorItem<HotelsFeedRepresentation>>) {
        viewBinding.rvMapListSelector.items = items
        // The selection listener is set again on every render, and points at the same view model
        // method as the map view's own selector.
        viewBinding.rvMapListSelector.setSelectionListener(viewModel::onMapSelectorItemSelected)
        viewBinding.rvMapListSelector.isVisible = items.isNotEmpty()
        viewBinding.rvMapListSelector.doOnPreDraw {
            animateFilterShortcutsIfVisibilityChanged(
                isMapSelectorVisible = !items.isEmpty(),
                isFilterShortcutsVisible = viewBinding.rvFilterShortcuts.isVisible,
            )
        }
    }

    internal fun changeBuyNextMtpSegmentOfferButtonVisibility(isVisible: Boolean) {
        with(viewBinding) {
            if (isVisible) {
                // Showing the button inserts a freshly built ComposeView, and hiding it removes
                // every child of the container.
                buyNextTicketContainer.addView(createBuyNextComposeView())
            } else {
                buyNextTicketContainer.removeAllViews()
            }
            var paddingBottomInPx = 0
            if (isVisible) {
                // A 72 dp bottom padding keeps the last offers from sitting under the button.
                // Without the button the padding goes back to 0.
                paddingBottomInPx = requireContext().dpToPx(72)
            }
            rvOffers.updatePadding(bottom = paddingBottomInPx)
        }
    }

    private fun renderSnackbar(snackbar: FeedSnackbarUiModel) {
        // A new host state is made for every snackbar effect, and setContent replaces whatever the
        // container composed before.
        val snackbarHostState = SnackbarHostState()
        with(viewBinding.bottomSnackbarContainer) {
            // The composition is disposed when the view tree's lifecycle is destroyed, so the
            // snackbar's suspended showSnackbar is cancelled with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FeedSnackbarContent(snackbar, snackbarHostState, this@FeedFragment)()
            }
        }
    }

    /**
     * Builds the buy button for buyNextTicketContainer, wrapped in KiteTheme.
     */
    private fun createBuyNextComposeView() = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            KiteTheme {
                BuyNextTicketButtonContent(this@FeedFragment)()
            }
        }
    }

    /**
     * Each state flow maps to one render function. This must run after the binding and the map
     * delegate exist, because bound references such as hotelsMapDelegate::showPoints evaluate
     * their receiver immediately.
     */
    private fun setupFlows() {
        viewModel.filterShortcutItemsFlow.collectWhenStarted(
            lifecycleOwner = viewLifecycleOwner,
            action = ::renderFilterShortcuts
        )
        viewModel.offersListItemsFlow.collectWhenStarted(
            lifecycleOwner = viewLifecycleOwner,
            action = ::renderOffersList
        )
        viewModel.selectedMapPointFlow.collectWhenStarted(
            lifecycleOwner = viewLifecycleOwner,
            action = ::renderSelectedMapPoint
        )
        viewModel.hotelMapOffersFlow.collectWhenStarted(
            lifecycleOwner = viewLifecycleOwner,
            action = hotelsMapDelegate::showPoints
        )
        viewModel.productSelectorItemsFlow.collectWhenStarted(
            lifecycleOwner = viewLifecycleOwner,
            action = viewBinding.collapsingToolbar::setProductSelectors
        )
        viewModel.toolbarStateFlow.collectWhenStarted(
            lifecycleOwner = viewLifecycleOwner,
            action = ::renderToolbar
        )
        viewModel.hotelsMapCameraPositionFlow.collectWhenStarted(
            lifecycleOwner = viewLifecycleOwner,
            action = hotelsMapDelegate::moveMapCameraPosition
        )
        viewModel.hotelsFeedRepresentationParamsFlow.collectWhenStarted(
            lifecycleOwner = viewLifecycleOwner,
            action = ::renderHotelsFeedRepresentation
        )
        viewModel.effectsFlow.collectWhenStarted(
            lifecycleOwner = viewLifecycleOwner,
            action = ::renderEffect
        )
        viewModel.buyNextMtpSegmentOfferButtonVisibilityFlow.collectWhenStarted(
            lifecycleOwner = viewLifecycleOwner,
            action = ::changeBuyNextMtpSegmentOfferButtonVisibility,
        )
    }

    /**
     * The cast requires the host to be an AppCompatActivity, otherwise it throws
     * ClassCastException. The collapsing toolbar becomes the action bar, with the up arrow on.
     */
    private fun setupViews() = with(viewBinding) {
        val activityWithToolbar = (requireActivity() as AppCompatActivity)
        activityWithToolbar.setSupportActionBar(collapsingToolbar.toolbar)
        activityWithToolbar.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupHeader(this)
        setupRecyclerViews(this)
        // The selector inside the map view sends clicks to the same view model method as the
        // header selector.
        mapView.rvMapListSelector.setSelectionListener(viewModel::onMapSelectorItemSelected)
    }

    private fun setupRecyclerViews(viewBinding: FdsnFragmentFeedBinding) {
        with(viewBinding) {
            // Restores the container's height at once, with no animation. It is 0 unless it was
            // showing before the view was recreated.
            filterShortcutsContainer.updateHeight(
                newHeight = if (areFilterShortcutsVisibleState) {
                    getNeededHeight(
                        isFilterShortcutsVisible = viewBinding.rvFilterShortcuts.isVisible,
                        isMapSelectorVisible = viewBinding.rvMapListSelector.isVisible,
                    )
                } else {
                    0
                }
            )

            rvFilterShortcuts.apply {
                // setHasFixedSize tells RecyclerView that adapter changes do not affect its own
                // size, so it can skip relayouts.
                setHasFixedSize(true)
                adapter = filterShortcutsListAdapter
                // Item change animations are turned off for both lists.
                setupAnimator(enabled = false)
                addItemDecoration(FeedFilterShortcutsRecyclerViewMarginDecorator(requireContext()))
                setPrefetchRecyclerViewPool(
                    lifecycleScope = viewLifecycleOwner.lifecycleScope,
                    prefetchingParams = filterShortcutsListAdapter.prefetchingParams,
                )
            }
            rvOffers.apply {
                adapter = offersListAdapter
                setupAnimator(enabled = false)
                setPrefetchRecyclerViewPool(
                    lifecycleScope = viewLifecycleOwner.lifecycleScope,
                    prefetchingParams = offersListAdapter.getPrefetchingParams(),
                )
                // The margin decorator asks at decoration time whether any filter shortcuts exist,
                // so offer margins follow the shortcuts list without being re-added.
                addItemDecoration(
                    FeedOffersRecyclerViewMarginItemDecorator(requireContext()) {
                        filterShortcutsListAdapter.items.isNotEmpty()
                    }
                )
                // Pagination asks the view model for the next page. clearOnScrollListeners in
                // onDestroyView removes it along with the other listeners.
                addOnScrollListener(
                    PaginationScrollListener(offersListAdapter, loadNextPage = FeedViewModelNextOffersPageRequest(viewModel))
                )
            }

            val scrollTrigger = OnScrollLastElementVisibilityChanged(
                onChanged = FeedViewModelScrollLastItemVisible(viewModel),
            )
            // Every vertical scroll checks whether the last element's visibility changed.
            rvOffers.onScrolledVertical(OffersScrollDirectionListener(viewBinding, scrollTrigger))
        }
    }

    private fun setupHeader(viewBinding: FdsnFragmentFeedBinding) = with(viewBinding) {
        with(collapsingToolbar) {
            // The up button first tells the view model, then performs the activity's back action.
            toolbar.setNavigationOnClickListener {
                viewModel.onBackPressed()
                requireActivity().onBackPressed()
            }
            onHeaderInfoBlockClicked = FeedViewModelHeaderInfoBlockClick(viewModel)
            onProductSelectorItemClicked = FeedHeaderProductSelectorFirst(viewModel)
            onAllProductsSelectorItemClicked = FeedHeaderProductSelectorSecond(viewModel)
            btnPromos.setOnClickListener {
                viewModel.onPromosClicked()
            }
        }

        // Restores map or list mode by setting visibility and alpha directly, matching what
        // crossfadeViews would leave behind.
        mapView.root.apply {
            isVisible = isMapVisible
            alpha = if (isMapVisible) 1f else 0f
        }
        rvOffers.apply {
            isVisible = !isMapVisible
            alpha = if (isMapVisible) 0f else 1f
        }

        collapsingToolbar.setup(
            feedTypeParams = dependencies.searchParams.feedTypeParams,
            isMapVisible = isMapVisible,
            animate = false,
        )

        // Fades the product selectors as the app bar collapses. For example, a totalScrollRange of
        // 200 with verticalOffset -50 gives percentage 0.25 and alpha 0.75; at -200 the alpha is
        // 0.
        appBarOffsetChangeListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage = kotlin.math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            collapsingToolbar.rvProductSelectors.alpha = kotlin.math.abs(1 - percentage)
        }
        appbarLayout.addOnOffsetChangedListener(appBarOffsetChangeListener)
    }

    /**
     * In list mode the status bar is transparent and not light, and the navigation bar is
     * fog-coloured and light.
     */
    private fun setupSystemBarsForOffersList() = setupSystemBars(
        statusColorRes = ru.torbetra.design.R.color.tutu_transparent,
        isLightStatusBar = false,
        navColorRes = ru.torbetra.design.R.color.tutu_light_fog,
        isLightNavigationBar = true,
    )

    /**
     * In map mode the status bar also turns fog-coloured and light; the navigation bar is the same
     * as in list mode.
     */
    private fun setupSystemBarsForMap() = setupSystemBars(
        statusColorRes = ru.torbetra.design.R.color.tutu_light_fog,
        isLightStatusBar = true,
        navColorRes = ru.torbetra.design.R.color.tutu_light_fog,
        isLightNavigationBar = true,
    )

    /**
     * Animates the shared container from its current height to the height the two rows need, and
     * does nothing if they already match.
     */
    internal fun animateFilterShortcutsIfVisibilityChanged(
        isFilterShortcutsVisible: Boolean,
        isMapSelectorVisible: Boolean,
    ) {
        val filterShortcutsContainer = viewBinding.filterShortcutsContainer
        val transition = getAnimationTransitionForFilterShortcutContainer(
            lastContainerHeight = filterShortcutsContainer.height,
            isFilterShortcutsVisible = isFilterShortcutsVisible,
            isMapSelectorVisible = isMapSelectorVisible
        )
        if (transition != null) {
            // For example, a container at height 0 with only shortcuts becoming visible animates
            // from 0 to the fdsn_height_filter_shortcuts_layout dimension, updating the height on
            // every frame.
            ValueAnimator.ofInt(transition.first, transition.second)
                .interpolator(FILTER_SHORTCUTS_ANIM_INTERPOLATOR)
                .setDuration(FILTER_SHORTCUTS_ANIMATION_DURATION)
                .apply {
                    doOnUpdate { animator ->
                        filterShortcutsContainer.updateHeight(animator.animatedValue as Int)
                    }
                }
                .start()
        }
    }

    /**
     * Returns the (from, to) height pair, or null when the current height already equals the
     * needed one, which is how the caller skips the animation.
     */
    private fun getAnimationTransitionForFilterShortcutContainer(
        lastContainerHeight: Int,
        isFilterShortcutsVisible: Boolean,
        isMapSelectorVisible: Boolean,
    ): Pair<Int, Int>? {
        val neededHeightForFilterShortcutsContainer = getNeededHeight(
            isFilterShortcutsVisible = isFilterShortcutsVisible,
            isMapSelectorVisible = isMapSelectorVisible
        )
        if (lastContainerHeight != neededHeightForFilterShortcutsContainer) {
            return lastContainerHeight to neededHeightForFilterShortcutsContainer
        }
        return null
    }

    /**
     * Adds up each visible row's dimension. Both rows visible gives the sum of the two dimensions;
     * neither gives 0.
     */
    private fun getNeededHeight(
        isFilterShortcutsVisible: Boolean,
        isMapSelectorVisible: Boolean,
    ): Int {
        var height = 0
        if (isFilterShortcutsVisible) {
            height += requireContext().getDimen(R.dimen.fdsn_height_filter_shortcuts_layout)
        }
        if (isMapSelectorVisible) {
            height += requireContext().getDimen(R.dimen.fdsn_in_header_map_selector_height)
        }
        return height
    }

    private fun checkDisplayedOffers() {
        // Проверка завязана на проверку отображение диалогов.
        // Чтобы проверка списка работала верно, нужно проверять, что поверх фрагмента не лежит никакой диалог

        val isDialogOver =
            parentFragmentManager.fragments.any { it is BottomSheetDialogFragment }

        if (isDialogOver) return

        // The cast assumes rvOffers uses a LinearLayoutManager.
        val layoutManager = viewBinding.rvOffers.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // The first item counts even if partly visible, but the last must be fully visible. With
        // item 3 partly shown, items 4 to 7 fully shown and 8 partly shown, the view model gets 3
        // to 7.
        val lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()

        // NO_POSITION comes back for an empty list or when no item fits entirely, for example one
        // item taller than the viewport.
        if (firstVisible == RecyclerView.NO_POSITION || lastCompletelyVisible == RecyclerView.NO_POSITION) return

        viewModel.onOfferListItemsCurrentlyDisplaying(
            firstVisiblePosition = firstVisible,
            lastVisiblePosition = lastCompletelyVisible
        )
    }

    private fun offersShown() {
        viewModel.onOffersDisplayed()
    }

    /**
     * Reporting pauses whenever any fragment is created in parentFragmentManager. It resumes, with
     * an immediate check, once a fragment is destroyed and this FeedFragment is the only one left.
     * false means child managers are not watched.
     */
    private fun registerFragmentLifecycleListener() {
        viewBinding.rvOffers.addOnScrollListener(offersListScrollListener)

        parentFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    _viewBinding?.let { viewBinding ->
                        removeOffersListScrollListener(viewBinding)
                    }
                }

                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    if (fm.fragments.singleOrNull() is FeedFragment) {
                        // The elvis return skips the check when the view has already been
                        // destroyed.
                        _viewBinding?.rvOffers?.addOnScrollListener(offersListScrollListener) ?: return
                        checkDisplayedOffers()
                    }
                }
            }.also { fragmentLifecycleCallbacks = it },
            false
        )
    }

    /**
     * Bound to viewLifecycleOwner and enabled only while a map point is selected, so such a system
     * back press is consumed here and clears the selected map point.
     */
    private fun registerBackPressListener() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    viewModel.onClearSelectedMapPoint()
                }
            }.also { backPressCallback = it }
        )
    }

    /**
     * Takes the binding as a parameter so callers holding the nullable field can pass a binding
     * they have already checked.
     */
    private fun removeOffersListScrollListener(viewBinding: FdsnFragmentFeedBinding) {
        viewBinding.rvOffers.removeOnScrollListener(offersListScrollListener)
    }

    private companion object {
        /**
         * 300 ms, passed through testAwareAnimationDuration, and shared by every height animation
         * of the filter shortcuts container.
         */
        val FILTER_SHORTCUTS_ANIMATION_DURATION = 300L.testAwareAnimationDuration()

        val FILTER_SHORTCUTS_ANIM_INTERPOLATOR = FastOutSlowInInterpolator()
    }
}
