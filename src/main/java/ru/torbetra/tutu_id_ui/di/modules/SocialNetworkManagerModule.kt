/*
 * Builds the social sign-in managers by hand with @Provides rather than @Binds. Each platform
 * manager receives its own id or data provider, and those providers must already be bound in the
 * component. All methods are @SolutionScope, so the Google, VK and OK managers are created once
 * per solution component. SocialNetworkManagerImpl is then given those same instances.
 */
package ru.torbetra.tutu_id_ui.di.modules

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.datasource.OkAppDataProvider
import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManagerImpl
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManagerImpl
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok.OkAuthManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok.OkAuthManagerImpl
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkAuthManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkAuthManagerImpl

@Module
class SocialNetworkManagerModule {
    @SolutionScope
    @Provides
    fun provideSocialNetworkManager(
        googleAuthManager: GoogleAuthManager,
        vkAuthManager: VkAuthManager,
        okAuthManager: OkAuthManager
    ): SocialNetworkManager {
        // Named arguments keep the three manager parameters from being swapped if their order
        // changes.
        return SocialNetworkManagerImpl(
            googleAuthManager = googleAuthManager,
            vkAuthManager = vkAuthManager,
            okAuthManager = okAuthManager
        )
    }

    @SolutionScope
    @Provides
    fun provideGoogleAuthManager(
        googleClientIdProvider: GoogleClientIdProvider
    ): GoogleAuthManager {
        // The Google manager is built only from its client id provider.
        return GoogleAuthManagerImpl(googleClientIdProvider)
    }

    @SolutionScope
    @Provides
    fun provideVkAuthManager(
        vkAppIdProvider: VkAppIdProvider
    ): VkAuthManager {
        // The VK manager is built only from its app id provider.
        return VkAuthManagerImpl(vkAppIdProvider)
    }

    @SolutionScope
    @Provides
    fun provideOkAuthManager(
        okAppDataProvider: OkAppDataProvider
    ): OkAuthManager {
        // The OK manager takes an app data provider, not a single id.
        return OkAuthManagerImpl(okAppDataProvider)
    }
}
