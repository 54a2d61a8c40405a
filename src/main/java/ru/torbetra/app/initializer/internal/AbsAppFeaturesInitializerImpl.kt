/*
 * Runs the app's feature initializers in stages, each time picking only those whose constraints
 * match the current process (main and/or foreground). initialize launches a coroutine on the
 * injected scope that first runs the user uuid initializer, then runs every fitting initializer
 * concurrently, timing each one and sending its result to telemetry. Initializers that don't fit
 * are kept in a PartiallyInitialized status, so a later postInitialize call can retry them once
 * the process state has changed. One initializationStatus field, written both by the synchronized
 * entry points and by the launched coroutines, decides which path each call takes. Start analytics
 * fire once nothing is left pending. The private helpers at the end read a map of initializers
 * keyed by a Boolean and return the true or false group as a NonEmptyList, or null when that key is
 * absent or its list is empty.
 */
package ru.torbetra.app.initializer.internal

import android.app.Application
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import ru.torbetra.app.initializer.AppFeatureInitializer
import ru.torbetra.app.initializer.AppFeaturesInitializer
import ru.torbetra.app.initializer.misc.AppFeatureInitializerLogger
import ru.torbetra.app.initializer.misc.analytics.AppFeaturesInitializerTelemetry
import ru.torbetra.app.initializer.misc.analytics.ApplicationStartAnalytics
import ru.torbetra.common_app_stores.core.MobileServicesAvailability
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.asNonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.identifiers.api.user.UserUuidCache

/**
 * Initializes all the initializers contained in the list
 */
