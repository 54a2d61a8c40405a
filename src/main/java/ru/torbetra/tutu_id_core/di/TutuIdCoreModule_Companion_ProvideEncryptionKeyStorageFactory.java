/*
 * Dagger factory of TutuIdCoreModule.Companion.provideEncryptionKeyStorage: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage;

/**
 * Produces the encryption key storage from an Android Context. The context provider stays
 * unresolved until get(), and each get() calls the module method again, so this class by itself
 * holds no key storage state.
 */
public final class TutuIdCoreModule_Companion_ProvideEncryptionKeyStorageFactory implements Factory<EncryptionKeyStorage> {
  private final Provider<Context> contextProvider;

  public TutuIdCoreModule_Companion_ProvideEncryptionKeyStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptionKeyStorage get() {
    return provideEncryptionKeyStorage(contextProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideEncryptionKeyStorageFactory create(javax.inject.Provider<Context> contextProvider) {
    return new TutuIdCoreModule_Companion_ProvideEncryptionKeyStorageFactory(contextProvider);
  }

  /**
   * Static entry for callers that already hold the Context; the null check makes a missing storage
   * fail at injection time rather than at its first use.
   */
  public static EncryptionKeyStorage provideEncryptionKeyStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideEncryptionKeyStorage(context));
  }
}
