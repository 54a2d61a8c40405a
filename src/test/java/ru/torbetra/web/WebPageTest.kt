/*
 * Tests the web screen at two levels. The first test builds the presenter from WebModule with a
 * WebScreenView that records its calls. It runs once with a network and the PTT config, and once
 * with no active network, checking the sequence of title, state and load calls. The second test
 * launches WebActivity inside TrainApplication and passes its web view a blob download, checking
 * that the activity is not finishing. Between setUp and tearDown, Rx IO work runs on the calling
 * thread, so the presenter's calls land before the assertions.
 */
package ru.torbetra.web

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.awaitInitialization
import ru.torbetra.web.analytics.WebFragmentAnalytics
import ru.torbetra.web.di.WebModule
import ru.torbetra.web.presentation.WebActivity
import ru.torbetra.web.presentation.WebDataParcelable
import ru.torbetra.web.presentation.WebPresenterConfig
import ru.torbetra.web.presentation.WebScreenView
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers

/** A web page opens in the app: its title shows, the page loads (marked as the app's visit), and without a network the error state shows. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    /**
     * Each view call appends one string, so the list records both which calls were made and their
     * order.
     */
    private val shown = mutableListOf<String>()
    private val view = object : WebScreenView {
        override fun showTitle(title: ru.torbetra.foundation.presentation.model.TextUiModel) { shown += "title $title" }
        override fun loadPage(url: String) { shown += "load $url" }
        override fun changeState(state: String) { shown += state }
    }

    @Before
    fun setUp() {
        // Replaces Rx's IO scheduler with the immediate one so presenter work completes inside
        // openPage.
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
    }

    @After
    fun tearDown() {
        // Resets the Rx hooks so the immediate scheduler does not carry over into other tests.
        RxJavaHooks.reset()
    }

    /**
     * Builds a new presenter on every call, attaches the recording view, signals that the web
     * client is ready, then drains the main looper.
     */
    private fun openPage(isPtt: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val page = WebDataParcelable(PlainText("Order"), Uri.parse("https://www.test/order?x=1"))
        val presenter = WebModule.providePresenter(
            WebModule.provideConnectionManager(app),
            WebPresenterConfig(isPtt = isPtt),
            WebFragmentAnalytics(page),
            page,
            FeatureCoroutineScope(Dispatchers.Unconfined),
        )
        presenter.attachView(view)
        presenter.onWebClientReady()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pageLoadsWhenOnlineAndShowsTheNetworkErrorOffline() {
        openPage(isPtt = true)
        // With PTT set, the URL keeps its query and gains the PTT UTM source, and a progress state
        // comes before the load.
        assertEquals(
            listOf("title ${PlainText("Order")}", "progress", "load https://www.test/order?x=1&utm_source=app_ptt_android"),
            shown,
        )

        shown.clear()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the second presenter shows network_error in place of
        // progress and load.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        openPage(isPtt = false)
        assertEquals(listOf("title ${PlainText("Order")}", "network_error"), shown)
    }

    /** The page hands the app a download of a file that it made itself (a blob url): the screen stays open. */
    @Test
    @Config(application = TrainApplication::class)
    fun aDownloadOfAFileThatThePageMadeLeavesThePageOpen() {
        val app = awaitInitialization()
        // Grants the storage write permission before the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = WebDataParcelable(PlainText("Order"), Uri.parse("https://www.test/order"))
        val screen = Robolectric.buildActivity(WebActivity::class.java, WebActivity.getStartedIntent(app, page)).setup().get()
        val webPage = screen.findViewById<WebView>(R.id.web_page)
        // Calls the web view's registered download listener with a blob URL, an empty user agent,
        // a content disposition naming a PDF file, its MIME type and a length of 2048 bytes.
        shadowOf(webPage).downloadListener.onDownloadStart("blob:https://www.test/5d1c", "", "attachment; filename=ticket.pdf", "application/pdf", 2048)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
    }
}
