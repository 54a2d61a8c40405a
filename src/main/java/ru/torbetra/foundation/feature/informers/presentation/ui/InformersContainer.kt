/*
 * Shows a list of informers in Compose and links their popup requests to a bottom sheet built as a
 * fragment. The composable gets a view model stored under a key, sends expand, collapse, close and
 * button clicks to it, and collects its UI effects. An OpenBottomSheet effect stores an informer
 * and popup pair in local state, and a LaunchedEffect then shows that pair as a dialog fragment.
 * The sheet sends its result back through a FragmentManager result listener under a fixed key.
 * handlePopupResult turns that result into more view-model calls, and the listener is removed when
 * the key changes or the composable leaves.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.Pair
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup
import ru.torbetra.foundation.feature.informers.presentation.model.InformersUiEffect
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel
import ru.torbetra.foundation.feature.informers.presentation.ui.popup.InformerBottomSheetConfig
import ru.torbetra.foundation.feature.informers.presentation.ui.popup.InformerBottomSheetDialogFragment

@Composable
fun InformersContainer(
    informers: ImmutableList<Informer>,
    extraAnalyticParams: InformerExtraAnalyticParams,
    viewModelFactory: () -> InformersViewModel,
    viewModelKeyProvider: () -> String,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier
) {
    // With an empty list the composable returns at once, so no view model, result listener or
    // effect collection is set up.
    val localInformers = informers.ifEmpty { return }

    // The cast throws unless the hosting context is a FragmentActivity, whose support fragment
    // manager both shows the sheet and delivers its result.
    val fragmentActivity = LocalContext.current as FragmentActivity
    val fragmentManager = fragmentActivity.supportFragmentManager
    val coroutineScope = rememberCoroutineScope()

    // The key is recomputed only when the informer list or the product changes. viewModel(key)
    // then yields a separate instance, and the DisposableEffect below registers again against it.
    val viewModelKey = remember(informers, extraAnalyticParams.product) { viewModelKeyProvider() }
    val viewModel = viewModel(
        key = viewModelKey,
        initializer = { viewModelFactory() }
    )
    val state by viewModel.viewStateFlow.collectAsState()

    val popupData = remember<MutableState<Pair<Informer, InformerPopup>?>> { mutableStateOf(null) }

    // This is keyed on viewModelKey: on a key change, onDispose clears the old listener before the
    // block registers a listener for the new view model.
    DisposableEffect(viewModelKey) {
        fragmentManager.setFragmentResultListener(
            "informer_bottom_sheet_result_key",
            fragmentActivity
        ) { _, bundle ->
            handlePopupResult(
                bundle = bundle,
                viewModel = viewModel,
                extraAnalyticParams = extraAnalyticParams
            )
        }
        val effectsJob = coroutineScope.launch {
            viewModel.uiEffectsFlow.collect { uiEffect ->
                when (uiEffect) {
                    is InformersUiEffect.OpenBottomSheet -> {
                        // Setting this state causes a recomposition, and the LaunchedEffect at the
                        // end of the composable picks it up.
                        popupData.value = uiEffect.informer to uiEffect.popup
                    }
                }
            }
        }
        onDispose {
            effectsJob.cancel()
            fragmentManager.clearFragmentResultListener("informer_bottom_sheet_result_key")
        }
    }

    InformersContainerContent(
        product = extraAnalyticParams.product,
        informers = localInformers,
        state = state,
        onExpandClicked = { informer ->
            viewModel.onExpandInformerClicked(informer, extraAnalyticParams)
        },
        onCollapseClicked = { informer ->
            viewModel.onCollapseInformerClicked(informer, extraAnalyticParams)
        },
        onCloseClicked = { informer ->
            viewModel.onCloseInformerClicked(informer, extraAnalyticParams)
        },
        onButtonClicked = { informer, button ->
            viewModel.onButtonClicked(informer, button, extraAnalyticParams)
        },
        modifier = modifier,
        emptyModifier = contentModifier
    )

    // Shows the requested popup once, then clears the pending request
    popupData.value?.let { (informer, popup) ->
        LaunchedEffect(fragmentManager) {
            // The config carries both informer and popup. The sheet's Result later returns an
            // informer, so handlePopupResult knows which informer to report on.
            InformerBottomSheetDialogFragment.create(InformerBottomSheetConfig(informer, popup))
                .show(fragmentManager, null)
            popupData.value = null
        }
    }
}

/**
 * This is called on every result delivered under the listener's key. A button press goes to
 * onPopupButtonClicked, and a dismissal goes to onPopupClosed together with its area. Both calls
 * use the analytic params captured when the listener was registered.
 */
private fun handlePopupResult(
    bundle: Bundle,
    viewModel: InformersViewModel,
    extraAnalyticParams: InformerExtraAnalyticParams
) {
    // The value is read under the same key as the request key. The cast throws if the entry is
    // missing or is not a Result.
    @Suppress("DEPRECATION")
    val result = bundle.getSerializable("informer_bottom_sheet_result_key") as InformerBottomSheetDialogFragment.Result
    when (result) {
        is InformerBottomSheetDialogFragment.Result.OnButtonClicked -> viewModel.onPopupButtonClicked(
            informer = result.informer,
            button = result.button,
            extraAnalyticParams = extraAnalyticParams
        )

        is InformerBottomSheetDialogFragment.Result.OnClosed -> viewModel.onPopupClosed(
            informer = result.informer,
            area = result.area,
            extraAnalyticParams = extraAnalyticParams
        )
    }
}
