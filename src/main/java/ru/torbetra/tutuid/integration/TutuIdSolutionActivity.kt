/*
 * Hosts the Tutu ID sign-in flow in an activity and passes data between that flow and the
 * activity. Outputs from the flow either finish the activity with a result or reconfigure the
 * toolbar. Activity results and toolbar clicks go back into the flow as inputs through a shared
 * flow. Order in onCreate matters: the input flow, component and fragment factory must exist
 * before super.onCreate restores fragments. The view binding is only inflated after that, and
 * toolbar setup depends on it.
 */
package ru.torbetra.tutuid.integration

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.kite.icons.Icons
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput
import ru.torbetra.tutuid.integration.databinding.UcActivityTutuidSolutionBinding
import ru.torbetra.tutuid.integration.internal.AuthAnalytics
import ru.torbetra.tutuid.integration.internal.di.DaggerTutuIdSolutionComponent

class TutuIdSolutionActivity : AppCompatActivity() {

    @Inject lateinit var solutionFactory: TutuIdSolutionFactory

    @Inject lateinit var themeProvider: ThemeProvider

    private var _viewBinding: UcActivityTutuidSolutionBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate assigns the binding after
     * super.onCreate.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)

    /**
     * With no replay or buffer, an emit completes only once current collectors take the value, and
     * a value emitted with no collector is lost.
     */
    internal lateinit var tutuIdInput: MutableSharedFlow<TutuIdSolutionInput>

    override fun onCreate(savedInstanceState: Bundle?) {
        setupBars(isLightNavigationBar = true)
        // Must be assigned before the component is built, because the component captures this
        // exact instance as its input stream.
        tutuIdInput = MutableSharedFlow()
        val startedPageProvider = createStartedPageProvider()
        val outputHandler = createOutputHandler()
        // Injection and the fragment factory must be ready before super.onCreate restores fragments
        DaggerTutuIdSolutionComponent.factory()
            .build(
                applicationContext = applicationContext,
                analyticsProvider = getTutuCoreComponent().analytics,
                localeProvider = getTutuCoreComponent().localeProvider,
                dispatchersProvider = getTutuCoreComponent().dispatchersProvider,
                inputStream = tutuIdInput,
                startedPageProvider = startedPageProvider,
                outputHandler = outputHandler
            ).inject(this)
        // Set before super.onCreate so that fragments restored from saved state are also built
        // through the injected solution factory.
        supportFragmentManager.fragmentFactory = fragmentFactory {
            solutionFactory.makeMainFlow()
        }

        if (intent.hasExtra("extra_start_from")) {
            // Sent only when the extra key is present; a null value is reported as an empty
            // string.
            AuthAnalytics.sendLoginEvent(intent.getStringExtra("extra_start_from").orEmpty())
        }

        super.onCreate(savedInstanceState)
        _viewBinding = UcActivityTutuidSolutionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // emit is a suspending call, so it runs in lifecycleScope and is cancelled if the activity
        // is destroyed first.
        lifecycleScope.launch {
            tutuIdInput.emit(TutuIdSolutionInput.ActivityResult(requestCode, resultCode, data))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Success maps to RESULT_OK and Cancel maps to RESULT_CANCELED. OnExit finishes without
     * calling setResult, so the caller receives the default result.
     */
    private fun createOutputHandler(): (TutuIdSolutionOutput) -> Unit = { output ->
        when (output) {
            TutuIdSolutionOutput.AuthResult.Success -> {
                setResult(RESULT_OK)
                finish()
            }
            TutuIdSolutionOutput.AuthResult.Cancel -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            TutuIdSolutionOutput.OnExit -> finish()
            is TutuIdSolutionOutput.SetupToolbar -> {
                setupToolbar(
                    toolbarIconState = output.toolbarIconState,
                    toolbarTitle = output.toolbarTitle
                )
            }
        }
    }

    /**
     * Each call overwrites the title and background and replaces the main action, so the latest
     * SetupToolbar output wins.
     */
    private fun setupToolbar(toolbarIconState: ToolbarIconState, toolbarTitle: String) {
        with(viewBinding.toolbar) {
            title = toolbarTitle
            setBackgroundColor(ContextCompat.getColor(context, ru.torbetra.design.R.color.tutu_icecream))
            when (toolbarIconState) {
                is ToolbarIconState.Hide -> setMainActionVisibility(View.GONE)
                is ToolbarIconState.Back -> {
                    setMainActionVisibility(View.VISIBLE)
                    // The click only emits an input; any navigation is left to the flow that
                    // collects tutuIdInput.
                    setMainAction(Icons.angle_arrow_left_outline) {
                        lifecycleScope.launch {
                            tutuIdInput.emit(TutuIdSolutionInput.ToolbarIconClick.ActionBack)
                        }
                    }
                }
                is ToolbarIconState.Close -> {
                    setMainActionVisibility(View.VISIBLE)
                    setMainAction(R.drawable.uc_toolbar_close_right_round) {
                        lifecycleScope.launch {
                            tutuIdInput.emit(TutuIdSolutionInput.ToolbarIconClick.ActionClose)
                        }
                    }
                }
            }
        }
    }

    /**
     * The lambda reads the intent each time the provider is called, and a missing "started_from"
     * extra yields an empty string.
     */
    private fun createStartedPageProvider() = StartedPageProvider {
        intent.getStringExtra("started_from").orEmpty()
    }
}
