/*
 * Declares the Dagger graph for one onboarding screen. It takes the Context as a bound instance
 * and the dependency holder, whose public getters supply the I/O object and Analytics, and exposes
 * the built view model.
 */
package ru.torbetra.chat.ui.onboarding

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.chat.ui.onboarding.model.AuthOnboardingViewModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Screen-scoped [Component] for the authorization onboarding screen.
 *
 * Aggregates dependencies from [AuthOnboardingDependencies].
 */
@Component(
    // List of dependencies required for screen creation
    dependencies = [AuthOnboardingDependencies::class],
)
/**
 * Scope-annotated bindings such as the screen analytics get one instance per component. The
 * fragment builds a new component each time its view model factory runs.
 */
@ScreenScope
internal interface AuthOnboardingDialogComponent {

    /**
     * Provides the [AuthOnboardingViewModel] instance to manage the screen's state
     * and handle logic.
     */
    val viewModel: AuthOnboardingViewModel

    /**
     * Factory interface for creating an instance of [AuthOnboardingDialogComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * @param context Android context bound into the component.
         * @param screenDependencies Dependency holder with I/O and analytics.
         * @return A ready-to-use instance of [AuthOnboardingDialogComponent] for the screen.
         */
        public fun create(
            @BindsInstance context: Context,
            screenDependencies: AuthOnboardingDependencies
        ): AuthOnboardingDialogComponent
    }
}
