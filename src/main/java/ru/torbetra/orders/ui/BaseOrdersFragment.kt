/*
 * Shows a two-tab orders screen (current and past orders) driven by OrdersViewModel. A Dagger
 * component is built once, kept inside a HolderViewModel so it survives recreation, and the screen
 * view model is taken from it. onViewCreated binds views, wires the toolbar refresh icon,
 * swipe-to-refresh and tab selection back to the view model, observes state and one-shot effects,
 * then starts the first load. renderState switches between loading, a shared empty/error view and
 * the tab pager, while renderUiEffect shows snackbar alerts, drives the refresh animation and
 * opens links. The binding is valid only between onViewCreated and onDestroyView.
 */
package ru.torbetra.orders.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.requireAppContext
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.core.ext.unsafeOpenUrlWithExtras
import ru.torbetra.design.SnackbarBottomBar
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.design.setVisible
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.orders.R
import ru.torbetra.orders.databinding.FragmentOrdersBinding
import ru.torbetra.orders.di.DaggerOrdersComponent
import ru.torbetra.orders.di.OrdersComponent
import ru.torbetra.orders.presentation.OrdersLoginClick
import ru.torbetra.orders.presentation.OrdersRefreshClick
import ru.torbetra.orders.presentation.OrdersRouter
import ru.torbetra.orders.presentation.OrdersViewModel
import ru.torbetra.orders.presentation.model.OrdersScreenViewState
import ru.torbetra.orders.presentation.model.OrdersTabData
import ru.torbetra.orders.presentation.model.OrdersUiEffect
import ru.torbetra.orders_core.domain.OrdersConfig
import ru.torbetra.orders_core.domain.OrdersType

/**
 * Subclasses must have ordersConfig and router ready by onViewCreated, because the viewModel lazy
 * first reads diComponent there.
 */
abstract class BaseOrdersFragment : Fragment(R.layout.fragment_orders) {

    /**
     * Set in onViewCreated and nulled in onDestroyView, so the fragment does not hold views past
     * their lifecycle; both accessors below throw while it is null.
     */
    protected var _viewBinding: FragmentOrdersBinding? = null
    /**
     * Kept across showBottomAlert calls so that a repeat of the same text reuses this bar instead
     * of stacking a new one.
     */
    private var bottomAlert: SnackbarBottomBar? = null
    /**
     * Last position reported to the view model; it starts at 0, matching the first tab, so the
     * initial selection of tab 0 is never reported.
     */
    private var selectedTab = 0

