/*
 * Assembles BusRefundConditionsMapper from a date-time mapper plus the fees, general-condition and
 * times-restricted refund mappers. Both BusOrderMapper_Factory and BusPaymentInfoMapper_Factory
 * take the result. The four Providers are stored at construction and all resolved in get(), then
 * passed positionally to newInstance.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;

public final class BusRefundConditionsMapper_Factory implements Factory<BusRefundConditionsMapper> {
  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider;

  /**
   * Fees and general-condition mappers each carry a fee-ended mapper. With the shown unscoped
   * factories, one get() here creates two independent fee-ended mappers.
   */
  private final Provider<BusRefundConditionsFeesMapper> feesMapperProvider;

  private final Provider<BusRefundConditionsGeneralConditionMapper> generalConditionMapperProvider;

  /**
   * Backed by a dependency-free mapper, so resolving it adds no further lookups when wired to its
   * own factory.
   */
  private final Provider<BusRefundConditionsTimesRestrictedMapper> timesRestrictedMapperProvider;

  public BusRefundConditionsMapper_Factory(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider, Provider<BusRefundConditionsFeesMapper> feesMapperProvider, Provider<BusRefundConditionsGeneralConditionMapper> generalConditionMapperProvider, Provider<BusRefundConditionsTimesRestrictedMapper> timesRestrictedMapperProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
    this.feesMapperProvider = feesMapperProvider;
    this.generalConditionMapperProvider = generalConditionMapperProvider;
    this.timesRestrictedMapperProvider = timesRestrictedMapperProvider;
  }

  @Override
  public BusRefundConditionsMapper get() {
    // Worked count with every Provider being the shown factories: date-time mappers are requested
    // four times. That is once directly, once inside fees, and twice inside general-condition
    // (directly and via its fee-ended mapper).
    return newInstance(dateTimeMapperProvider.get(), feesMapperProvider.get(), generalConditionMapperProvider.get(), timesRestrictedMapperProvider.get());
  }

  public static BusRefundConditionsMapper_Factory create(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider, Provider<BusRefundConditionsFeesMapper> feesMapperProvider, Provider<BusRefundConditionsGeneralConditionMapper> generalConditionMapperProvider, Provider<BusRefundConditionsTimesRestrictedMapper> timesRestrictedMapperProvider) {
    return new BusRefundConditionsMapper_Factory(dateTimeMapperProvider, feesMapperProvider, generalConditionMapperProvider, timesRestrictedMapperProvider);
  }

  /**
   * All four parameter types differ, so any reordering fails to compile.
   */
  public static BusRefundConditionsMapper newInstance(DateTimeWithLocalTimeZoneMapper dateTimeMapper, BusRefundConditionsFeesMapper feesMapper, BusRefundConditionsGeneralConditionMapper generalConditionMapper, BusRefundConditionsTimesRestrictedMapper timesRestrictedMapper) {
    return new BusRefundConditionsMapper(dateTimeMapper, feesMapper, generalConditionMapper, timesRestrictedMapper);
  }
}
