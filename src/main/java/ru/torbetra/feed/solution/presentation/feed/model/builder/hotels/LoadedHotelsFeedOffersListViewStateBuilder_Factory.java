/*
 * Builds LoadedHotelsFeedOffersListViewStateBuilder instances for dependency injection from two
 * providers, one for the informer item builder and one for the representation selector items
 * builder. The providers are stored at construction and only read when get() runs, so each get()
 * asks both providers afresh and passes the results to newInstance(). create() is the static entry
 * for wiring, and newInstance() lets callers that already hold both builders skip the providers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder;

public final class LoadedHotelsFeedOffersListViewStateBuilder_Factory implements Factory<LoadedHotelsFeedOffersListViewStateBuilder> {
    private final Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider;
    private final Provider<HotelsFeedRepresentationSelectorItemsBuilder> listSelectorItemsBuilderProvider;

    public LoadedHotelsFeedOffersListViewStateBuilder_Factory(final Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider,
                                                              final Provider<HotelsFeedRepresentationSelectorItemsBuilder> listSelectorItemsBuilderProvider) {
        this.informerItemBuilderProvider = informerItemBuilderProvider;
        this.listSelectorItemsBuilderProvider = listSelectorItemsBuilderProvider;
    }

    @Override
    public LoadedHotelsFeedOffersListViewStateBuilder get() {
        // Arguments are evaluated left to right, so the informer provider is always queried before
        // the selector provider; a null provider surfaces here as a NullPointerException, not at
        // construction.
        return newInstance(informerItemBuilderProvider.get(), listSelectorItemsBuilderProvider.get());
    }

    public static LoadedHotelsFeedOffersListViewStateBuilder_Factory create(final Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider,
                                                                            final Provider<HotelsFeedRepresentationSelectorItemsBuilder> listSelectorItemsBuilderProvider) {
        return new LoadedHotelsFeedOffersListViewStateBuilder_Factory(informerItemBuilderProvider, listSelectorItemsBuilderProvider);
    }

    public static LoadedHotelsFeedOffersListViewStateBuilder newInstance(final HotelsFeedInformerItemBuilder informerItemBuilder,
                                                                         final HotelsFeedRepresentationSelectorItemsBuilder listSelectorItemsBuilder) {
        return new LoadedHotelsFeedOffersListViewStateBuilder(informerItemBuilder, listSelectorItemsBuilder);
    }
}
