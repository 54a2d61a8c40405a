/*
 * Shows a promo as a bottom sheet dialog that always opens fully expanded. The config is read from
 * the arguments and builds a Dagger component, which supplies the view model and the IO
 * dispatcher. While the view is started, the view model's state flow is rendered into the binding.
 * Rendering covers the title, an HTML description with clickable links, the button text and an
 * optional header image fetched with Glide. Arguments from createArgs must be set before any lazy
 * property is read, and the OK button only dismisses.
 */
package ru.torbetra.user_communication.ui.popup.ui

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutionException
import ru.torbetra.core.ext.openUrl
import ru.torbetra.design.getLinkColor
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.user_communication.R
import ru.torbetra.user_communication.databinding.BnrFragmentPromoInfoBinding
import ru.torbetra.user_communication.ui.TutuURLSpan
import ru.torbetra.user_communication.ui.popup.DaggerPromoInfoScreenComponent
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenConfig
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies
import ru.torbetra.user_communication.ui.popup.model.PromoInfoViewModel
import ru.torbetra.user_communication.ui.popup.model.PromoInfoViewState
import ru.torbetra.user_communication.ui.setTextAndVisibility
import ru.torbetra.user_communication.ui.setTextAsHtml

class PromoInfoBottomSheetFragment(
    private val dependencies: PromoInfoScreenDependencies
) : BottomSheetDialogFragment() {

    private var _viewBinding: BnrFragmentPromoInfoBinding? = null
    /**
     * Throws if read before onViewCreated has bound the view.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)

    /**
     * Throws if the fragment has no arguments or the arguments lack the config under CONFIG_KEY.
     */
    private val config by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments().getParcelable<PromoInfoScreenConfig>(CONFIG_KEY))
    }
    /**
     * NONE skips locking, so this and the lazies below must only be read from one thread.
     */
    internal val component by lazy(LazyThreadSafetyMode.NONE) {
        DaggerPromoInfoScreenComponent.factory().build(config, dependencies)
    }

    private val dispatchers by lazy(LazyThreadSafetyMode.NONE) { component.dispatchersProvider }
    /**
     * The factory lambda runs only when this fragment's ViewModelStore holds no PromoInfoViewModel
     * yet.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory { component.viewModel })
            .get(PromoInfoViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // skipCollapsed with STATE_EXPANDED shows the sheet at full height, and dragging it down
        // hides it instead of stopping at peek height.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.run {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BnrBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bnr_fragment_promo_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = BnrFragmentPromoInfoBinding.bind(view).apply {
            btnOk.setOnClickListener { dismiss() }
        }
        // Collection pauses while the view is stopped and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect { renderState(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private fun renderState(state: PromoInfoViewState) {
        viewBinding.run {
            tvTitle.setTextAndVisibility(state.title)
            // Each link in the HTML becomes a TutuURLSpan in the theme's link colour, and a click
            // reports to the view model before opening the URL.
            tvDescription.setTextAsHtml(state.description) { url ->
                TutuURLSpan(url, requireContext().getLinkColor()) { widget ->
                    viewModel.onUrlClicked()
                    widget.context.openUrl(url)
                }
            }
            // Without this movement method the spans receive no clicks.
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
            btnOk.text = state.btnText.resolve(root.context).toString()
            // A missing URL hides the header; otherwise it stays visible and empty until the image
            // arrives.
            ivHeader.isVisible = state.imageUrl != null
            if (state.imageUrl != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Image is fetched off the main thread, then applied to the header
                    val image = withContext(dispatchers.io) {
                        // submit().get() blocks until Glide finishes, which is why it runs on the
                        // IO dispatcher.
                        try {
                            Glide.with(ivHeader).load(state.imageUrl).submit().get()
                        } catch (e: ExecutionException) {
                            null
                        }
                    }
                    ivHeader.setImageDrawable(image)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by createArgs and the config lazy, so both must use the same key.
         */
        private const val CONFIG_KEY = "hotels_promo_config"

        fun createArgs(config: PromoInfoScreenConfig): Bundle {
            return bundleOf(CONFIG_KEY to config)
        }
    }
}
