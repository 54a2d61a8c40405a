/*
 * Dagger module that builds the wizard's booking-info formatter chain. A ZonedDateTimeParserImpl
 * feeds DateWithZoneFormatterImpl, together with the locale provider and context, and that
 * formatter feeds BookingInfoTextFormatter. Every binding is WizardScope, so one instance of each
 * is shared for the life of a WizardComponent.
 */
package ru.torbetra.avia.wizard

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.avia.wizard.ui.BookingInfoTextFormatter
import ru.torbetra.foundation.formatters.DateWithZoneFormatter
import ru.torbetra.foundation.formatters.DateWithZoneFormatterImpl
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl
import ru.torbetra.foundation.solution.provider.LocaleProvider

@Module
class BookingInfoTextFormatterModule {

    @WizardScope
    @Provides
    fun provideBookingInfoTextFormatter(
        dateWithZoneFormatter: DateWithZoneFormatter
    ): BookingInfoTextFormatter = BookingInfoTextFormatter(dateWithZoneFormatter)

    @WizardScope
    @Provides
    fun provideDateWithZoneFormatter(
        localeProvider: LocaleProvider,
        context: Context,
        zonedDateTimeParser: ZonedDateTimeParser
    ): DateWithZoneFormatter = DateWithZoneFormatterImpl(localeProvider, context, zonedDateTimeParser)

    @WizardScope
    @Provides
    fun provideZonedDateTimeParser(): ZonedDateTimeParser = ZonedDateTimeParserImpl()
}
