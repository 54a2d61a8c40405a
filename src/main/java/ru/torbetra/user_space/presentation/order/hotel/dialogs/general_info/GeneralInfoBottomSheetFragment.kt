/*
 * Shows one of several read-only hotel-order info sheets (customer, check-in guarantee,
 * accommodation rules, deposit, contacts, room, refund conditions) inside a bottom sheet rendered
 * with Compose. The caller builds the arguments with createArgs, and the fragment reads that
 * config lazily to pick which block to render. Button and contact clicks go to a Dagger-built view
 * model. The view model answers through effectsFlow, which the fragment collects to dismiss
 * itself, so most closes take the route click, then view model, then effect, then dismiss.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.user_space.presentation.base.BaseBottomSheetFragment
import ru.torbetra.user_space.presentation.base.util.LocalLinkUtil
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.CustomerInfo
import ru.torbetra.user_space.presentation.order.general.ui.content.HowRefundCalculatedBlock
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.model.GeneralInfoDialogUiEffect
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.model.GeneralInfoDialogViewModel
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.ui.GeneralInfoBottomSheetDialogLayout
import ru.torbetra.user_space.presentation.order.hotel.ui.HotelAccommodationRulesInfoBlock
import ru.torbetra.user_space.presentation.order.hotel.ui.HotelCheckInGuaranteeBlock
import ru.torbetra.user_space.presentation.order.hotel.ui.HotelContactsBlock
import ru.torbetra.user_space.presentation.order.hotel.ui.HotelRoomInfoBlock
import ru.torbetra.user_space.ui.R

class GeneralInfoBottomSheetFragment(
    private val screenDependencies: GeneralInfoDialogDependencies,
) : BaseBottomSheetFragment() {

    /**
     * The suppression covers the untyped getParcelable overload, which is deprecated from API 33,
     * the level where the class-typed overload appears. requireArguments throws if no bundle was
     * set, and !! throws if ARG_KEY is absent, so createArgs must have been used.
     */
    @Suppress("DEPRECATION")
    private val config: GeneralInfoBottomSheetConfig by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(ARG_KEY, GeneralInfoBottomSheetConfig::class.java)!!
        } else {
            requireArguments().getParcelable<GeneralInfoBottomSheetConfig>(ARG_KEY)!!
        }
    }

    /**
     * ViewModelProvider keeps the instance scoped to this fragment, so the factory lambda and the
     * Dagger component it builds run only when no stored view model exists yet. The NONE lazy mode
     * assumes access only from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = viewModelFactory {
            DaggerGeneralInfoDialogComponent.factory()
                .create(requireContext(), screenDependencies)
                .viewModel
        }
        ViewModelProvider(this, factory)[GeneralInfoDialogViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // A fragment's view can be destroyed while the fragment lives on, so the composition is
        // disposed with the view lifecycle rather than when the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                // Composables below that read LocalLinkUtil get the linkUtil from the screen
                // dependencies.
                CompositionLocalProvider(LocalLinkUtil provides screenDependencies.linkUtil) {

                    // The delegated property is copied into a local because Kotlin cannot
                    // smart-cast a lazy property, and each branch needs the narrowed subtype's
                    // model.
                    when (val config = config) {
                        is GeneralInfoBottomSheetConfig.CustomerInfo ->
                            GeneralInfoBottomSheetDialogLayout(
                                title = TextResource(R.string.ussn_customer_info_dialog_title),
                                closeButtonState = ClickableButtonState.Enabled(viewModel::onDismiss),
                                cancelButtonClick = viewModel::onDismiss
                            ) {
                                // The 8.dp is passed positionally as CustomerInfo's second
                                // parameter.
                                CustomerInfo(model = config.customer, 8.dp)
                            }

                        is GeneralInfoBottomSheetConfig.CheckInGuarantee ->
                            GeneralInfoBottomSheetDialogLayout(
                                title = TextResource(R.string.ussn_check_in_guarantee_title_text),
                                closeButtonState = ClickableButtonState.Enabled(viewModel::onDismiss),
                                cancelButtonClick = viewModel::onDismiss
                            ) {
                                // The phone and mail taps are reported to the view model, which
                                // decides what to open.
                                HotelCheckInGuaranteeBlock(
                                    model = config.model,
                                    onPhoneClick = viewModel::onCheckInGuaranteePhoneClick,
                                    onEmailClick = viewModel::onCheckInGuaranteeEmailClick,
                                )
                            }

                        is GeneralInfoBottomSheetConfig.AccommodationRules ->
                            GeneralInfoBottomSheetDialogLayout(
                                title = TextResource(R.string.ussn_accommodation_rules_title_text),
                                closeButtonState = ClickableButtonState.Enabled(viewModel::onDismiss),
                                cancelButtonClick = viewModel::onDismiss,
                            ) {
                                HotelAccommodationRulesInfoBlock(config.model)
                            }

                        is GeneralInfoBottomSheetConfig.DepositInfo ->
                            GeneralInfoBottomSheetDialogLayout(
                                title = TextResource(R.string.ussn_insurance_deposite_text),
                                closeButtonState = ClickableButtonState.Disabled,
                                mainButtonState = ClickableButtonState.Enabled(viewModel::onDismiss),
                                cancelButtonClick = ::dismiss,
                            ) {
                                GeneralContentText(text = config.model.value)
                            }

                        is GeneralInfoBottomSheetConfig.HotelContacts ->
                            GeneralInfoBottomSheetDialogLayout(
                                title = TextResource(R.string.ussn_hotel_card_contact_with_hotel_text),
                                closeButtonState = ClickableButtonState.Enabled(viewModel::onDismiss),
                                cancelButtonClick = viewModel::onDismiss
                            ) {
                                HotelContactsBlock(
                                    model = config.model,
                                    onPhoneClicked = viewModel::onCardActionBtnPhoneClick,
                                    onEmailClicked = viewModel::onCardActionBtnEmailClick,
                                )
                            }

                        is GeneralInfoBottomSheetConfig.RoomInfo ->
                            GeneralInfoBottomSheetDialogLayout(
                                title = TextResource(R.string.ussn_room_description_title_text),
                                closeButtonState = ClickableButtonState.Enabled(viewModel::onDismiss),
                                cancelButtonClick = viewModel::onDismiss,
                            ) {
                                HotelRoomInfoBlock(config.model)
                            }

                        is GeneralInfoBottomSheetConfig.RefundConditions ->
                            GeneralInfoBottomSheetDialogLayout(
                                title = config.model.title.param,
                                closeButtonState = ClickableButtonState.Enabled(viewModel::onRefundConditionsCloseClick),
                                cancelButtonClick = viewModel::onRefundConditionsCloseClick,
                                mainButtonState = ClickableButtonState.Enabled(viewModel::onRefundConditionsCloseClick),
                            ) {
                                // The first parameter is passed as null. The cancellation data and
                                // the cancellation date both come from the refund model.
                                HowRefundCalculatedBlock(
                                    null,
                                    cancellationData = config.model.cancellationData,
                                    cancelledAt = config.model.cancelledAt
                                )
                            }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collection is tied to the view lifecycle and runs only while the view is at least
        // STARTED. It is cancelled on stop and restarted on start, so dismiss is never called on a
        // stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effectsFlow.collect { effect ->
                    when (effect) {
                        // The when is a statement over the effect values, so no else branch is
                        // required.
                        GeneralInfoDialogUiEffect.DISMISS -> dismiss()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * createArgs writes the config under this key and the config property reads it back, so
         * both must use the same key.
         */
        private const val ARG_KEY = "general_info_dialog_arg"

        /**
         * bundleOf stores the Parcelable config under ARG_KEY. Set the result as the fragment's
         * arguments before it is shown, otherwise reading the config throws.
         */
        fun createArgs(config: GeneralInfoBottomSheetConfig): Bundle =
            bundleOf(ARG_KEY to config)

    }
}
