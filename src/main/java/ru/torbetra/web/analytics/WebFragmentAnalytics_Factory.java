/*
 * Creates WebFragmentAnalytics objects for Dagger, each built around the WebDataParcelable value
 * the provider yields when get() is called.
 */
package ru.torbetra.web.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.web.presentation.WebDataParcelable;

public final class WebFragmentAnalytics_Factory implements Factory<WebFragmentAnalytics> {
  private final Provider<WebDataParcelable> webDataProvider;

  public WebFragmentAnalytics_Factory(Provider<WebDataParcelable> webDataProvider) {
    this.webDataProvider = webDataProvider;
  }

  @Override
  public WebFragmentAnalytics get() {
    // The web data is read from the provider on every call, not cached, so each analytics object
    // gets the provider's current value.
    return newInstance(webDataProvider.get());
  }

  public static WebFragmentAnalytics_Factory create(Provider<WebDataParcelable> webDataProvider) {
    return new WebFragmentAnalytics_Factory(webDataProvider);
  }

  public static WebFragmentAnalytics newInstance(WebDataParcelable webData) {
    return new WebFragmentAnalytics(webData);
  }
}
