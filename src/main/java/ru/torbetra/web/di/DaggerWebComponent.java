/*
 * Builds the object graph for the web screen. A factory checks four inputs from the caller, the
 * component turns them into a chain of providers once in its constructor, and inject() then fills
 * a WebFragment's fields from that chain. Memoized providers give one ConnectionManager, presenter
 * config, coroutine context, Json and CoroutineScope per component. Analytics,
 * FeatureCoroutineScope and cookie handlers are built anew on each request. All providers are
 * wired in dependency order before any injection can take place.
 */
package ru.torbetra.web.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.web.FeatureCoroutineScope;
import ru.torbetra.web.FeatureCoroutineScope_Factory;
import ru.torbetra.web.analytics.WebFragmentAnalytics;
import ru.torbetra.web.analytics.WebFragmentAnalytics_Factory;
import ru.torbetra.web.data.AssistantCookiesHandler;
import ru.torbetra.web.presentation.WebDataParcelable;
import ru.torbetra.web.presentation.WebFragment;
import ru.torbetra.web.presentation.WebFragment_MembersInjector;
import ru.torbetra.web.presentation.WebPresenter;
import ru.torbetra.web.presentation.WebPresenterConfig;
import ru.torbetra.web.utils.connection.ConnectionManager;

public final class DaggerWebComponent {
  private DaggerWebComponent() {
  }

  /**
   * Each call returns a new stateless factory, and every create() on it yields an independent
   * component with its own memoized instances.
   */
  public static WebComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WebComponent.Factory {
    @Override
    public WebComponent create(Context context, WebDataParcelable webData, AuthService authService,
        ServerConfig serverConfig) {
      // Each argument is checked here, so a null fails at once with a NullPointerException rather
      // than later, when some provider hands it out.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(webData);
      Preconditions.checkNotNull(authService);
      Preconditions.checkNotNull(serverConfig);
      return new WebComponentImpl(context, webData, authService, serverConfig);
    }
  }

  private static final class WebComponentImpl implements WebComponent {
    private final AuthService authService;

    private final ServerConfig serverConfig;

    private final Context context;

    private final WebComponentImpl webComponentImpl = this;

    /**
     * The provider fields are assigned only in initialize() and stay null until then, so nothing
     * may read them during construction before that call.
     */
    private Provider<Context> contextProvider;

    private Provider<ConnectionManager> provideConnectionManagerProvider;

    private Provider<WebPresenterConfig> providePresenterConfigProvider;

    private Provider<WebDataParcelable> webDataProvider;

    private Provider<WebFragmentAnalytics> webFragmentAnalyticsProvider;

    private Provider<CoroutineContext> provideFeatureCoroutineContextProvider;

    private Provider<FeatureCoroutineScope> featureCoroutineScopeProvider;

    private Provider<WebPresenter> providePresenterProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<CoroutineScope> provideFeatureCoroutineScopeProvider;

    private WebComponentImpl(Context contextParam, WebDataParcelable webDataParam,
        AuthService authServiceParam, ServerConfig serverConfigParam) {

      this.authService = authServiceParam;
      this.serverConfig = serverConfigParam;
      this.context = contextParam;
      // initialize() runs after the plain fields are set, and assistantCookiesHandler() reads
      // context directly rather than through contextProvider.
      initialize(contextParam, webDataParam, authServiceParam, serverConfigParam);

    }

    /**
     * Builds a fresh handler on every call, but its Json and CoroutineScope come from memoized
     * providers, so all handlers of one component share them.
     */
    private AssistantCookiesHandler assistantCookiesHandler() {
      return new AssistantCookiesHandler(context, provideJsonProvider.get(), provideFeatureCoroutineScopeProvider.get());
    }

    private void initialize(final Context contextParam, final WebDataParcelable webDataParam,
        final AuthService authServiceParam, final ServerConfig serverConfigParam) {
      // Order matters here. Each factory keeps the provider objects passed to it at creation, so a
      // dependency's field must be assigned before the line that uses it. Moving the presenter
      // line above the connection manager line would hand the presenter factory a null provider.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideConnectionManagerProvider = DoubleCheck.provider(WebModule_ProvideConnectionManagerFactory.create(contextProvider));
      this.providePresenterConfigProvider = DoubleCheck.provider(WebModule_ProvidePresenterConfigFactory.create(contextProvider));
      this.webDataProvider = InstanceFactory.create(webDataParam);
      // Not memoized: each get() makes a new analytics object, though the only reader here is the
      // presenter factory, which is itself memoized.
      this.webFragmentAnalyticsProvider = WebFragmentAnalytics_Factory.create(webDataProvider);
      // One coroutine context per component, shared by the FeatureCoroutineScope below and by the
      // CoroutineScope given to cookie handlers.
      this.provideFeatureCoroutineContextProvider = DoubleCheck.provider(WebModule_ProvideFeatureCoroutineContextFactory.create());
      this.featureCoroutineScopeProvider = FeatureCoroutineScope_Factory.create(provideFeatureCoroutineContextProvider);
      // Memoized: the first get() builds the presenter from its five dependencies, and every later
      // get() returns that same instance.
      this.providePresenterProvider = DoubleCheck.provider(WebModule_ProvidePresenterFactory.create(provideConnectionManagerProvider, providePresenterConfigProvider, webFragmentAnalyticsProvider, webDataProvider, featureCoroutineScopeProvider));
      this.provideJsonProvider = DoubleCheck.provider(WebModule_ProvideJsonFactory.create());
      this.provideFeatureCoroutineScopeProvider = DoubleCheck.provider(WebModule_ProvideFeatureCoroutineScopeFactory.create(provideFeatureCoroutineContextProvider));
    }

    @Override
    public void inject(WebFragment feature) {
      injectWebFragment(feature);
    }

    /**
     * Hands the fragment the presenter provider itself rather than a presenter, so the presenter
     * is built only when the fragment first asks for it. Injecting two fragments from one
     * component gives them the same presenter but two separate cookie handlers.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      WebFragment_MembersInjector.injectWebPresenterProvider(instance, providePresenterProvider);
      WebFragment_MembersInjector.injectAuthService(instance, authService);
      WebFragment_MembersInjector.injectServerConfig(instance, serverConfig);
      WebFragment_MembersInjector.injectAssistantCookiesHandler(instance, assistantCookiesHandler());
      return instance;
    }
  }
}
