/*
 * Supplies WalletSolutionIO from WalletSolutionModule.Companion.provideWalletSolutionIO, which
 * takes no inputs. The factory holds no state, so a single shared instance serves every caller;
 * each get still calls the module method again.
 */
package ru.torbetra.wallet.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.wallet.solution.WalletSolutionIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletSolutionModule_Companion_ProvideWalletSolutionIOFactory implements Factory<WalletSolutionIO> {
  @Override
  public WalletSolutionIO get() {
    return provideWalletSolutionIO();
  }

  public static WalletSolutionModule_Companion_ProvideWalletSolutionIOFactory create() {
    // Every create call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static WalletSolutionIO provideWalletSolutionIO() {
    return Preconditions.checkNotNullFromProvides(WalletSolutionModule.Companion.provideWalletSolutionIO());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only on first access, so the instance is created lazily, and the
     * JVM's class initialization rules keep that creation thread-safe.
     */
    private static final WalletSolutionModule_Companion_ProvideWalletSolutionIOFactory INSTANCE = new WalletSolutionModule_Companion_ProvideWalletSolutionIOFactory();
  }
}
