/*
 * Base screen for a selectable list of passengers, which subclasses specialise by supplying
 * `config` and `inject()`. User input is turned into `PassengersAction` events on `actions`. The
 * view model is bound in `onStart` and unbound in `onStop`, and in between it pushes
 * `PassengersViewState` values into `render`, which switches between the list, progress, empty,
 * error and network-error views. On the `Setup` state the screen wires up its listeners and only
 * then asks for the first load. Deletion results reuse the same `render` path and act on the
 * deletable adapter.
 */
package ru.torbetra.passengers.list.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.torbetra.design.core.util.showSnackbarError
import ru.torbetra.passengers.R
import ru.torbetra.passengers.databinding.FragmentPassengersCheckableBinding
import ru.torbetra.passengers.list.domain.PassengersConfig
import ru.torbetra.passengers.list.domain.PassengersDataItem
import ru.torbetra.passengers.list.domain.PassengersRouter
import ru.torbetra.passengers.list.presentation.model.LoadingError
import ru.torbetra.passengers.list.ui.adapters.BaseSelectablePassengersAdapter
import ru.torbetra.passengers.list.ui.adapters.SelectableDeletablePassengersAdapter
import ru.torbetra.passengers.list.ui.adapters.SelectablePassengersAdapter
import ru.torbetra.passengers.list.ui.viewholders.BaseSelectablePassengerViewHolder
import ru.torbetra.tutuid.integration.AuthAnalyticsScreen
import ru.torbetra.tutuid.integration.AuthSdk

abstract class BasePassengersFragment : Fragment(), PassengersView, PassengersRouter {

    /**
     * Holds a value only from `onCreateView` until `onDestroyView`; `binding` throws if it is read
     * outside that window.
     */
    private var _binding: FragmentPassengersCheckableBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Every UI event goes through this subject, and the view model consumes it while bound. A
     * `PublishSubject` keeps no past events, so anything emitted while nothing is subscribed is
     * lost.
     */
    override val actions: PublishSubject<PassengersAction> = PublishSubject.create()

    abstract val config: PassengersConfig

    /**
     * Lazy, so `config` (supplied by the subclass) is read on first use rather than while this
     * base class is being constructed.
     */
    private val adapter: BaseSelectablePassengersAdapter<out BaseSelectablePassengerViewHolder> by lazy {
        // Only the deletable variant accepts a delete callback. The `Delete` states in `render`
        // cast the adapter to this type.
        if (config.isDeleteAllowed) {
            SelectableDeletablePassengersAdapter(
                onLoginClicked = ::onLoginClicked,
                onCheckPassenger = { passenger, checked ->
                    actions.onNext(PassengersAction.OnCheckedChange(passenger, checked))
                },
                onSelectPassenger = {
                    actions.onNext(PassengersAction.Select(it))
                },
                onCreatePassenger = ::onCreatePassenger,
                onDeletePassenger = { passenger, checked ->
                    PassengersAnalytics.trackDeleteTap()
                    actions.onNext(PassengersAction.OnDeleteCheckable(passenger, checked))
                },
                onEditPassenger = { passenger, checked ->
                    actions.onNext(PassengersAction.OnEditCheckable(passenger, checked))
                },
                onEmptyData = ::showDataIsEmptyError,
                isInvertCheckOnClick = true,
                isEditAllowed = config.isEditAllowed,
                isMultiselectAllowed = config.isMultiselectAllowed
            )
        } else {
            SelectablePassengersAdapter(
                clickListener = ::onLoginClicked,
                checkedChangeListener = { passenger, checked ->
                    actions.onNext(PassengersAction.OnCheckedChange(passenger, checked))
                },
                selectListener = {
                    actions.onNext(PassengersAction.Select(it))
                },
                headerAction = ::onCreatePassenger,
                editClicked = { passenger, checked ->
                    actions.onNext(PassengersAction.OnEditCheckable(passenger, checked))
                },
                createPassengerClick = ::showDataIsEmptyError,
                useBackground = true,
                useDelete = config.isEditAllowed,
                useCheckbox = config.isMultiselectAllowed
            )
        }
    }

