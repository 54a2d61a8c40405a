/*
 * Shows the A/B campaign debug screen with Compose. A dependency component is built once and kept
 * in a retained holder, and the view model comes from that component. The screen draws the view
 * model's content list and passes reset and variant choices back to it. Back navigation goes to
 * the activity's dispatcher.
 */
package ru.torbetra.debugmenu.ab.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.debugmenu.ab.di.AbConfigurationComponent
import ru.torbetra.debugmenu.ab.presentation.compose.AbConfigurationScreen
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory

class AbConfigurationActivity : ComponentActivity() {

    // The component is kept in a HolderViewModel so it survives configuration changes
    private val component: AbConfigurationComponent by lazy(LazyThreadSafetyMode.NONE) {
        // The factory runs only when no holder is stored yet, so the component is built once per
        // screen and reused after recreation.
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory { HolderViewModel(AbConfigurationComponent.build(this)) },
        ).get(HolderViewModel::class.java).value as AbConfigurationComponent
    }

    private val viewModel: AbConfigurationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is retained the same way, so component.viewModel is read only on first
        // creation.
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory { component.viewModel },
        ).get(AbConfigurationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TutuTheme {
                // Each new value of content triggers recomposition with the updated list.
                val list by viewModel.content.collectAsState()

                AbConfigurationScreen(
                    content = list,
                    onResetClicked = viewModel::onResetCampaigns,
                    onSelectVariant = viewModel::onSelectVariant,
                    onBackClicked = onBackPressedDispatcher::onBackPressed,
                )
            }
        }
    }
}
