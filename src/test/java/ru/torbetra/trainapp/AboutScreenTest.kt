/*
 * Exercises the about screen on the More tab of a fully started program under TrainApplication.
 * Each test opens the screen, taps rows by label or by id, and reads the result. Results are the
 * next activity recorded by Robolectric's shadow application, the shown dialog, or the latest
 * toast. For the signed-in cases, signIn re-injects the fragment through DaggerAboutComponent over
 * a component whose auth answers follow one MutableStateFlow. Signing out flips that same flag,
 * which the screen's labels and mail text then read.
 */
package ru.torbetra.trainapp

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.passengers.list.data.cache.db.PassengersDatabase
import ru.torbetra.train.wizard.dagger.MainActivityComponent
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.model.auth.AuthDataManager
import ru.torbetra.train.wizard.ui.global.AlertDialogFragment
import ru.torbetra.trainapp.dagger.component.DaggerAboutComponent
import ru.torbetra.trainapp.dagger.module.AboutModule
import ru.torbetra.trainapp.ui.main.about.AboutFragment
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult

/** The about screen (More tab) of a started program on the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class AboutScreenTest {

    /**
     * Starts the back end once before this class's tests and stops it after all of them.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the program with a tap intent, switches to the More tab and returns the AboutFragment
     * shown there. The started-activity record is cleared in between, so later reads begin with
     * this test's own taps.
     */
    private fun openAbout(): AboutFragment {
        val main = startProgram(tapIntent(null))
        main.tapTab(MORE_TAB)
        forgetStartedActivities()
        return main.shown()
    }

    /**
     * Taps by view id, unlike tapShown, which finds a row by its label.
     */
    private fun AboutFragment.tap(row: Int) = requireView().findViewById<View>(row).performClick()

    /** Re-injects [about] as the program does, with a signed-in user ("anna@test") whose sign-out is recorded. */
    private fun signIn(about: AboutFragment, signedOut: () -> Unit): MutableStateFlow<Boolean> {
        // One flag backs every overridden answer. It starts true, and a confirmed logout sets it
        // false.
        val signedIn = MutableStateFlow(true)
        // Logging out calls signedOut first, then clears the flag, then reports
        // LogoutAuthResult.Success, so the counter and the labels change together.
        val auth = overriding(
            app.getTutuCoreComponent().authService,
            "isLoginedTutuId" to { signedIn.value },
            "isLoginedFlowTutuId" to { signedIn },
            "getUserTutuIdContactOrEmptySync" to { if (signedIn.value) "anna@test" else "" },
            "logoutFromTutuIdSync" to { signedOut(); signedIn.value = false; LogoutAuthResult.Success },
        )
        // Only the two getters listed below are replaced. The other answers are passed to
        // overriding with the real component.
        val real = TrainAppInjector.mainActivityComponent
        val component = overriding<MainActivityComponent>(
            real,
            "getAuthorizationManipulator" to { AuthDataManager(auth, PassengersDatabase.Builder.build(app).passengersDao()) },
            "getAuthDataProvider" to {
                overriding<AuthDataProvider>(real.authDataProvider, "getEmail" to { if (signedIn.value) "anna@test" else "" })
            },
        )
        // Building a new component and injecting it replaces the fragment's presenter with one
        // wired to the overridden auth.
        DaggerAboutComponent.builder()
            .mainActivityComponent(component)
            .aboutModule(AboutModule(about, TrainAppInjector.appComponent.pushPreferencesDataSource))
            .build()
            .inject(about)
        about.presenter.onViewAttach() // as the fragment's onStart does
        settle()
        return signedIn
    }

    /**
     * Expects the next started activity to be a chooser and returns the intent it wraps;
     * requireNotNull fails if that intent is absent.
     */
    private fun mailSent(): Intent {
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return requireNotNull(chooser.getParcelableExtra(Intent.EXTRA_INTENT))
    }

    /** The offer, privacy, legal and about rows, tapped by the labels they show, open their pages; the feedback row mails the app team. */
    @Test
    fun rowsOpenTheLegalPagesAndMailTheTeam() {
        val about = openAbout()

        // Each row must start exactly one activity, read back in tap order.
        mapOf(
            "Оферта" to "https://www.torbetra.ru/legal/offer/",
            "Политика обработки персональных данных" to "https://www.torbetra.ru/legal/personal_data/",
            "Правовая информация" to "https://www.torbetra.ru/legal/info/",
            "О компании" to "https://www.torbetra.ru/about/",
        ).forEach { (row, page) ->
            about.requireView().tapShown(row)
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(page, opened.dataString)
        }

        about.requireView().tapShown("Написать нам")
        val mail = mailSent()
        assertEquals("mailto" to "support@torbetra.ru", mail.scheme to mail.data?.schemeSpecificPart)
        // An unsigned user's mail carries only the no-orders message as its text.
        assertEquals(app.getString(R.string.no_orders_email_message), mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A signed-in user's mail carries the app's and the device's details and the user's e-mail. */
    @Test
    fun signedInUsersMailCarriesTheAppInfo() {
        val about = openAbout()
        signIn(about) {}

        about.tap(R.id.fas_feedback_bt)

        // The !! fails the test when the mail has no text.
        val text = mailSent().getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(true, "Приложение: ${app.getString(R.string.app_name)}" in text)
        assertEquals(true, text.endsWith("Email: anna@test"))
    }

    /** A signed-in user taps "log out", confirms in the dialog and is signed out; the row then offers to log in. */
    @Test
    fun logoutIsConfirmedAndSignsTheUserOut() {
        val about = openAbout()
        var logouts = 0
        // Counts calls to signedOut; exactly one is expected after confirming.
        signIn(about) { logouts++ }
        val label = about.requireView().findViewById<TextView>(R.id.fas_login_label)
        val username = about.requireView().findViewById<TextView>(R.id.fas_username)
        assertEquals("Выйти" to "anna@test", label.text.toString() to username.text.toString())

        about.tap(R.id.fas_login_bt)
        settle()
        // single() fails unless exactly one AlertDialogFragment is shown.
        val dialog = about.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single().dialog as AlertDialog
        assertEquals("Выйти из аккаунта anna@test?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Settles until the label changes, since sign-out completes asynchronously.
        settle { label.text.toString() == "Войти" }

        assertEquals(1, logouts)
        assertEquals("Войти", label.text.toString())
        assertFalse(username.visibility == View.VISIBLE)
    }

    /** The debug rows flip the TM push and Mindbox switches, make a fake legacy auth token and break the installation token. */
    @Test
    fun debugRowsToggleAndBreakTokens() {
        val about = openAbout()
        val prefs = TrainAppInjector.appComponent.pushPreferencesDataSource
        val auth: AuthService = app.getTutuCoreComponent().authService
        // Notes the toast count before tapping, settles until a newer toast appears, and returns
        // its text.
        fun toastAfter(row: Int): String {
            val shown = ShadowToast.shownToastCount()
            about.tap(row)
            settle { ShadowToast.shownToastCount() > shown }
            return ShadowToast.getTextOfLatestToast()
        }

        // The expected toast depends on the current setting: if pushes are on, the tap turns them
        // off.
        val tmPushes = runBlocking { prefs.areTmPushesEnabled() }
        assertEquals(if (tmPushes) "Выключено" else "Включено", toastAfter(R.id.contTmPush))
        assertEquals(!tmPushes, runBlocking { prefs.areTmPushesEnabled() })
        val mindbox = runBlocking { prefs.isMindboxEnabled() }
        assertEquals(if (mindbox) "Выключено" else "Включено", toastAfter(R.id.contMindbox))
        assertEquals(!mindbox, runBlocking { prefs.isMindboxEnabled() })

        assertEquals("Legacy Auth Token now: fakeLegacyAuthToken", toastAfter(R.id.contCreateFakeLegacyAuth))

        // Breaking a set installation token appends BROKEN, both in the toast and in the stored
        // token.
        auth.setNewInstallationToken("install-1")
        assertEquals("Installation Token is broken: install-1BROKEN", toastAfter(R.id.contBrokeInstallation))
        assertEquals("install-1BROKEN", auth.getInstallationToken())
        // After the token is reset, the same row reports an error toast instead.
        auth.setNewInstallationToken("")
        assertEquals("Installation Token Error: You are not authorized to break token", toastAfter(R.id.contBrokeInstallation))
    }
}
