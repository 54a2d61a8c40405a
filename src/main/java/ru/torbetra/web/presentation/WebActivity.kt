/*
 * Hosts a WebFragment built from the WebDataParcelable in its intent and points the fragment's
 * URL-override callback at this activity's overridable hook, both on first creation and after
 * recreation. It also watches global auth state for its whole lifetime and relaunches itself with
 * the same data once the user is authorized while the login fragment is present. Back and Up
 * presses go to the current fragment first.
 */
package ru.torbetra.web.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceRequest

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.presentation.BackPressedDelegate
import ru.torbetra.core.presentation.BaseMvpActivity
import ru.torbetra.design.core.util.setupBars

open class WebActivity : BaseMvpActivity(), OnBackListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBars(
            isLightNavigationBar = true,
            statusColorRes = ru.torbetra.design.core.R.color.white,
            navigationColorRes = ru.torbetra.design.core.R.color.transparent
        )

        // Without the extra nothing is added, so the content area stays empty.
        if (savedInstanceState == null) {
            val webData = intent.getParcelableExtra<WebDataParcelable>("extra_web_Data")
            webData?.let {
                WebFragment.newInstance(webData).apply {
                    setUpWebViewFragment(this)
                    supportFragmentManager
                        .beginTransaction()
                        .replace(android.R.id.content, this, it.fragmentTag)
                        .commit()
                }
            }
        } else {
            // The framework restores the fragment, so only the callback is reattached; a fragment
            // of another type is skipped.
            supportFragmentManager.findFragmentById(android.R.id.content)
                ?.let { it as? WebFragment }
                ?.let(::setUpWebViewFragment)
        }

        // Restarts the screen once the user logs in while the login fragment is shown
        lifecycleScope.launch {
            getTutuCoreComponent(this@WebActivity).globalAuthStateFlowProvider.authorizationStateChangedFlow
                .collect {
                    if (it.isAuthorized) {
                        // Only acts while the fragment tagged JARVEL_FRAGMENT_TAG is attached;
                        // finish() drops this instance so the restarted one replaces it.
                        supportFragmentManager.findFragmentByTag(JARVEL_FRAGMENT_TAG)?.let {
                            val webData = intent.getParcelableExtra<WebDataParcelable>("extra_web_Data")
                            webData?.let {
                                startActivity(getStartedIntent(this@WebActivity, it))
                                finish()
                            }
                        }
                    }
                }
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // Default handling runs when there is no fragment, when it is not a BackPressedDelegate,
        // or when its onBackPressed returns false.
        if (currentFragment == null || currentFragment !is BackPressedDelegate || !currentFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackClick() = onBackPressed()

    private fun setUpWebViewFragment(fragment: WebFragment) {
        fragment.setOverrideUrlLoadingListener(::shouldOverrideUrlLoading)
    }

    /**
     * The base hook returns false for every request; subclasses override it.
     */
    open fun shouldOverrideUrlLoading(request: WebResourceRequest): Boolean = false

    companion object {

        const val JARVEL_FRAGMENT_TAG = "JARVEL_FRAGMENT_TAG"
        const val RES_CLOSE_BY_URL = 1

        fun getStartedIntent(context: Context, webData: WebDataParcelable): Intent {
            return Intent(context, WebActivity::class.java).apply {
                // onCreate reads this same key, so both places must change together.
                putExtra("extra_web_Data", webData)
            }
        }
    }
}
