/*
 * Supplies the EmailRouter to the dependency graph from the module's provideRouter method,
 * rejecting a null result.
 */
package ru.torbetra.support.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailModule_ProvideRouterFactory implements Factory<EmailRouter> {
  private final EmailModule module;

  public EmailModule_ProvideRouterFactory(EmailModule module) {
    this.module = module;
  }

  @Override
  public EmailRouter get() {
    return provideRouter(module);
  }

  public static EmailModule_ProvideRouterFactory create(EmailModule module) {
    return new EmailModule_ProvideRouterFactory(module);
  }

  public static EmailRouter provideRouter(EmailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
