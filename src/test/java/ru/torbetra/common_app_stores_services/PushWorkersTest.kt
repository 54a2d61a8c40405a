/*
 * Robolectric tests that run each push worker as PushWorkerFactory creates it. The workers run
 * over a real NotificationsDatabase, DataStore preferences in a temporary folder, a
 * PushTokenRepoImpl whose Retrofit client talks to a MockWebServer, and an in-memory push service
 * that records status reports. The run helper builds WorkerParameters by hand, asks the factory
 * for the worker by class name and calls doWork on the test thread, with no WorkManager
 * scheduling, retries or constraints. The preferences start with no saved values, so each test
 * sets the push or Mindbox flag before running a worker.
 */
package ru.torbetra.common_app_stores_services

import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.app_stores_services_api.data.PushServiceRepo
import ru.torbetra.app_stores_services_api.data.push.PushApiResponse
import ru.torbetra.app_stores_services_api.domain.Push
import ru.torbetra.app_stores_services_api.domain.PushAction
import ru.torbetra.app_stores_services_api.domain.PushData
import ru.torbetra.common_app_stores.core.MobileServicesAvailability
import ru.torbetra.common_app_stores_services.data.NotificationsRepoImpl
import ru.torbetra.common_app_stores_services.data.PushTokenRepoImpl
import ru.torbetra.common_app_stores_services.data.api.PushTokenApi
import ru.torbetra.common_app_stores_services.data.mappers.NotificationMapperImpl
import ru.torbetra.common_app_stores_services.data.mappers.PushServiceMapperImpl
import ru.torbetra.common_app_stores_services.data.notification.NotificationChannelDelegate
import ru.torbetra.common_app_stores_services.data.persistence.PushPreferencesDataSourceImpl
import ru.torbetra.common_app_stores_services.data.push.PushTokenStorageImpl
import ru.torbetra.common_app_stores_services.db.NotificationsDatabase
import ru.torbetra.common_app_stores_services.domain.PushInteractorImpl
import ru.torbetra.common_app_stores_services.domain.PushWorkerProxy
import ru.torbetra.common_app_stores_services.worker.PushWorkerFactory
import ru.torbetra.common_app_stores_services.worker.mindbox.MindboxKillSwitchWorker
import ru.torbetra.common_app_stores_services.worker.notification.PushNotificationWorker
import ru.torbetra.common_app_stores_services.worker.notification.PushNotificationStatusWorker
import ru.torbetra.common_app_stores_services.worker.notification.TrainPushNotificationIconProviderImpl
import ru.torbetra.common_app_stores_services.worker.token.PushTokenWorker
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl
import ru.torbetra.network.api.token.InstallationTokenProxy
import java.util.UUID
import java.util.concurrent.Executors

/** The push workers as PushWorkerFactory builds them, over the module's own repos, store and preferences. */
@RunWith(RobolectricTestRunner::class)
class PushWorkersTest {

    /**
     * A fresh folder for each test, removed afterwards; it holds the DataStore file, so preference
     * values do not carry over between tests.
     */
    @get:Rule val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started by its first url() call when the Retrofit client is built; shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Each entry is "messageId:status", appended in call order by messageResponseBody below.
     */
    private val statusReports = mutableListOf<String>()
    /**
     * Serves as both the background executor and the task executor of every WorkerParameters built
     * in run.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * A database for each test instance, closed in tearDown; the chat status test reads stored
     * notifications straight from it.
     */
    private val db = NotificationsDatabase.build(context)
    /**
     * newFile reserves a path in the temporary folder and the file is deleted at once, so the
     * DataStore begins with no file and no saved values.
     */
    private val prefs = PushPreferencesDataSourceImpl(
        PreferencesDataSourceImpl(PreferenceDataStoreFactory.create { folder.newFile("push.preferences_pb").also { it.delete() } })
    )

    /** The push service's status endpoint: records each report. */
    private val pushService = object : PushServiceRepo {
        // Records the report and answers with an empty body; statusReports lists only calls made
        // through this method, not through message below.
        override fun messageResponseBody(messageId: String, messageCenterId: String?, status: String): Single<ResponseBody> {
            statusReports += "$messageId:$status"
            return Single.just("".toResponseBody())
        }
        override fun message(messageId: String, messageCenterId: String?, status: String) =
            Single.just(PushApiResponse())
    }

