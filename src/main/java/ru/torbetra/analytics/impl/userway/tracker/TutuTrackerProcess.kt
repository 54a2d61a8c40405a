/*
 * Implements TutuTracker on top of TrackerServiceConnection, and startSession must run first. It
 * starts watching activities, sends the mapped configuration and current auth token, registers a
 * delegate that sends both again with device info once the service connects, and binds the
 * service. Each tracked event gets an action UUID and a timestamp, is enriched with the
 * repository's summary context and a page id, and is sent after a fresh auth token. Context
 * commands and explicit token updates are passed straight through.
 */
package ru.torbetra.analytics.impl.userway.tracker

import android.app.Activity
import android.app.Application

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.model.mapper.Mapper
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository
import ru.torbetra.analytics.impl.userway.model.memory.track.Track
import ru.torbetra.analytics.impl.userway.service.ActivityStartedLifecycleCallback
import ru.torbetra.analytics.impl.userway.service.TrackerConnectionDelegate
import ru.torbetra.analytics.impl.userway.service.TrackerServiceConnection
import ru.torbetra.analytics.impl.userway.service.UserWayService
import ru.torbetra.analytics.impl.userway.tracker.action.Command
import ru.torbetra.analytics.impl.userway.utils.generator.UuidGenerator

internal class TutuTrackerProcess @AssistedInject constructor(
    private val app: Application,
    @Assisted private val config: TutuAnalyticConfig,
    private val serviceConnection: TrackerServiceConnection,
    private val mapper: Mapper<TutuAnalyticConfig, Configuration>,
    private val contextRepository: MetricaContextRepository,
    @Assisted private val pageIdRequestListener: TutuTracker.PageIdRequestListener,
    @Assisted private val authTokenRequestListener: TutuTracker.AuthTokenRequestListener,
    private val commandsExecutor: TutuTrackerCommandsExecutor
) : TutuTracker {

    /**
     * Whenever an activity starts while no binder is held, the service is bound again, so a lost
     * connection is restored on the next started activity.
     */
    private val lifecycleCallbacks = object : ActivityStartedLifecycleCallback() {
        override fun onActivityStarted(activity: Activity) {
            if (!serviceConnection.inConnected) {
                startService()
            }
        }
    }

    override fun startSession() {
        startActivityObserving()
        val configuration = mapper.map(config)
        // While no binder is held, this reaches the offline interactor; the delegate below sends
        // it again once the service is connected.
        prepareConfigurationAndUpdateToken(configuration)
        serviceConnection.setConnectionResult(
            TrackerConnectionDelegate {
                prepareConfigurationAndUpdateToken(configuration)
                serviceConnection.sendDeviceInfo()
            }
        )
        startService()
    }

    override fun requestPageId(): String = pageIdRequestListener.onRequestPageId()

    override fun track(event: String, args: Map<String, TutuMetricaParam>) {
        // The timestamp is taken here, before the context and page id are added.
        val actionUuid = UuidGenerator.generateActionUuid()
        prepareArgumentsWithTokenAndSendTrack(
            Track.createTrackWithArguments(actionUuid, event, System.currentTimeMillis(), args)
        )
    }

    override fun transformContext(command: Command) {
        commandsExecutor.execute(command)
    }

    override fun updateAuthToken(token: String) {
        serviceConnection.updateAuthToken(token)
    }

    private fun startActivityObserving() {
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun startService() {
        UserWayService.start(app, serviceConnection)
    }

    private fun addContextArguments(track: Track): Track {
        var preparedTrack = track.withArgs(contextRepository.getSummaryContext())
        // The page id listener is asked only when page_id is absent after merging the summary
        // context, so a page_id already present after the merge is kept.
        if (!preparedTrack.args.containsKey("page_id")) {
            preparedTrack = preparedTrack.withArg(
                "page_id",
                TutuMetricaParam.String(pageIdRequestListener.onRequestPageId())
            )
        }
        return preparedTrack
    }

    private fun prepareConfigurationAndUpdateToken(configuration: Configuration) {
        serviceConnection.prepareConfigurations(configuration)
        serviceConnection.updateAuthToken(authTokenRequestListener.onRequestAuthToken())
    }

    private fun prepareArgumentsWithTokenAndSendTrack(track: Track) {
        val trackWithContext = addContextArguments(track)
        // The token is read from the listener and sent before every track, and both go through the
        // same binder-or-offline routing.
        serviceConnection.updateAuthToken(authTokenRequestListener.onRequestAuthToken())
        serviceConnection.sendTrack(trackWithContext)
    }
}
