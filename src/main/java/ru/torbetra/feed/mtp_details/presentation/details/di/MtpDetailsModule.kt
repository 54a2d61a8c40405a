/*
 * Tells Dagger to satisfy requests for MtpDetailsAnalytics with MtpDetailsAnalyticsImpl, which
 * Dagger must be able to construct itself.
 */
package ru.torbetra.feed.mtp_details.presentation.details.di

import dagger.Binds
import dagger.Module

import ru.torbetra.feed.mtp_details.presentation.details.analytics.MtpDetailsAnalytics
import ru.torbetra.feed.mtp_details.presentation.details.analytics.MtpDetailsAnalyticsImpl

@Module
internal interface MtpDetailsModule {

    @Binds
    fun bindVoyagersPickerAnalytics(impl: MtpDetailsAnalyticsImpl): MtpDetailsAnalytics
}
