/*
 * Exercises the account-sharing dialog in two ways under Robolectric. The first opens the activity
 * that the result contract's intent names, then closes it with its close button (found in the view
 * tree) or with a back press. The second builds the dialog's view model directly around a
 * reflective proxy of the core facade and an output channel. The class hooks start StandInBackEnd
 * before both tests and stop it after them. After each action, idle() runs the work queued on the
 * main looper so the assertions see its effects.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.ComponentActivity
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.analytics.impl.userway.service.UserWayService
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppError
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.mapper.SharedAppTypeMapper
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogViewModel
import ru.torbetra.tutu_id_ui.presentation.account_dialog.builder.SharedDataItemBuilder
import ru.torbetra.tutu_id_ui.presentation.account_dialog.formatter.SharedDataItemTitleFormatter
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.tutuid.integration.contract.TutuIdSelectAccountResult
import ru.torbetra.tutuid.integration.contract.TutuIdSelectAccountResultContract

/** The accounts dialog of the other apps in the started program (its application), on the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class AccountShareDialogTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /**
     * Runs everything due on the main looper, so results posted back to the main thread are in
     * place before the next assertion reads them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search of the view tree for the first Button whose text equals the string; it
     * returns null when none matches, so a caller's !! fails the test at once.
     */
    private fun View.find(text: String): View? = when {
        // The label is compared as a CharSequence with a String, so only a plain, unstyled label
        // with exactly this text matches.
        this is Button && this.text == text -> this
        // Children are tried in index order and the first non-null match wins, so an earlier
        // button with the same text hides any later one.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** The contract opens the accounts dialog of the other apps; closing it reports CLOSED, backing out UNKNOWN. */
    @Test
    fun `the dialog that the contract opens reports its close`() {
        val app = RuntimeEnvironment.getApplication()
        // the analytics tracker's service, which the application binds, bound as the system binds it
        val tracker = Intent(app, UserWayService::class.java)
        // Robolectric answers any bindService call whose intent matches this one with the binder
        // of a service created and bound here, naming the intent's component as the connected
        // service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            tracker, tracker.component, Robolectric.buildService(UserWayService::class.java, tracker).create().get().onBind(tracker),
        )
        // The activity class is loaded from the component that the contract's intent names, so the
        // test opens whichever activity the contract targets.
        val intent = TutuIdSelectAccountResultContract.createIntent(app, Unit)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<ComponentActivity>
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist before the button search.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()

        // The button is looked up by its string resource, so the label that resource gives decides
        // which button gets clicked.
        activity.window.decorView.find(app.getString(R.string.tutuid_account_share_close))!!.performClick()
        idle()

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(TutuIdSelectAccountResult.CLOSED, TutuIdSelectAccountResultContract.parseResult(result.resultCode, result.resultIntent))

        // A second activity, built fresh from the same intent, so the back-press case cannot see
        // the result set by the first one.
        val backedOut = Robolectric.buildActivity(type, intent).setup().get()
        // Goes through the back-pressed dispatcher, so any callback the dialog registered there
        // handles the press.
        backedOut.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(TutuIdSelectAccountResult.UNKNOWN, TutuIdSelectAccountResultContract.parseResult(shadowOf(backedOut).resultCode, null))
    }

    /** Picking another app's account: a refused sign-in keeps the dialog open with the error; a good one closes it. */
    @Test
    fun `a refused sign-in keeps the dialog open and a good one closes it`() {
        val logins = mutableListOf<ShareableAppType>()
        // This is a var so the test can later switch the proxy's answer from the NoInternet error
        // to success without rebuilding the view model.
        var answer: LoginByAnotherTutuAppResult = LoginByAnotherTutuAppError.NoInternet
        val user = TutuIdAccountInfo.UserInfo("42", "Иван", "Петров", "ivan@example.ru", "")
        // The proxy answers the state query with a single Avia state and answers the sign-in call
        // with the current answer, recording the type it received. Any other method throws through
        // error(), which fails the test with that method's name.
        val core = Proxy.newProxyInstance(TutuIdCoreFacade::class.java.classLoader, arrayOf(TutuIdCoreFacade::class.java)) { _, method, args ->
            when (method.name) {
                "getShareableAppStates" -> listOf(ShareableAppState.Avia(user))
                "loginByAnotherTutuApp" -> answer.also { logins += args!![0] as ShareableAppType }
                else -> error(method.name)
            }
        } as TutuIdCoreFacade
        // io, default and single are Unconfined, so background work starts at once on the calling
        // thread. Work sent to main waits on the main looper until idle() runs it.
        val dispatchers = object : DispatchersProvider {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Main
            override val default = Dispatchers.Unconfined
            override val single = Dispatchers.Unconfined
        }
        // With unlimited capacity, sends from the view model never suspend; tryReceive then shows
        // how many outputs were sent.
        val closes = Channel<AccountShareDialogScreenOutput>(Channel.UNLIMITED)
        val dialog = AccountShareDialogViewModel(core, closes, SharedDataItemBuilder(SharedAppTypeMapper(), SharedDataItemTitleFormatter()), dispatchers)
        idle()
        // One shareable state from the proxy must give exactly one list item.
        assertEquals(1, dialog.items.value.size)

        // Index 1 lies past the only item; the assertion on logins expects this click to reach no
        // sign-in call.
        dialog.onItemClick(1)
        dialog.onItemClick(0)
        idle()
        assertEquals(listOf(ShareableAppType.AVIA), logins)
        // The NoInternet answer has to surface through isError.
        assertTrue(dialog.isError.value)
        // An empty channel means the refused sign-in did not close the dialog.
        assertTrue(closes.tryReceive().isFailure)

        answer = LoginByAnotherTutuAppResult.Success("token")
        dialog.onItemClick(0)
        idle()
        assertEquals(AccountShareDialogScreenOutput.OnClose, closes.tryReceive().getOrNull())
        // A second tryReceive that fails shows OnClose was sent only once.
        assertFalse(closes.tryReceive().isSuccess)
    }
}
