/*
 * Builds the personal-account screen graph from PersonalAccountScreenDependencies and
 * PersonalAccountScreenModule and exposes PersonalAccountViewModel.
 */
package ru.torbetra.wallet.solution.di.personal_account

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.personal_account.model.PersonalAccountViewModel

@Component(
    dependencies = [
        PersonalAccountScreenDependencies::class
    ],
    modules = [
        PersonalAccountScreenModule::class
    ]
)
@ScreenScope
internal interface PersonalAccountScreenComponent {

    val viewModel: PersonalAccountViewModel

    @Component.Factory
    interface Factory {

        fun create(
            screenDependencies: PersonalAccountScreenDependencies,
        ): PersonalAccountScreenComponent
    }

    companion object {

        /**
         * Returns the factory of Dagger's implementation, so callers create the component through
         * this interface without naming that class.
         */
        fun factory(): Factory = DaggerPersonalAccountScreenComponent.factory()
    }
}