    /**
     * The factory lambda runs only when no HolderViewModel exists yet for this fragment, so every
     * later read, including after recreation, returns the same component. The NONE mode skips
     * locking, which relies on first access from the main thread.
     */
    internal val diComponent by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                // Reads the abstract router and ordersConfig, so a subclass must not back them
                // with state that is set up later than this first access.
                HolderViewModel(
                    DaggerOrdersComponent.factory()
                        .create(router, ordersConfig, requireAppContext.getTutuCoreComponent())
                )
            }
        ).get(HolderViewModel::class.java).value as OrdersComponent
    }

    /**
     * Uses the same provider pattern: diComponent.viewModel is asked for only when no
     * OrdersViewModel is stored yet, so the instance survives configuration changes together with
     * the component.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory { diComponent.viewModel })[OrdersViewModel::class.java]
    }

    /**
     * Every item callback is a bound reference to the view model, so the adapter forwards clicks
     * directly. bduiProvider comes from the same component.
     */
    private val adapter by lazy {
        OrdersTabsAdapter(
            viewModel::onTrainOrderClicked,
            viewModel::onAviaOrderClicked,
            viewModel::onBusOrderClicked,
            viewModel::onHotelOrderClicked,
            viewModel::loadMoreOrders,
            viewModel::retryLoadMoreOrders,
            viewModel::onLoginButtonClicked,
            diComponent.bduiProvider
        )
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Filters out selection events for the tab already reported. Example: selectedTab is 0
            // and the user taps tab 1, so onTabPageSelected(1) is sent and selectedTab becomes 1.
            // A later selection event for position 1 sends nothing.
            if (selectedTab != tab.position) {
                viewModel.onTabPageSelected(tab.position)
                selectedTab = tab.position
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    }

    /**
     * Built once per fragment instance, not per view, so it outlives onDestroyView; that is why
     * its repeat callback is cleared there.
     */
    private val refreshIconView by lazy {
        RefreshIconView(requireContext())
    }

    /**
     * Throws NullPointerException outside the view lifecycle; binding below throws
     * IllegalArgumentException instead.
     */
    protected val viewBinding get() = _viewBinding!!
    private val binding get() = requireNotNull(_viewBinding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FragmentOrdersBinding.bind(view)
        // Dark status bar icons with a white navigation bar.
        requireActivity().setupBars(isLightStatusBar = true, navigationColorRes = ru.torbetra.design.R.color.tutu_white)
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            setHomeButtonEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        with(binding) {
            with(vpActualAndPastOrders) {
                adapter = this@BaseOrdersFragment.adapter
                // Pages may draw outside their own bounds and padding.
                clipToPadding = false
                clipChildren = false
                // Swiping between pages is disabled, so pages change only through tab taps routed
                // by TabLayoutMediator.
                isUserInputEnabled = false
            }
        }

        // Each repeat of the rotation animation reports to onUpdateAnimationTick until
        // onDestroyView clears the callback.
        refreshIconView.setRotateAnimationRepeatCallback(viewModel::onUpdateAnimationTick)

        with(binding.toolbar) {
            setOptionsAction(refreshIconView, viewModel::onRefreshBtnClicked)
            // Missing arguments or a missing key both give false, so the back button appears only
            // when createArguments(true) was used; it finishes the whole activity.
            val showBackButton = arguments?.getBoolean(ARG_SHOW_BACK_BUTTON, false) ?: false
            if (showBackButton) {
                setBackListener { requireActivity().finish() }
                setMainActionVisibility(View.VISIBLE)
            }
        }

        with(binding) {
            swipeToRefresh.setOnRefreshListener(viewModel::onSwipeToRefreshDragged)
        }
        // Observers are bound to the view lifecycle, so renderState never runs after
        // onDestroyView, when binding would throw.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        viewModel.uiEffects.observe(viewLifecycleOwner, ::renderUiEffect)
        // Runs on every view creation, including a return from the back stack, not only on first
        // creation.
        viewModel.loadFirstOrders()
        // Must follow the adapter assignment, because attach requires the pager to have an
        // adapter. Only positions 0 and 1 are expected; any other position throws.
        TabLayoutMediator(binding.tabLayout, binding.vpActualAndPastOrders) { tab, pos ->
            when (pos) {
                0 -> tab.text = getString(R.string.active_orders)
                1 -> tab.text = getString(R.string.past_orders)
                else -> throw RuntimeException()
            }
        }.attach()
        // Added after attach so the tabs already exist; selectedTab keeps this listener from
        // reporting the same tab twice.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment becomes visible, not only when it is created.
        viewModel.updateBookedOrdersCount()
    }

    /**
     * Every branch sets the pager, the empty/error view, the tab strip and the swipe state, so the
     * result does not depend on the previous state.
     */
    private fun renderState(screenState: OrdersScreenViewState): Unit = with(binding) {
        when (screenState) {
            // Swipe stays enabled and shows its spinner, the toolbar icon animates, and any open
            // alert is dismissed.
            OrdersScreenViewState.Loading -> {
                vpActualAndPastOrders.setVisible(false)
                vEmptyOrError.setVisible(false)
                swipeToRefresh.isEnabled = true
                swipeToRefresh.isRefreshing = true
                contTabs.setVisible(false)
                refreshIconView.startLoadingAnimation()
                bottomAlert?.dismiss()
            }

            // The retry action reports page ORDERS_ERROR, the same as UnknownError below.
            OrdersScreenViewState.NoInternet -> {
                vpActualAndPastOrders.setVisible(false)
                vEmptyOrError.setVisible(true)
                vEmptyOrError.setAction {
                    viewModel.onRefreshFromNotificationClickedClicked(OrdersRefreshClick.Page.ORDERS_ERROR)
                }
                vEmptyOrError.setTitle(R.string.orders_no_network_title)
                vEmptyOrError.setDescr(R.string.orders_no_network_descr)
                vEmptyOrError.setButtonText(R.string.orders_refresh)
                vEmptyOrError.setIcon(R.drawable.ic_no_network)
                // With no data shown, swipe-to-refresh is disabled; the retry button is the only
                // way to reload.
                swipeToRefresh.isEnabled = false
                swipeToRefresh.isRefreshing = false
                contTabs.setVisible(false)
            }

            is OrdersScreenViewState.ErrorNeedToReLogin -> {
                vpActualAndPastOrders.setVisible(false)
                vEmptyOrError.setVisible(true)
                vEmptyOrError.setTitle(R.string.orders_relogin_title)
                vEmptyOrError.setDescr(R.string.orders_relogin_description)
                vEmptyOrError.setButtonText(R.string.orders_relogin_btn_text)
                vEmptyOrError.setIcon(R.drawable.ic_warning)
                vEmptyOrError.setAction { viewModel.onReLoginBtnClicked() }
                swipeToRefresh.isEnabled = false
                swipeToRefresh.isRefreshing = false
                contTabs.setVisible(false)
            }

            // The button here starts a new search rather than reloading.
            OrdersScreenViewState.Empty -> {
                vpActualAndPastOrders.setVisible(false)
                vEmptyOrError.setVisible(true)
                vEmptyOrError.setTitle(R.string.orders_no_orders_title)
                vEmptyOrError.setDescr(R.string.orders_no_orders_description)
                vEmptyOrError.setButtonText(R.string.orders_no_orders_btn_text)
                vEmptyOrError.setIcon(ru.torbetra.design.core.R.drawable.ic_orders_black)
                vEmptyOrError.setAction(viewModel::onNewSearchClicked)
                swipeToRefresh.isEnabled = false
                swipeToRefresh.isRefreshing = false
                contTabs.setVisible(false)
            }

            OrdersScreenViewState.EmptyUnauthorized -> {
                vpActualAndPastOrders.setVisible(false)
                vEmptyOrError.setVisible(true)
                vEmptyOrError.setTitle(R.string.orders_no_orders_no_auth_title)
                vEmptyOrError.setDescr(R.string.orders_no_orders_no_auth_description)
                vEmptyOrError.setButtonText(R.string.orders_no_orders_no_auth_btn_text)
                vEmptyOrError.setIcon(ru.torbetra.design.core.R.drawable.ic_orders_black)
                // The login click reports page ORDERS_EMPTY.
                vEmptyOrError.setAction { viewModel.onLoginButtonClicked(OrdersLoginClick.Page.ORDERS_EMPTY) }
                swipeToRefresh.isEnabled = false
                swipeToRefresh.isRefreshing = false
                contTabs.setVisible(false)
            }

            OrdersScreenViewState.UnknownError -> {
                vpActualAndPastOrders.setVisible(false)
                vEmptyOrError.setVisible(true)
                vEmptyOrError.setAction {
                    viewModel.onRefreshFromNotificationClickedClicked(OrdersRefreshClick.Page.ORDERS_ERROR)
                }
                vEmptyOrError.setTitle(R.string.orders_error_title)
                vEmptyOrError.setDescr(R.string.orders_error_descr)
                vEmptyOrError.setButtonText(R.string.orders_refresh)
                vEmptyOrError.setIcon(R.drawable.ic_warning)
                swipeToRefresh.isEnabled = false
                swipeToRefresh.isRefreshing = false
                contTabs.setVisible(false)
            }

            is OrdersScreenViewState.OrdersData -> {
                vpActualAndPastOrders.setVisible(true)
                vEmptyOrError.setVisible(false)
                swipeToRefresh.isEnabled = true
                swipeToRefresh.isRefreshing = false
                // Tabs are built only from non-empty lists. If both lists are non-empty, there are
                // two tabs and the strip is visible. If only past orders exist, the single tab at
                // position 0 holds past orders and the strip is hidden.
                val tabs = mutableListOf<OrdersTabData>()
                if (screenState.actualOrders.isNotEmpty()) {
                    tabs.add(OrdersTabData(screenState.actualOrders, OrdersType.Actual))
                }
                if (screenState.pastOrders.isNotEmpty()) {
                    tabs.add(OrdersTabData(screenState.pastOrders, OrdersType.Past))
                }
                contTabs.setVisible(tabs.size > 1)
                adapter.setItems(tabs)
            }
        }
    }

    private fun renderUiEffect(uiEffect: OrdersUiEffect) {
        when (uiEffect) {
            OrdersUiEffect.ShowNoNetworkAlert -> {
                // The same string is used as the format argument and as the action label. The full
                // text is what showBottomAlert compares to detect a repeat.
                val updateScreen = getString(R.string.update_screen)
                val text = getString(R.string.orders_alert_no_network, updateScreen)
                showBottomAlert(text, updateScreen) {
                    // Dismisses before refreshing, so the bar does not stay up while the reload
                    // runs.
                    bottomAlert?.dismiss()
                    viewModel.onRefreshFromNotificationClickedClicked(OrdersRefreshClick.Page.ORDERS)
                }
            }

            OrdersUiEffect.ShowPartialOrdersAlert -> {
                val updateScreen = getString(R.string.update_screen)
                val text = getString(R.string.orders_alert_partial_full, updateScreen)
                showBottomAlert(text, updateScreen) {
                    bottomAlert?.dismiss()
                    viewModel.onRefreshFromNotificationClickedClicked(OrdersRefreshClick.Page.ORDERS)
                }
            }

            OrdersUiEffect.ShowSuccessUpdateAnimation -> {
                refreshIconView.showSuccessUpdateAnimation()
            }

            OrdersUiEffect.StopUpdateAnimation -> {
                refreshIconView.stopLoadingAnimation()
            }

            is OrdersUiEffect.OpenLink -> {
                // Deep link parameters are passed as extras under the key
                // ARG_BDUI_DEEP_LINK_PARAM.
                requireContext().unsafeOpenUrlWithExtras(
                    url = uiEffect.link,
                    extras = bundleOf("ARG_BDUI_DEEP_LINK_PARAM" to uiEffect.deepLinkParams)
                )
            }

            is OrdersUiEffect.OpenLinkInExternalApp -> {
                requireContext().unsafeOpenUrlInExternalApp(uiEffect.link)
            }
        }
    }

    private fun showBottomAlert(fullText: String, actionText: String, action: () -> Unit) {
        // A repeat is detected by equal text. When it is visible, it is hidden and re-shown after
        // DISMISS_DELAY_MILLIS (300 ms); when it is hidden, it is simply shown again. In both
        // cases the bar keeps the action it was created with.
        if (bottomAlert != null && bottomAlert?.alertText.toString() == fullText) {
            if (bottomAlert?.isShown == true) {
                // The same alert is on screen: hide it and show it again after a short delay
                bottomAlert?.dismiss()
                // Posted on the anchor view, so the re-show runs on the main thread after the
                // delay.
                binding.vBottomBarAnchor.postDelayed({ bottomAlert?.show() }, DISMISS_DELAY_MILLIS)
            } else {
                bottomAlert?.show()
            }
        } else {
            // With new text or no bar yet, the reference is replaced. The indefinite duration
            // keeps the bar up until its action or the Loading state dismisses it.
            bottomAlert = SnackbarBottomBar.create(binding.vBottomBarAnchor, fullText, actionText, action)
                .also {
                    it.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                    it.anchorView = binding.vBottomBarAnchor
                    it.show()
                }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the first orders only for this request code with RESULT_OK; other results are
        // ignored.
        if (requestCode == 2646 && resultCode == Activity.RESULT_OK) {
            viewModel.loadFirstOrders()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still set here because it is nulled only on the last line.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        // refreshIconView survives the view, so this stops ticks from reaching the view model
        // while no view exists.
        refreshIconView.clearRotateAnimationRepeatCallback()
        bottomAlert = null
        _viewBinding = null
    }

    /**
     * Lets a host restart loading from the first page, for example after an outside change.
     */
    fun reloadOrdersList() {
        viewModel.loadFirstOrders()
    }

    /**
     * Read once, when diComponent is first built.
     */
    abstract val ordersConfig: OrdersConfig

    abstract val router: OrdersRouter

    companion object {
        private const val ARG_SHOW_BACK_BUTTON = "ARG_SHOW_BACK_BUTTON"
        /**
         * The pause between dismissing and re-showing an identical alert.
         */
        private const val DISMISS_DELAY_MILLIS = 300L

        /**
         * Builds the bundle that onViewCreated reads to decide whether to show the back button.
         */
        fun createArguments(showBackButton: Boolean) = bundleOf(ARG_SHOW_BACK_BUTTON to showBackButton)
    }
}
