/*
 * Hosts a suggestion search screen: each text change in the query field becomes a SuggestAction
 * pushed onto actions, and the view model bound in onStart sends SuggestViewState values back
 * through render. Dagger injection runs in onAttach before anything else. The view binding exists
 * only between onViewCreated and onDestroyView, so render and every listener that touches views
 * must run inside that window. Location is optional: requestSuggest attaches coordinates when the
 * coarse-location check passes and permission is held, and otherwise sends the query marked
 * NoLocationPermission. Tapping the geo stub asks for permission, and a grant re-sends the current
 * query, while route selection and dismissal also go out as actions with analytics tracked
 * alongside.
 */
package ru.torbetra.suggest.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.app_store_maps_api.domain.ShouldCheckCoarseLocationUseCase
import ru.torbetra.common_app_stores_maps.CommonAppStoresMaps
import ru.torbetra.core.ext.requireAppContext
import ru.torbetra.suggest.DaggerSuggestComponent
import ru.torbetra.suggest.R
import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.SuggestDependencies
import ru.torbetra.suggest.databinding.FragmentSuggestContainerBinding
import ru.torbetra.suggest.presentation.SuggestAnalytics
import ru.torbetra.suggest.presentation.SuggestAnalyticsInfo
import ru.torbetra.suggest.presentation.SuggestItem
import ru.torbetra.suggest.presentation.SuggestViewModel
import ru.torbetra.suggest.ui.SuggestAction.QueryWithGeo
import ru.torbetra.suggest.ui.SuggestAction.QueryWithGeo.Geo

