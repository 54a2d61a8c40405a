/*
 * Supplies a SearchFormCommandHandler by resolving a dispatchers provider and five repositories
 * and passing them, with the module instance, to the module's provideSearchFormCommandHandler
 * method. The constructor and create() only store the providers, and no dependency is resolved
 * until get() runs. get() then delegates to the static provideSearchFormCommandHandler, which
 * other wiring code can call directly with values it has already resolved. A null result from the
 * module method is rejected rather than handed on.
 */
package ru.torbetra.new_search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.new_search.domain.repository.GeoPointRepo;
import ru.torbetra.new_search.domain.repository.SelectedProductRepo;
import ru.torbetra.new_search.domain.repository.TravelClassRepo;
import ru.torbetra.new_search.domain.repository.TravelDateRepo;
import ru.torbetra.new_search.domain.repository.VoyagerRepo;
import ru.torbetra.new_search.presentation.model.handler.SearchFormCommandHandler;

public final class SearchFormModule_ProvideSearchFormCommandHandlerFactory implements Factory<SearchFormCommandHandler> {
  /**
   * Module instance whose provideSearchFormCommandHandler builds the handler; it is kept so the
   * static helper can call that method on it.
   */
  private final SearchFormModule module;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Feeds the dateTravelRepo argument of the module method, which takes dates second, right after
   * the dispatchers.
   */
  private final Provider<TravelDateRepo> dateTravelRepoProvider;

  private final Provider<VoyagerRepo> voyagerRepoProvider;

  private final Provider<SelectedProductRepo> selectedProductRepoProvider;

  private final Provider<GeoPointRepo> geoPointRepoProvider;

  private final Provider<TravelClassRepo> travelClassRepoProvider;

  public SearchFormModule_ProvideSearchFormCommandHandlerFactory(SearchFormModule module,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TravelDateRepo> dateTravelRepoProvider,
      Provider<VoyagerRepo> voyagerRepoProvider,
      Provider<SelectedProductRepo> selectedProductRepoProvider,
      Provider<GeoPointRepo> geoPointRepoProvider,
      Provider<TravelClassRepo> travelClassRepoProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.dateTravelRepoProvider = dateTravelRepoProvider;
    this.voyagerRepoProvider = voyagerRepoProvider;
    this.selectedProductRepoProvider = selectedProductRepoProvider;
    this.geoPointRepoProvider = geoPointRepoProvider;
    this.travelClassRepoProvider = travelClassRepoProvider;
  }

  @Override
  public SearchFormCommandHandler get() {
    // Calls get() on all six providers on every invocation, in the module method's parameter
    // order, and caches no handler. Each handler can therefore receive new dependency instances
    // unless those providers return shared ones.
    return provideSearchFormCommandHandler(module, dispatchersProvider.get(), dateTravelRepoProvider.get(), voyagerRepoProvider.get(), selectedProductRepoProvider.get(), geoPointRepoProvider.get(), travelClassRepoProvider.get());
  }

  /**
   * Same as calling the constructor: it stores the providers without calling any of them.
   */
  public static SearchFormModule_ProvideSearchFormCommandHandlerFactory create(SearchFormModule module,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TravelDateRepo> dateTravelRepoProvider,
      Provider<VoyagerRepo> voyagerRepoProvider,
      Provider<SelectedProductRepo> selectedProductRepoProvider,
      Provider<GeoPointRepo> geoPointRepoProvider,
      Provider<TravelClassRepo> travelClassRepoProvider) {
    return new SearchFormModule_ProvideSearchFormCommandHandlerFactory(module, dispatchersProvider, dateTravelRepoProvider, voyagerRepoProvider, selectedProductRepoProvider, geoPointRepoProvider, travelClassRepoProvider);
  }

  public static SearchFormCommandHandler provideSearchFormCommandHandler(SearchFormModule instance,
      DispatchersProvider dispatchersProvider, TravelDateRepo dateTravelRepo,
      VoyagerRepo voyagerRepo, SelectedProductRepo selectedProductRepo, GeoPointRepo geoPointRepo,
      TravelClassRepo travelClassRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchFormCommandHandler(dispatchersProvider, dateTravelRepo, voyagerRepo, selectedProductRepo, geoPointRepo, travelClassRepo));
  }
}
