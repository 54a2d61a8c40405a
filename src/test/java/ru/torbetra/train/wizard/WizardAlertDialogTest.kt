/*
 * Shows an AlertDialogFragment as a child of a host fragment and checks which host callbacks a
 * positive tap triggers and in what order. The dialog is built with a message, a positive button
 * and a tag, then shown on the host's child fragment manager. Its AlertDialog's positive button is
 * clicked and the main looper is idled, so queued callbacks run before the recorded events are
 * compared.
 */
package ru.torbetra.train.wizard

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.train.wizard.ui.global.AlertDialogFragment

/** An info dialog of the wizard hands its button tap and its closing to the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
class WizardAlertDialogTest {

    /**
     * Records each callback as text with the dialog's tag, so the test can check both which
     * callbacks fired and their order. The negative and neutral callbacks record a bare word.
     */
    class Host : Fragment(), AlertDialogFragment.OnButtonsClickListener, AlertDialogFragment.OnDismissListener {
        val events = mutableListOf<String>()
        override fun onPositiveButtonClick(dialogFragment: AlertDialogFragment) { events += "positive ${dialogFragment.dialogTagAsString}" }
        override fun onNegativeButtonClick(dialogFragment: AlertDialogFragment) { events += "negative" }
        override fun onNeutralButtonClick(dialogFragment: AlertDialogFragment) { events += "neutral" }
        override fun onDismissDialog(dialogFragment: AlertDialogFragment) { events += "dismissed ${dialogFragment.dialogTagAsString}" }
    }

    @Test
    fun theTappedButtonReachesTheHostScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The appcompat AlertDialog needs an AppCompat theme on the activity.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = Host()
        // commitNow attaches the host at once, so its childFragmentManager can take the dialog.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        val dialog = AlertDialogFragment.Builder(activity)
            .setMessage("Мест в этом вагоне больше нет")
            .setPositiveButton("Выбрать другой")
            .setTag("no_seats")
            .create()
        dialog.show(host.childFragmentManager, "dialog")
        // Runs the show transaction now, so `dialog.dialog` exists before its button is looked up.
        host.childFragmentManager.executePendingTransactions()
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the callbacks posted by the click run.
        shadowOf(Looper.getMainLooper()).idle()

        // the dialog dismisses itself first, then reports the tapped button
        assertEquals(listOf("dismissed no_seats", "positive no_seats"), host.events)
    }
}
