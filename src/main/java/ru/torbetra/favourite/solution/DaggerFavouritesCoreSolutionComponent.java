/*
 * Wires the favourites storage graph. The Builder collects an optional FavouritesCoreModule and a
 * required FavouritesSolution.Dependencies, and build() creates the component implementation. Its
 * initialize step chains the app Context from the dependencies into a database provider and then a
 * DAO provider. Both are wrapped in DoubleCheck, so each is created once per component.
 * getHotelFavouritesRepository() builds a new HotelFavouritesRepositoryImpl with the shared DAO
 * and a fresh HotelFavouriteMapper on every call, then passes it through the module's
 * hotelFavouritesRepository method.
 */
package ru.torbetra.favourite.solution;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.favourite.data.hotel.db.FavouritesDatabase;
import ru.torbetra.favourite.data.hotel.db.dao.HotelFavouritesDao;
import ru.torbetra.favourite.data.hotel.mapper.HotelFavouriteMapper;
import ru.torbetra.favourite.data.hotel.repo.HotelFavouritesRepositoryImpl;
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository;

public final class DaggerFavouritesCoreSolutionComponent {
  /**
   * The private constructor leaves builder() as the only way in; the outer class holds no state.
   */
  private DaggerFavouritesCoreSolutionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FavouritesCoreModule favouritesCoreModule;

    private FavouritesSolution.Dependencies dependencies;

    private Builder() {
    }

    public Builder favouritesCoreModule(FavouritesCoreModule favouritesCoreModule) {
      // A null argument is rejected at once with NullPointerException; leaving the module out is
      // done by not calling this method, not by passing null.
      this.favouritesCoreModule = Preconditions.checkNotNull(favouritesCoreModule);
      return this;
    }

    public Builder dependencies(FavouritesSolution.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public FavouritesCoreSolutionComponent build() {
      // FavouritesCoreModule has a no-argument constructor, so a default module is made when none
      // was supplied.
      if (favouritesCoreModule == null) {
        this.favouritesCoreModule = new FavouritesCoreModule();
      }
      // Dependencies have no default: if dependencies() was never called, build() throws
      // IllegalStateException naming FavouritesSolution.Dependencies.
      Preconditions.checkBuilderRequirement(dependencies, FavouritesSolution.Dependencies.class);
      return new FavouritesCoreSolutionComponentImpl(favouritesCoreModule, dependencies);
    }
  }

  private static final class FavouritesCoreSolutionComponentImpl implements FavouritesCoreSolutionComponent {
    private final FavouritesCoreModule favouritesCoreModule;

    private final FavouritesCoreSolutionComponentImpl favouritesCoreSolutionComponentImpl = this;

    private Provider<Context> getAppContextProvider;

    private Provider<FavouritesDatabase> databaseProvider;

    private Provider<HotelFavouritesDao> hotelFavouritesDaoProvider;

    private FavouritesCoreSolutionComponentImpl(FavouritesCoreModule favouritesCoreModuleParam,
        FavouritesSolution.Dependencies dependenciesParam) {
      this.favouritesCoreModule = favouritesCoreModuleParam;
      // The provider fields stay null until initialize assigns them, so it must run here before
      // any getter can be reached.
      initialize(favouritesCoreModuleParam, dependenciesParam);

    }

    private HotelFavouritesRepositoryImpl hotelFavouritesRepositoryImpl() {
      // No scoping applies to the repository itself; each call makes a new impl and mapper, while
      // the DAO comes from the scoped provider and is the same object every time.
      return new HotelFavouritesRepositoryImpl(hotelFavouritesDaoProvider.get(), new HotelFavouriteMapper());
    }

    private void initialize(final FavouritesCoreModule favouritesCoreModuleParam,
        final FavouritesSolution.Dependencies dependenciesParam) {
      this.getAppContextProvider = new GetAppContextProvider(dependenciesParam);
      // Order matters because each create() captures the provider field assigned just before it:
      // context, then database, then DAO. Swapping these lines would capture a null provider and
      // fail on first use.
      this.databaseProvider = DoubleCheck.provider(FavouritesCoreModule_DatabaseFactory.create(favouritesCoreModuleParam, getAppContextProvider));
      this.hotelFavouritesDaoProvider = DoubleCheck.provider(FavouritesCoreModule_HotelFavouritesDaoFactory.create(favouritesCoreModuleParam, databaseProvider));
    }

    @Override
    public HotelFavouritesRepository getHotelFavouritesRepository() {
      // The module method is called directly with a freshly built impl rather than through a
      // factory instance, so every call returns what the module makes of a new impl.
      return FavouritesCoreModule_HotelFavouritesRepositoryFactory.hotelFavouritesRepository(favouritesCoreModule, hotelFavouritesRepositoryImpl());
    }

    private static final class GetAppContextProvider implements Provider<Context> {
      private final FavouritesSolution.Dependencies dependencies;

      GetAppContextProvider(FavouritesSolution.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        // Reads the context from the dependencies on each call and throws NullPointerException if
        // they return null. The database provider is scoped, so in practice this is asked once per
        // component.
        return Preconditions.checkNotNullFromComponent(dependencies.getAppContext());
      }
    }
  }
}
