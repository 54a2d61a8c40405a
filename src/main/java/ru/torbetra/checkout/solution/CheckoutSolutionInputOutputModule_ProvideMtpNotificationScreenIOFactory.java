/*
 * Dagger factory that gives out the MTP notification screen's SolutionScreenInputOutput, typed on
 * the screen's input and output, by calling a method on the CheckoutSolutionInputOutputModule
 * instance it keeps. Each get() goes back to the module, and the factory itself stores nothing but
 * that module reference.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenInput;
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class CheckoutSolutionInputOutputModule_ProvideMtpNotificationScreenIOFactory implements Factory<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> {
  /**
   * The module is supplied when the factory is made; every get() calls into this same object.
   */
  private final CheckoutSolutionInputOutputModule module;

  public CheckoutSolutionInputOutputModule_ProvideMtpNotificationScreenIOFactory(
      CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput> get() {
    return provideMtpNotificationScreenIO(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvideMtpNotificationScreenIOFactory create(
      CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvideMtpNotificationScreenIOFactory(module);
  }

  public static SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput> provideMtpNotificationScreenIO(
      CheckoutSolutionInputOutputModule module) {
    // A null from the module method causes an exception here rather than passing null into the
    // notification screen's wiring.
    return Preconditions.checkNotNullFromProvides(module.provideMtpNotificationScreenIO());
  }
}
