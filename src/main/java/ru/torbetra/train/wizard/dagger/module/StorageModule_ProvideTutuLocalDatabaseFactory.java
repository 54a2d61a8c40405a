/*
 * Supplies TutuLocalDatabase by passing a Context from its provider to
 * StorageModule.provideTutuLocalDatabase. Construction only stores the module and the provider,
 * and the Context is not read until get() runs.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.model.refbook.TutuLocalDatabase;

public final class StorageModule_ProvideTutuLocalDatabaseFactory implements Factory<TutuLocalDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideTutuLocalDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuLocalDatabase get() {
    // Each call goes back into the module method, so whether a single database object is shared
    // depends on what the module returns.
    return provideTutuLocalDatabase(module, contextProvider.get());
  }

  public static StorageModule_ProvideTutuLocalDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideTutuLocalDatabaseFactory(module, contextProvider);
  }

  public static TutuLocalDatabase provideTutuLocalDatabase(StorageModule instance, Context context) {
    // A null from the module is turned into a NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideTutuLocalDatabase(context));
  }
}
