/*
 * Shows the promo-code screen as a Compose UI inside a bottom-sheet dialog. The screen's config
 * comes from the fragment arguments, and its dependencies come from the core component. When the
 * dialog is shown it opens fully expanded. Screen outputs go through handle, which opens a URL,
 * copies the code and shows a snackbar above the system bars, or starts login. Dismissal is
 * reported as OnDismissed through promoCodeIO. The arguments must be set with createArgs or
 * newInstance(config) before the view is created, because config reads them lazily.
 */
package ru.torbetra.promo_code

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.launch

import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.copyTextToClipboard
import ru.torbetra.core.ext.openUrl
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.promo_code.presentation.ui.PromoCodeBottomSheetScreen
import ru.torbetra.tutuid.integration.AuthAnalyticsScreen
import ru.torbetra.tutuid.integration.AuthSdk

/**
 * The default value gives the class a no-argument constructor, which newInstance(config) uses.
 */
class PromoCodeBottomSheetFragment(
    private val promoCodeIO: PromoCodeIO = PromoCodeIO()
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Key shared by createArgs and the config reader, so both sides agree on where the config
         * is stored.
         */
        private const val ARG_KEY = "PromoCodeBottomSheetFragment_arg_key"

        fun createArgs(config: PromoCodeScreenConfig): Bundle = bundleOf(ARG_KEY to config)

        fun newInstance(config: PromoCodeScreenConfig): PromoCodeBottomSheetFragment =
            PromoCodeBottomSheetFragment().apply { arguments = createArgs(config) }

        fun newInstance(io: PromoCodeIO): PromoCodeBottomSheetFragment {
            return PromoCodeBottomSheetFragment(io)
        }
    }

    /**
     * Resolved on first access in onCreateView. requireArguments throws if no arguments were set,
     * and requireNotNull throws if the key holds no config.
     */
    private val config by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments()
                    .getParcelable(ARG_KEY, PromoCodeScreenConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<PromoCodeScreenConfig>(ARG_KEY)
            }
        )
    }

    /**
     * Builds a new dependencies object on every read through requireContext, so it is valid only
     * while the fragment is attached.
     */
    private val dependencies: PromoCodeScreenDependencies
        get() {
            val coreComponent = requireContext().getTutuCoreComponent()
            return PromoCodeScreenDependencies(
                okHttpClient = coreComponent.okHttpClientFactory.defaultClient(),
                okHttpClientFactory = coreComponent.okHttpClientFactory,
                serverTypeProvider = coreComponent.serverTypeProvider,
                analytics = coreComponent.analytics,
                authDataProvider = coreComponent.authDataProvider
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, for the dialog to
        // use it.
        setStyle(STYLE_NORMAL, R.style.pc_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The behavior is set up only once the dialog is shown, because the sheet has a
            // measured height by then.
            setOnShowListener {
                val bottomSheet: FrameLayout? =
                    findViewById(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheetBehavior?.let { behavior ->
                    behavior.skipCollapsed = true
                    if (bottomSheet != null) {
                        // Peek height equals the sheet's full height, so a 600px sheet gets
                        // peekHeight 600 and the collapsed and expanded heights match.
                        behavior.peekHeight = bottomSheet.height
                    }
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
        // when the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PromoCodeBottomSheetScreen(
                dependencies = dependencies,
                config = config,
                outputHandler = { output ->
                    handle(output)
                },
                onDismiss = ::dismiss,
                onCloseClick = ::dismiss,
                modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs in the view lifecycle's scope, so the emission is cancelled together with that
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            promoCodeIO.output(PromoCodeSolutionOutput.OnDismissed)
        }
    }

    private fun handle(output: PromoCodeScreenOutput) {
        when (output) {
            is PromoCodeScreenOutput.OpenConditions ->
                context?.openUrl(output.conditionUrl)

            is PromoCodeScreenOutput.CopyPromoCode ->
                copyPromoCode(output.promoCode.value)

            PromoCodeScreenOutput.AuthorizeRequest ->
                launchLogin()
        }
    }

    private fun copyPromoCode(output: NonEmptyString) {
        requireContext().copyTextToClipboard(output())

        val rootWindowInsets = view?.rootWindowInsets
        val decorView = dialog?.window?.decorView

        // The code is always copied, but the snackbar appears only when both the insets and the
        // dialog's decor view are available.
        if (rootWindowInsets != null && decorView != null) {
            val snackBar = Snackbar.make(
                requireContext(),
                decorView,
                getString(R.string.pc_promocode_copy_snacbar_text),
                Snackbar.LENGTH_LONG
            )
            val snackBarView = snackBar.view
            val params = (snackBar.view.layoutParams as FrameLayout.LayoutParams).apply {
                // Lifts the snackbar above the bottom system bar, so a 48px navigation-bar inset
                // gives a 48px bottom margin.
                bottomMargin = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)
                    .getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
            snackBarView.layoutParams = params
            snackBar.show()
        }
    }

    private fun launchLogin() {
        AuthSdk.loginTutuId(this, AuthAnalyticsScreen.PROMO_CODE)
    }

    /**
     * Null when no dialog exists yet or the dialog is not a BottomSheetDialog, in which case the
     * show listener leaves the sheet unchanged.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>?
        get() = (dialog as? BottomSheetDialog)?.behavior
}
