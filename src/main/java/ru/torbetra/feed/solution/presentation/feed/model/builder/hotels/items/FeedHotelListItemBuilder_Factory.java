/*
 * Creates FeedHotelListItemBuilder instances for dependency injection out of three collaborators:
 * the hotel offer item builder, the text-with-image item builder and the header item builder. Each
 * collaborator comes from its own provider, kept in a final field, and is fetched only when get()
 * runs, so nothing is resolved at construction time. get() and the static newInstance() both end
 * in the same constructor call, which keeps the argument order in one place.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferItemBuilder;

public final class FeedHotelListItemBuilder_Factory implements Factory<FeedHotelListItemBuilder> {
    private final Provider<FeedHotelOfferItemBuilder> feedHotelOfferItemBuilderProvider;
    private final Provider<FeedTextWithImageItemBuilder> feedTextWithImageItemBuilderProvider;
    private final Provider<FeedHeaderItemBuilder> feedHeaderItemBuilderProvider;

    public FeedHotelListItemBuilder_Factory(final Provider<FeedHotelOfferItemBuilder> feedHotelOfferItemBuilderProvider,
                                            final Provider<FeedTextWithImageItemBuilder> feedTextWithImageItemBuilderProvider,
                                            final Provider<FeedHeaderItemBuilder> feedHeaderItemBuilderProvider) {
        // Providers are kept unresolved; a null one fails only later, when get() calls it.
        this.feedHotelOfferItemBuilderProvider = feedHotelOfferItemBuilderProvider;
        this.feedTextWithImageItemBuilderProvider = feedTextWithImageItemBuilderProvider;
        this.feedHeaderItemBuilderProvider = feedHeaderItemBuilderProvider;
    }

    @Override
    public FeedHotelListItemBuilder get() {
        // Providers are queried in the order offer, text-with-image, header, matching the
        // constructor's parameter order; because the three types differ, putting an argument in
        // the wrong position here would not compile.
        return newInstance(feedHotelOfferItemBuilderProvider.get(), feedTextWithImageItemBuilderProvider.get(), feedHeaderItemBuilderProvider.get());
    }

    public static FeedHotelListItemBuilder_Factory create(final Provider<FeedHotelOfferItemBuilder> feedHotelOfferItemBuilderProvider,
                                                          final Provider<FeedTextWithImageItemBuilder> feedTextWithImageItemBuilderProvider,
                                                          final Provider<FeedHeaderItemBuilder> feedHeaderItemBuilderProvider) {
        return new FeedHotelListItemBuilder_Factory(feedHotelOfferItemBuilderProvider, feedTextWithImageItemBuilderProvider, feedHeaderItemBuilderProvider);
    }

    public static FeedHotelListItemBuilder newInstance(final FeedHotelOfferItemBuilder feedHotelOfferItemBuilder,
                                                       final FeedTextWithImageItemBuilder feedTextWithImageItemBuilder,
                                                       final FeedHeaderItemBuilder feedHeaderItemBuilder) {
        return new FeedHotelListItemBuilder(feedHotelOfferItemBuilder, feedTextWithImageItemBuilder, feedHeaderItemBuilder);
    }
}
