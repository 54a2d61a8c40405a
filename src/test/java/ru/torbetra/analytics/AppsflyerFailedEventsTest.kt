/*
 * Builds the AppsFlyer funnel tracker plugin over a repository whose DAO is an in-memory map
 * holding one APPSFLYER row stamped eight days ago. The test then checks that the row is deleted
 * and never inserted again. Construction is the only call the test makes. The latch in
 * StoredEvents lets the test wait up to three seconds for an insert. Telemetry is first pointed at
 * an object that ignores every metric and log.
 */
package ru.torbetra.analytics

import com.google.gson.Gson
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.analytics.impl.db.FunnelFailedEventEntity
import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao
import ru.torbetra.analytics.impl.funnel.appsflyer.AppsflyerFunnelTrackerPluginImpl
import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper
import ru.torbetra.analytics.impl.funnel.common.data.repo.FunnelFailedEventsRepo
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.Telemetry

/** AppsFlyer events that failed to send are stored and sent again at the next start, for one week. */
@RunWith(RobolectricTestRunner::class)
class AppsflyerFailedEventsTest {

    /**
     * Every Telemetry call does nothing, so the plugin can report metrics and logs without any
     * sink.
     */
    private object NoTelemetry : Telemetry {
        override fun sendMetric(metric: Metric) = Unit
        override fun sendLog(log: Log) = Unit
        override fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean) = Unit
        override fun stopMetricMeasure(metric: MeasurableMetric) = Unit
    }

    /** The stored rows; each save counts [saved] down. */
    private class StoredEvents(vararg rows: FunnelFailedEventEntity) : FunnelFailedEventsDao {
        /**
         * The rows are keyed by id, and associateBy keeps the last row when ids repeat. The map is
         * mutable so that insert and the deletes change what getAllByType later returns.
         */
        val rows = rows.associateBy { it.id }.toMutableMap()
        /**
         * The count is one, so the first insert releases await; later inserts change nothing.
         */
        val saved = CountDownLatch(1)

        /**
         * An insert with an existing id replaces that row. Each DAO method locks rows because the
         * suspend calls may run on other threads than the test.
         */
        override suspend fun insert(entity: FunnelFailedEventEntity) = synchronized(rows) { rows[entity.id] = entity }.let { saved.countDown() }
        override suspend fun deleteEventById(eventId: Int) = synchronized(rows) { rows.remove(eventId) }.let { }
        /**
         * Only rows strictly older than the cutoff and of the given type are removed. A row at
         * exactly the cutoff stays, and an eight-day row falls below a one-week cutoff.
         */
        override suspend fun deleteOldEventsByTimestampAndType(cutoffTimestamp: Long, type: EventType.Funnel.Type) =
            synchronized(rows) { rows.values.removeAll { it.timestamp < cutoffTimestamp && it.type == type } }.let { }
        /**
         * Returns a new list filtered under the lock, so later changes to rows don't alter it.
         */
        override suspend fun getAllByType(type: EventType.Funnel.Type) = synchronized(rows) { rows.values.filter { it.type == type } }
    }

    @Test
    fun `an event that failed more than a week ago is dropped at start, not sent and stored again`() {
        // runCatching swallows any exception from Telemetry.set, so the test goes on with whatever
        // telemetry is installed.
        runCatching { Telemetry.set(NoTelemetry) }
        // Eight days is past the one-week window in the class comment.
        val eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        val stored = StoredEvents(FunnelFailedEventEntity(1, "af_purchase", "{}", eightDaysAgo, EventType.Funnel.Type.APPSFLYER))
        val appInfo = object : ApplicationInfoProvider {
            override val applicationId = "app"
            override val applicationVersion = "1.0"
            override val application = ApplicationInfoProvider.Application.TRAIN
        }

        // The instance is discarded. The test relies on construction alone to start the cleanup
        // and resend.
        AppsflyerFunnelTrackerPluginImpl(RuntimeEnvironment.getApplication(), FunnelFailedEventsRepo(stored, FunnelFailedEventMapper(Gson())), appInfo)

        // await returns false only if no insert arrives within three seconds; true would mean the
        // old event was stored again.
        assertFalse(stored.saved.await(3, TimeUnit.SECONDS))
        // Map equality ignores the map type, so this passes only when the eight-day-old row was
        // deleted.
        assertEquals(emptyMap<Int, FunnelFailedEventEntity>(), stored.rows)
    }
}
