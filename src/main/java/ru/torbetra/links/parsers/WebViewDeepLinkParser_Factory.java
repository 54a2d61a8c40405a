/*
 * Builds WebViewDeepLinkParser from a Json instance; get takes a Json from the stored provider on
 * every call and passes it straight to the constructor.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class WebViewDeepLinkParser_Factory implements Factory<WebViewDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  public WebViewDeepLinkParser_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WebViewDeepLinkParser get() {
    // The Json is fetched right away, with no Lazy, so every new parser gets whatever this
    // provider returns at that moment.
    return newInstance(jsonProvider.get());
  }

  public static WebViewDeepLinkParser_Factory create(Provider<Json> jsonProvider) {
    return new WebViewDeepLinkParser_Factory(jsonProvider);
  }

  public static WebViewDeepLinkParser newInstance(Json json) {
    return new WebViewDeepLinkParser(json);
  }
}
