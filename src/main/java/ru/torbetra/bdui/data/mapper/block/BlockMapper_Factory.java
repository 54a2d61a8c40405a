/*
 * Creates the BlockMapper that brings together nine block-specific mappers, each reached through a
 * Provider: banner, carousel, grid, infoservice, stories, nav bar, error section, juicy offers
 * suggest and filter bar. The factory holds only providers, so none of the sub-mappers is built
 * until get() runs. get() then resolves all nine and forwards them to newInstance, which invokes
 * the BlockMapper constructor. The banner and filter bar mappers have their own factories in this
 * package that need ActionMapper providers, so resolving them may lead to further construction.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockMapper_Factory implements Factory<BlockMapper> {
  private final Provider<BannerMapper> bannerMapperProvider;

  private final Provider<CarouselMapper> carouselMapperProvider;

  private final Provider<GridMapper> gridMapperProvider;

  private final Provider<InfoserviceMapper> infoserviceMapperProvider;

  private final Provider<StoriesMapper> storiesMapperProvider;

  private final Provider<NavBarMapper> navBarMapperProvider;

  private final Provider<ErrorSectionDataToDomainMapper> errorSectionDataToDomainMapperProvider;

  private final Provider<JuicyOffersSuggestMapper> juicyOffersSuggestMapperProvider;

  private final Provider<FilterBarMapper> filterBarMapperProvider;

  /**
   * The parameter order here fixes the order in which get() later queries the providers.
   */
  public BlockMapper_Factory(Provider<BannerMapper> bannerMapperProvider,
      Provider<CarouselMapper> carouselMapperProvider, Provider<GridMapper> gridMapperProvider,
      Provider<InfoserviceMapper> infoserviceMapperProvider,
      Provider<StoriesMapper> storiesMapperProvider, Provider<NavBarMapper> navBarMapperProvider,
      Provider<ErrorSectionDataToDomainMapper> errorSectionDataToDomainMapperProvider,
      Provider<JuicyOffersSuggestMapper> juicyOffersSuggestMapperProvider,
      Provider<FilterBarMapper> filterBarMapperProvider) {
    this.bannerMapperProvider = bannerMapperProvider;
    this.carouselMapperProvider = carouselMapperProvider;
    this.gridMapperProvider = gridMapperProvider;
    this.infoserviceMapperProvider = infoserviceMapperProvider;
    this.storiesMapperProvider = storiesMapperProvider;
    this.navBarMapperProvider = navBarMapperProvider;
    this.errorSectionDataToDomainMapperProvider = errorSectionDataToDomainMapperProvider;
    this.juicyOffersSuggestMapperProvider = juicyOffersSuggestMapperProvider;
    this.filterBarMapperProvider = filterBarMapperProvider;
  }

  @Override
  public BlockMapper get() {
    // Arguments are evaluated left to right, so banner is resolved first and filter bar last. An
    // exception from any provider stops the rest, and no BlockMapper is built.
    return newInstance(bannerMapperProvider.get(), carouselMapperProvider.get(), gridMapperProvider.get(), infoserviceMapperProvider.get(), storiesMapperProvider.get(), navBarMapperProvider.get(), errorSectionDataToDomainMapperProvider.get(), juicyOffersSuggestMapperProvider.get(), filterBarMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that wiring code uses to obtain the factory. It calls
   * none of the nine providers.
   */
  public static BlockMapper_Factory create(Provider<BannerMapper> bannerMapperProvider,
      Provider<CarouselMapper> carouselMapperProvider, Provider<GridMapper> gridMapperProvider,
      Provider<InfoserviceMapper> infoserviceMapperProvider,
      Provider<StoriesMapper> storiesMapperProvider, Provider<NavBarMapper> navBarMapperProvider,
      Provider<ErrorSectionDataToDomainMapper> errorSectionDataToDomainMapperProvider,
      Provider<JuicyOffersSuggestMapper> juicyOffersSuggestMapperProvider,
      Provider<FilterBarMapper> filterBarMapperProvider) {
    return new BlockMapper_Factory(bannerMapperProvider, carouselMapperProvider, gridMapperProvider, infoserviceMapperProvider, storiesMapperProvider, navBarMapperProvider, errorSectionDataToDomainMapperProvider, juicyOffersSuggestMapperProvider, filterBarMapperProvider);
  }

  /**
   * Direct construction path that skips the providers. The nine mappers are forwarded to
   * BlockMapper in exactly this order.
   */
  public static BlockMapper newInstance(BannerMapper bannerMapper, CarouselMapper carouselMapper,
      GridMapper gridMapper, InfoserviceMapper infoserviceMapper, StoriesMapper storiesMapper,
      NavBarMapper navBarMapper, ErrorSectionDataToDomainMapper errorSectionDataToDomainMapper,
      JuicyOffersSuggestMapper juicyOffersSuggestMapper, FilterBarMapper filterBarMapper) {
    return new BlockMapper(bannerMapper, carouselMapper, gridMapper, infoserviceMapper, storiesMapper, navBarMapper, errorSectionDataToDomainMapper, juicyOffersSuggestMapper, filterBarMapper);
  }
}
