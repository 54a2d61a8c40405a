/*
 * Screen-scoped Dagger graph for the MTP notification screen. It combines the analytics module,
 * the config bound as an instance, and a dependencies object whose public getters Dagger treats as
 * bindings.
 */
package ru.torbetra.checkout.di.mpt_notification

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.ui.mtp_notification.model.MtpNotificationViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [MtpNotificationModule::class],
    dependencies = [MtpNotificationScreenDependencies::class]
)
internal interface MtpNotificationScreenComponent {

    fun getViewModel(): MtpNotificationViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            config: MtpNotificationScreenConfig,
            dependencies: MtpNotificationScreenDependencies
        ): MtpNotificationScreenComponent
    }
}
