/*
 * Runs the screen for subscribing to train-ticket availability and keeps its views in step with a
 * view model. The view model is built through a Dagger component from two inputs: the screen
 * config stored in the arguments and the dependencies passed to the constructor. After the view is
 * created, the fragment collects several view-model state flows into the views and forwards every
 * tap and the system back press to the view model, so no screen state lives here. The view binding
 * is valid only between onViewCreated and onDestroyView. The subscription result appears as a
 * child dialog found by tag, which is created, updated or dismissed to match the latest state; the
 * dialog reports its dismissal through the Callback interface.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnFragmentTrainTicketsHopeBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupAnimator
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars
import ru.torbetra.feed.solution.foundation.presentation.ui.makeLink
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalEnterTransition
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalReturnTransition
import ru.torbetra.feed.solution.presentation.tickets.train.hope.DaggerTrainTicketsHopeScreenComponent
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenDependencies
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewModel
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewState
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.adapter.delegates.trainTicketsHopeCarTypeItemDelegate
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.adapter.delegates.trainTicketsHopeSeatTypeItemDelegate
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.adapter.diff.TrainTicketsHopeCarTypesListDiffCallback
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.adapter.diff.TrainTicketsHopeSeatTypesListDiffCallback
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.dialog.TrainTicketsHopeSubscriptionResultDialogFragment
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.dialog.TrainTicketsHopeSubscriptionResultDialogState
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

/**
 * Because the constructor takes an argument, the framework can only recreate this fragment through
 * a FragmentFactory that supplies the dependencies.
 */
