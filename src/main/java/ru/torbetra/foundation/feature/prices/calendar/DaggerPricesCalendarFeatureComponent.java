/*
 * Dagger's component for the prices calendar: the OkHttpClient and the ServerTypeProvider come in
 * through factory().create(...); the repository, both APIs and the Gson converter are singletons
 * of the component.
 */
package ru.torbetra.foundation.feature.prices.calendar;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.torbetra.foundation.feature.prices.calendar.data.api.HotelsCalendarPricesApi;
import ru.torbetra.foundation.feature.prices.calendar.data.api.TransportCalendarPricesApi;
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter_Factory;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class DaggerPricesCalendarFeatureComponent {
  private DaggerPricesCalendarFeatureComponent() {
  }

  /**
   * Each call returns a new Factory, and each create() on it returns a new component with its own
   * memoizing providers. Repo, APIs and converter are single per component, not per process.
   */
  public static PricesCalendarFeatureComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PricesCalendarFeatureComponent.Factory {
    @Override
    public PricesCalendarFeatureComponent create(OkHttpClient okHttpClient,
        ServerTypeProvider serverTypeProvider) {
      // A null argument fails here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(okHttpClient);
      Preconditions.checkNotNull(serverTypeProvider);
      // A new PricesCalendarFeatureModule is made for each component, and every provide method
      // below is called on that instance.
      return new PricesCalendarFeatureComponentImpl(new PricesCalendarFeatureModule(), okHttpClient, serverTypeProvider);
    }
  }

  private static final class PricesCalendarFeatureComponentImpl implements PricesCalendarFeatureComponent {
    private final PricesCalendarFeatureComponentImpl pricesCalendarFeatureComponentImpl = this;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ServerTypeProvider> serverTypeProvider;

    private Provider<GsonConverterFactory> provideGsonConverterProvider;

    private Provider<TransportCalendarPricesApi> provideTransportApiProvider;

    private Provider<HotelsCalendarPricesApi> provideHotelsApiProvider;

    private Provider<PricesCalendarRepo> provideRepoProvider;

    private PricesCalendarFeatureComponentImpl(PricesCalendarFeatureModule pricesCalendarFeatureModuleParam,
        OkHttpClient okHttpClientParam, ServerTypeProvider serverTypeProviderParam) {
      initialize(pricesCalendarFeatureModuleParam, okHttpClientParam, serverTypeProviderParam);
    }

    private void initialize(final PricesCalendarFeatureModule pricesCalendarFeatureModuleParam,
        final OkHttpClient okHttpClientParam, final ServerTypeProvider serverTypeProviderParam) {
      // InstanceFactory returns the same bound object on every get().
      this.okHttpClientProvider = InstanceFactory.create(okHttpClientParam);
      this.serverTypeProvider = InstanceFactory.create(serverTypeProviderParam);
      // DoubleCheck memoizes the result. The module method runs on the first get() only, and later
      // calls return that object, so the converter is built at most once per component.
      this.provideGsonConverterProvider = DoubleCheck.provider(PricesCalendarFeatureModule_ProvideGsonConverterFactory.create(pricesCalendarFeatureModuleParam));
      // The assignment order matters. Each factory captures the provider fields assigned above it,
      // so moving a line before the one it reads would capture null. Both APIs share the same
      // client, server type provider and cached converter.
      this.provideTransportApiProvider = DoubleCheck.provider(PricesCalendarFeatureModule_ProvideTransportApiFactory.create(pricesCalendarFeatureModuleParam, okHttpClientProvider, serverTypeProvider, provideGsonConverterProvider));
      this.provideHotelsApiProvider = DoubleCheck.provider(PricesCalendarFeatureModule_ProvideHotelsApiFactory.create(pricesCalendarFeatureModuleParam, okHttpClientProvider, serverTypeProvider, provideGsonConverterProvider));
      // HotelsDateFormatter_Factory is not memoized, but the repo provider around it is, so the
      // formatter's factory is only asked once per component.
      this.provideRepoProvider = DoubleCheck.provider(PricesCalendarFeatureModule_ProvideRepoFactory.create(pricesCalendarFeatureModuleParam, provideTransportApiProvider, provideHotelsApiProvider, HotelsDateFormatter_Factory.create()));
    }

    @Override
    public PricesCalendarRepo getPricesCalendarRepo() {
      // The first call builds the converter, both APIs and the repo in one pass. Later calls
      // return the same repo.
      return provideRepoProvider.get();
    }
  }
}
