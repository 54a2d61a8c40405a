/*
 * Lets the user pick which server the app talks to: production, RC or a custom URL typed into a
 * text field. Apply forwards the choice to EndpointSettingsScreenViewModel, built through a
 * screen-level Dagger component from the core component's auth service and server config. When the
 * view model reports that logout has completed, the fragment relaunches the launcher activity and
 * kills the current process, so the app starts again in a fresh process.
 */
package ru.torbetra.debugmenu.endpoints

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.system.exitProcess
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.requireAppContext
import ru.torbetra.debugmenu.R
import ru.torbetra.debugmenu.databinding.FragmentEndpointSettingsBinding
import ru.torbetra.foundation.solution.helper.viewModelFactory

/**
 * debug only Fragment for endpoint settings
 */
class EndpointSettingsFragment : Fragment(R.layout.fragment_endpoint_settings) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _viewBinding: FragmentEndpointSettingsBinding? = null
    /**
     * Throws if read before onViewCreated has bound the view.
     */
    private val viewBinding: FragmentEndpointSettingsBinding
        get() = requireNotNull(_viewBinding)

    /**
     * The factory lambda only runs when the fragment's ViewModelStore has no instance yet, so the
     * Dagger component is built once per screen and reused across configuration changes.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerEndpointSettingsScreenComponent
                    .factory()
                    .create(
                        context = requireAppContext,
                        authService = requireAppContext.getTutuCoreComponent().authService,
                        serverConfig = requireAppContext.getTutuCoreComponent().serverConfig,
                    )
                    .getViewModel()
            }
        ).get(EndpointSettingsScreenViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _viewBinding = FragmentEndpointSettingsBinding.bind(view)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.logoutCompletedEvent.observe(viewLifecycleOwner) { event ->
            restartApp(event)
        }

        // Choosing the custom option focuses the URL field and asks for the soft keyboard so the
        // user can type at once.
        viewBinding.rgStands.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_custom) {
                viewBinding.etCustom.requestFocus()
                val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                inputMethodManager.showSoftInput(viewBinding.etCustom, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        viewBinding.btnApplyConfig.setOnClickListener {
            // When no option is checked the id is -1, and apply just finishes the hosting activity
            // without touching the config.
            when (viewBinding.rgStands.checkedRadioButtonId) {
                R.id.rb_prod -> viewModel.onSelectProdServerConfig()
                R.id.rb_rc -> viewModel.onSelectRcServerConfig()
                R.id.rb_custom -> viewModel.onSelectCustomServerConfig(
                    customStandName = viewBinding.etCustom.text.toString(),
                )
                else -> closeScreen()
            }
        }
    }

    private fun restartApp(logoutEvent: LogoutCompletedEvent) {
        // Waits 300 ms on the current looper before restarting; exitProcess runs whether or not a
        // launch intent was found, so the process always ends.
        Handler().postDelayed({
            context?.packageManager?.let { p ->
                val intent = p.getLaunchIntentForPackage(context?.packageName ?: "")
                if (intent == null) return@let

                intent.component?.let { c ->
                    val mainIntent = Intent.makeRestartActivityTask(c)
                    context?.startActivity(mainIntent)
                }
            }
            exitProcess(0)
        }, 300)
    }

    private fun closeScreen() = activity?.finish()
}
