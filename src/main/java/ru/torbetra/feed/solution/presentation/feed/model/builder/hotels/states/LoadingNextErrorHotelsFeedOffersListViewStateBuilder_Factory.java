/*
 * Creates LoadingNextErrorHotelsFeedOffersListViewStateBuilder instances for dependency injection
 * from three collaborators: the loading-next error item builder, the informer item builder and the
 * representation selector items builder. The providers are stored at construction and resolved
 * only inside get(), which passes the three results to newInstance(), the one call site of the
 * target constructor. The informer and selector dependencies have the same types as those used by
 * the loaded and loading-next state factories, so those three state builders depend on the same
 * item builder types.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelsLoadingNextErrorItemBuilder;

public final class LoadingNextErrorHotelsFeedOffersListViewStateBuilder_Factory implements Factory<LoadingNextErrorHotelsFeedOffersListViewStateBuilder> {
    /**
     * Only this provider distinguishes the factory from the loading-next one; the other two fields
     * have the same types and roles.
     */
    private final Provider<FeedHotelsLoadingNextErrorItemBuilder> errorItemBuilderProvider;
    private final Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider;
    private final Provider<HotelsFeedRepresentationSelectorItemsBuilder> listSelectorItemsBuilderProvider;

    public LoadingNextErrorHotelsFeedOffersListViewStateBuilder_Factory(final Provider<FeedHotelsLoadingNextErrorItemBuilder> errorItemBuilderProvider,
                                                                        final Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider,
                                                                        final Provider<HotelsFeedRepresentationSelectorItemsBuilder> listSelectorItemsBuilderProvider) {
        this.errorItemBuilderProvider = errorItemBuilderProvider;
        this.informerItemBuilderProvider = informerItemBuilderProvider;
        this.listSelectorItemsBuilderProvider = listSelectorItemsBuilderProvider;
    }

    @Override
    public LoadingNextErrorHotelsFeedOffersListViewStateBuilder get() {
        // Providers are called in the order error item, informer, selector; a provider that throws
        // stops the call before the later ones run.
        return newInstance(errorItemBuilderProvider.get(), informerItemBuilderProvider.get(), listSelectorItemsBuilderProvider.get());
    }

    public static LoadingNextErrorHotelsFeedOffersListViewStateBuilder_Factory create(final Provider<FeedHotelsLoadingNextErrorItemBuilder> errorItemBuilderProvider,
                                                                                      final Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider,
                                                                                      final Provider<HotelsFeedRepresentationSelectorItemsBuilder> listSelectorItemsBuilderProvider) {
        return new LoadingNextErrorHotelsFeedOffersListViewStateBuilder_Factory(errorItemBuilderProvider, informerItemBuilderProvider,
                                                                                listSelectorItemsBuilderProvider);
    }

    /**
     * Direct construction path that bypasses the providers; the three parameter types differ, so
     * an argument in the wrong slot is a compile error.
     */
    public static LoadingNextErrorHotelsFeedOffersListViewStateBuilder newInstance(final FeedHotelsLoadingNextErrorItemBuilder errorItemBuilder,
                                                                                   final HotelsFeedInformerItemBuilder informerItemBuilder,
                                                                                   final HotelsFeedRepresentationSelectorItemsBuilder listSelectorItemsBuilder) {
        return new LoadingNextErrorHotelsFeedOffersListViewStateBuilder(errorItemBuilder, informerItemBuilder, listSelectorItemsBuilder);
    }
}
