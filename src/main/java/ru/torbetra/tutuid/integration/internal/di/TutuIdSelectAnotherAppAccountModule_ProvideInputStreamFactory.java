/*
 * Produces the account dialog's input stream by calling the module's provideInputStream. It fails
 * with a NullPointerException if the module returns null.
 */
package ru.torbetra.tutuid.integration.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionInput;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TutuIdSelectAnotherAppAccountModule_ProvideInputStreamFactory implements Factory<MutableSharedFlow<AccountShareDialogSolutionInput>> {
  private final TutuIdSelectAnotherAppAccountModule module;

  public TutuIdSelectAnotherAppAccountModule_ProvideInputStreamFactory(
      TutuIdSelectAnotherAppAccountModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<AccountShareDialogSolutionInput> get() {
    // Every get asks the module again, so whether callers share one stream depends on the wrapper.
    // DaggerTutuIdSelectAnotherAppAccountComponent caches it with DoubleCheck.
    return provideInputStream(module);
  }

  public static TutuIdSelectAnotherAppAccountModule_ProvideInputStreamFactory create(
      TutuIdSelectAnotherAppAccountModule module) {
    return new TutuIdSelectAnotherAppAccountModule_ProvideInputStreamFactory(module);
  }

  public static MutableSharedFlow<AccountShareDialogSolutionInput> provideInputStream(
      TutuIdSelectAnotherAppAccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputStream());
  }
}
