/*
 * Shows a partner's hotel page in a WebView inside a full-height bottom sheet. The config travels
 * as a Serializable in the fragment arguments: createArgs writes it and config reads it back
 * lazily. The ViewModel is built by a Dagger component from that config and the dependencies
 * passed to the constructor. Two paths report closing to the ViewModel: the sheet reaching the
 * hidden state, and a back press when the WebView has no earlier page.
 */
package ru.torbetra.feed.details.hotels.presentation.partner.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.torbetra.feed.details.hotels.presentation.partner.DaggerHotelPartnerDetailsScreenComponent
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.partner.model.HotelPartnerDetailsScreenViewModel
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.details_hotel.databinding.FddhBottomSheetFragmentFeedHotelPartnerDetailsBinding
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class HotelPartnerDetailsBottomSheetFragment(
    private val dependencies: HotelPartnerDetailsScreenDependencies,
) : BaseBottomSheetDialogFragment(contentLayoutId = R.layout.fddh_bottom_sheet_fragment_feed_hotel_partner_details) {

    private lateinit var viewBinding: FddhBottomSheetFragmentFeedHotelPartnerDetailsBinding

    /**
     * The factory lambda runs only when the fragment's ViewModel store has no instance yet, so the
     * component and config are resolved once per store rather than on every access.
     */
    private val viewModel: HotelPartnerDetailsScreenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val vmStoreOwner = this

        ViewModelProvider(
            vmStoreOwner,
            viewModelFactory {
                DaggerHotelPartnerDetailsScreenComponent
                    .factory()
                    .build(config = config, dependencies = dependencies)
                    .viewModel
            }
        ).get(HotelPartnerDetailsScreenViewModel::class.java)
    }

    /**
     * requireArguments throws when arguments are absent, and the trailing !! throws when the entry
     * is missing or of another type. The typed getSerializable overload exists only from API 33,
     * hence the version branch.
     */
    private val config: HotelPartnerDetailsScreenConfig by lazy {
        val arguments = requireArguments()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ARG_CONFIG, HotelPartnerDetailsScreenConfig::class.java)
        } else {
            arguments.getSerializable(ARG_CONFIG) as? HotelPartnerDetailsScreenConfig
        }!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Sizing and behavior changes run once the dialog is shown, when the sheet view and its
        // behavior are in place.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            bottomSheetView.layoutParams.run {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                // Reassigning the modified params makes the view request a new layout with the
                // full height.
                bottomSheetView.layoutParams = this
            }

            bottomSheetBehavior.run {
                // With collapsing skipped, dragging the sheet down moves it straight from expanded
                // to hidden, which then fires the close event below.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED

                addBottomSheetCallback(
                    object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Hiding the sheet closes the screen
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                viewModel.onCloseScreen()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                    }
                )
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FddhBottomSheetFragmentFeedHotelPartnerDetailsBinding.bind(view)

        viewBinding.webView.run {
            settings.javaScriptEnabled = true
            // An empty WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to another app.
            webViewClient = object : WebViewClient() {}
            loadUrl(config.detailsUrl)
        }
    }

    override fun onResume() {
        super.onResume()

        // Back navigates inside the WebView first; otherwise the dialog handles it and closes
        requireDialog().setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_DOWN) {
                if (viewBinding.webView.canGoBack()) {
                    viewBinding.webView.goBack()
                    true
                } else {
                    // Returning false lets the dialog's default back handling dismiss it after the
                    // close event is sent.
                    viewModel.onCloseScreen()
                    false
                }
            } else {
                false
            }
        }
    }

    companion object {

        private const val ARG_CONFIG = "partner_details_config"

        /**
         * The returned bundle must be set as this fragment's arguments before config is first
         * read, or that read throws.
         */
        fun createArgs(config: HotelPartnerDetailsScreenConfig) =
            bundleOf(
                ARG_CONFIG to config,
            )
    }
}
