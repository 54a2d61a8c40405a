/*
 * Base for screens that show a WebView with separate loading, loaded and error layouts. A
 * BehaviorSubject of State, seeded with LOADING, is the only driver of that layout. setState
 * pushes values into it, and bindLoadingState renders each value on the main thread by toggling
 * the visibility of views that subclasses supply. onViewCreated first turns the support phrase
 * into a link that opens an exit dialog, then wires the refresh button, subscribes and calls
 * initializeWebView, so the initial LOADING is rendered before any page event arrives. Back
 * presses are bound to the activity only between onResume and onPause.
 */
package ru.torbetra.avia.wizard.screens.other.web

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.torbetra.avia.core.logic.model.states.WebState
import ru.torbetra.avia.core.views.TutuDialog
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.screens.WizardRouter
import ru.torbetra.avia.wizard.screens.other.base.BaseFragment
import ru.torbetra.avia.wizard.screens.other.base.BasePresenter
import ru.torbetra.avia.wizard.ui.TutuUiUtils
import ru.torbetra.design.getLinkColor
import timber.log.Timber

abstract class BaseWebViewFragment<TState : WebState, TPresenter : BasePresenter> : BaseFragment<TPresenter>() {

    /**
     * This is the arguments key under which the screen's state object is expected.
     */
    protected val KEY = "state"

    @Inject
    lateinit var router: WizardRouter

    /**
     * The value is read from the arguments on first access, so it must be stored there under KEY
     * before a subclass touches state.
     */
    protected val state: TState by lazy {
        arguments?.getSerializable(KEY) as TState
    }

    /**
     * Because the subject is seeded with LOADING, the subscription in bindLoadingState immediately
     * renders the progress layout.
     */
    private val stateSubject: BehaviorSubject<State> = BehaviorSubject.createDefault(State.LOADING)

    private var stateDisposable: Disposable? = null

    protected abstract val vRefreshButton: View
    protected abstract val vSupportViewContainer: TextView
    protected abstract val vWebView: WebView
    protected abstract val vProgressBarContainer: View
    protected abstract val vErrorContainer: View
    protected abstract val vErrorTitle: View
    protected abstract val vErrorDescription: View
    protected abstract val vAlternativeTitle: View
    protected abstract val vAlternativeDescription: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phrase is located inside the container's existing text and highlighted with the link
        // colour. Its click callback is showDialog.
        vSupportViewContainer.text = TutuUiUtils.highlightUrlInText(
            vSupportViewContainer.context.getLinkColor(),
            vSupportViewContainer.text.toString(),
            getString(R.string.common_web_screen_got_to_support_phrase),
            this::showDialog
        )
        // Without LinkMovementMethod, the highlighted span inside a TextView would not react to
        // taps.
        vSupportViewContainer.movementMethod = LinkMovementMethod.getInstance()
        vRefreshButton.setOnClickListener { onMainActionButtonClicked() }
        // The subscription is made before initializeWebView, so states set while the first page
        // loads are not missed.
        bindLoadingState()
        initializeWebView()
    }

    override fun onDestroyView() {
        stateDisposable?.dispose()
        stateDisposable = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The binding is undone in onPause, so only a resumed fragment receives activity back
        // presses.
        activity.bindBackPress(this::onBackPressed)
    }

    override fun onPause() {
        super.onPause()
        activity.unbind()
    }

    protected abstract fun onMainActionButtonClicked()

    protected abstract fun initializeWebView()

    /**
     * Final layout action
     * */
    protected abstract fun customHandleError()

    /**
     * By default the screen is left through the router. Subclasses override this to step through
     * the WebView history first.
     */
    protected open fun onBackPressed() {
        router.back()
    }

    /**
     * Only the first button gets a callback, and it leaves the screen through router.back.
     */
    internal fun showDialog() {
        TutuDialog(
            context = context!!,
            text = getString(R.string.common_web_screen_confirmation_dialog_text),
            positiveButtonText = getString(R.string.common_global_word_abort),
            negativeButtonText = getString(R.string.common_global_word_cancel),
            onAcceptListener = { router.back() }
        ).also {
            it.show(TutuDialog.ButtonsLayout.VERTICAL)
        }
    }

    /**
     * Each state sets every view it depends on, so the order of states does not matter for those
     * views.
     */
    private fun bindLoadingState() {
        stateDisposable = stateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        State.LOADING -> {
                            vWebView.visibility = View.INVISIBLE
                            vProgressBarContainer.visibility = View.VISIBLE
                            vErrorContainer.visibility = View.GONE
                        }
                        State.LOADED -> {
                            vWebView.visibility = View.VISIBLE
                            vProgressBarContainer.visibility = View.GONE
                            vErrorContainer.visibility = View.GONE
                        }
                        // The error title, description and support text are swapped for the
                        // alternative texts. ERROR restores them.
                        State.ALTERNATIVE_ERROR -> {
                            vErrorTitle.visibility = View.GONE
                            vErrorDescription.visibility = View.GONE
                            vSupportViewContainer.visibility = View.GONE
                            vAlternativeTitle.visibility = View.VISIBLE
                            vAlternativeDescription.visibility = View.VISIBLE
                            vWebView.visibility = View.INVISIBLE
                            vProgressBarContainer.visibility = View.GONE
                            vErrorContainer.visibility = View.VISIBLE
                            // customHandleError runs after the visibility changes, so a subclass
                            // can make final adjustments to the error layout.
                            customHandleError()
                        }
                        State.ERROR -> {
                            vErrorTitle.visibility = View.VISIBLE
                            vErrorDescription.visibility = View.VISIBLE
                            vSupportViewContainer.visibility = View.VISIBLE
                            vAlternativeTitle.visibility = View.GONE
                            vAlternativeDescription.visibility = View.GONE
                            vWebView.visibility = View.INVISIBLE
                            vProgressBarContainer.visibility = View.GONE
                            vErrorContainer.visibility = View.VISIBLE
                            customHandleError()
                        }
                    }
                },
                { Timber.e(it) }
            )
    }

    /**
     * Rendering is moved to the main thread by observeOn in bindLoadingState.
     */
    fun setState(newState: State) {
        stateSubject.onNext(newState)
    }

    enum class State {
        LOADING, LOADED, ERROR, ALTERNATIVE_ERROR
    }
}
