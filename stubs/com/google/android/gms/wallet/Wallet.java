/*
 * Stand-in for Google Pay's Wallet entry point (play-services-wallet is not served here).
 */
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        // The context and options are ignored, unlike the library's client, which works in the
        // chosen environment.
        return new PaymentsClient();
    }

    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
