/*
 * Dagger factory of TutuIdCoreModule.Companion.provideAppSignatureVerifier: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import ru.torbetra.tutu_id_core.data.datasource.internal.AppSignatureVerifier;

/**
 * Hands the Android Context to the module method that makes the app signature verifier. The
 * context is fetched from its provider on every get(), and the module method runs each time, so
 * any reuse of one verifier must come from how the component binds it.
 */
public final class TutuIdCoreModule_Companion_ProvideAppSignatureVerifierFactory implements Factory<AppSignatureVerifier> {
  private final Provider<Context> contextProvider;

  public TutuIdCoreModule_Companion_ProvideAppSignatureVerifierFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSignatureVerifier get() {
    return provideAppSignatureVerifier(contextProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideAppSignatureVerifierFactory create(javax.inject.Provider<Context> contextProvider) {
    return new TutuIdCoreModule_Companion_ProvideAppSignatureVerifierFactory(contextProvider);
  }

  /**
   * Public and static so the component can call it with a Context it already holds and skip the
   * factory object; a null from the module throws NullPointerException here.
   */
  public static AppSignatureVerifier provideAppSignatureVerifier(Context context) {
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideAppSignatureVerifier(context));
  }
}
