/*
 * Singleton analytics entry point that queues events from any caller and forwards them to a
 * tracker process once it is set up. send only pushes into a replay subject, so events sent before
 * init are held and replayed when init subscribes. init runs at most once, only in the main
 * process. It builds and starts the tracker, stores the Initialized state, listens for auth
 * changes and then starts event processing. Each event is cached, may trigger a new page id, is
 * enriched with shared parameters and is tracked. The mutable state field is shared by all
 * callbacks and is read through an unchecked cast.
 */
package ru.torbetra.analytics.impl.userway.tracker

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asObservable
import ru.torbetra.analytics.api.UserWayApi
import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.impl.userway.Logger
import ru.torbetra.analytics.impl.userway.UserWayAnalyticParamMapper
import ru.torbetra.analytics.impl.userway.UserWaySentEventsCache
import ru.torbetra.analytics.impl.userway.dependency.TutuMetricaComponent
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.tracker.action.Insert
import ru.torbetra.analytics.impl.userway.tracker.action.Update
import ru.torbetra.analytics.impl.userway.utils.generator.PageGenerator
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.commontools.api.system.ProcessUtils
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.network.api.auth.AuthService

internal object UserWayImpl : UserWayApi {

    private const val LOG_TAG = "UserWayImpl"

    /**
     * Starts as Uninitialized and is set by init. Afterwards only generatePageId replaces it, with
     * a copy that turns shouldGeneratePageId off.
     */
    private var state: State = State.Uninitialized

    /**
     * Null until init has stored the Initialized state.
     */
    override val sessionId: String?
        get() = (state as? State.Initialized)?.sessionId

    override val isInitialized: Boolean
        get() = state is State.Initialized

    // Replays up to 30 events sent before processing starts
    private val eventSubject = ReplaySubject.createWithSize<BaseUserWayEvent>(30).toSerialized()

    /**
     * Never reads state, so it is safe to call before init; the event waits in the subject until
     * processing starts.
     */
    override fun send(event: BaseUserWayEvent) {
        eventSubject.onNext(event)
    }

    fun init(
        application: Application,
        authService: AuthService,
        localeService: LocaleService,
        config: TutuAnalyticConfig,
        appInfoProvider: ApplicationInfoProvider,
        authTokenProvider: () -> String
    ) {
        // Any exception during setup is logged instead of thrown. If it happens before the
        // assignment below, state stays Uninitialized and a later init can retry.
        runCatching {
            synchronized(this) {
                // Makes repeated calls and calls from secondary processes no-ops; the return
                // leaves both the synchronized block and runCatching.
                if (state !is State.Uninitialized || !with(ProcessUtils) { application.isMainProcess() }) return
                val sessionId = config.sessionId
                // The lambda becomes the tracker's token listener and asks authTokenProvider again
                // on every request.
                val tracker = createTracker(application, config) {
                    authTokenProvider.invoke()
                }
                // shouldGeneratePageId starts true, so the first PAGE event inserts the page
                // context rather than updating it.
                state = State.Initialized(
                    tracker,
                    sessionId,
                    shouldGeneratePageId = true,
                    localeService,
                    application,
                    appInfoProvider
                )
                // State must be assigned before these two subscriptions, because their callbacks
                // cast it to Initialized and would throw on Uninitialized.
                listenAuthTokenChanges(authService)
                startEventsProcessing()
            }
        }.getOrElse {
            Logger.logError(LOG_TAG, it)
        }
    }