    /**
     * Lazy, so `viewModelFactory` has already been filled in by `inject()` in `onAttach` before
     * the first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PassengersViewModel::class.java)
    }

    abstract fun inject()

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach` so the factory exists before any lifecycle code
        // touches `viewModel`.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPassengersCheckableBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial visibility only: every loading state sets this button again in `render`.
        binding.btnNext.isVisible = config.isNextButtonNeeded
    }

    override fun onStart() {
        super.onStart()
        // Binding here and unbinding in `onStop` means the view is only rendered to while the
        // fragment is started.
        viewModel.bind(view = this)
    }

    override fun onStop() {
        viewModel.unbind()
        super.onStop()
    }

    override fun render(state: PassengersViewState) {
        when (state) {
            PassengersViewState.Setup -> {
                binding.rvPassengers.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = this@BasePassengersFragment.adapter
                }
                binding.emptyView.setLoginButtonAction(::onLoginClicked)
                binding.errorView.setButtonAction(::loadPassengers)
                binding.networkErrorView.setLoadAgainClickListener(::loadPassengers)
                binding.btnNext.setOnClickListener { getPassengersClicked() }
                // Emitted last, after the recycler and all button listeners are attached, so
                // whatever state the first load produces has a fully wired view to land in.
                actions.onNext(PassengersAction.Load.FirstTimeStarted)
            }
            // Hides every content view and shows only the progress bar, including the Next button
            // regardless of `config`.
            PassengersViewState.Loading.Started -> {
                binding.progressBar.isVisible = true
                binding.emptyView.isVisible = false
                binding.errorView.isVisible = false
                binding.networkErrorView.isVisible = false
                binding.rvPassengers.isVisible = false
                binding.btnNext.isVisible = false
            }
            is PassengersViewState.Loading.Data -> {
                binding.apply {
                    progressBar.isVisible = false
                    emptyView.isVisible = false
                    errorView.isVisible = false
                    networkErrorView.isVisible = false
                    rvPassengers.isVisible = true
                    btnNext.isVisible = config.isNextButtonNeeded
                }
                // When creation is allowed, incoming data is normalised to start with a single
                // create header. For example, [Header, A, CreatePassenger, B] becomes [Header, A,
                // B].
                adapter.setData(
                    if (config.isCreateNewAllowed) {
                        addCreatePassengerHeader(state.data)
                    } else {
                        state.data
                    }
                )
            }
            is PassengersViewState.Loading.Empty -> {
                binding.apply {
                    progressBar.isVisible = false
                    errorView.isVisible = false
                    rvPassengers.isVisible = false
                    networkErrorView.isVisible = false
                    btnNext.isVisible = false

                    // The login button is always hidden here. If the error has no button text, the
                    // action button is hidden instead of being labelled.
                    emptyView.run {
                        isVisible = true
                        setLoginButtonVisibility(false)
                        setTitleText(title = state.error.titleResId)
                        setDescriptionText(description = state.error.descriptionResId)
                        state.error.buttonTextResId?.let { textId ->
                            setButtonText(textId, state.error.isNotLogined())
                        } ?: setButtonVisible(false)
                    }
                }
            }
            is PassengersViewState.Loading.Error -> {
                binding.apply {
                    progressBar.isVisible = false
                    emptyView.isVisible = false
                    rvPassengers.isVisible = false
                    networkErrorView.isVisible = false
                    btnNext.isVisible = false

                    errorView.run {
                        isVisible = true

                        // Always shows the general error content, whatever this state carries.
                        val loadingError = LoadingError.GENERAL_ERROR
                        setTitleText(loadingError.titleResId)
                        setDescriptionText(loadingError.descriptionResId)
                        // Reattaches the retry action, which was already set in `Setup`, so
                        // retrying asks for `Load.Started`.
                        setButtonAction(this@BasePassengersFragment::loadPassengers)
                        loadingError.buttonTextResId?.let(errorView::setButtonText)
                    }
                }
            }
            is PassengersViewState.Loading.NetworkError -> {
                binding.apply {
                    progressBar.isVisible = false
                    emptyView.isVisible = false
                    errorView.isVisible = false
                    rvPassengers.isVisible = false
                    btnNext.isVisible = false

                    // The network error view keeps the retry listener set in `Setup`, so only its
                    // visibility changes here.
                    networkErrorView.run { isVisible = true }
                }
            }
            // Starting a deletion changes nothing on screen; the list updates only on `Ok` or
            // `Error`.
            PassengersViewState.Delete.Started -> Unit
            is PassengersViewState.Delete.Ok -> {
                (adapter as SelectableDeletablePassengersAdapter).deletePassenger(state.passenger)
            }
            is PassengersViewState.Delete.Error -> {
                (adapter as SelectableDeletablePassengersAdapter).cancelDeletePassenger()
                // After the adapter rolls back the pending delete, the user sees a snackbar
                // message.
                showSnackbarError(R.string.passengers_error_snackbar)
            }
        }
    }

    /**
     * Puts the create header first and drops any create header or create item already in `data`,
     * so repeated renders never duplicate them.
     */
    private fun addCreatePassengerHeader(data: List<PassengersDataItem>): List<PassengersDataItem> {
        return listOf(
            PassengersDataItem.CreatePassengersHeader,
            *data.filter { passengersItem ->
                passengersItem !is PassengersDataItem.CreatePassenger &&
                    passengersItem !is PassengersDataItem.CreatePassengersHeader
            }.toTypedArray()
        )
    }

    /**
     * Shared by the adapter click and the empty view's login button, so both send the same action.
     */
    private fun onLoginClicked() {
        actions.onNext(PassengersAction.LoginClicked)
    }

    private fun getPassengersClicked() {
        actions.onNext(PassengersAction.GetPassengers.Click)
    }

    fun loadPassengers() {
        actions.onNext(PassengersAction.Load.Started)
    }

    /**
     * Renders the empty state locally without going through the view model. `showLogin` chooses
     * between the two no-passengers messages.
     */
    private fun showDataIsEmptyError(showLogin: Boolean) {
        render(
            PassengersViewState.Loading.Empty(
                if (showLogin) {
                    LoadingError.NO_PASSENGERS_WITH_LOGIN
                } else {
                    LoadingError.NO_PASSENGERS
                }
            )
        )
    }

    private fun onCreatePassenger() {
        actions.onNext(PassengersAction.OnCreateNewPassenger)
    }

    /**
     * The result of this login flow comes back through `onActivityResult` below.
     */
    override fun toLogin() {
        AuthSdk.loginTutuId(this, "PassengersScreen", AuthAnalyticsScreen.PASSENGERS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2646 is the request code of the login screen started in toLogin()
        if (requestCode == AuthSdk.LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Binds again so the view model is subscribed before `LoginSuccess` is pushed, because
            // the subject would otherwise drop it.
            viewModel.bind(this)
            actions.onNext(PassengersAction.LoginSuccess)
        }
    }

    override fun onDestroyView() {
        // Releases the view hierarchy; the fragment itself may outlive its view.
        binding.rvPassengers.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Adds tab-height space below the list; every call adds another 60dp to the existing padding.
     */
    fun applyPassengersBottomPadding() {
        binding.rvPassengers.withTabBottomPadding()
    }
}
