/*
 * Writes a WebFragment's four injected fields. injectMembers reads each provider in turn and
 * assigns the results. The static setters let a component assign values directly without creating
 * this injector, as the web component does. Fields are written in place with no null check, so
 * whatever is passed is what the fragment holds.
 */
package ru.torbetra.web.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.web.data.AssistantCookiesHandler;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<WebPresenter> webPresenterProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<AssistantCookiesHandler> assistantCookiesHandlerProvider;

  public WebFragment_MembersInjector(Provider<WebPresenter> webPresenterProvider,
      Provider<AuthService> authServiceProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<AssistantCookiesHandler> assistantCookiesHandlerProvider) {
    this.webPresenterProvider = webPresenterProvider;
    this.authServiceProvider = authServiceProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.assistantCookiesHandlerProvider = assistantCookiesHandlerProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<WebPresenter> webPresenterProvider,
      Provider<AuthService> authServiceProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<AssistantCookiesHandler> assistantCookiesHandlerProvider) {
    return new WebFragment_MembersInjector(webPresenterProvider, authServiceProvider, serverConfigProvider, assistantCookiesHandlerProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // The presenter provider itself is stored rather than a value, so this injection never builds
    // a presenter; the fragment decides when get() runs.
    injectWebPresenterProvider(instance, webPresenterProvider);
    // Each of these three providers is read once per injection, so an unscoped cookie handler
    // provider gives every injected fragment its own handler.
    injectAuthService(instance, authServiceProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
    injectAssistantCookiesHandler(instance, assistantCookiesHandlerProvider.get());
  }

  public static void injectWebPresenterProvider(WebFragment instance,
      Provider<WebPresenter> webPresenterProvider) {
    instance.webPresenterProvider = webPresenterProvider;
  }

  public static void injectAuthService(WebFragment instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectServerConfig(WebFragment instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  public static void injectAssistantCookiesHandler(WebFragment instance,
      AssistantCookiesHandler assistantCookiesHandler) {
    instance.assistantCookiesHandler = assistantCookiesHandler;
  }
}
