/*
 * Generates the user uuid as a feature initialization step limited to the foreground app process
 * constraints. AppFeaturesInitializerImpl passes it to every initializer it builds, separately
 * from the list of feature initializers. Success is returned only after generation finishes, and a
 * failure is wrapped in Error with no fallback.
 */
package ru.torbetra.app.initializer.internal

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.app.initializer.AbsAppFeatureInitializer
import ru.torbetra.app.initializer.AppFeatureInitializer
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidGenerator

internal class UserUuidInitializer @Inject constructor(
    private val userUuidGenerator: UserUuidGenerator,
    dispatchersProvider: DispatchersProvider,
) : AbsAppFeatureInitializer(
    telemetryName = "user_uuid_initialization",
    dispatchersProvider = dispatchersProvider,
) {

    /**
     * This is a fixed one-second timeout, unlike the A/B campaign step, which reads its timeout
     * from remote config.
     */
    override val expectedTimeout: Duration = Duration.ofSeconds(1)

    override val constraints: Set<AppFeatureInitializer.Constraint>
        get() = AppFeatureInitializer.FOREGROUND_APP_PROCESS_CONSTRAINTS

    override suspend fun performInitialization(): AppFeatureInitializer.InitializationResult.Success {
        userUuidGenerator.generateUserUuid()
        return AppFeatureInitializer.InitializationResult.Success
    }

    override suspend fun recoverFromError(
        throwable: Throwable,
    ): AppFeatureInitializer.InitializationResult.Error =
        AppFeatureInitializer.InitializationResult.Error(throwable)
}
