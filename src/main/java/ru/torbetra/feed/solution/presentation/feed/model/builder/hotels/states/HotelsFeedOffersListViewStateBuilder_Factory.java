/*
 * Assembles HotelsFeedOffersListViewStateBuilder instances for dependency injection from seven
 * state builders, one per list state: loaded, initial, error, reloading error, loading next,
 * loading next error and reloading. The factory keeps seven providers and resolves none of them
 * until get() runs; get() then pulls one instance from each and forwards them to newInstance(),
 * the only place that invokes the target constructor. The loaded-state builder is imported from
 * the parent hotels package, while the others are used from this package. create() builds a new
 * factory per call, so each factory carries its own provider set.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.LoadedHotelsFeedOffersListViewStateBuilder;

public final class HotelsFeedOffersListViewStateBuilder_Factory implements Factory<HotelsFeedOffersListViewStateBuilder> {
    /**
     * Each field holds the provider for one state; the fields are final and assigned only in the
     * constructor, so the set of state builders is fixed per factory.
     */
    private final Provider<LoadedHotelsFeedOffersListViewStateBuilder> loadedStateBuilderProvider;
    private final Provider<InitialHotelsFeedOffersListViewStateBuilder> initialStateBuilderProvider;
    private final Provider<ErrorHotelsFeedOffersListViewStateBuilder> errorStateBuilderProvider;
    private final Provider<ReloadingErrorHotelsFeedOffersListViewStateBuilder> reloadingErrorStateBuilderProvider;
    private final Provider<LoadingNextHotelsFeedOffersListViewStateBuilder> loadingNextStateBuilderProvider;
    private final Provider<LoadingNextErrorHotelsFeedOffersListViewStateBuilder> loadingNextErrorStateBuilderProvider;
    private final Provider<ReloadingHotelsFeedOffersListViewStateBuilder> reloadingStateBuilderProvider;

    /**
     * When a state builder is added, the field, this constructor, create(), get() and
     * newInstance() must all gain the parameter in the same position, or the call chain no longer
     * lines up.
     */
    public HotelsFeedOffersListViewStateBuilder_Factory(final Provider<LoadedHotelsFeedOffersListViewStateBuilder> loadedStateBuilderProvider,
                                                        final Provider<InitialHotelsFeedOffersListViewStateBuilder> initialStateBuilderProvider,
                                                        final Provider<ErrorHotelsFeedOffersListViewStateBuilder> errorStateBuilderProvider,
                                                        final Provider<ReloadingErrorHotelsFeedOffersListViewStateBuilder> reloadingErrorStateBuilderProvider,
                                                        final Provider<LoadingNextHotelsFeedOffersListViewStateBuilder> loadingNextStateBuilderProvider,
                                                        final Provider<LoadingNextErrorHotelsFeedOffersListViewStateBuilder> loadingNextErrorStateBuilderProvider,
                                                        final Provider<ReloadingHotelsFeedOffersListViewStateBuilder> reloadingStateBuilderProvider) {
        // No null checks: a missing provider is only noticed when get() dereferences it.
        this.loadedStateBuilderProvider = loadedStateBuilderProvider;
        this.initialStateBuilderProvider = initialStateBuilderProvider;
        this.errorStateBuilderProvider = errorStateBuilderProvider;
        this.reloadingErrorStateBuilderProvider = reloadingErrorStateBuilderProvider;
        this.loadingNextStateBuilderProvider = loadingNextStateBuilderProvider;
        this.loadingNextErrorStateBuilderProvider = loadingNextErrorStateBuilderProvider;
        this.reloadingStateBuilderProvider = reloadingStateBuilderProvider;
    }

    @Override
    public HotelsFeedOffersListViewStateBuilder get() {
        // Java evaluates these arguments left to right, so providers are queried in the order
        // loaded, initial, error, reloading error, loading next, loading next error, reloading; if
        // one throws, the later ones are never called and no builder is returned.
        return newInstance(loadedStateBuilderProvider.get(),
                           initialStateBuilderProvider.get(),
                           errorStateBuilderProvider.get(),
                           reloadingErrorStateBuilderProvider.get(),
                           loadingNextStateBuilderProvider.get(),
                           loadingNextErrorStateBuilderProvider.get(),
                           reloadingStateBuilderProvider.get());
    }

    /**
     * Static entry for wiring; it does no validation and simply wraps the seven providers in a new
     * factory.
     */
    public static HotelsFeedOffersListViewStateBuilder_Factory create(final Provider<LoadedHotelsFeedOffersListViewStateBuilder> loadedStateBuilderProvider,
                                                                      final Provider<InitialHotelsFeedOffersListViewStateBuilder> initialStateBuilderProvider,
                                                                      final Provider<ErrorHotelsFeedOffersListViewStateBuilder> errorStateBuilderProvider,
                                                                      final Provider<ReloadingErrorHotelsFeedOffersListViewStateBuilder> reloadingErrorStateBuilderProvider,
                                                                      final Provider<LoadingNextHotelsFeedOffersListViewStateBuilder> loadingNextStateBuilderProvider,
                                                                      final Provider<LoadingNextErrorHotelsFeedOffersListViewStateBuilder> loadingNextErrorStateBuilderProvider,
                                                                      final Provider<ReloadingHotelsFeedOffersListViewStateBuilder> reloadingStateBuilderProvider) {
        return new HotelsFeedOffersListViewStateBuilder_Factory(loadedStateBuilderProvider,
                                                                initialStateBuilderProvider,
                                                                errorStateBuilderProvider,
                                                                reloadingErrorStateBuilderProvider,
                                                                loadingNextStateBuilderProvider,
                                                                loadingNextErrorStateBuilderProvider,
                                                                reloadingStateBuilderProvider);
    }

    /**
     * Usable without providers, for example in a test that passes seven hand-made state builders;
     * all seven types differ, so passing one in the wrong slot does not compile.
     */
    public static HotelsFeedOffersListViewStateBuilder newInstance(final LoadedHotelsFeedOffersListViewStateBuilder loadedStateBuilder,
                                                                   final InitialHotelsFeedOffersListViewStateBuilder initialStateBuilder,
                                                                   final ErrorHotelsFeedOffersListViewStateBuilder errorStateBuilder,
                                                                   final ReloadingErrorHotelsFeedOffersListViewStateBuilder reloadingErrorStateBuilder,
                                                                   final LoadingNextHotelsFeedOffersListViewStateBuilder loadingNextStateBuilder,
                                                                   final LoadingNextErrorHotelsFeedOffersListViewStateBuilder loadingNextErrorStateBuilder,
                                                                   final ReloadingHotelsFeedOffersListViewStateBuilder reloadingStateBuilder) {
        // Returns a newly constructed builder on every call; any sharing of state builders between
        // results depends entirely on the providers that supplied them.
        return new HotelsFeedOffersListViewStateBuilder(loadedStateBuilder,
                                                        initialStateBuilder,
                                                        errorStateBuilder,
                                                        reloadingErrorStateBuilder,
                                                        loadingNextStateBuilder,
                                                        loadingNextErrorStateBuilder,
                                                        reloadingStateBuilder);
    }
}
