/*
 * Provides the avia and bus review mappers for the ratings graph, together with the date formatter
 * they both use. Because every provider is scoped, both mappers receive the same
 * ReviewDateFormatter instance.
 */
package ru.torbetra.ratings

import dagger.Module
import dagger.Provides
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.ratings.data.mappers.AviaReviewMapper
import ru.torbetra.ratings.data.mappers.AviaReviewMapperImpl
import ru.torbetra.ratings.data.mappers.BusReviewMapper
import ru.torbetra.ratings.data.mappers.BusReviewMapperImpl
import ru.torbetra.ratings.data.mappers.ReviewDateFormatter
import ru.torbetra.ratings.data.mappers.ReviewDateFormatterImpl

@Module
internal class MappersModule {

    @Provides
    @RatingsScope
    fun provideAviaReviewMapper(dateFormatter: ReviewDateFormatter): AviaReviewMapper =
        AviaReviewMapperImpl(dateFormatter)

    @Provides
    @RatingsScope
    fun provideBusReviewMapper(dateFormatter: ReviewDateFormatter): BusReviewMapper =
        BusReviewMapperImpl(dateFormatter)

    /**
     * The locale is read once, when the formatter is first built. A locale change after that is
     * not seen by this component.
     */
    @Provides
    @RatingsScope
    fun provideBusReviewDateFormatter(localeService: LocaleService): ReviewDateFormatter =
        ReviewDateFormatterImpl(localeService.getLocale())
}
