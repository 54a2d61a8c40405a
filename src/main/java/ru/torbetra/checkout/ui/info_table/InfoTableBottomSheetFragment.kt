/*
 * Hosts the info table screen in a floating bottom sheet. The screen config travels in the
 * fragment arguments, and `createArgs` builds them. A Dagger component built from that config
 * supplies the view model. The Compose content renders the view model's state and sends the action
 * button click back to it. One-shot effects from the view model close the sheet.
 */
package ru.torbetra.checkout.ui.info_table

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.checkout.di.info_table.DaggerInfoTableScreenComponent
import ru.torbetra.checkout.di.info_table.InfoTableScreenConfig
import ru.torbetra.checkout.ui.base.view.BaseFloatingBottomSheetDialogFragment
import ru.torbetra.checkout.ui.info_table.model.InfoTableViewModel
import ru.torbetra.checkout.ui.info_table.view.InfoTableScreen
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class InfoTableBottomSheetFragment : BaseFloatingBottomSheetDialogFragment() {

    /**
     * Read on first access, so the arguments must be set before that, and they must hold the key
     * that `createArgs` writes. Any other type under that key fails the cast.
     */
    private val config: InfoTableScreenConfig by lazy {
        requireArguments().getSerializable(ARG_CONFIG) as InfoTableScreenConfig
    }

    /**
     * `ViewModelProvider` runs the factory only when this fragment's store has no
     * `InfoTableViewModel` yet, so the Dagger component is not rebuilt for a view model the store
     * already holds.
     */
    private val viewModel: InfoTableViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            DaggerInfoTableScreenComponent.factory().create(config).getViewModel()
        }).get(InfoTableViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        // Each new state emission recomposes `InfoTableScreen`.
        val state by viewModel.stateFlow.collectAsState()

        InfoTableScreen(
            state = state,
            onProceed = viewModel::onProceedClicked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Effects are consumed here rather than in Compose, so dismissal goes through the
        // fragment's own `dismiss`.
        viewModel.effectFlow.collectWhenStarted(this) { effect ->
            when (effect) {
                InfoTableUiEffect.OnDismiss -> dismiss()
            }
        }
    }

    companion object {

        private const val ARG_CONFIG = "config"

        fun createArgs(config: InfoTableScreenConfig) = bundleOf(
            ARG_CONFIG to config
        )
    }
}
