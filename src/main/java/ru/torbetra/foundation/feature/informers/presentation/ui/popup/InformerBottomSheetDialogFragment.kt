/*
 * Shows an informer popup as a Material bottom sheet with Compose content and reports what the
 * user did to the parent through the fragment result API under REQUEST_KEY. Callers build it with
 * create, which stores a serializable config in the arguments; the config is read lazily from
 * there on first use. When the dialog appears, the sheet is forced open, and swiping it hidden
 * dismisses the fragment. A tap on the cross or a back-key release sends OnClosed and then
 * dismisses, while a button tap only sends OnButtonClicked.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui.popup

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import kotlin.LazyThreadSafetyMode
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.feature.informers.R
import ru.torbetra.foundation.feature.informers.analytics.InformerPopupClosingArea
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton

internal class InformerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Result extends Serializable so that bundleOf can store it in a Bundle.
     */
    interface Result: Serializable {
        class OnButtonClicked(val informer: Informer, val button: InformerButton): Result
        class OnClosed(val informer: Informer, val area: InformerPopupClosingArea): Result
    }

    companion object {
        /**
         * The same string is both the listener's request key and the bundle key holding the
         * Result.
         */
        const val REQUEST_KEY = "informer_bottom_sheet_result_key"
        private const val ARG_CONFIG = "informer_bottom_sheet_config_arg"

        /**
         * The config goes into the arguments rather than a constructor parameter, so it survives
         * when the framework recreates the fragment through its no-arg constructor.
         */
        fun create(config: InformerBottomSheetConfig): InformerBottomSheetDialogFragment =
            InformerBottomSheetDialogFragment().apply {
                arguments = bundleOf(ARG_CONFIG to config)
            }
    }

    /**
     * This is not synchronized. The first read, from composition or a result callback, throws if
     * the arguments were never set because create was bypassed.
     */
    private val config: InformerBottomSheetConfig by lazy(LazyThreadSafetyMode.NONE) {
        arguments!!.getSerializable(ARG_CONFIG) as InformerBottomSheetConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here because onCreateDialog, which runs later, builds the dialog
        // with it.
        setStyle(STYLE_NORMAL, R.style.InfrmBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            with((this@InformerBottomSheetDialogFragment.dialog as BottomSheetDialog).behavior) {
                // Expanding when the dialog is shown skips the collapsed peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            // A swipe that hides the sheet dismisses the fragment without sending
                            // any Result, unlike the cross and back paths.
                            BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        /* do nothing */
                    }
                })
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition's disposal to the fragment's view lifecycle rather than to window
        // detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme() {
                InformerPopup(
                    popup = config.popup,
                    onCloseClicked = { dismissWithResult(InformerPopupClosingArea.CROSS) },
                    onButtonClicked = { button -> setResult(Result.OnButtonClicked(config.informer, button)) },
                    modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
                )
            }
        }
    }

    /**
     * Set in onResume because the dialog exists by then.
     */
    override fun onResume() {
        super.onResume()
        // Consumes back key events; releasing the back key closes the popup with a result
        dialog!!.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_DOWN) {
                dismissWithResult(InformerPopupClosingArea.BACK)
            }
            // Only the back key is consumed; other keys pass through.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    private fun setResult(result: Result) { setFragmentResult(REQUEST_KEY, bundleOf(REQUEST_KEY to result)) }

    private fun dismissWithResult(area: InformerPopupClosingArea) {
        // The result is set before dismiss, so the parent learns the closing area.
        setResult(Result.OnClosed(config.informer, area))
        dismiss()
    }
}
