/*
 * Supplies TemporaryDataStorage by resolving a Context and calling
 * StorageModule.provideTemporaryDataStorage with it. The static helper lets callers that already
 * hold a Context skip the provider.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.storage.TemporaryDataStorage;

public final class StorageModule_ProvideTemporaryDataStorageFactory implements Factory<TemporaryDataStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideTemporaryDataStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TemporaryDataStorage get() {
    // The Context is fetched on every call and the result is not kept, so each get() reaches the
    // module method again.
    return provideTemporaryDataStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideTemporaryDataStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideTemporaryDataStorageFactory(module, contextProvider);
  }

  public static TemporaryDataStorage provideTemporaryDataStorage(StorageModule instance,
      Context context) {
    // A null result from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTemporaryDataStorage(context));
  }
}
