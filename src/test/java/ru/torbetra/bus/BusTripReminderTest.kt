/*
 * Drives the bus order notification repository end to end. A bought order is saved as a reminder
 * in a StorIO SQLite cache, then read back by external id and hash. Whether it is actual depends
 * on the status a BusService proxy reports. That status comes from liveStatus, so the test flips
 * it to see the same stored reminder turn inactive.
 */
package ru.torbetra.bus

import android.app.Application
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.bus.wizard.data.notification.mapper.BusOrderNotificationEntityToDomain_Factory
import ru.torbetra.bus.wizard.data.notification.repository.TutuBusOrderNotificationRepository_Factory
import ru.torbetra.bus.wizard.di.module.WizardApplicationModule
import ru.torbetra.bus.wizard.di.module.WizardApplicationModule_ProvidesStorIOSQLiteCacheFactory
import ru.torbetra.bus_core.api.BusService
import ru.torbetra.bus_core.api.order.BusOrder
import ru.torbetra.bus_core.api.order.BusOrderResponse
import ru.torbetra.network.api.legacy.model.InvokeResult
import rx.Observable

/** A bought bus trip is kept as a departure reminder (none before), which lapses once the order is no longer bought. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusTripReminderTest {

    private val gson = Gson()
    /**
     * Read on every proxy call rather than captured once, so changing it mid-test changes what the
     * next order lookup reports.
     */
    private var liveStatus = "BOUGHT"

    /**
     * Only the order method is answered; any other BusService call fails the check with that
     * method's name. The reply echoes the first argument and parses a response that carries just
     * the current status.
     */
    private val busService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BusService::class.java)) { _, method, args ->
        check(method.name == "order") { method.name }
        Observable.just(InvokeResult(args!![0], gson.fromJson("""{"status":"$liveStatus"}""", BusOrderResponse::class.java), null))
    } as BusService

    @Test
    fun aBoughtTripIsStoredAsAReminderUntilItsOrderIsCancelled() {
        val app = RuntimeEnvironment.getApplication()
        val reminders = TutuBusOrderNotificationRepository_Factory.newInstance(
            app,
            busService,
            WizardApplicationModule_ProvidesStorIOSQLiteCacheFactory.providesStorIOSQLiteCache(WizardApplicationModule(), app),
            BusOrderNotificationEntityToDomain_Factory.newInstance()
        )
        // Title and message come from the offer: the two city names give "Москва — Тверь", and
        // departureTime "12:45:00" is shown as "12:45" before the departure name.
        val order = gson.fromJson(
            """{"hash":"h1","externalId":"e1","status":"BOUGHT","offer":{"departureCityName":"Москва","arrivalCityName":"Тверь",
               "departureName":"Центральный автовокзал","departureDate":"15.01.2027","departureTime":"12:45:00"}}""",
            BusOrder::class.java
        )
        assertNull("no reminder before the trip is stored", reminders.getBusOrderNotification("e1", "h1").toBlocking().value())
        reminders.saveBusOrderAsNotification(order).toBlocking().value()

        val reminder = reminders.getBusOrderNotification("e1", "h1").toBlocking().value()
        assertEquals("Москва — Тверь", reminder.title)
        assertEquals("Отправление в 12:45 от Центральный автовокзал.", reminder.shortMessage)
        assertTrue(reminder.isActual)

        // The reminder stays stored; only the status the proxy reports changes, and that alone
        // makes isActual false.
        liveStatus = "CANCELLED"
        assertFalse(reminders.getBusOrderNotification("e1", "h1").toBlocking().value().isActual)
    }
}
