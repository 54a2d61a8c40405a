/*
 * Builds TextLineCounterImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

/**
 * Holds a provider for the Context that TextLineCounterImpl is built with; which Context it
 * supplies, application or activity, is set by the binding, not here.
 */
public final class TextLineCounterImpl_Factory implements Factory<TextLineCounterImpl> {
  private final Provider<Context> contextProvider;

  public TextLineCounterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextLineCounterImpl get() {
    // Asks for the Context anew on every call, so each counter gets whatever the provider returns
    // at that time.
    return newInstance(contextProvider.get());
  }

  public static TextLineCounterImpl_Factory create(Provider<Context> contextProvider) {
    return new TextLineCounterImpl_Factory(contextProvider);
  }

  public static TextLineCounterImpl newInstance(Context context) {
    return new TextLineCounterImpl(context);
  }
}
