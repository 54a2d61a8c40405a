/*
 * Shows the authorization onboarding as a bottom sheet whose Compose content renders a model taken
 * from the fragment arguments and forwards button presses to a view model. The view model is built
 * on first use by a Dagger component from the constructor's dependencies. A user cancel is
 * reported to it as a manual dismissal, and callers must build the arguments with createArgs.
 */
package ru.torbetra.chat.ui.onboarding

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import kotlin.LazyThreadSafetyMode.NONE
import ru.torbetra.chat.ui.onboarding.model.AuthOnboardingContentUiModel
import ru.torbetra.chat.ui.onboarding.model.AuthOnboardingViewModel
import ru.torbetra.chat.ui.onboarding.view.AuthOnboardingModalContent
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.solution.helper.viewModelFactory

/**
 * Dialog fragment that presents authorization onboarding modal content.
 *
 * Accepts [AuthOnboardingDependencies] to provide the required dependencies
 * for creating the corresponding [AuthOnboardingDialogComponent],
 * which provides [AuthOnboardingViewModel].
 *
 * Displays authorization onboarding UI to the user using the provided dependencies.
 */
public class AuthOnboardingBottomSheetFragment(
    screenDependencies: AuthOnboardingDependencies
) : BaseBottomSheetFragment() {

    // Model passed in the arguments via [createArgs]
    private val model by lazy(NONE) {
        // Both branches read the same key, since API 33 added the class-typed overload and
        // deprecated the untyped one. Missing arguments or a missing model throw, so the arguments
        // must be set before the model is first read.
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(ARG_KEY, AuthOnboardingContentUiModel::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<AuthOnboardingContentUiModel>(ARG_KEY)!!
        }
    }

    /**
     * Read only on the main thread, so the lazy needs no locking. The provider is keyed to this
     * fragment, so the factory runs, and a new Dagger component is built, only when no view model
     * is stored for it yet.
     */
    private val viewModel by lazy(NONE) {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory {
                DaggerAuthOnboardingDialogComponent
                    .factory()
                    .create(
                        context = requireContext(),
                        screenDependencies = screenDependencies
                    )
                    .viewModel
            }
        ).get<AuthOnboardingViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    // remember keeps the same function references across recompositions unless the
                    // view model changes.
                    AuthOnboardingModalContent(
                        model = model,
                        onCloseClick = remember(viewModel) { viewModel::onBack },
                        onLoginClick = remember(viewModel) { viewModel::onLogin },
                        onProceedClick = remember(viewModel) { viewModel::onProceed }
                    )
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs for user cancels such as back or an outside tap, not for dismiss calls, so only
        // those reach the view model.
        viewModel.onDismissedManually()
        super.onCancel(dialog)
    }

    public companion object {
        private const val ARG_KEY = "auth_onboarding_dialog_arg"
        public fun createArgs(model: AuthOnboardingContentUiModel): Bundle {
            return bundleOf(ARG_KEY to model)
        }
    }
}
