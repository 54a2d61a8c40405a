/*
 * Shows a bottom-sheet dialog whose Compose content draws the view model's state and passes
 * button, close and dismiss events back to it. The config travels in the fragment arguments built
 * by createArgs and is read lazily. The view model is built on first use by a Dagger component
 * from that config and the constructor's dependencies, so the arguments must be set before the
 * view is created.
 */
package ru.torbetra.checkout.ui.mtp_notification.view

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.checkout.di.mpt_notification.DaggerMtpNotificationScreenComponent
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenConfig
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenDependencies
import ru.torbetra.checkout.ui.base.view.BaseFloatingBottomSheetDialogFragment
import ru.torbetra.checkout.ui.mtp_notification.model.MtpNotificationViewModel
import ru.torbetra.checkout.utils.viewModelFactory

internal class MtpNotificationBottomSheetFragment(
        dependencies: MtpNotificationScreenDependencies
) : BaseFloatingBottomSheetDialogFragment() {
    private val config: MtpNotificationScreenConfig by lazy {
        fun isAboveTiramisu() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        if (isAboveTiramisu()) {
            // On API 33 and above the typed getSerializable overload is used, and the !! throws if
            // the key is missing.
            requireArguments().getSerializable(ARG_CONFIG, MtpNotificationScreenConfig::class.java)!!
        } else {
            // Older APIs use the untyped overload plus a cast, which throws if the value is
            // missing or of another type.
            requireArguments().getSerializable(ARG_CONFIG) as MtpNotificationScreenConfig
        }
    }

    /**
     * There is no locking. ViewModelProvider returns the instance already stored for this
     * fragment, so the Dagger factory runs only when none exists.
     */
    private val viewModel: MtpNotificationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
                this,
                viewModelFactory {
                    DaggerMtpNotificationScreenComponent.factory().create(
                            config = config,
                            dependencies = dependencies
                    ).getViewModel()
                }
        )[MtpNotificationViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = content {
        // Reading the collected state makes the content recompose on every new state emitted.
        val screenState = viewModel.stateFlow.collectAsState().value
        MtpNotificationModal(
                state = screenState,
                onPrimaryClick = viewModel::onPrimaryButtonClicked,
                onSecondaryClick = viewModel::onSecondaryButtonClicked,
                onCloseClick = viewModel::onCloseClicked,
                modifier = Modifier.fillMaxWidth(),
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is told about the dismissal before the base class finishes handling it.
        viewModel.onDismiss()
        super.onDismiss(dialog)
    }

    companion object {
        private const val ARG_CONFIG = "MtpNotificationBottomSheetFragment.ARG_CONFIG"

        fun createArgs(config: MtpNotificationScreenConfig): Bundle = bundleOf(ARG_CONFIG to config)

    }

}
