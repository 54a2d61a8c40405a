/*
 * Hosts the account-share dialog solution in its own activity and reports back when that dialog
 * closes. A lazily built Dagger component feeds the solution factory with the core component's
 * analytics, locale and dispatcher providers and with this activity's output callback. A fragment
 * factory installed in onCreate creates the container fragment through that solution factory. When
 * the solution emits OnClose, the activity sets RESULT_OK and finishes, which the result contract
 * reads as CLOSED.
 */
package ru.torbetra.tutuid.integration.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionContainerFragment
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionOutput
import ru.torbetra.tutuid.integration.R
import ru.torbetra.tutuid.integration.internal.di.DaggerTutuIdSelectAnotherAppAccountComponent
import ru.torbetra.tutuid.integration.internal.di.TutuIdSelectAnotherAppAccountComponent

internal class TutuIdSelectAnotherAppAccountActivity : AppCompatActivity(R.layout.uc_activity_select_another_app_account) {

	/**
	 * Built on first use, normally when the fragment factory first asks for the container
	 * fragment, so one component and one scoped solution factory serve this activity instance. The
	 * output handler is a reference bound to this activity.
	 */
	private val component: TutuIdSelectAnotherAppAccountComponent by lazy {
		DaggerTutuIdSelectAnotherAppAccountComponent.factory().create(
			context = applicationContext,
			analytics = getTutuCoreComponent(this).analytics,
			localeProvider = getTutuCoreComponent(this).localeProvider,
			dispatchersProvider = getTutuCoreComponent(this).dispatchersProvider,
			outputHandler = ::handleSolutionOutput
		)
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		setupBars(
			isLightNavigationBar = false
		)
		// The fragment factory must be set before super.onCreate restores fragments
		supportFragmentManager.fragmentFactory = fragmentFactory { className ->
			when (className) {
				// Only the container fragment class is built by the solution, through the
				// component's scoped factory.
				AccountShareDialogSolutionContainerFragment::class.java.name -> component.solutionFactory.makeFlow()
				else -> null
			}
		}
		super.onCreate(savedInstanceState)
	}

	/**
	 * OnClose is the only output handled: it is the sole path that sets a result before finishing.
	 */
	private fun handleSolutionOutput(output: AccountShareDialogSolutionOutput) = when (output) {
		AccountShareDialogSolutionOutput.OnClose -> {
			setResult(Activity.RESULT_OK)
			finish()
		}
	}

	companion object {

		/**
		 * An explicit intent with no extras, used by the result contract to open this screen.
		 */
		fun getStartIntent(
			context: Context
		): Intent {
			return Intent(context, TutuIdSelectAnotherAppAccountActivity::class.java)
		}
	}
}
