/*
 * Supplies the StorIOSQLite store by resolving a Context and handing it to the module's
 * providesStorIOSQLiteCache. A null result is rejected with a NullPointerException. The qualifier
 * and singleton scope live on the module method, not on this factory.
 */
package ru.torbetra.bus.wizard.di.module;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WizardApplicationModule_ProvidesStorIOSQLiteCacheFactory implements Factory<StorIOSQLite> {
  private final WizardApplicationModule module;

  private final Provider<Context> contextProvider;

  public WizardApplicationModule_ProvidesStorIOSQLiteCacheFactory(WizardApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorIOSQLite get() {
    // Every call builds a new StorIOSQLite with its own LocalDbHelper and type mappings. Sharing
    // one database connection depends on the result being held rather than re-fetched.
    return providesStorIOSQLiteCache(module, contextProvider.get());
  }

  public static WizardApplicationModule_ProvidesStorIOSQLiteCacheFactory create(
      WizardApplicationModule module, Provider<Context> contextProvider) {
    return new WizardApplicationModule_ProvidesStorIOSQLiteCacheFactory(module, contextProvider);
  }

  public static StorIOSQLite providesStorIOSQLiteCache(WizardApplicationModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesStorIOSQLiteCache(context));
  }
}
