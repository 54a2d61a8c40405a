/*
 * Assembles FeedHotelOfferItemBuilder instances for dependency injection from five collaborators:
 * a hotel type formatter, an offer image items builder, a room info builder, a location formatter
 * and a rating data formatter. The factory only stores the five providers; get() resolves them in
 * a fixed order and hands the results to newInstance(), the single place that calls the builder
 * constructor. create() is the static entry used when wiring, and newInstance() can also be called
 * directly with already built collaborators.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.presentation.model.formatters.HotelOfferRatingDataFormatter;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.FeedHotelOfferItemLocationFormatter;

public final class FeedHotelOfferItemBuilder_Factory implements Factory<FeedHotelOfferItemBuilder> {
    /**
     * All five fields are final and set once in the constructor, so a factory never switches
     * providers after creation.
     */
    private final Provider<HotelTypeFormatter> typeFormatterProvider;
    private final Provider<FeedHotelOfferImageItemsBuilder> imagesBuilderProvider;
    private final Provider<FeedHotelOfferItemRoomInfoBuilder> roomInfoBuilderProvider;
    private final Provider<FeedHotelOfferItemLocationFormatter> locationFormatterProvider;
    private final Provider<HotelOfferRatingDataFormatter> ratingFormatterProvider;

    public FeedHotelOfferItemBuilder_Factory(final Provider<HotelTypeFormatter> typeFormatterProvider,
                                             final Provider<FeedHotelOfferImageItemsBuilder> imagesBuilderProvider,
                                             final Provider<FeedHotelOfferItemRoomInfoBuilder> roomInfoBuilderProvider,
                                             final Provider<FeedHotelOfferItemLocationFormatter> locationFormatterProvider,
                                             final Provider<HotelOfferRatingDataFormatter> ratingFormatterProvider) {
        // A null provider is stored as is and only raises a NullPointerException when get()
        // reaches it.
        this.typeFormatterProvider = typeFormatterProvider;
        this.imagesBuilderProvider = imagesBuilderProvider;
        this.roomInfoBuilderProvider = roomInfoBuilderProvider;
        this.locationFormatterProvider = locationFormatterProvider;
        this.ratingFormatterProvider = ratingFormatterProvider;
    }

    @Override
    public FeedHotelOfferItemBuilder get() {
        // Each call resolves every provider again, in argument order: type, images, room info,
        // location, rating. Whether a collaborator is new or shared depends on its provider, not
        // on this factory.
        return newInstance(typeFormatterProvider.get(),
                           imagesBuilderProvider.get(),
                           roomInfoBuilderProvider.get(),
                           locationFormatterProvider.get(),
                           ratingFormatterProvider.get());
    }

    /**
     * Always returns a new factory; unlike the dependency-free factories there is no shared
     * instance, because the state lives in the providers.
     */
    public static FeedHotelOfferItemBuilder_Factory create(final Provider<HotelTypeFormatter> typeFormatterProvider,
                                                           final Provider<FeedHotelOfferImageItemsBuilder> imagesBuilderProvider,
                                                           final Provider<FeedHotelOfferItemRoomInfoBuilder> roomInfoBuilderProvider,
                                                           final Provider<FeedHotelOfferItemLocationFormatter> locationFormatterProvider,
                                                           final Provider<HotelOfferRatingDataFormatter> ratingFormatterProvider) {
        return new FeedHotelOfferItemBuilder_Factory(typeFormatterProvider,
                                                     imagesBuilderProvider,
                                                     roomInfoBuilderProvider,
                                                     locationFormatterProvider,
                                                     ratingFormatterProvider);
    }

    /**
     * Parameter order must match the FeedHotelOfferItemBuilder constructor; since all five types
     * differ, a mismatch is caught at compile time rather than producing a misconfigured builder.
     */
    public static FeedHotelOfferItemBuilder newInstance(final HotelTypeFormatter typeFormatter,
                                                        final FeedHotelOfferImageItemsBuilder imagesBuilder,
                                                        final FeedHotelOfferItemRoomInfoBuilder roomInfoBuilder,
                                                        final FeedHotelOfferItemLocationFormatter locationFormatter,
                                                        final HotelOfferRatingDataFormatter ratingFormatter) {
        return new FeedHotelOfferItemBuilder(typeFormatter,
                                             imagesBuilder,
                                             roomInfoBuilder,
                                             locationFormatter,
                                             ratingFormatter);
    }
}
