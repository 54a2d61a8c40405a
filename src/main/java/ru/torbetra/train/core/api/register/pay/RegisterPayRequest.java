/*
 * Registers payment for a single order: one order hash, three URL strings and two include flags,
 * all fixed at construction and read back through getters.
 */
package ru.torbetra.train.core.api.register.pay;

public class RegisterPayRequest {

    private String orderHash;

    private String successUrl;

    private String failUrl;

    private String cancelUrl;

    /**
     * Primitive booleans, so these are always true or false and never null.
     */
    private boolean insuranceInclude;

    private boolean moneyBackInclude;

    /**
     * The three URL Strings are adjacent and of the same type, so passing them out of order still
     * compiles and silently swaps them; keep the order successUrl, failUrl, cancelUrl.
     */
    public RegisterPayRequest(String orderHash,
                              String successUrl,
                              String failUrl,
                              String cancelUrl,
                              boolean insuranceInclude,
                              boolean moneyBackInclude) {
        this.orderHash = orderHash;
        this.successUrl = successUrl;
        this.failUrl = failUrl;
        this.cancelUrl = cancelUrl;
        this.insuranceInclude = insuranceInclude;
        this.moneyBackInclude = moneyBackInclude;
    }

    public String getOrderHash() {
        return orderHash;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public boolean isInsuranceInclude() {
        return insuranceInclude;
    }

    public boolean isMoneyBackInclude() {
        return moneyBackInclude;
    }
}