class SuggestContainerFragment(
    private val config: SuggestConfig,
    private val dependencies: SuggestDependencies,
) :
    Fragment(R.layout.fragment_suggest_container),
    SuggestView {
    /**
     * Backing field for binding; it is null outside the view lifecycle, so reading binding at that
     * time throws.
     */
    private var _binding: FragmentSuggestContainerBinding? = null

    @Inject
    lateinit var analytics: SuggestAnalytics

    @Inject
    lateinit var shouldCheckCoarseLocation: ShouldCheckCoarseLocationUseCase

    @Inject
    lateinit var vmFactory: SuggestViewModel.Factory

    /**
     * Outgoing stream of user intents that the view model consumes; queries, clears, route
     * selections and dismissal are all emitted here.
     */
    override val actions = PublishSubject.create<SuggestAction>()

    /**
     * Признак первого запроса подсказок, сбрасывается после первого изменения текста
     */
    private var isFirstRequest: Boolean = true

    /**
     * Created on first access in onStart, after onAttach has injected vmFactory; reading it before
     * injection would fail on the uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory)[SuggestViewModel::class.java]
    }
    /**
     * The click callback reads the query length at the moment of the click and passes it on as the
     * number of typed symbols for analytics.
     */
    private val adapter: SuggestAdapter by lazy {
        SuggestAdapter(
            { clickedItem, suggestsCount, clickPosition ->
                onItemSelected(clickedItem, suggestsCount, clickPosition, binding.inQuery.getText().length)
            }
        )
    }
    /**
     * Non-null view of _binding that throws NullPointerException if used before onViewCreated or
     * after onDestroyView.
     */
    private val binding: FragmentSuggestContainerBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields are ready for every
        // later lifecycle callback.
        DaggerSuggestComponent.factory().create(
            dependencies,
            CommonAppStoresMaps.requireApi(),
            config,
            requireAppContext
        ).inject(this)
        super.onAttach(context)
    }

    override fun render(state: SuggestViewState) {
        // Using the when as the receiver of run makes it an expression, so the compiler requires
        // every SuggestViewState subtype to be handled.
        when (state) {
            is SuggestViewState.Setup -> {
                binding.tvTitle.setText(state.title)
                binding.dismissButton.setOnClickListener {
                    // Dismissing records a non-geo result with the current text before the Dismiss
                    // action is sent.
                    analytics.trackResult(binding.inQuery.getText().orEmpty(), false)
                    actions.onNext(SuggestAction.Dismiss)
                }
                with(binding.inQuery) {
                    setHint(state.query)
                    // Every text change forwards the stored opposite-direction geo id and product
                    // type. Only the first change passes isFirstRequest true, and the flag is then
                    // cleared for the rest of the fragment's life.
                    setTextChangeListener {
                        onQueryChanged(
                            it,
                            config.lastGeoIdOppositeDirection,
                            config.selectedProductType,
                            isFirstRequest
                        )
                        if (isFirstRequest) isFirstRequest = false
                    }
                    setText("")
                    setClearListener {
                        setText("")
                        actions.onNext(SuggestAction.InputClear)
                    }
                    setClearButtonState(View.INVISIBLE)
                }

                // The keyboard is requested for the inner edit text, looked up by id inside
                // inQuery, rather than for the container view.
                activity?.run { showSoftKeyboard(binding.inQuery.findViewById(R.id.editText)) }

                // Attaching the adapter here means results can only be shown after a Setup state
                // has been rendered.
                binding.rvResults.adapter = adapter
            }
            SuggestViewState.Loading -> {
                // Loading hides both the list and the error text, so only the progress bar is
                // visible.
                binding.progressBar.visibility = View.VISIBLE
                binding.tvError.visibility = View.INVISIBLE
                binding.rvResults.visibility = View.INVISIBLE
            }
            is SuggestViewState.Results -> {
                adapter.setItems(state.items)
                // After new items arrive, the list scrolls back to its first item.
                binding.rvResults.smoothScrollToPosition(0)
                binding.progressBar.visibility = View.GONE
                binding.tvError.visibility = View.INVISIBLE
                binding.rvResults.visibility = View.VISIBLE
            }
            SuggestViewState.NoResults -> {
                // Stale items are dropped here, whereas the error states below only hide the list
                // and keep its items.
                adapter.clearItems()
                binding.tvError.setText(R.string.suggest_no_results)
                binding.apply {
                    progressBar.visibility = View.GONE
                    rvResults.visibility = View.INVISIBLE
                    tvError.visibility = View.VISIBLE
                }
            }
            SuggestViewState.NetworkError -> {
                binding.tvError.setText(R.string.suggest_error_network)
                binding.apply {
                    progressBar.visibility = View.GONE
                    tvError.visibility = View.VISIBLE
                    rvResults.visibility = View.INVISIBLE
                }
            }
            is SuggestViewState.Error -> {
                binding.tvError.setText(R.string.suggest_error_common)
                binding.apply {
                    progressBar.visibility = View.GONE
                    tvError.visibility = View.VISIBLE
                    rvResults.visibility = View.INVISIBLE
                }
            }
            is SuggestViewState.ClearButton -> {
                // This state changes only the clear icon and leaves the progress, error and list
                // views as they are.
                binding.inQuery.setClearButtonState(
                    if (state.isShowing) View.VISIBLE else View.INVISIBLE
                )
            }
        }.run { }
    }

    /**
     * Hides the keyboard once per drag gesture. The flag goes from false to true on the first
     * DRAGGING event and is reset on IDLE, so later DRAGGING events within the same gesture do not
     * call hideKeyboard again.
     */
    private val onKeyboardDismissScrollListener = object : RecyclerView.OnScrollListener() {
        private var isKeyboardDismissedByScroll = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (!isKeyboardDismissedByScroll) {
                        activity?.hideKeyboard(recyclerView)
                        isKeyboardDismissedByScroll = !isKeyboardDismissedByScroll
                    }
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isKeyboardDismissedByScroll = false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Binding on start and unbinding on stop means states are pushed only while the fragment
        // is started. The scroll listener follows the same pairing, so it is never added twice.
        viewModel.bind(this)
        binding.rvResults.addOnScrollListener(onKeyboardDismissScrollListener)
    }

    override fun onStop() {
        viewModel.unbind()
        binding.rvResults.removeOnScrollListener(onKeyboardDismissScrollListener)
        super.onStop()
    }

    override fun onDestroyView() {
        // Detaching the adapter and clearing the field releases the views. The adapter is a
        // fragment-level lazy value and is not recreated with the view.
        binding.rvResults.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSuggestContainerBinding.bind(view)
    }

    /**
     * Current input text, used for analytics and for re-sending the query after a permission
     * grant.
     */
    private fun getQuery() = binding.inQuery.getText()

    /**
     * The text-change path passes no location callbacks, so requestSuggest uses its no-op defaults
     * and location analytics are not tracked here.
     */
    private fun onQueryChanged(
        newQuery: String,
        fromCity: String?,
        selectedTransportType: String?,
        isFirstRequest: Boolean,
    ) {
        requestSuggest(
            newQuery,
            fromCity,
            selectedTransportType,
            isFirstRequest = isFirstRequest
        )
    }

    /**
     * A route click emits RouteSelected with analytics info. For example, a click after typing 4
     * characters into a list of 8 items carries suggestsCount 8 and numberOfTypedSymbols 4,
     * together with the clicked position.
     */
    private fun onItemSelected(
        item: SuggestItem,
        suggestsCount: Int,
        clickPosition: Int,
        numberOfTypedSymbols: Int,
    ) {
        when (item) {
            is SuggestItem.Route -> {
                analytics.trackResult(getQuery(), item.isGeo)
                actions.onNext(
                    SuggestAction.RouteSelected(
                        item,
                        SuggestAnalyticsInfo(
                            suggestsCount,
                            PositionAnalyticsEventParam(clickPosition),
                            numberOfTypedSymbols
                        )
                    )
                )
            }
            // The outcome arrives in onRequestPermissionsResult under REQ_LOCATION_PERMISSION.
            SuggestItem.GeoStub -> requestPermissions(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                REQ_LOCATION_PERMISSION
            )
            SuggestItem.GeoLoading -> {
                // do nothing
            }
            SuggestItem.FromAnywhere -> {
                // do nothing
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQ_LOCATION_PERMISSION -> {
                when {
                    // firstOrNull treats an empty result array as a denial.
                    grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED -> {
                        requestSuggest(
                            newQuery = getQuery(),
                            fromCityGeoId = if (config.direction == SuggestConfig.Direction.TO) {
                                config.lastGeoIdOppositeDirection
                            } else {
                                null
                            },
                            selectedTransportType = config.selectedProductType,
                            onGetLocationStart = analytics::trackLocationRequest,
                            onGetLocationSuccess = analytics::trackLocationSuccess,
                            onGetLocationError = analytics::trackLocationError,
                            false
                        )
                    }
                    else -> {
                        analytics.trackLocationError(SuggestAnalytics.noLocationPermissionError)
                        // When no rationale is due after a denial, the system will not prompt
                        // again, so the dialog offers to open this app's details page in system
                        // settings instead.
                        if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions.first())) {
                            context?.apply {
                                AlertDialog.Builder(this)
                                    .setTitle(R.string.suggest_geo_alert_title)
                                    ?.setMessage(R.string.suggest_geo_alert_description)
                                    ?.setPositiveButton(R.string.suggest_geo_alert_ok) { _, _ ->
                                        this@SuggestContainerFragment.startActivity(
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            .setData(Uri.fromParts("package", context?.packageName, null))
                                        )
                                    }
                                    ?.setNegativeButton(R.string.suggest_geo_alert_cancel) { _, _ -> }
                                    ?.create()
                                    ?.show()
                            }
                        }
                    }
                }
            }
            else -> {
                // Request codes other than the location one are passed to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    @SuppressLint("MissingPermission") // all permissions checked in requestSuggest() fun
    private fun requestSuggest(
        newQuery: String,
        fromCityGeoId: String?,
        selectedTransportType: String?,
        onGetLocationStart: () -> Unit = { },
        onGetLocationSuccess: () -> Unit = { },
        onGetLocationError: (Exception) -> Unit = { },
        isFirstRequest: Boolean
    ) {
        // Location is fetched only when the use case allows it and the coarse permission is
        // already granted. Otherwise the query is emitted at once, tagged NoLocationPermission.
        if (shouldCheckCoarseLocation() &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGetLocationStart()
            // Shows the loading item at position 0; the predicate passed targets an existing
            // GeoStub.
            adapter.replaceItem(0, SuggestItem.GeoLoading) { it is SuggestItem.GeoStub }
            // lastLocation completes asynchronously, so the query action is emitted from this
            // listener only after the location attempt ends. A null result reports the task
            // exception, or SuggestAnalytics.getLocationError when there is none, and sends
            // Geo.GetLocationError.
            locationService?.lastLocation?.addOnCompleteListener { task ->
                val geo = when (val lastLocation = if (task.isSuccessful) task.result else null) {
                    null -> {
                        val exception = task.exception ?: SuggestAnalytics.getLocationError
                        onGetLocationError(exception)
                        Geo.GetLocationError
                    }
                    else -> {
                        onGetLocationSuccess()
                        Geo.Location(
                            lastLocation.latitude,
                            lastLocation.longitude
                        )
                    }
                }
                actions.onNext(
                    QueryWithGeo(
                        newQuery = newQuery,
                        fromCityGeoId = fromCityGeoId,
                        selectedTransport = selectedTransportType,
                        geo = geo,
                        isFirstRequest = isFirstRequest
                    )
                )
            }
        } else {
            actions.onNext(
                QueryWithGeo(
                    newQuery = newQuery,
                    fromCityGeoId = fromCityGeoId,
                    selectedTransport = selectedTransportType,
                    geo = Geo.NoLocationPermission,
                    isFirstRequest = isFirstRequest
                )
            )
        }
    }

    /**
     * Resolved lazily on first use and requires the fragment to be attached to a context at that
     * time.
     */
    private val locationService: FusedLocationProviderClient? by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }

    /**
     * The safe cast turns a missing input service into a no-op.
     */
    private fun Context.showSoftKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            view,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * A null view passes a null window token to hideSoftInputFromWindow.
     */
    private fun Context.hideKeyboard(view: View?) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private companion object {
        /**
         * Request code that links requestPermissions with its result callback.
         */
        private const val REQ_LOCATION_PERMISSION = 0
    }
}
