/*
 * Creates LoadingNextHotelsFeedOffersListViewStateBuilder instances for dependency injection from
 * a loading-next item builder, an informer item builder and a representation selector items
 * builder. Each dependency comes from a provider held in a final field and is resolved only when
 * get() is called, which forwards the three values to newInstance(). create() returns a new
 * factory per call, and newInstance() can build the state builder directly when the collaborators
 * are already at hand.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelsLoadingNextItemBuilder;

public final class LoadingNextHotelsFeedOffersListViewStateBuilder_Factory implements Factory<LoadingNextHotelsFeedOffersListViewStateBuilder> {
    /**
     * Differs from the loading-next error factory only in this provider, which yields the item
     * builder for the loading-next state instead of its error variant.
     */
    private final Provider<FeedHotelsLoadingNextItemBuilder> nextItemBuilderProvider;
    private final Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider;
    private final Provider<HotelsFeedRepresentationSelectorItemsBuilder> listSelectorItemsBuilderProvider;

    public LoadingNextHotelsFeedOffersListViewStateBuilder_Factory(final Provider<FeedHotelsLoadingNextItemBuilder> nextItemBuilderProvider,
                                                                   final Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider,
                                                                   final Provider<HotelsFeedRepresentationSelectorItemsBuilder> listSelectorItemsBuilderProvider) {
        // Stored without null checks; a null provider only fails when get() uses it.
        this.nextItemBuilderProvider = nextItemBuilderProvider;
        this.informerItemBuilderProvider = informerItemBuilderProvider;
        this.listSelectorItemsBuilderProvider = listSelectorItemsBuilderProvider;
    }

    @Override
    public LoadingNextHotelsFeedOffersListViewStateBuilder get() {
        // Arguments are evaluated left to right, so the next-item provider is queried first; every
        // get() resolves all three providers again rather than reusing earlier results.
        return newInstance(nextItemBuilderProvider.get(), informerItemBuilderProvider.get(), listSelectorItemsBuilderProvider.get());
    }

    public static LoadingNextHotelsFeedOffersListViewStateBuilder_Factory create(final Provider<FeedHotelsLoadingNextItemBuilder> nextItemBuilderProvider,
                                                                                 final Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider,
                                                                                 final Provider<HotelsFeedRepresentationSelectorItemsBuilder> listSelectorItemsBuilderProvider) {
        return new LoadingNextHotelsFeedOffersListViewStateBuilder_Factory(nextItemBuilderProvider, informerItemBuilderProvider, listSelectorItemsBuilderProvider);
    }

    public static LoadingNextHotelsFeedOffersListViewStateBuilder newInstance(final FeedHotelsLoadingNextItemBuilder nextItemBuilder,
                                                                              final HotelsFeedInformerItemBuilder informerItemBuilder,
                                                                              final HotelsFeedRepresentationSelectorItemsBuilder listSelectorItemsBuilder) {
        return new LoadingNextHotelsFeedOffersListViewStateBuilder(nextItemBuilder, informerItemBuilder, listSelectorItemsBuilder);
    }
}
