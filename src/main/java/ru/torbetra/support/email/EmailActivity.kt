/*
 * Hosts the support-email flow: it builds the Dagger email component from the config in its intent
 * plus shared core services, shows the send screen first, and swaps in the success screen when
 * routed there. The component is lazy, so the intent extra is read only on first access, and a
 * missing config throws at that point. Callers must start the activity with extras built by
 * createArgs.
 */
package ru.torbetra.support.email

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import ru.torbetra.commontools.api.locale.LanguageHelper
import ru.torbetra.core.di.tutuCoreComponent
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.support.R
import ru.torbetra.support.core.NetworkEmailModule
import ru.torbetra.support.email.send.SendFragment
import ru.torbetra.support.email.success.SuccessFragment

class EmailActivity : AppCompatActivity(), EmailRouter {

    /**
     * Passes this activity as the EmailRouter, so router calls made through the component land in
     * navigateToSuccess below.
     */
    val emailComponent: EmailComponent by lazy {
        DaggerEmailComponent.factory().create(
            networkEmailModule = NetworkEmailModule(),
            module = EmailModule(router = this),
            config = requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EMAIL_ACTIVITY_CONFIG_ARGS, EmailActivityConfig::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<EmailActivityConfig>(EMAIL_ACTIVITY_CONFIG_ARGS)
                }
            ),
            dependency = EmailActivityDependency(
                context = applicationContext,
                okHttpClient = tutuCoreComponent.okHttpClientFactory.defaultClient(),
                analytics = tutuCoreComponent.analytics,
                serverTypeProvider = tutuCoreComponent.serverTypeProvider,
                authService = tutuCoreComponent.authService,
                proxyFactory = tutuCoreComponent.installationTokenProxyFactory,
            )
        )
    }

    /**
     * Wraps the base context with the locale from the core locale service, so resources load in
     * that language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LanguageHelper.onAttach(
                newBase,
                newBase.tutuCoreComponent.localeService.getLocale()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBars(
            statusColorRes = R.color.transparent,
            navigationColorRes = ru.torbetra.design.core.R.color.white,
        )
        setContentView(R.layout.support_activity_email)

        // Runs only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, SendFragment())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Uses replace without a back stack entry, so Back leaves the activity instead of returning to
     * the send screen. commitAllowingStateLoss lets this run even after state is saved, though the
     * change may then be lost.
     */
    override fun navigateToSuccess() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, SuccessFragment())
            .commitAllowingStateLoss()
    }

    companion object {

        private const val EMAIL_ACTIVITY_CONFIG_ARGS = "EMAIL_ACTIVITY_CONFIG_ARGS"

        /**
         * Builds the extras bundle under the same key that emailComponent reads.
         */
        fun createArgs(config: EmailActivityConfig): Bundle {
            return bundleOf(
                EMAIL_ACTIVITY_CONFIG_ARGS to config,
            )
        }
    }
}
