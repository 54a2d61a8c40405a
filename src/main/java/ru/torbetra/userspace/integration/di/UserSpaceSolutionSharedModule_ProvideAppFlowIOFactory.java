/*
 * Exposes the module's provideAppFlowIO as the app-flow UserSpaceSolutionIO, with no input besides
 * the module instance given at construction.
 */
package ru.torbetra.userspace.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO;

public final class UserSpaceSolutionSharedModule_ProvideAppFlowIOFactory implements Factory<UserSpaceSolutionIO> {
  private final UserSpaceSolutionSharedModule module;

  public UserSpaceSolutionSharedModule_ProvideAppFlowIOFactory(
      UserSpaceSolutionSharedModule module) {
    this.module = module;
  }

  @Override
  public UserSpaceSolutionIO get() {
    // Calls the module again on each get(); a null result becomes a NullPointerException in
    // provideAppFlowIO.
    return provideAppFlowIO(module);
  }

  public static UserSpaceSolutionSharedModule_ProvideAppFlowIOFactory create(
      UserSpaceSolutionSharedModule module) {
    return new UserSpaceSolutionSharedModule_ProvideAppFlowIOFactory(module);
  }

  public static UserSpaceSolutionIO provideAppFlowIO(UserSpaceSolutionSharedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppFlowIO());
  }
}