internal open class AbsAppFeaturesInitializerImpl(
    application: Application,
    userUuidCache: UserUuidCache,
    mobileServicesAvailability: MobileServicesAvailability,
    private val systemEnvironment: SystemEnvironment,
    private val coroutineScope: AppFeatureInitializerCoroutineScope,
    internal val logger: AppFeatureInitializerLogger = AppFeatureInitializerLogger.DEFAULT,
    /**
     * @property userUuidInitializer Initializer for initializing the user uuid. It runs before
     * any other initializer.
     */
    internal val userUuidInitializer: AppFeatureInitializer,
    private val initializers: NonEmptyList<AppFeatureInitializer>?,
) : AppFeaturesInitializer {
    /**
     * States of the whole run; postInitialize reads them to decide whether to start over, retry
     * the remainder, or do nothing.
     */
    private sealed interface InitializationStatus {
        data object InProgress : InitializationStatus
        data object Uninitialized : InitializationStatus

        /**
         *  @property uninitialized Initializers that one should initialize
         *  @property initialized Initializers that has already been initialized
         */
        data class PartiallyInitialized(
            val uninitialized: NonEmptyList<AppFeatureInitializer>,
            val initialized: NonEmptyList<AppFeatureInitializer>,
        ) : InitializationStatus

        /**
         * Application was initialized.
         */
        data object Initialized : InitializationStatus
    }

    /**
     * Starts as Uninitialized, which is the only state in which initialize is allowed to run.
     */
    @Volatile
    private var initializationStatus: InitializationStatus = InitializationStatus.Uninitialized

    override val isCompletelyInitialized: Boolean
        get() =
            initializationStatus is InitializationStatus.Initialized

    override val isInitializationInProgress: Boolean
        get() =
            initializationStatus is InitializationStatus.InProgress

    internal val telemetry = AppFeaturesInitializerTelemetry(userUuidCache, logger)

    private val analytics = ApplicationStartAnalytics(
        userUuidCache,
        application,
        logger,
        mobileServicesAvailability,
    )

    /**
     * Uninitialized starts a full run, PartiallyInitialized retries only the leftover
     * initializers, and InProgress or Initialized are ignored.
     */
    @Synchronized
    override fun postInitialize() {
        logger.d("Application post initialization; status: $initializationStatus")
        // The local copy of the status is what allows the smart cast to PartiallyInitialized in
        // the branch below.
        when (val initializationStatus = initializationStatus) {
            InitializationStatus.Uninitialized -> {
                initialize()
            }

            is InitializationStatus.PartiallyInitialized ->
                initWithConstraintsCheck(initializationStatus.uninitialized)

            else -> Unit
        }
    }

    @Synchronized
    override fun initialize() {
        // A second call throws IllegalArgumentException, because by then the status is no longer
        // Uninitialized.
        require(initializationStatus is InitializationStatus.Uninitialized) {
            "Initialization status is not Uninitialized. This method should not be called multiple times"
        }
        initializationStatus = InitializationStatus.InProgress
        // Copying into a local val lets the null check below smart-cast to NonEmptyList inside the
        // coroutine.
        val initializers = initializers
        coroutineScope.launch {
            // This suspends until the uuid initializer's job has completed, so it always finishes
            // before any other initializer starts.
            initUserUuid()
            if (initializers != null) {
                initWithConstraintsCheck(initializers)
            } else {
                // With no initializer list, start analytics fire as soon as the uuid step is done.
                analytics.onApplicationStarted()
                initializationStatus = InitializationStatus.Initialized
            }
        }
    }

    private suspend fun initUserUuid() {
        val userUuid = nonEmptyListOf(userUuidInitializer)
        val constraints = groupInitializersByConstraints(userUuid)
        // If the uuid initializer doesn't fit the current process, it is skipped entirely and the
        // status is left unchanged.
        constraints.getFitConstraints() ?: return
        initializationStatus = InitializationStatus.InProgress
        // The supervisor scope plus this handler log a failing uuid initializer without cancelling
        // the outer coroutine, so the other initializers still run.
        supervisorScope {
            launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    logger.e("User uuid initialization failed: ", exception)
                }
            }) {
                val mark = TimeSource.Monotonic.markNow()
                val result = userUuidInitializer.initialize()
                val elapsed = mark.elapsedNow()
                telemetry.sendResult(result, userUuidInitializer, elapsed)
            }
        }
    }

    /**
     * Example: A and B fit and C doesn't; A and B run, then the status becomes
     * PartiallyInitialized(initialized=[A,B], uninitialized=[C]), and a later postInitialize
     * regroups only [C].
     */
    private fun initWithConstraintsCheck(initializers: NonEmptyList<AppFeatureInitializer>) {
        val constraints = groupInitializersByConstraints(initializers)
        val fitConstraints = constraints.getFitConstraints()
        if (fitConstraints != null) {
            initializationStatus = InitializationStatus.InProgress
            // onFinished runs only after every parallel job in the batch has completed.
            initUnconditionally(fitConstraints) {
                val doesNotFitConstraints = constraints.getDoesNotFitConstraints()
                initializationStatus = if (doesNotFitConstraints != null) {
                    InitializationStatus.PartiallyInitialized(
                        initialized = fitConstraints,
                        uninitialized = doesNotFitConstraints,
                    )
                } else {
                    analytics.onApplicationStarted()
                    InitializationStatus.Initialized
                }
            }
        } else if (initializationStatus !is InitializationStatus.PartiallyInitialized) {
            // Nothing fits on the first run, so the status returns to Uninitialized, and the next
            // postInitialize runs initialize again, uuid step included.
            initializationStatus = InitializationStatus.Uninitialized
        }
    }

    private fun initUnconditionally(
        initializers: NonEmptyList<AppFeatureInitializer>,
        onFinished: () -> Unit,
    ) {
        // Launched without waiting, so the caller returns while the status is still InProgress.
        coroutineScope.launch {
            val mark = TimeSource.Monotonic.markNow()
            initializeInParallel(initializers)
            val elapsed = mark.elapsedNow()
            val message = "Initializing ${initializers.size} initializers took ${elapsed.inWholeMilliseconds} millis"
            // The threshold is the largest timeout in the batch; with timeouts of 2 s and 5 s, an
            // elapsed time of 6000 ms logs a warning and 4000 ms logs at debug level.
            val severityThreshold = initializers.maxOf { it.timeout }
            if (elapsed.inWholeMilliseconds > severityThreshold.toMillis()) {
                logger.w(message)
            } else {
                logger.d(message)
            }
            onFinished()
        }
    }

    private suspend fun initializeInParallel(initializers: NonEmptyList<AppFeatureInitializer>) {
        // A failing initializer doesn't cancel its siblings, and joinAll suspends until every
        // launched job has ended.
        supervisorScope {
            initializers.map { request ->
                launch {
                    val mark = TimeSource.Monotonic.markNow()
                    val result = request.initialize()
                    val elapsed = mark.elapsedNow()
                    telemetry.sendResult(result, request, elapsed)
                }
            }.joinAll()
        }
    }

    /**
     * @return Map where the key is true if initializers inside the list fit requested constraints.
     * Otherwise, false
     */
    private fun groupInitializersByConstraints(
        initializers: NonEmptyList<AppFeatureInitializer>,
    ): Map<Boolean, List<AppFeatureInitializer>> {
        // The process flags are read once per grouping, so each call re-evaluates the process
        // state at that moment.
        val isMainProcess = systemEnvironment.isMainProcess()
        val isForegroundProcess = systemEnvironment.isForegroundProcess()
        logger.d(
            "Start initialization\n" +
                "Initializers count: ${initializers.size}\n" +
                "isMainProcess: ${isMainProcess}\n" +
                "isForegroundProcess: ${isForegroundProcess}"

        )
        // Builds the set of constraints that currently hold; a main process in the background
        // gives {MAIN_PROCESS}.
        val newConstraints = setOfNotNull(
            if (isMainProcess) AppFeatureInitializer.Constraint.MAIN_PROCESS else null,
            if (isForegroundProcess) AppFeatureInitializer.Constraint.FOREGROUND_PROCESS else null,
        )
        // groupBy only creates keys that have at least one element, so a missing key means that
        // group is empty.
        return initializers.groupBy { initializer ->
            val fitConstraints = initializer.isFitConstraints(newConstraints)
            logger.d("${initializer.name} fit constraints ${initializer.constraints}: $fitConstraints")
            fitConstraints
        }
    }
}

/**
 * Returns null when no initializer fit, which callers treat as "nothing to run".
 */
private fun Map<Boolean, List<AppFeatureInitializer>>.getFitConstraints(): NonEmptyList<AppFeatureInitializer>? {
    return get(true)?.toList()?.asNonEmptyList()
}

/**
 * Returns null when every initializer fit, which is what lets initWithConstraintsCheck move to
 * Initialized.
 */
private fun Map<Boolean, List<AppFeatureInitializer>>.getDoesNotFitConstraints(): NonEmptyList<AppFeatureInitializer>? {
    return get(false)?.toList()?.asNonEmptyList()
}

