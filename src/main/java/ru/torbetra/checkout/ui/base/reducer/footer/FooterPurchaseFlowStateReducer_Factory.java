/*
 * Dagger factory for FooterPurchaseFlowStateReducer: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.reducer.footer;

import dagger.internal.Factory;

/**
 * The reducer takes no constructor arguments, so there is nothing to fetch and one factory
 * instance serves every caller.
 */
public final class FooterPurchaseFlowStateReducer_Factory implements Factory<FooterPurchaseFlowStateReducer> {
  public FooterPurchaseFlowStateReducer_Factory() {
  }

  @Override
  public FooterPurchaseFlowStateReducer get() {
    // A new reducer per get call; a caller that needs one reducer across calls has to keep it
    // itself.
    return newInstance();
  }

  public static FooterPurchaseFlowStateReducer_Factory create() {
    // Never a new factory: always the holder's single instance.
    return InstanceHolder.INSTANCE;
  }

  public static FooterPurchaseFlowStateReducer newInstance() {
    return new FooterPurchaseFlowStateReducer();
  }

  private static final class InstanceHolder {
    private static final FooterPurchaseFlowStateReducer_Factory INSTANCE = new FooterPurchaseFlowStateReducer_Factory();
  }
}
