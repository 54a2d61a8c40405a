/*
 * Hosts the preorder details flow in one container, swapping between the details fragment and the
 * payment fragment, and finishes with a result for the caller. The component is built lazily from
 * the serializable "config" extra, then injects the fragment factory and the shared io object.
 * Outputs collected from io.outputFlow drive all navigation, and a successful sign-in is fed back
 * into io as a Reload input.
 */
package ru.torbetra.train.preorder_details.details.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.di.TrainPreorderDetailsActivityComponent
import ru.torbetra.train.preorder_details.details.ui.contract.TrainPreorderActivityScreenConfig
import ru.torbetra.train.preorder_details.details.ui.contract.TrainPreorderDetailsActivityResultContract
import ru.torbetra.train.preorder_details.details.ui.contract.TrainPreorderDetailsResult
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsInput
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsOutput
import ru.torbetra.train.preorder_details.payment.ui.TrainPreorderPaymentFragment
import ru.torbetra.tutuid.integration.AuthAnalyticsScreen
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity

class TrainPreorderDetailsActivity : AppCompatActivity(R.layout.activity_train_preorder) {

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var io: TrainPreorderDetailsIO

    /**
     * Registered as a property initializer so registration happens before the activity is started.
     * Only RESULT_OK triggers a reload; a cancelled sign-in leaves the screen unchanged.
     */
    private val authLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            lifecycleScope.launch {
                io.input(TrainPreorderDetailsInput.Reload)
            }
        }
    }

    /**
     * Throws when the extra is missing or of another type; the first access happens in onCreate
     * through the component, so a bad intent fails at startup.
     */
    private val config: TrainPreorderActivityScreenConfig by lazy {
        (intent.getSerializableExtra("config") as? TrainPreorderActivityScreenConfig)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    private val configValue: String get() = config.preorderHash

    private val component: TrainPreorderDetailsActivityComponent by lazy {
        TrainPreorderDetailsActivityComponent.create(
            config = TrainPreorderDetailsConfig(preorderHash = configValue),
            context = applicationContext,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, which recreates saved fragments.
        // TrainPreorderDetailsFragment takes constructor arguments, so only the injected factory
        // can instantiate it.
        component.inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)

        // Only on a fresh start; after recreation the fragment manager restores whichever fragment
        // was showing.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.cvPreorderDetails, TrainPreorderDetailsFragment::class.java, null)
            }
        }

        // Bound to lifecycleScope, so collection lasts until the activity is destroyed, including
        // while it is stopped.
        lifecycleScope.launch {
            io.outputFlow.collect { output ->
                handlePreorderDetailsOutput(output)
            }
        }
    }

    private fun handlePreorderDetailsOutput(output: TrainPreorderDetailsOutput) = when (output) {
        TrainPreorderDetailsOutput.AuthorizationRequest -> {
            authLauncher.launch(
                Intent(this@TrainPreorderDetailsActivity, TutuIdSolutionActivity::class.java)
                    .putExtra("extra_start_from", AuthAnalyticsScreen.ORDERS)
                    .putExtra("started_from", "OrderScreen")
            )
        }
        is TrainPreorderDetailsOutput.OpenPaymentLink -> {
            supportFragmentManager.commit {
                // The URL travels in the arguments under "preorder_payment_url"; the replace is
                // not added to the back stack.
                replace(R.id.cvPreorderDetails, TrainPreorderPaymentFragment::class.java, bundleOf("preorder_payment_url" to output.url))
            }
        }
        is TrainPreorderDetailsOutput.OpenTrainOrderDetails -> {
            // The caller reads this intent through TrainPreorderDetailsActivityResultContract, and
            // finish hands it back.
            setResult(
                RESULT_OK,
                TrainPreorderDetailsActivityResultContract.createResultIntent(
                    TrainPreorderDetailsResult.ShowTrainOrderDetails(output.orderHash)
                )
            )
            finish()
        }
        is TrainPreorderDetailsOutput.OpenTrainPreorderDetails -> {
            // Puts a new details fragment back in place of the payment fragment, again without a
            // back stack entry.
            supportFragmentManager.commit {
                replace(R.id.cvPreorderDetails, TrainPreorderDetailsFragment::class.java, null)
            }
        }
        is TrainPreorderDetailsOutput.ToNewSearch -> {
            setResult(
                RESULT_OK,
                TrainPreorderDetailsActivityResultContract.createResultIntent(
                    TrainPreorderDetailsResult.ToNewSearch
                )
            )
            finish()
        }
    }
}