    private val interactor = PushInteractorImpl(
        pushService,
        PushTokenRepoImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(PushTokenApi::class.java),
            object : InstallationTokenProxy {
                // Passes requests through unchanged, so token requests reach the mock server with
                // no installation token handling.
                override fun <T : Any> invoke(request: Single<T>) = request
                // Single.defer and Completable.defer call the lambda on each subscription, so the
                // request is built only when subscribed to.
                override fun <T : Any> invoke(request: () -> Single<T>) = Single.defer(request)
                override fun withCompletable(request: () -> Completable) = Completable.defer(request)
            },
            PushTokenStorageImpl(context),
        ),
        NotificationsRepoImpl(db.notificationsSuspendDao(), NotificationMapperImpl()),
        PushServiceMapperImpl(),
    )

    /**
     * Every worker in these tests is created by this factory.
     */
    private val factory = PushWorkerFactory(
        PushWorkerProxy(interactor), AppCompatActivity::class.java,
        NotificationChannelDelegate(NotificationManagerCompat.from(context)), Gson(), prefs,
        object : MobileServicesAvailability {
            override fun isAvailable(source: MobileServicesAvailability.ServicesSource) = true
        },
        TrainPushNotificationIconProviderImpl(),
    )

    /**
     * The base push: message id m1, message center id mc1, TRANSACTION type; tests vary it with
     * copy.
     */
    private val push = Push(
        PushData("Поезд скоро", "Посадка через час", PushAction("tutupoezdaapp://orders"), "m1", "mc1", null),
        Push.Type.TRANSACTION,
    )

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
        executor.shutdown()
    }

    /**
     * Turns the pairs into the worker's input Data and returns whatever doWork returns.
     */
    private fun run(workerClass: Class<out ListenableWorker>, vararg input: Pair<String, Any?>): ListenableWorker.Result {
        // Uses a random work id, no tags, run attempt 0 and generation 0. The progress and
        // foreground updaters throw, so a worker that reports progress or asks to run in the
        // foreground fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf(*input), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
        // The factory picks the worker by class name; the cast fails if it returns anything other
        // than a CoroutineWorker.
        val worker = factory.createWorker(context, workerClass.name, params) as CoroutineWorker
        // runBlocking runs doWork to completion on the test thread before run returns.
        return runBlocking { worker.doWork() }
    }

    /**
     * A received push becomes a notification on its type's channel that opens its link, and a second push at the
     * same moment gets one of its own; off, nothing shows.
     */
    @Test
    fun `a push is shown as a notification that opens its link, and not at all while pushes are off`() {
        val json = Gson().toJson(push)
        runBlocking { prefs.setAreTmPushesEnabled(false) }
        // With TM pushes disabled the worker returns failure and, as the title set below shows,
        // posts nothing.
        assertEquals(ListenableWorker.Result.failure(), run(PushNotificationWorker::class.java, "PUSH_NOTIFICATION_TAG" to json))

        runBlocking { prefs.setAreTmPushesEnabled(true) }
        assertEquals(ListenableWorker.Result.success(), run(PushNotificationWorker::class.java, "PUSH_NOTIFICATION_TAG" to json))
        // Same message id, link and type as the first push; only the title differs.
        val second = Gson().toJson(push.copy(data = push.data.copy(title = "Оплатите заказ")))
        assertEquals(ListenableWorker.Result.success(), run(PushNotificationWorker::class.java, "PUSH_NOTIFICATION_TAG" to second))

        // A second notify with the same id and tag would replace the first, so finding both titles
        // here means the two pushes got distinct notifications.
        val all = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(setOf("Поезд скоро", "Оплатите заказ"), all.map { it.extras.getString(NotificationCompat.EXTRA_TITLE) }.toSet())
        // single also asserts that exactly one notification carries this title.
        val shown = all.single { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "Поезд скоро" }
        assertEquals("Поезд скоро", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        // A TRANSACTION push is posted on the channel whose id is "transaction".
        assertEquals("transaction", shown.channelId)
        // The content intent's underlying Intent carries the push link as its data.
        assertEquals("tutupoezdaapp://orders", shadowOf(shown.contentIntent).savedIntent.data.toString())
    }

    /** Two pushes with the same link each open with their own message id, not with the last one's. */
    @Test
    fun `two pushes with the same link open with their own message ids`() {
        runBlocking { prefs.setAreTmPushesEnabled(true) }
        // The two pushes differ only in message id, so their content intents share the same data
        // and differ only in extras.
        for (id in listOf("m1", "m2")) {
            val json = Gson().toJson(push.copy(data = push.data.copy(messageId = id)))
            assertEquals(ListenableWorker.Result.success(), run(PushNotificationWorker::class.java, "PUSH_NOTIFICATION_TAG" to json))
        }

        val all = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // Getting both ids back shows the second notification's intent did not overwrite the
        // extras of the first.
        assertEquals(setOf("m1", "m2"), all.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("tutuMessageId") }.toSet())
    }

    /** A new token is registered with the server once and kept; the same token again sends nothing. */
    @Test
    fun `a new push token is sent to the server once`() {
        runBlocking { prefs.setAreTmPushesEnabled(true) }
        // Only one response is queued; the request count below confirms the second run made no
        // request.
        server.enqueue(MockResponse().setBody("""{"meta":{"status":"success"}}"""))
        // Input for a token update that is not a Huawei token, with the value fcm-token-1.
        val input = arrayOf("IS_HUAWEI_TOKEN_TAG" to false, "UPDATE_TOKEN_TAG" to "fcm-token-1")

        assertEquals(ListenableWorker.Result.success(), run(PushTokenWorker::class.java, *input))
        assertEquals(ListenableWorker.Result.success(), run(PushTokenWorker::class.java, *input))

        assertEquals(1, server.requestCount)
        // takeRequest returns the first recorded request; its body is the token as JSON.
        assertEquals("""{"token":"fcm-token-1"}""", server.takeRequest().body.readUtf8())
        // A new storage instance over the same context reads back the token the worker saved.
        assertEquals("fcm-token-1", PushTokenStorageImpl(context).getPushToken())
    }

    /** A delivered push is stored as an unread in-app notification and reported as DELIVERED, then SHOWN. */
    @Test
    fun `a delivered chat push is stored unread and its statuses are reported`() = runBlocking {
        prefs.setAreTmPushesEnabled(true)
        val chatJson = Gson().toJson(push.copy(type = Push.Type.CHAT))

        // The Results are not asserted here; the effects are checked through the database and
        // statusReports.
        run(PushNotificationStatusWorker::class.java, "PUSH_JSON_TAG" to chatJson, "PUSH_STATUS_TAG" to "DELIVERED")
        run(PushNotificationStatusWorker::class.java, "PUSH_JSON_TAG" to chatJson, "PUSH_STATUS_TAG" to "SHOWN")

        // Reads the first ten rows from offset 0; single asserts that the two status runs left
        // exactly one stored notification.
        val stored = db.notificationsSuspendDao().getWithOffsetAndLimit(0, 10).single()
        assertEquals("Поезд скоро" to "tutupoezdaapp://orders", stored.title to stored.deepLink)
        // A new repo over the same DAO finds the stored CHAT notification unread.
        assertTrue(NotificationsRepoImpl(db.notificationsSuspendDao(), NotificationMapperImpl()).checkUnreadChatNotifications())
        // Both reports carry message id m1, DELIVERED before SHOWN.
        assertEquals(listOf("m1:DELIVERED", "m1:SHOWN"), statusReports)
    }

    /** The Mindbox kill switch turns Mindbox off in the push preferences. */
    @Test
    fun `the kill switch turns mindbox off`() = runBlocking {
        // Mindbox starts enabled so the worker's effect can be seen.
        prefs.setIsMindboxEnabled(true)

        assertEquals(ListenableWorker.Result.success(), run(MindboxKillSwitchWorker::class.java))

        assertFalse(prefs.isMindboxEnabled())
    }
}
