/*
 * Builds the FAQ screen's graph from FaqDependencies and a FaqConfig, producing one FaqViewModel
 * per component. The nested Factory checks its arguments and creates FaqComponentImpl. Its
 * initialize() wires adapters that read from FaqDependencies into cached providers: the API feeds
 * the repo, the config and mapper feed the view-state builder, and the dispatchers feed the
 * reducer. All of these converge on the view model. Nothing is built until getViewModel() is first
 * called.
 */
package ru.torbetra.support.faq.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.support.core.FaqApi;
import ru.torbetra.support.faq.data.FaqRepo;
import ru.torbetra.support.faq.data.FaqRepoImpl;
import ru.torbetra.support.faq.data.FaqRepoImpl_Factory;
import ru.torbetra.support.faq.presentation.FaqConfig;
import ru.torbetra.support.faq.presentation.FaqViewModel;
import ru.torbetra.support.faq.presentation.FaqViewModel_Factory;
import ru.torbetra.support.faq.presentation.builders.FaqViewStateBuilder;
import ru.torbetra.support.faq.presentation.builders.FaqViewStateBuilder_Factory;
import ru.torbetra.support.faq.presentation.mappers.CategoriesMapper;
import ru.torbetra.support.faq.presentation.mappers.CategoriesMapper_Factory;
import ru.torbetra.support.faq.presentation.models.FaqDependencies;
import ru.torbetra.support.faq.presentation.reducers.FaqViewStateReducer;
import ru.torbetra.support.faq.presentation.reducers.FaqViewStateReducer_Factory;

public final class DaggerFaqComponent {
  private DaggerFaqComponent() {
  }

  public static FaqComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Both arguments are checked before construction, so a null dependency or config fails here with
   * a NullPointerException.
   */
  private static final class Factory implements FaqComponent.Factory {
    @Override
    public FaqComponent create(
        FaqDependencies faqDependenciesParam, FaqConfig configParam) {
      Preconditions.checkNotNull(faqDependenciesParam);
      Preconditions.checkNotNull(configParam);
      return new FaqComponentImpl(faqDependenciesParam, configParam);
    }
  }

  /**
   * The provider fields are filled once in initialize() and never reassigned.
   */
  private static final class FaqComponentImpl implements FaqComponent {
    private final FaqComponentImpl faqComponentImpl = this;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<FaqApi> provideApiProvider;

    private Provider<FaqRepoImpl> faqRepoImplProvider;

    private Provider<FaqRepo> provideRepoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<FaqConfig> configProvider;

    private Provider<CategoriesMapper> categoriesMapperProvider;

    private Provider<FaqViewStateBuilder> faqViewStateBuilderProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<FaqViewStateReducer> faqViewStateReducerProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private FaqComponentImpl(FaqDependencies faqDependenciesParam,
        FaqConfig configParam) {

      initialize(faqDependenciesParam, configParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FaqDependencies faqDependenciesParam,
        final FaqConfig configParam) {
      // The order matters: each provider must be assigned before the factory that takes it is
      // created, since factories capture the references they are given.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(faqDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(faqDependenciesParam);
      // DoubleCheck gives one FaqApi per component, even though the underlying factory builds a
      // new one on every get().
      this.provideApiProvider = DoubleCheck.provider(FaqModule_Companion_ProvideApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));
      this.faqRepoImplProvider = FaqRepoImpl_Factory.create(provideApiProvider);
      // The raw cast lets the FaqRepoImpl provider serve as the FaqRepo binding. DoubleCheck then
      // keeps a single repo, which also keeps the API from being looked up again.
      this.provideRepoProvider = DoubleCheck.provider((Provider) faqRepoImplProvider);
      this.getAnalyticsProvider = new GetAnalyticsProvider(faqDependenciesParam);
      // InstanceFactory always returns the configParam given to create(), so the config is shared
      // by the builder and the view model.
      this.configProvider = InstanceFactory.create(configParam);
      this.categoriesMapperProvider = DoubleCheck.provider(CategoriesMapper_Factory.create());
      this.faqViewStateBuilderProvider = DoubleCheck.provider(FaqViewStateBuilder_Factory.create(configProvider, categoriesMapperProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(faqDependenciesParam);
      this.faqViewStateReducerProvider = DoubleCheck.provider(FaqViewStateReducer_Factory.create(getDispatchersProvider));
      // Cached, so getViewModel() returns the same FaqViewModel on every call for this component.
      // Its repo, builder and reducer are resolved on that first call.
      this.faqViewModelProvider = DoubleCheck.provider(FaqViewModel_Factory.create(provideRepoProvider, getAnalyticsProvider, configProvider, faqViewStateBuilderProvider, faqViewStateReducerProvider));
    }

    @Override
    public FaqViewModel getViewModel() {
      return faqViewModelProvider.get();
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final FaqDependencies faqDependencies;

      GetOkHttpClientProvider(FaqDependencies faqDependencies) {
        this.faqDependencies = faqDependencies;
      }

      @Override
      public OkHttpClient get() {
        // FaqDependencies is queried on each get() and the result is not stored. The API provider
        // is cached, though, so in practice the client is requested once.
        return Preconditions.checkNotNullFromComponent(faqDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final FaqDependencies faqDependencies;

      GetServerTypeProviderProvider(FaqDependencies faqDependencies) {
        this.faqDependencies = faqDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(faqDependencies.getServerTypeProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final FaqDependencies faqDependencies;

      GetAnalyticsProvider(FaqDependencies faqDependencies) {
        this.faqDependencies = faqDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(faqDependencies.getAnalytics());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final FaqDependencies faqDependencies;

      GetDispatchersProviderProvider(FaqDependencies faqDependencies) {
        this.faqDependencies = faqDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(faqDependencies.getDispatchersProvider());
      }
    }
  }
}
