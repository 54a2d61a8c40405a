/*
 * Shows a web page for a WebState.Url: it loads the state's url, reloads the current page on
 * retry, and puts the state's title in the toolbar. Any load error switches the base view to its
 * alternative error state, and the extra error hook does nothing.
 */
package ru.torbetra.avia.wizard.screens.other

import android.os.Bundle

import ru.torbetra.avia.core.logic.model.states.WebState
import ru.torbetra.avia.wizard.screens.other.web.BaseWebFragment
import ru.torbetra.avia.wizard.screens.other.web.BaseWebViewFragment

class WebFragment : BaseWebFragment<WebState.Url>() {

    companion object {
        /**
         * Stores the state under the base class's KEY.
         */
        operator fun invoke(state: WebState.Url) = WebFragment().apply { arguments = Bundle().apply { putSerializable(KEY, state) } }
    }

    override val title by lazy { state.title }
    override fun getCallBaseBackPressedListener(): Boolean = true

    override fun inject() {
        activity.component.stub().inject(this)
    }

    override fun initializeWebView() {
        super.initializeWebView()
        // Zooms out so a wide page first appears fitted to the screen width.
        vWebView.settings.loadWithOverviewMode = true
    }

    override fun loadDataInWebView() {
        vWebView.loadUrl(state.url)
    }

    override fun reloadDataInWebView() {
        // Reloads whatever page is currently shown, which may differ from the starting url after
        // navigation.
        vWebView.reload()
    }

    override fun doOnError(errorText: String?) {
        // The error text is ignored; only the state change is shown.
        setState(BaseWebViewFragment.State.ALTERNATIVE_ERROR)
    }

    override fun customHandleError() {
        /* do nothing */
    }
}
