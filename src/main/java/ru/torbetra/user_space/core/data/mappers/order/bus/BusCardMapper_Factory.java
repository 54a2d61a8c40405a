/*
 * Supplies BusCardMapper from six bus-specific mappers covering route points, transfers, available
 * options, vouchers, the contact-with-carrier dialog and seats info. The providers are kept
 * unresolved until get(), which requests each once in field order. get() then passes the six
 * results to newInstance, whose parameter order mirrors the BusCardMapper constructor. Each get()
 * therefore yields a new card mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BusCardMapper_Factory implements Factory<BusCardMapper> {
  /**
   * Named for route parts but typed as BusCardRoutePointInfoMapper.
   */
  private final Provider<BusCardRoutePointInfoMapper> routePartInfoMapperProvider;

  private final Provider<BusCardTransferInfoMapper> cardTransferInfoMapperProvider;

  /**
   * BusAvailableOptionsMapper itself requires a BusOrderStatusMapper, as
   * BusAvailableOptionsMapper_Factory shows.
   */
  private final Provider<BusAvailableOptionsMapper> busAvailableOptionsMapperProvider;

  private final Provider<BusCardVoucherMapper> voucherMapperProvider;

  /**
   * BusCardContactWithCarrierDialogMapper depends on a DateTimeWithLocalTimeZoneMapper, according
   * to BusCardContactWithCarrierDialogMapper_Factory.
   */
  private final Provider<BusCardContactWithCarrierDialogMapper> contactWithCarrierDialogMapperProvider;

  private final Provider<BusCardSeatsInfoMapper> seatsInfoMapperProvider;

  public BusCardMapper_Factory(Provider<BusCardRoutePointInfoMapper> routePartInfoMapperProvider, Provider<BusCardTransferInfoMapper> cardTransferInfoMapperProvider, Provider<BusAvailableOptionsMapper> busAvailableOptionsMapperProvider, Provider<BusCardVoucherMapper> voucherMapperProvider, Provider<BusCardContactWithCarrierDialogMapper> contactWithCarrierDialogMapperProvider, Provider<BusCardSeatsInfoMapper> seatsInfoMapperProvider) {
    this.routePartInfoMapperProvider = routePartInfoMapperProvider;
    this.cardTransferInfoMapperProvider = cardTransferInfoMapperProvider;
    this.busAvailableOptionsMapperProvider = busAvailableOptionsMapperProvider;
    this.voucherMapperProvider = voucherMapperProvider;
    this.contactWithCarrierDialogMapperProvider = contactWithCarrierDialogMapperProvider;
    this.seatsInfoMapperProvider = seatsInfoMapperProvider;
  }

  @Override
  public BusCardMapper get() {
    // All six parameter types are distinct, so a provider passed out of order fails to compile; a
    // null provider throws NullPointerException at this call.
    return newInstance(routePartInfoMapperProvider.get(), cardTransferInfoMapperProvider.get(), busAvailableOptionsMapperProvider.get(), voucherMapperProvider.get(), contactWithCarrierDialogMapperProvider.get(), seatsInfoMapperProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one.
   */
  public static BusCardMapper_Factory create(Provider<BusCardRoutePointInfoMapper> routePartInfoMapperProvider, Provider<BusCardTransferInfoMapper> cardTransferInfoMapperProvider, Provider<BusAvailableOptionsMapper> busAvailableOptionsMapperProvider, Provider<BusCardVoucherMapper> voucherMapperProvider, Provider<BusCardContactWithCarrierDialogMapper> contactWithCarrierDialogMapperProvider, Provider<BusCardSeatsInfoMapper> seatsInfoMapperProvider) {
    return new BusCardMapper_Factory(routePartInfoMapperProvider, cardTransferInfoMapperProvider, busAvailableOptionsMapperProvider, voucherMapperProvider, contactWithCarrierDialogMapperProvider, seatsInfoMapperProvider);
  }

  /**
   * Lets a caller that holds all six mappers build the card mapper without providers.
   */
  public static BusCardMapper newInstance(BusCardRoutePointInfoMapper routePartInfoMapper, BusCardTransferInfoMapper cardTransferInfoMapper, BusAvailableOptionsMapper busAvailableOptionsMapper, BusCardVoucherMapper voucherMapper, BusCardContactWithCarrierDialogMapper contactWithCarrierDialogMapper, BusCardSeatsInfoMapper seatsInfoMapper) {
    return new BusCardMapper(routePartInfoMapper, cardTransferInfoMapper, busAvailableOptionsMapper, voucherMapper, contactWithCarrierDialogMapper, seatsInfoMapper);
  }
}
