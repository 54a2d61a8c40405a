/*
 * Assembles the push-services object graph from a single PushServiceDependencies object and
 * exposes it as AppStoreServicesApi. factory().create checks the dependencies for null and builds
 * PushServicesComponentImpl. Its initialize method wires six adapter providers that read values
 * from the dependencies, feeds them into module factories for the notification and token
 * delegates, and combines those two delegates into the API provider. The delegate and API
 * providers are wrapped in DoubleCheck, so within one component each is built lazily on first
 * request and then reused; separate create calls give separate graphs.
 */
package ru.torbetra.app_stores_services_api.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.app_stores_services_api.data.parser.PushParser;
import ru.torbetra.app_stores_services_api.delegate.PushNotificationDelegate;
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider;
import ru.torbetra.app_stores_services_api.delegate.PushTokenDelegate;
import ru.torbetra.app_stores_services_api.domain.GetChatRunningUseCase;

public final class DaggerPushServicesComponent {
  /**
   * Not instantiable; factory() is the only entry point.
   */
  private DaggerPushServicesComponent() {
  }

  public static PushServicesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PushServicesComponent.Factory {
    @Override
    public PushServicesComponent create(PushServiceDependencies pushServiceDependencies) {
      // Fails fast at creation instead of on the first getApi() call, which is the first point
      // where the dependencies are actually read.
      Preconditions.checkNotNull(pushServiceDependencies);
      return new PushServicesComponentImpl(pushServiceDependencies);
    }
  }

  private static final class PushServicesComponentImpl implements PushServicesComponent {
    private final PushServicesComponentImpl pushServicesComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<Class<? extends AppCompatActivity>> getPushHandlerActivityClassProvider;

    private Provider<PushParser> getPushParserProvider;

    private Provider<GetChatRunningUseCase> getGetChatRunningUseCaseProvider;

    private Provider<PushWorkersClasses> getPushWorkersProvider;

    private Provider<PushNotificationIconProvider> getPushNotificationIconProvider;

    private Provider<PushNotificationDelegate> providePushDelegateProvider;

    private Provider<PushTokenDelegate> providePushTokenDelegateProvider;

    private Provider<AppStoreServicesApi> provideAppStoreServicesApiProvider;

    private PushServicesComponentImpl(PushServiceDependencies pushServiceDependenciesParam) {

      initialize(pushServiceDependenciesParam);
    }

    /**
     * Order matters: each create call captures the provider fields as they are at that moment.
     * Every adapter must therefore be assigned before the module factories that take it, and both
     * delegate providers before the API provider. Moving a line earlier would pass null into a
     * factory.
     */
    private void initialize(final PushServiceDependencies pushServiceDependenciesParam) {
      this.getContextProvider = new GetContextProvider(pushServiceDependenciesParam);
      this.getPushHandlerActivityClassProvider = new GetPushHandlerActivityClassProvider(pushServiceDependenciesParam);
      this.getPushParserProvider = new GetPushParserProvider(pushServiceDependenciesParam);
      this.getGetChatRunningUseCaseProvider = new GetGetChatRunningUseCaseProvider(pushServiceDependenciesParam);
      this.getPushWorkersProvider = new GetPushWorkersProvider(pushServiceDependenciesParam);
      this.getPushNotificationIconProvider = new GetPushNotificationIconProviderProvider(pushServiceDependenciesParam);
      // getContextProvider and getPushWorkersProvider are shared with the token delegate below, so
      // getContext and getPushWorkers may each be called once for every delegate that gets built.
      this.providePushDelegateProvider = DoubleCheck.provider(PushServiceModule_ProvidePushDelegateFactory.create(getContextProvider, getPushHandlerActivityClassProvider, getPushParserProvider, getGetChatRunningUseCaseProvider, getPushWorkersProvider, getPushNotificationIconProvider));
      this.providePushTokenDelegateProvider = DoubleCheck.provider(PushServiceModule_ProvidePushTokenDelegateFactory.create(getContextProvider, getPushWorkersProvider));
      // Because of the DoubleCheck wrapper, the API factory runs at most once per component, even
      // if getApi() is called from several threads.
      this.provideAppStoreServicesApiProvider = DoubleCheck.provider(PushServiceModule_ProvideAppStoreServicesApiFactory.create(providePushDelegateProvider, providePushTokenDelegateProvider));
    }

    @Override
    public AppStoreServicesApi getApi() {
      // The first call triggers the whole chain from the dependencies up; later calls on the same
      // component return the cached instance.
      return provideAppStoreServicesApiProvider.get();
    }

    /**
     * Adapter that reads the Context from the dependencies on every get() instead of once.
     * checkNotNullFromComponent turns a null from the dependencies into a NullPointerException.
     * The other adapters below follow the same pattern.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final PushServiceDependencies pushServiceDependencies;

      GetContextProvider(PushServiceDependencies pushServiceDependencies) {
        this.pushServiceDependencies = pushServiceDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(pushServiceDependencies.getContext());
      }
    }

    private static final class GetPushHandlerActivityClassProvider implements Provider<Class<? extends AppCompatActivity>> {
      private final PushServiceDependencies pushServiceDependencies;

      GetPushHandlerActivityClassProvider(PushServiceDependencies pushServiceDependencies) {
        this.pushServiceDependencies = pushServiceDependencies;
      }

      @Override
      public Class<? extends AppCompatActivity> get() {
        return Preconditions.checkNotNullFromComponent(pushServiceDependencies.getPushHandlerActivityClass());
      }
    }

    private static final class GetPushParserProvider implements Provider<PushParser> {
      private final PushServiceDependencies pushServiceDependencies;

      GetPushParserProvider(PushServiceDependencies pushServiceDependencies) {
        this.pushServiceDependencies = pushServiceDependencies;
      }

      @Override
      public PushParser get() {
        return Preconditions.checkNotNullFromComponent(pushServiceDependencies.getPushParser());
      }
    }

    private static final class GetGetChatRunningUseCaseProvider implements Provider<GetChatRunningUseCase> {
      private final PushServiceDependencies pushServiceDependencies;

      GetGetChatRunningUseCaseProvider(PushServiceDependencies pushServiceDependencies) {
        this.pushServiceDependencies = pushServiceDependencies;
      }

      @Override
      public GetChatRunningUseCase get() {
        return Preconditions.checkNotNullFromComponent(pushServiceDependencies.getGetChatRunningUseCase());
      }
    }

    /**
     * Supplies the bundle of worker classes that both delegate factories take, not a single class.
     */
    private static final class GetPushWorkersProvider implements Provider<PushWorkersClasses> {
      private final PushServiceDependencies pushServiceDependencies;

      GetPushWorkersProvider(PushServiceDependencies pushServiceDependencies) {
        this.pushServiceDependencies = pushServiceDependencies;
      }

      @Override
      public PushWorkersClasses get() {
        return Preconditions.checkNotNullFromComponent(pushServiceDependencies.getPushWorkers());
      }
    }

    private static final class GetPushNotificationIconProviderProvider implements Provider<PushNotificationIconProvider> {
      private final PushServiceDependencies pushServiceDependencies;

      GetPushNotificationIconProviderProvider(PushServiceDependencies pushServiceDependencies) {
        this.pushServiceDependencies = pushServiceDependencies;
      }

      @Override
      public PushNotificationIconProvider get() {
        return Preconditions.checkNotNullFromComponent(pushServiceDependencies.getPushNotificationIconProvider());
      }
    }
  }
}
