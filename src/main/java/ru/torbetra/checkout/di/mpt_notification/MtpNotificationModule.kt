/*
 * Dagger module for the MTP notification screen that maps the analytics interface to its
 * implementation.
 */
package ru.torbetra.checkout.di.mpt_notification

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.mtp_notification.MtpNotificationAnalytics
import ru.torbetra.checkout.analytics.mtp_notification.MtpNotificationAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface MtpNotificationModule {

    /**
     * Scoped, so one analytics instance serves the whole lifetime of a screen component.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: MtpNotificationAnalyticsImpl): MtpNotificationAnalytics
}
