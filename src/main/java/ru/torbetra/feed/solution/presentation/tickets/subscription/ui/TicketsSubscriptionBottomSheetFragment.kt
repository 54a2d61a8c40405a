/*
 * A bottom sheet dialog for subscribing to ticket offers. It reads a serialized config from its
 * arguments and builds a Dagger component with the injected dependencies to get the view model. It
 * then renders the view model's state flows into checkboxes, a transport list, an email field and
 * a progress overlay. Clicks and typed email text go back to the view model, which answers with
 * one-off effects such as closing, a snackbar or a prefilled email. The binding exists only
 * between onViewCreated and onDestroyView, and email text collection runs only while notifications
 * are checked.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import ru.torbetra.design.ext.collapseToHeightWithAnimation
import ru.torbetra.design.ext.expandToWrapContentWithAnimation
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnBottomSheetFragmentTicketsSubscriptionBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.extensions.getTextChangesFlow
import ru.torbetra.feed.solution.foundation.presentation.extensions.hideKeyboard
import ru.torbetra.feed.solution.foundation.presentation.extensions.testAwareAnimationDuration
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.foundation.presentation.ui.makeLink
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.presentation.tickets.subscription.DaggerTicketsSubscriptionScreenComponent
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenDependencies
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionUiEffect
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionViewState
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel.TicketsSubscriptionViewModel
import ru.torbetra.feed.solution.presentation.tickets.subscription.ui.adapter.delegates.ticketsSubscriptionTransportItemDelegate
import ru.torbetra.feed.solution.presentation.tickets.subscription.ui.adapter.diff.TicketsSubscriptionTransportListDiffCallback
import ru.torbetra.foundation.models.Email
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.foundation.utils.Either
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal class TicketsSubscriptionBottomSheetFragment(
    private val dependencies: TicketsSubscriptionScreenDependencies,
) : BaseBottomSheetDialogFragment(R.layout.fdsn_bottom_sheet_fragment_tickets_subscription) {

    /**
     * Created on first access in onViewCreated. ViewModelProvider keeps the instance across
     * configuration changes, so the factory lambda and the Dagger component run only when no
     * stored view model exists yet. All accesses come from fragment callbacks and view listeners,
     * so no lazy synchronization is used.
     */
    private val viewModel: TicketsSubscriptionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                val arguments = requireArguments()
                // The typed getSerializable overload is only available since API 33
                val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable(ARG_CONFIG, TicketsSubscriptionScreenConfig::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getSerializable(ARG_CONFIG) as? TicketsSubscriptionScreenConfig
                }
                // The non-null assertion throws when the arguments lack the config or hold another
                // type, so the fragment must be given arguments from createArgs.
                DaggerTicketsSubscriptionScreenComponent.factory()
                    .build(
                        config = config!!,
                        dependencies = dependencies,
                    )
                    .viewModel
            },
        ).get(TicketsSubscriptionViewModel::class.java)
    }

    /**
     * Nullable backing field so the binding does not outlive the view; the binding getter throws
     * if used before onViewCreated or after onDestroyView.
     */
    private var _binding: FdsnBottomSheetFragmentTicketsSubscriptionBinding? = null
    private val binding: FdsnBottomSheetFragmentTicketsSubscriptionBinding
        get() = requireNotNull(_binding)
    /**
     * Lives as long as the fragment, not the view, so the list adapter is reused when the view is
     * recreated. Item clicks go straight to the view model, and the diff callback decides which
     * items changed when setItems gets a new list.
     */
    private val transportItemsAdapter: DiffDelegationAdapter by lazy {
        DiffDelegationAdapter(
            arrayOf(ticketsSubscriptionTransportItemDelegate(viewModel::onTransportItemClicked)),
            diffCallback = TicketsSubscriptionTransportListDiffCallback(),
        )
    }
    /**
     * Non-null only while email text is being collected; it also acts as the flag that stops a
     * second collection from starting when a Checked state is emitted again.
     */
    private var emailInputJob: Job? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Configured when the dialog is shown so the sheet opens fully expanded; with
            // skipCollapsed a downward drag dismisses it instead of stopping at the peek height.
            setOnShowListener {
                bottomSheetBehavior.apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view already inflated from the layout id passed to the base class.
        _binding = FdsnBottomSheetFragmentTicketsSubscriptionBinding.bind(view)

        setupViews()
        // Collection starts only after the binding and setupViews, because every renderer below
        // reads views through the binding.
        viewModel
            .isSubscriptionButtonEnabledStateFlow
            .collectWhenStarted(this, binding.btnSubscribe::setEnabled)
        viewModel
            .headerTextStateFlow
            .collectWhenStarted(this, binding.tvRouteAndDateInfo::setText)
        viewModel
            .nextMonthOffersCheckBoxStateFlow
            .collectWhenStarted(this, ::renderNextMonthCheckBoxState)
        viewModel
            .transportItemsStateFlow
            .collectWhenStarted(this, transportItemsAdapter::setItems)
        viewModel
            .isInProgressStateFlow
            .collectWhenStarted(this, ::renderProgressState)
        viewModel
            .notificationStateFlow
            .collectWhenStarted(this, ::renderNotificationsState)
        viewModel
            .uiEffectsFlow
            .collectWhenStarted(this, ::handleUiEffect)

        // Sent only on first creation, not when the fragment is recreated from saved state, so a
        // rotation does not report the screen again.
        if (savedInstanceState == null) {
            viewModel.sendScreenDisplayedEvent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // Resetting the job to null lets the next Checked state on a recreated view start
        // collecting from the new EditText.
        cancelEmailTextObserving()
    }

    private fun setupViews() {
        binding.apply {
            rvTransport.adapter = transportItemsAdapter
            ivClose.setIcon(Icons.cross_outline)
            ivClose.setOnClickListener { viewModel.onCloseButtonClicked() }
            cbNextMonthOffers.setOnClickListener { viewModel.onNextMonthOffersClicked() }
            cbEmailNotifications.setOnClickListener { viewModel.onEmailNotificationsCheckBoxClicked() }
            cbAgreement.setOnClickListener { viewModel.onAgreementCheckBoxClicked() }
            btnSubscribe.setOnClickListener { viewModel.onSubscribeButtonClicked() }
            // Turns the personal-data substring of the agreement title into a clickable link that
            // calls the view model.
            cbAgreement.primaryTextView.makeLink(
                text = R.string.fdsn_tickets_subscription_agreement_title,
                link = R.string.fdsn_tickets_subscription_agreement_personal_data_substring,
                onClick = viewModel::onPersonalDataLinkClicked,
            )
        }
    }

    private fun handleUiEffect(uiEffect: TicketsSubscriptionUiEffect) {
        when (uiEffect) {
            TicketsSubscriptionUiEffect.CloseScreen -> dismiss()
            is TicketsSubscriptionUiEffect.ShowSnackbar -> {
                // Message and color are UI models resolved against the context only at the moment
                // of display.
                showSnackbar(
                    text = requireContext().resolve(uiEffect.message),
                    color = requireContext().resolve(uiEffect.color)
                )
            }

            is TicketsSubscriptionUiEffect.ShowUserEmail -> binding.etEmail.setText(uiEffect.email)
        }
    }

    private fun renderNotificationsState(state: TicketsSubscriptionViewState.NotificationsViewState) {
        when (state) {
            is TicketsSubscriptionViewState.NotificationsViewState.Checked -> {
                renderNotificationsCheckedState(state)
            }

            TicketsSubscriptionViewState.NotificationsViewState.Unchecked -> {
                binding.apply {
                    // Collapses only when the extended block is shown, hiding the keyboard first.
                    // Both checkboxes are then cleared and text collection stops, so typing no
                    // longer reaches the view model.
                    if (ltNotificationsExtended.isVisible) {
                        etEmail.hideKeyboard()
                        ltNotificationsExtended.collapseToHeightWithAnimation(
                            targetHeight = ltNotificationsExtended.measuredHeight,
                            animationDuration = ANIMATION_DURATION,
                        )
                    }

                    cbEmailNotifications.isChecked = false
                    cbAgreement.isChecked = false
                    cancelEmailTextObserving()
                }
            }
        }
    }

    private fun renderNotificationsCheckedState(state: TicketsSubscriptionViewState.NotificationsViewState.Checked) {
        binding.apply {
            // Expands only from the hidden state, so repeated Checked emissions do not replay the
            // animation.
            if (!ltNotificationsExtended.isVisible) {
                ltNotificationsExtended.expandToWrapContentWithAnimation(
                    animationDuration = ANIMATION_DURATION,
                )
            }

            cbEmailNotifications.isChecked = true
            cbAgreement.isChecked = state.isAgreementAccepted

            // For example, the first Checked state starts the collection; later Checked states
            // find a job and leave it running.
            if (emailInputJob == null) {
                observeEmailTextChanges()
            }

            // Null means nothing has been validated yet, Left holds a valid Email and Right holds
            // an error text. The error view is made invisible rather than gone, so it keeps its
            // space, and the activated flag on the field is set only for Right.
            when (val emailOrError = state.emailOrError) {
                null -> {
                    tvEmailError.isInvisible = true
                    etEmail.isActivated = false
                }

                is Either.Left -> {
                    val email: Email = emailOrError.value

                    tvEmailError.isInvisible = true
                    etEmail.isActivated = false
                }

                is Either.Right -> {
                    val error: TextUiModel = emailOrError.value

                    tvEmailError.setText(text = error)
                    tvEmailError.isVisible = true
                    etEmail.isActivated = true
                }
            }
        }
    }

    /**
     * Invisible hides the checkbox entirely; Visible shows it and mirrors the checked flag from
     * the state.
     */
    private fun renderNextMonthCheckBoxState(state: TicketsSubscriptionViewState.NextMonthOffersCheckBoxViewState) {
        binding.apply {
            when (state) {
                TicketsSubscriptionViewState.NextMonthOffersCheckBoxViewState.Invisible -> {
                    cbNextMonthOffers.isVisible = false
                }

                is TicketsSubscriptionViewState.NextMonthOffersCheckBoxViewState.Visible -> {
                    cbNextMonthOffers.isVisible = true
                    cbNextMonthOffers.isChecked = state.isChecked
                }
            }
        }
    }

    private fun observeEmailTextChanges() {
        // A null text is sent as an empty string, so the view model always gets a non-null value.
        emailInputJob = binding.etEmail.getTextChangesFlow().collectWhenStarted(
            this,
            { text -> viewModel.onEmailEntered(email = text?.toString().orEmpty()) },
        )
    }

    /**
     * While a request runs, the button is disabled and shows progress, and the overlay becomes
     * clickable and focusable so it takes clicks and focus; all of this is undone when it ends.
     * The button's enabled flag is also driven by isSubscriptionButtonEnabledStateFlow, so
     * whichever emission comes last wins.
     */
    private fun renderProgressState(inProgress: Boolean) {
        with(binding) {
            btnSubscribe.isEnabled = !inProgress
            btnSubscribe.setInProgress(inProgress)
            overlayLayout.isEnabled = !inProgress
            overlayLayout.isClickable = inProgress
            overlayLayout.isFocusable = inProgress
        }
    }

    private fun showSnackbar(text: CharSequence, @ColorInt color: Int) {
        // Returns without showing anything if the fragment has no view at that moment.
        val view = this.view ?: return
        val snackBar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)

        with(snackBar.view) {
            // A high elevation keeps the snackbar drawn above sibling views that have lower
            // elevation.
            elevation = 1000f
            setBackgroundColor(color)
        }

        snackBar.show()
    }

    private fun cancelEmailTextObserving() {
        // Safe to call when nothing is running, because it does nothing on a null job.
        emailInputJob?.cancel()
        emailInputJob = null
    }

    companion object {
        private const val ARG_CONFIG = "ticket_subscription_config"
        /**
         * A 300 ms base duration passed through testAwareAnimationDuration and shared by the
         * expand and collapse animations.
         */
        private val ANIMATION_DURATION = testAwareAnimationDuration(300L)

        /**
         * Builds the argument bundle that the view model factory reads back under ARG_CONFIG.
         */
        fun createArgs(config: TicketsSubscriptionScreenConfig): Bundle =
            Bundle().apply { putSerializable(ARG_CONFIG, config) }
    }
}
