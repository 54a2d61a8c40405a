/*
 * Opens BestSeatsBottomSheet and MtpInfoFragment on a FragmentActivity, then checks that both are
 * present under their tags. It then recreates the activity and checks that its fragment manager
 * holds no fragments. Both sheets take their card or notification data and their callbacks as
 * constructor arguments. The assertion after recreate() pins that neither is restored.
 */
package ru.torbetra.train.wizard

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics
import ru.torbetra.train.wizard.ui.main.order.best_seats.modal.BestSeatsBottomSheet
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem
import ru.torbetra.train.wizard.ui.main.order.mtp.ui.MtpInfoFragment

/** The wizard's best-seats and travel-info sheets open while the screen turns close, as their data and actions are not kept. */
@RunWith(RobolectricTestRunner::class)
class WizardSheetsRecreateTest {

    @Test
    fun `the best seats and travel info sheets open while the screen turns close`() {
        // The controller is kept rather than the activity, because recreate() replaces the
        // instance and get() then returns the new one.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Display values only. The test checks the sheet's presence, not its content.
        val card = BestSeatsCardViewItem(
            title = "Купе, 2 места", price = "5 200 ₽", seatsInfo = "", labelsInfo = "Нижние", passengersCount = "2",
            additionalInfo = "", carNumber = "05", seats = listOf("3", "4"), tagIdList = emptyList(),
            carCategory = "coupe", serviceClass = "2К", trainNumber = "016А",
        )
        // One analytics event fills the action's slot and the notification's two remaining event
        // slots.
        val event = MtpConfig.Notification.AnalyticsEvent("mtp".nonEmpty, emptyMap())
        val notification = MtpConfig.Notification(
            PlainText("Поездка с пересадкой"), PlainText("Билеты на оба поезда"),
            MtpConfig.Notification.Action(PlainText("Подробнее"), event), null, event, event,
        )
        BestSeatsBottomSheet(card, 0, {}, BestSeatsAnalytics()).show(activity.get().supportFragmentManager, "seats")
        MtpInfoFragment(notification, {}, {}, {}).show(activity.get().supportFragmentManager, "mtp")
        // show() commits asynchronously; idling runs both commits before the tags are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Fragments are listed in the order they were shown.
        assertEquals(listOf("seats", "mtp"), activity.get().supportFragmentManager.fragments.map { it.tag })

        // Destroys the activity and builds a new one through the full lifecycle.
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), activity.get().supportFragmentManager.fragments.map { it.tag })
    }
}
