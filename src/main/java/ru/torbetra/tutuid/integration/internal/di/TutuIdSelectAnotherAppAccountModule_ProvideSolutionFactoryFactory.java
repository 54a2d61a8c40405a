/*
 * Builds an AccountShareDialogSolutionFactory from a context and
 * AccountShareDialogSolutionDependencies through TutuIdSelectAnotherAppAccountModule. get resolves
 * the context first and then the dependencies, and passes both to the static
 * provideSolutionFactory, which calls the module and rejects a null result.
 */
package ru.torbetra.tutuid.integration.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionDependencies;
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TutuIdSelectAnotherAppAccountModule_ProvideSolutionFactoryFactory implements Factory<AccountShareDialogSolutionFactory> {
  private final TutuIdSelectAnotherAppAccountModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccountShareDialogSolutionDependencies> dependenciesProvider;

  public TutuIdSelectAnotherAppAccountModule_ProvideSolutionFactoryFactory(
      TutuIdSelectAnotherAppAccountModule module, Provider<Context> contextProvider,
      Provider<AccountShareDialogSolutionDependencies> dependenciesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AccountShareDialogSolutionFactory get() {
    // Resolving dependenciesProvider here is what triggers the whole dependencies chain the first
    // time the component is asked for its factory. This class caches nothing, so each get asks the
    // module for a new factory unless it is wrapped, as
    // DaggerTutuIdSelectAnotherAppAccountComponent does with DoubleCheck.
    return provideSolutionFactory(module, contextProvider.get(), dependenciesProvider.get());
  }

  public static TutuIdSelectAnotherAppAccountModule_ProvideSolutionFactoryFactory create(
      TutuIdSelectAnotherAppAccountModule module, Provider<Context> contextProvider,
      Provider<AccountShareDialogSolutionDependencies> dependenciesProvider) {
    return new TutuIdSelectAnotherAppAccountModule_ProvideSolutionFactoryFactory(module, contextProvider, dependenciesProvider);
  }

  public static AccountShareDialogSolutionFactory provideSolutionFactory(
      TutuIdSelectAnotherAppAccountModule instance, Context context,
      AccountShareDialogSolutionDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionFactory(context, dependencies));
  }
}
