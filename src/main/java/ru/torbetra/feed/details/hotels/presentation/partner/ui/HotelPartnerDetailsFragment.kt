/*
 * Shows a hotel partner's web page inside a navigation screen and handles leaving it. Callers
 * build the arguments with createArgs, which stores a serializable config under one key; the lazy
 * config reads it back, and the lazy view model builds a Dagger component from that config plus
 * the constructor dependencies. onViewCreated binds the layout, sends the toolbar icon and the
 * system back button to navigateBack, and loads the config's details URL. A back press first walks
 * the WebView's history and pops the navigation stack only once the page cannot go back.
 */
package ru.torbetra.feed.details.hotels.presentation.partner.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import kotlin.LazyThreadSafetyMode
import ru.torbetra.design.R as DesignR
import ru.torbetra.feed.details.hotels.presentation.partner.DaggerHotelPartnerDetailsScreenComponent
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.partner.model.HotelPartnerDetailsScreenViewModel
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.details_hotel.databinding.FddhFragmentFeedHotelPartnerDetailsBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalEnterTransition
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalReturnTransition
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.icons.Icons

internal class HotelPartnerDetailsFragment(
    private val dependencies: HotelPartnerDetailsScreenDependencies,
) : Fragment(R.layout.fddh_fragment_feed_hotel_partner_details) {

    /**
     * ViewModelProvider returns any instance already stored for this fragment, so the factory
     * lambda, and with it the Dagger component, runs only when none exists yet.
     */
    private val viewModel: HotelPartnerDetailsScreenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerHotelPartnerDetailsScreenComponent
                    .factory()
                    .build(config, dependencies)
                    .viewModel
            }
        )[HotelPartnerDetailsScreenViewModel::class.java]
    }

    /**
     * Reading this throws if the fragment has no arguments, and the !! throws if the key is
     * missing or holds another type.
     */
    private val config: HotelPartnerDetailsScreenConfig by lazy {
        val args = requireArguments()
        // API 33 and up use the typed overload; older versions use the untyped call with a safe
        // cast, so a wrong type becomes null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ARG_CONFIG, HotelPartnerDetailsScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(ARG_CONFIG) as? HotelPartnerDetailsScreenConfig
        }!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHorizontalEnterTransition()
        enableHorizontalReturnTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSystemBars(true, DesignR.color.tutu_icecream, true, DesignR.color.tutu_light_fog)

        // The view is already inflated from the layout id given to the Fragment constructor; the
        // binding stays local and the lambdas below capture it.
        val binding = FddhFragmentFeedHotelPartnerDetailsBinding.bind(view)
        binding.toolbar.setup(
            R.string.fddh_hotel_details_provider_toolbar_title,
            Icons.angle_arrow_left_outline,
            { navigateBack() }
        )
        // Push the toolbar below the status bar
        binding.toolbar.setOnApplyWindowInsetsListener { toolbarView, insets ->
            @Suppress("DEPRECATION")
            toolbarView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // For example, a 24 px status bar inset gives the toolbar a 24 px top margin.
                topMargin = insets.systemWindowInsetTop
            }
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link clicks loading inside this WebView, which also
            // builds the history the back callback walks.
            webViewClient = object : WebViewClient() {}
            loadUrl(config.detailsUrl)
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // never touches a binding from an earlier view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Go back through the partner page history first, then leave the screen
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        navigateBack()
                    }
                }
            }
        )
    }

    /**
     * popBackStack reports whether anything was popped, but neither caller uses the result.
     */
    private fun navigateBack(): Boolean {
        return findNavController().popBackStack()
    }

    companion object {
        private const val ARG_CONFIG = "partner_details_config"
        /**
         * Pairs with the config reader above by using the same ARG_CONFIG key.
         */
        fun createArgs(config: HotelPartnerDetailsScreenConfig): Bundle {
            return bundleOf(
                ARG_CONFIG to config
            )
        }
    }
}
