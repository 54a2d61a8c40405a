/*
 * Builds the search form's core dependency graph from an Android Context and exposes five
 * repositories through the SearchFormCoreComponent interface. Callers start with factory() and
 * then call build(context), and the returned component keeps only that context. Each repository
 * getter builds its whole chain on demand: the database from the context, a DAO from the database,
 * a fresh mapper, and then the repository implementation. Nothing is cached, so two calls to the
 * same getter yield two distinct repository objects, and every DAO lookup goes back through
 * provideDatabase.
 */
package ru.torbetra.new_search.di.core;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.torbetra.new_search.data.local.database.dao.GeoPointDao;
import ru.torbetra.new_search.data.local.database.dao.PassengerDao;
import ru.torbetra.new_search.data.local.database.dao.SelectedProductDao;
import ru.torbetra.new_search.data.local.database.dao.TravelClassDao;
import ru.torbetra.new_search.data.local.database.dao.TravelDateDao;
import ru.torbetra.new_search.data.local.database.db.SearchFormDatabase;
import ru.torbetra.new_search.data.mapper.GeoPointMapper;
import ru.torbetra.new_search.data.mapper.PassengerMapper;
import ru.torbetra.new_search.data.mapper.SelectedProductMapper;
import ru.torbetra.new_search.data.mapper.TravelClassMapper;
import ru.torbetra.new_search.data.mapper.TravelDateMapper;
import ru.torbetra.new_search.data.repository.GeoPointRepoImpl;
import ru.torbetra.new_search.data.repository.SelectedProductRepoImpl;
import ru.torbetra.new_search.data.repository.TravelClassRepoImpl;
import ru.torbetra.new_search.data.repository.TravelDateRepoImpl;
import ru.torbetra.new_search.data.repository.VoyagersRepoImpl;
import ru.torbetra.new_search.domain.repository.GeoPointRepo;
import ru.torbetra.new_search.domain.repository.SelectedProductRepo;
import ru.torbetra.new_search.domain.repository.TravelClassRepo;
import ru.torbetra.new_search.domain.repository.TravelDateRepo;
import ru.torbetra.new_search.domain.repository.VoyagerRepo;

public final class DaggerSearchFormCoreComponent {
  /**
   * Private so that the class only holds factory() and is never instantiated.
   */
  private DaggerSearchFormCoreComponent() {
  }

  public static SearchFormCoreComponent.Builder factory() {
    // Returns a new, stateless Factory each time; no component exists until build is called on it.
    return new Factory();
  }

  private static final class Factory implements SearchFormCoreComponent.Builder {
    @Override
    public SearchFormCoreComponent build(Context context) {
      // Rejects a null context with a NullPointerException before any component is created, since
      // every DAO is derived from it.
      Preconditions.checkNotNull(context);
      return new SearchFormCoreComponentImpl(context);
    }
  }

  private static final class SearchFormCoreComponentImpl implements SearchFormCoreComponent {
    private final SearchFormCoreComponentImpl searchFormCoreComponentImpl = this;

    /**
     * The only state the component holds; every repository is rebuilt from it on each request.
     */
    private final Context context;

    private SearchFormCoreComponentImpl(Context contextParam) {

      this.context = contextParam;
    }

    private SearchFormDatabase searchFormDatabase() {
      // Runs once for each DAO built, so fetching all five repositories calls provideDatabase five
      // times. Whether they share one database depends on what that method returns.
      return SearchFormCoreModule_Companion_ProvideDatabaseFactory.provideDatabase(context);
    }

    private GeoPointDao geoPointDao() {
      return SearchFormCoreModule_Companion_ProvideGeoPointDaoFactory.provideGeoPointDao(searchFormDatabase());
    }

    private GeoPointMapper geoPointMapper() {
      // Unlike the other mappers, this one needs a GeoTypeMapper, which is taken from the module's
      // static provide method rather than constructed here.
      return new GeoPointMapper(SearchFormCoreModule_Companion_ProvideGeoTypeMapperFactory.provideGeoTypeMapper());
    }

    private GeoPointRepoImpl geoPointRepoImpl() {
      return new GeoPointRepoImpl(geoPointDao(), geoPointMapper());
    }

    private PassengerDao passengerDao() {
      return SearchFormCoreModule_Companion_ProvidePassengersDaoFactory.providePassengersDao(searchFormDatabase());
    }

    private VoyagersRepoImpl voyagersRepoImpl() {
      // PassengerMapper has no dependencies and is created fresh for each repository, as are the
      // selected-product, travel-class and travel-date mappers below.
      return new VoyagersRepoImpl(passengerDao(), new PassengerMapper());
    }

    private SelectedProductDao selectedProductDao() {
      return SearchFormCoreModule_Companion_ProvideSelectedProductDaoFactory.provideSelectedProductDao(searchFormDatabase());
    }

    private SelectedProductRepoImpl selectedProductRepoImpl() {
      return new SelectedProductRepoImpl(selectedProductDao(), new SelectedProductMapper());
    }

    private TravelClassDao travelClassDao() {
      return SearchFormCoreModule_Companion_ProvideTravelClassDaoFactory.provideTravelClassDao(searchFormDatabase());
    }

    private TravelClassRepoImpl travelClassRepoImpl() {
      return new TravelClassRepoImpl(travelClassDao(), new TravelClassMapper());
    }

    private TravelDateDao travelDateDao() {
      return SearchFormCoreModule_Companion_ProvideTravelDateDaoFactory.provideTravelDateDao(searchFormDatabase());
    }

    private TravelDateRepoImpl travelDateRepoImpl() {
      return new TravelDateRepoImpl(travelDateDao(), new TravelDateMapper());
    }

    @Override
    public GeoPointRepo getGeoPointRepo() {
      // Returns a new GeoPointRepoImpl on each call, and the other getters behave the same way;
      // callers that need a single shared repository must keep the reference themselves.
      return geoPointRepoImpl();
    }

    @Override
    public VoyagerRepo getVoyagerRepo() {
      return voyagersRepoImpl();
    }

    @Override
    public SelectedProductRepo getSelectedProductRepo() {
      return selectedProductRepoImpl();
    }

    @Override
    public TravelClassRepo getTravelClassRepo() {
      return travelClassRepoImpl();
    }

    @Override
    public TravelDateRepo getTravelDateRepo() {
      return travelDateRepoImpl();
    }
  }
}