    private fun startEventsProcessing() {
        val mapper = UserWayAnalyticParamMapper()
        // Events are handled one by one on the main thread, so the read-then-copy of state in
        // generatePageId does not interleave with other event handling.
        eventSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                withInitializedState { state ->
                    UserWaySentEventsCache.saveEvent(event)
                    // The page id changes before the PAGE event is enriched and tracked.
                    if (event.eventType == EventType.PAGE) generatePageId()
                    val enriched = enrich(event, state)
                    // Keys are kept as is; every value is converted by the mapper into the
                    // tracker's parameter type.
                    state.tracker.track(enriched.eventName, enriched.paramsMap.mapValues {
                        mapper.map(it.value)
                    })
                }
            }, {
                Logger.logError("startEventsHandling error", it)
            })
    }

    /**
     * Mutates the given event through addParametersMap and returns that same instance. For
     * example, an ACTION event gets type "action" plus the current system locale and app version.
     */
    private fun enrich(event: BaseUserWayEvent, state: State.Initialized): BaseUserWayEvent {
        val language = state.localeService.getSystemLocale().toString()
        val eventType = when (event.eventType) {
            EventType.PAGE -> "page".getAnalyticsParam()
            EventType.ACTION -> "action".getAnalyticsParam()
            EventType.SPECIAL -> "special".getAnalyticsParam()
        }

        event.addParametersMap(
            mapOf(
                "system_language" to AnalyticsParam.String(language.getAnalyticsParam()),
                "type" to AnalyticsParam.String(eventType),
                "app_version" to AnalyticsParam.String(state.appInfoProvider.applicationVersion.getAnalyticsParam())
            )
        )

        return event
    }

    private inline fun withInitializedState(block: (State.Initialized) -> Unit) {
        // A ClassCastException here in the event subscriber ends in its error callback, which logs
        // it.
        block(state as State.Initialized)
    }

    // The first page inserts the page context, later pages only update its page_id
    private fun generatePageId() {
        withInitializedState { state ->
            val newPageId = state.tracker.requestPageId()
            Logger.log("generatePageId; should generate?: ${state.shouldGeneratePageId}; new page_id: $newPageId")
            if (state.shouldGeneratePageId) {
                // The flag is cleared before the Insert, so every later page takes the Update
                // branch.
                this.state = state.copy(shouldGeneratePageId = false)
                state.tracker.transformContext(
                    Insert(
                        type = "metrica_context_page",
                        mapOf("page_id" to TutuMetricaParam.String(newPageId))
                    )
                )
            } else {
                state.tracker.transformContext(
                    Update(
                        type = "metrica_context_page",
                        field = "page_id",
                        value = TutuMetricaParam.String(newPageId)
                    )
                )
            }
        }
    }

    private fun createTracker(
        application: Application,
        config: TutuAnalyticConfig,
        authTokenRequestListener: TutuTracker.AuthTokenRequestListener,
    ): TutuTrackerProcess {
        val factory = TutuMetricaComponent.initAndGet(application)
            .getTrackerFactory()
        // If page id generation fails, the newPageListener logs the error instead of letting it
        // reach the tracker.
        val process = factory.create(
            config = config,
            pageIdRequestListener = {
                try {
                    PageGenerator.generatePageId()
                } catch (e: Throwable) {
                    Logger.logError("error generating page_id", e)
                    ""
                }
            },
            authTokenRequestListener = authTokenRequestListener
        )
        // The session is started before the process is returned and stored in state.
        process.startSession()
        return process
    }

    private fun listenAuthTokenChanges(authService: AuthService) {
        // The emitted value is ignored. Each emission re-reads the access token synchronously and
        // passes it to the tracker. Upstream errors are logged by catch, which then ends the flow.
        authService.isLoginedFlowTutuId().catch {
            Logger.log("", it)
        }.asObservable().subscribe({
            Logger.log("TutuId token updated")
            withInitializedState { state -> state.tracker.updateAuthToken(authService.getTutuIdAccessTokenSync()) }
        }, {
            Logger.logError("isLoginedFlowTutuId error", it)
        })
    }

    /**
     * Initialized bundles everything the event pipeline needs, so later code reads the services
     * from state instead of from the init arguments.
     */
    private sealed interface State {
        data object Uninitialized : State
        data class Initialized(
            val tracker: TutuTracker,
            val sessionId: String,
            val shouldGeneratePageId: Boolean,
            val localeService: LocaleService,
            val application: Application,
            val appInfoProvider: ApplicationInfoProvider,
        ) : State
    }
}
