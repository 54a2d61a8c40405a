/*
 * Supplies VoyagerUppercaseFormatter for Dagger, built on a VoyagerUppercaseChecker: create stores
 * the checker provider, and each get() takes a checker from it and passes it to newInstance, which
 * constructs a new formatter.
 */
package ru.torbetra.checkout.ui.voyagers.formatter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.voyagers.model.VoyagerUppercaseChecker;

public final class VoyagerUppercaseFormatter_Factory implements Factory<VoyagerUppercaseFormatter> {
  private final Provider<VoyagerUppercaseChecker> uppercaseCheckerProvider;

  public VoyagerUppercaseFormatter_Factory(Provider<VoyagerUppercaseChecker> uppercaseCheckerProvider) {
    this.uppercaseCheckerProvider = uppercaseCheckerProvider;
  }

  @Override
  public VoyagerUppercaseFormatter get() {
    return newInstance(uppercaseCheckerProvider.get());
  }

  public static VoyagerUppercaseFormatter_Factory create(Provider<VoyagerUppercaseChecker> uppercaseCheckerProvider) {
    return new VoyagerUppercaseFormatter_Factory(uppercaseCheckerProvider);
  }

  /**
   * Static so a caller already holding a checker can build the formatter without a provider.
   */
  public static VoyagerUppercaseFormatter newInstance(VoyagerUppercaseChecker uppercaseChecker) {
    return new VoyagerUppercaseFormatter(uppercaseChecker);
  }
}
