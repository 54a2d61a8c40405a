/*
 * Wires the object graph that produces HotelFavouriteViewModel for the hotel favourites screen. A
 * caller gets a Factory from factory() and passes a Context, the screen config and a
 * HotelFavouritesDependencies object to create(). The result is a component whose only output is
 * getViewModel(). The dispatchers, repository, output callback and analytics all come from the
 * dependencies object, and small adapter providers read them only when a value is requested.
 * initialize() builds the whole graph once, as a chain of providers that ends at the view-model
 * provider.
 */
package ru.torbetra.favourite.di.hotel;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.favourite.analytics.FavouritesAnalytics;
import ru.torbetra.favourite.analytics.FavouritesAnalytics_Factory;
import ru.torbetra.favourite.analytics.userway.FavouritesUserWayAnalytics;
import ru.torbetra.favourite.analytics.userway.FavouritesUserWayAnalytics_Factory;
import ru.torbetra.favourite.domain.hotel.HotelFavouritesInteractor;
import ru.torbetra.favourite.domain.hotel.HotelFavouritesInteractorImpl;
import ru.torbetra.favourite.domain.hotel.HotelFavouritesInteractorImpl_Factory;
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository;
import ru.torbetra.favourite.presentation.hotel.HotelFavouriteViewModel;
import ru.torbetra.favourite.presentation.hotel.HotelFavouriteViewModel_Factory;
import ru.torbetra.favourite.presentation.hotel.builder.HotelFavouritesStateBuilder;
import ru.torbetra.favourite.presentation.hotel.builder.HotelFavouritesStateBuilder_Factory;
import ru.torbetra.favourite.presentation.hotel.mapper.HotelFavouriteUiModelMapper_Factory;
import ru.torbetra.favourite.solution.FavouritesSolutionOutput;
import ru.torbetra.favourite.ui.hotel.HotelFavouritesConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerHotelFavouritesComponent {
  private DaggerHotelFavouritesComponent() {
  }

  /**
   * Each call returns a new stateless factory, and each create() on it returns a separate
   * component.
   */
  public static HotelFavouritesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HotelFavouritesComponent.Factory {
    @Override
    public HotelFavouritesComponent create(Context context, HotelFavouritesConfig config,
        HotelFavouritesDependencies hotelFavouritesDependencies) {
      // Null arguments fail here at once with NullPointerException, not later when a provider is
      // first asked for a value.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(hotelFavouritesDependencies);
      // Each component gets its own HotelFavouritesModule, so the interactor binding is resolved
      // through that instance's hotelFavouritesInteractor method.
      return new HotelFavouritesComponentImpl(new HotelFavouritesModule(), hotelFavouritesDependencies, context, config);
    }
  }

  /**
   * Holds one provider per binding. initialize() writes the fields during construction and they
   * are only read afterwards.
   */
  private static final class HotelFavouritesComponentImpl implements HotelFavouritesComponent {
    private final HotelFavouritesComponentImpl hotelFavouritesComponentImpl = this;

    private Provider<HotelFavouritesConfig> configProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<HotelFavouritesRepository> getHotelFavouritesRepositoryProvider;

    private Provider<HotelFavouritesInteractorImpl> hotelFavouritesInteractorImplProvider;

    private Provider<HotelFavouritesInteractor> hotelFavouritesInteractorProvider;

    private Provider<Function1<FavouritesSolutionOutput, Unit>> getIoProvider;

    private Provider<HotelFavouritesStateBuilder> hotelFavouritesStateBuilderProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<FavouritesUserWayAnalytics> favouritesUserWayAnalyticsProvider;

    private Provider<FavouritesAnalytics> favouritesAnalyticsProvider;

    private Provider<HotelFavouriteViewModel> hotelFavouriteViewModelProvider;

    private HotelFavouritesComponentImpl(HotelFavouritesModule hotelFavouritesModuleParam,
        HotelFavouritesDependencies hotelFavouritesDependenciesParam,
        Context contextParam, HotelFavouritesConfig configParam) {

      initialize(hotelFavouritesModuleParam, hotelFavouritesDependenciesParam, contextParam, configParam);

    }

    /**
     * Assignment order matters because each factory's create() captures the provider objects
     * passed to it. A field must be set before a later line passes it on, or the downstream
     * factory would hold null. No bound value is built here, since construction waits until a
     * provider's get() is called.
     */
    private void initialize(final HotelFavouritesModule hotelFavouritesModuleParam,
        final HotelFavouritesDependencies hotelFavouritesDependenciesParam,
        final Context contextParam, final HotelFavouritesConfig configParam) {
      // Wraps the config as it is, so every get() returns the same object that was passed to
      // create().
      this.configProvider = InstanceFactory.create(configParam);
      // These adapters only keep a reference to the dependencies object, and its getter runs each
      // time the adapter's get() is called.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(hotelFavouritesDependenciesParam);
      this.getHotelFavouritesRepositoryProvider = new GetHotelFavouritesRepositoryProvider(hotelFavouritesDependenciesParam);
      this.hotelFavouritesInteractorImplProvider = HotelFavouritesInteractorImpl_Factory.create(getDispatchersProvider, getHotelFavouritesRepositoryProvider);
      // DoubleCheck keeps the first interactor it obtains, so every consumer in this component
      // shares that instance and the impl provider behind it is not asked again once it succeeds.
      this.hotelFavouritesInteractorProvider = DoubleCheck.provider(HotelFavouritesModule_HotelFavouritesInteractorFactory.create(hotelFavouritesModuleParam, hotelFavouritesInteractorImplProvider));
      this.getIoProvider = new GetIoProvider(hotelFavouritesDependenciesParam);
      // The UI model mapper factory takes no inputs, so the state builder depends on nothing from
      // the dependencies object.
      this.hotelFavouritesStateBuilderProvider = HotelFavouritesStateBuilder_Factory.create(HotelFavouriteUiModelMapper_Factory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelFavouritesDependenciesParam);
      this.favouritesUserWayAnalyticsProvider = FavouritesUserWayAnalytics_Factory.create(getAnalyticsProvider);
      // Analytics flows from the dependencies object into FavouritesUserWayAnalytics and then into
      // FavouritesAnalytics, which the view model factory receives.
      this.favouritesAnalyticsProvider = FavouritesAnalytics_Factory.create(favouritesUserWayAnalyticsProvider);
      // DoubleCheck builds the view model on the first request and returns that same instance
      // afterwards. The argument order must match HotelFavouriteViewModel_Factory.create.
      this.hotelFavouriteViewModelProvider = DoubleCheck.provider(HotelFavouriteViewModel_Factory.create(configProvider, hotelFavouritesInteractorProvider, getIoProvider, hotelFavouritesStateBuilderProvider, favouritesAnalyticsProvider));
    }

    @Override
    public HotelFavouriteViewModel getViewModel() {
      // Repeated calls on one component return the same view model, while a component from a new
      // create() call yields a different one.
      return hotelFavouriteViewModelProvider.get();
    }

    /**
     * Exposes a getter of the dependencies object as a Provider. checkNotNullFromComponent throws
     * NullPointerException if that getter returns null.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final HotelFavouritesDependencies hotelFavouritesDependencies;

      GetDispatchersProviderProvider(HotelFavouritesDependencies hotelFavouritesDependencies) {
        this.hotelFavouritesDependencies = hotelFavouritesDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // The getter is called on every get(), so any reuse of the returned object is up to
        // HotelFavouritesDependencies.
        return Preconditions.checkNotNullFromComponent(hotelFavouritesDependencies.getDispatchersProvider());
      }
    }

    private static final class GetHotelFavouritesRepositoryProvider implements Provider<HotelFavouritesRepository> {
      private final HotelFavouritesDependencies hotelFavouritesDependencies;

      GetHotelFavouritesRepositoryProvider(HotelFavouritesDependencies hotelFavouritesDependencies) {
        this.hotelFavouritesDependencies = hotelFavouritesDependencies;
      }

      @Override
      public HotelFavouritesRepository get() {
        return Preconditions.checkNotNullFromComponent(hotelFavouritesDependencies.getHotelFavouritesRepository());
      }
    }

    /**
     * Supplies the Function1 callback that takes FavouritesSolutionOutput, which is passed on to
     * the view model factory.
     */
    private static final class GetIoProvider implements Provider<Function1<FavouritesSolutionOutput, Unit>> {
      private final HotelFavouritesDependencies hotelFavouritesDependencies;

      GetIoProvider(HotelFavouritesDependencies hotelFavouritesDependencies) {
        this.hotelFavouritesDependencies = hotelFavouritesDependencies;
      }

      @Override
      public Function1<FavouritesSolutionOutput, Unit> get() {
        return Preconditions.checkNotNullFromComponent(hotelFavouritesDependencies.getIo());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelFavouritesDependencies hotelFavouritesDependencies;

      GetAnalyticsProvider(HotelFavouritesDependencies hotelFavouritesDependencies) {
        this.hotelFavouritesDependencies = hotelFavouritesDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(hotelFavouritesDependencies.getAnalytics());
      }
    }
  }
}
