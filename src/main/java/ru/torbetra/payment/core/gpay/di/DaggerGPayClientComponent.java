/*
 * Builds a component that hands out one PaymentsClient per component instance. The builder must
 * receive a GPayClientModule before build; the component wraps the module's factory in a caching
 * provider so the module's method runs on the first getPaymentsClient call.
 */
package ru.torbetra.payment.core.gpay.di;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerGPayClientComponent {
  private DaggerGPayClientComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GPayClientModule gPayClientModule;

    private Builder() {
    }

    public Builder gPayClientModule(GPayClientModule gPayClientModule) {
      this.gPayClientModule = Preconditions.checkNotNull(gPayClientModule);
      return this;
    }

    public GPayClientComponent build() {
      // build throws IllegalStateException if gPayClientModule was never called; a null module is
      // already rejected by the setter with NullPointerException.
      Preconditions.checkBuilderRequirement(gPayClientModule, GPayClientModule.class);
      return new GPayClientComponentImpl(gPayClientModule);
    }
  }

  private static final class GPayClientComponentImpl implements GPayClientComponent {
    private final GPayClientComponentImpl gPayClientComponentImpl = this;

    private Provider<PaymentsClient> providePaymentsClientProvider;

    private GPayClientComponentImpl(GPayClientModule gPayClientModule) {

      initialize(gPayClientModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GPayClientModule gPayClientModule) {
      // DoubleCheck makes later get calls return the first PaymentsClient instead of calling the
      // module again.
      this.providePaymentsClientProvider = DoubleCheck.provider(GPayClientModule_ProvidePaymentsClientFactory.create(gPayClientModule));
    }

    @Override
    public PaymentsClient getPaymentsClient() {
      return providePaymentsClientProvider.get();
    }
  }
}
