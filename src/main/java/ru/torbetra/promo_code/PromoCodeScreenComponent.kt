/*
 * Dagger component in PromoCodeScope that supplies the promo-code PromoCodeViewModel. create takes
 * the screen dependencies as a component dependency and binds the output handler and config as
 * instances for PromoCodeScreenModule.
 */
package ru.torbetra.promo_code

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.promo_code.presentation.model.PromoCodeViewModel

@[PromoCodeScope Component(
    modules = [PromoCodeScreenModule::class],
    dependencies = [PromoCodeScreenDependencies::class]
)]
internal interface PromoCodeScreenComponent {

    val viewModel: PromoCodeViewModel

    companion object {
        fun create(
            dependencies: PromoCodeScreenDependencies,
            config: PromoCodeScreenConfig,
            outputHandler: PromoCodeOutputScreenHandler
        ): PromoCodeScreenComponent {
            // The generated factory takes outputHandler before config, which is the reverse of the
            // order in create.
            return DaggerPromoCodeScreenComponent.factory()
                .create(dependencies, outputHandler, config)

        }
    }

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: PromoCodeScreenDependencies,
            @BindsInstance outputHandler: PromoCodeOutputScreenHandler,
            @BindsInstance config: PromoCodeScreenConfig
        ): PromoCodeScreenComponent
    }
}