class TrainTicketsHopeFragment(
    private val dependencies: TrainTicketsHopeScreenDependencies
) : Fragment(R.layout.fdsn_fragment_train_tickets_hope),
    TrainTicketsHopeSubscriptionResultDialogFragment.Callback {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment never keeps views after
     * they are destroyed.
     */
    private var _viewBinding: FdsnFragmentTrainTicketsHopeBinding? = null
    /**
     * Throws IllegalStateException if read outside the view's lifetime, for example from a
     * callback that fires after onDestroyView.
     */
    private val viewBinding: FdsnFragmentTrainTicketsHopeBinding
        get() = requireNotNull(_viewBinding)

    /**
     * Lazy without synchronisation because it is only read from main-thread lifecycle and UI
     * callbacks. The factory lambda runs only when ViewModelProvider has no stored instance for
     * this fragment, so the config is read and the component is built once per view-model
     * lifetime.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory {
                val args = requireArguments()
                // From API 33 the typed getSerializable overload is used; older versions fall back
                // to the deprecated call and a safe cast.
                val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(ARG_CONFIG, TrainTicketsHopeScreenConfig::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(ARG_CONFIG) as? TrainTicketsHopeScreenConfig
                }
                // The config must have been stored through createArgs. If it is missing or of
                // another type, config!! throws NullPointerException here.
                DaggerTrainTicketsHopeScreenComponent.factory()
                    .build(
                        config!!,
                        dependencies
                    ).viewModel
            }
        ).get(TrainTicketsHopeViewModel::class.java)
    }

    /**
     * Both adapters are created on first use in setupViews and are then held by the fragment, so
     * they are reused when the view is recreated. Creating them also forces the view model to be
     * created, because the item delegates receive its click handlers.
     */
    private val carTypeListAdapter by lazy {
        DiffDelegationAdapter(
            arrayOf(trainTicketsHopeCarTypeItemDelegate(viewModel::onCarTypeClicked)),
            diffCallback = TrainTicketsHopeCarTypesListDiffCallback(),
        )
    }

    private val seatTypeListAdapter by lazy {
        DiffDelegationAdapter(
            arrayOf(trainTicketsHopeSeatTypeItemDelegate(viewModel::onSeatTypeClicked)),
            diffCallback = TrainTicketsHopeSeatTypesListDiffCallback(),
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transitions are set in onCreate so they are in place before the fragment's view is
        // created and shown.
        enableHorizontalEnterTransition()
        enableHorizontalReturnTransition()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before setupViews and the collectors below run, because all
        // of them read viewBinding.
        _viewBinding = FdsnFragmentTrainTicketsHopeBinding.bind(view)

        setupSystemBars(
            isLightStatusBar = true,
            statusColorRes = ru.torbetra.design.R.color.tutu_icecream,
            isLightNavigationBar = true,
            navColorRes = ru.torbetra.design.R.color.tutu_light_fog
        )

        setupViews()

        // Each collector is tied to this view's started state and ends with the view. When it is
        // started again, the latest value of each state flow is rendered again.
        viewModel.headerTextStateFlow.collectWhenStarted(viewLifecycleOwner) { text ->
            viewBinding.tvHeaderMessage.setText(text)
        }

        viewModel.passengersStateFlow.collectWhenStarted(viewLifecycleOwner) { state ->
            with(viewBinding) {
                tvMaxPassengers.setText(state.maxCountText)
                tvPassengersCount.setText(state.currentCountText)
                ivDecreasePassengers.isEnabled = state.isDecreasingEnabled
                ivIncreasePassengers.isEnabled = state.isIncreasingEnabled
            }
        }

        viewModel.carTypeStateFlow.collectWhenStarted(viewLifecycleOwner) { state ->
            carTypeListAdapter.setItems(state.items)
        }

        // The method reference captures the button of the binding that exists now. A recreated
        // view registers a fresh reference the next time onViewCreated runs.
        viewModel.subscriptionButtonAvailabilityStateFlow.collectWhenStarted(viewLifecycleOwner, viewBinding.btnSubscribe::setEnabled)

        viewModel.seatTypesStateFlow.collectWhenStarted(viewLifecycleOwner) { state ->
            renderSeatTypesState(state)
        }

        viewModel.subscriptionResultStateFlow.collectWhenStarted(viewLifecycleOwner) { state ->
            renderSubscriptionResult(state)
        }

        // The callback is always enabled, so every back press goes to the view model, which
        // decides whether to close. Registering it with viewLifecycleOwner removes it when the
        // view is destroyed, which prevents duplicates after the view is recreated.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onCloseScreenClicked()
                }
            })
    }

    override fun onDestroyView() {
        viewBinding.rvCarTypes.adapter = null
        viewBinding.rvSeatTypes.adapter = null
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * Passes the dismissed dialog's state straight to the view model, which decides the next
     * result state.
     */
    override fun onHopeSubscriptionResultDialogDismissed(
        state: TrainTicketsHopeSubscriptionResultDialogState
    ) {
        viewModel.onHopeSubscriptionResultDialogDismissed(state)
    }

    /**
     * The when expression passes the three known states through unchanged and maps null to null.
     * For example, if Progress arrives with no dialog present, a dialog is created and added. If
     * Success follows, the existing dialog is found by tag and updated in place. If null follows,
     * the dialog is dismissed.
     */
    private fun renderSubscriptionResult(state: TrainTicketsHopeSubscriptionResultDialogState?) {
        val dialogTag = TrainTicketsHopeSubscriptionResultDialogFragment::class.java.name + "_TAG"
        val fragment = childFragmentManager.findFragmentByTag(dialogTag) as? TrainTicketsHopeSubscriptionResultDialogFragment
        val dialogState = when (state) {
            is TrainTicketsHopeSubscriptionResultDialogState.Error,
            is TrainTicketsHopeSubscriptionResultDialogState.Progress,
            is TrainTicketsHopeSubscriptionResultDialogState.Success -> state
            null -> null
        }

        if (dialogState != null) {
            if (fragment != null) {
                TrainTicketsHopeSubscriptionResultDialogFragment.update(fragment, dialogState)
            } else {
                val args = TrainTicketsHopeSubscriptionResultDialogFragment.createArgs(dialogState)
                // This repeats the lookup under the same tag, so it finds nothing here and a new
                // instance is created by reflection, which needs a public no-argument constructor.
                var dialogFragment = childFragmentManager.findFragmentByTag(dialogTag)
                if (dialogFragment == null) {
                    dialogFragment = TrainTicketsHopeSubscriptionResultDialogFragment::class.java.newInstance()
                }
                // The isAdded check keeps a dialog from being added twice. If args is null, the
                // dialog's arguments are left as they are.
                if (dialogFragment is DialogFragment && !dialogFragment.isAdded) {
                    if (args != null) {
                        dialogFragment.arguments = args
                    }
                    // The commit runs synchronously, so the next render finds this dialog by tag.
                    // It is also allowed after the state has been saved, at the cost of possibly
                    // losing this transaction.
                    childFragmentManager.beginTransaction().add(dialogFragment, dialogTag).commitNowAllowingStateLoss()
                }
            }
        } else {
            fragment?.dismiss()
        }
    }

    /**
     * The caption and the list are always shown or hidden together. Items are pushed to the
     * adapter only while the state is Visible.
     */
    private fun renderSeatTypesState(seatTypesState: TrainTicketsHopeViewState.SeatTypesState) {
        when (seatTypesState) {
            TrainTicketsHopeViewState.SeatTypesState.Gone -> {
                viewBinding.rvSeatTypes.isVisible = false
                viewBinding.tvSeatTypesCaption.isVisible = false
            }

            is TrainTicketsHopeViewState.SeatTypesState.Visible -> {
                viewBinding.rvSeatTypes.isVisible = true
                viewBinding.tvSeatTypesCaption.isVisible = true
                viewBinding.tvSeatTypesCaption.setText(seatTypesState.caption)
                seatTypeListAdapter.setItems(seatTypesState.items)
            }
        }
    }

    /**
     * This method is called once per view, after the binding is set. It wires the static views and
     * attaches the lazily created adapters to the lists.
     */
    private fun setupViews() {
        with(viewBinding) {
            toolbar.setup(
                titleResId = R.string.fdsn_train_tickets_hope_toolbar_title,
                actionIcon = Icons.angle_arrow_left_outline,
                clickListener = viewModel::onCloseScreenClicked
            )

            tvAgreement.makeLink(
                text = R.string.fdsn_train_tickets_hope_agreement,
                link = R.string.fdsn_train_tickets_hope_agreement_link,
                onClick = viewModel::onAgreementLinkClicked
            )

            btnSubscribe.setOnClickListener { viewModel.onSubscribeClicked() }

            ivIncreasePassengers.setIcon(Icons.plus_outline)
            ivIncreasePassengers.setOnClickListener { viewModel.onIncreasePassengersCountClicked() }

            ivDecreasePassengers.setIcon(Icons.minus_outline)
            ivDecreasePassengers.setOnClickListener { viewModel.onDecreasePassengersCountClicked() }

            rvCarTypes.adapter = carTypeListAdapter
            rvCarTypes.setupAnimator(enabled = false)

            rvSeatTypes.adapter = seatTypeListAdapter
            rvSeatTypes.setupAnimator(enabled = false)
        }
    }

    companion object {
        private const val ARG_CONFIG = "train_tickets_hope_config"

        /**
         * The Bundle this builds is read by the view-model factory above under the same key, so
         * this is the way callers must supply the screen config.
         */
        fun createArgs(config: TrainTicketsHopeScreenConfig): Bundle = Bundle().apply {
            putSerializable(ARG_CONFIG, config)
        }
    }
}
