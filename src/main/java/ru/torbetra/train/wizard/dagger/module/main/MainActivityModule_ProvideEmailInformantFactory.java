/*
 * Supplies EmailInformant objects by calling the module each time get() runs; nothing is cached,
 * so each call yields a new informant unless the scope keeps one.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.model.profile.EmailInformant;

public final class MainActivityModule_ProvideEmailInformantFactory implements Factory<EmailInformant> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideEmailInformantFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public EmailInformant get() {
    return provideEmailInformant(module);
  }

  public static MainActivityModule_ProvideEmailInformantFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideEmailInformantFactory(module);
  }

  public static EmailInformant provideEmailInformant(MainActivityModule instance) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailInformant());
  }
}
