/*
 * Dagger factory for PdfToImagesTransformerImpl: get() resolves an Android Context and a
 * DispatchersProvider from the two stored providers and passes both to newInstance, which invokes
 * the constructor.
 */
package ru.torbetra.messenger.utils.pdf_renderer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class PdfToImagesTransformerImpl_Factory implements Factory<PdfToImagesTransformerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PdfToImagesTransformerImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PdfToImagesTransformerImpl get() {
    // Both providers are queried on every call, in constructor argument order, and a new
    // transformer is returned each time.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static PdfToImagesTransformerImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PdfToImagesTransformerImpl_Factory(contextProvider, dispatchersProvider);
  }

  /**
   * Static entry point that skips the providers, for callers already holding both dependencies.
   */
  public static PdfToImagesTransformerImpl newInstance(Context context,
      DispatchersProvider dispatchersProvider) {
    return new PdfToImagesTransformerImpl(context, dispatchersProvider);
  }
}
