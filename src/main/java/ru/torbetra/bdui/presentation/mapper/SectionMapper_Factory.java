/*
 * Builds SectionMapper, which depends on the per-section mappers for banners, carousels, grids,
 * nav bar, error blocks, infoservice, stories, filter bar and suggest field, plus a
 * ColoredTextMapper. The constructor stores one provider per dependency. Each get() resolves all
 * ten in a fixed order and forwards them to newInstance. Carousel, grid, error-block and
 * filter-bar mappers come from factories of their own, so resolving a SectionMapper can pull a
 * whole tree of mappers. Because none of these factories cache, each get() may build that tree
 * again unless the providers are scoped.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionMapper_Factory implements Factory<SectionMapper> {
  private final Provider<BannerMapper> bannerMapperProvider;

  private final Provider<CarouselMapper> carouselMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<GridMapper> gridMapperProvider;

  private final Provider<NavBarMapper> navBarMapperProvider;

  /**
   * The name refers to error sections, but the field supplies an ErrorBlockMapper; it fills the
   * sixth constructor slot.
   */
  private final Provider<ErrorBlockMapper> errorSectionDomainToUiMapperProvider;

  private final Provider<InfoserviceMapper> infoserviceMapperProvider;

  private final Provider<StoriesMapper> storiesMapperProvider;

  private final Provider<FilterBarMapper> filterBarMapperProvider;

  private final Provider<SuggestFieldMapper> suggestFieldMapperProvider;

  public SectionMapper_Factory(Provider<BannerMapper> bannerMapperProvider,
      Provider<CarouselMapper> carouselMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<GridMapper> gridMapperProvider,
      Provider<NavBarMapper> navBarMapperProvider,
      Provider<ErrorBlockMapper> errorSectionDomainToUiMapperProvider,
      Provider<InfoserviceMapper> infoserviceMapperProvider,
      Provider<StoriesMapper> storiesMapperProvider,
      Provider<FilterBarMapper> filterBarMapperProvider,
      Provider<SuggestFieldMapper> suggestFieldMapperProvider) {
    this.bannerMapperProvider = bannerMapperProvider;
    this.carouselMapperProvider = carouselMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.gridMapperProvider = gridMapperProvider;
    this.navBarMapperProvider = navBarMapperProvider;
    this.errorSectionDomainToUiMapperProvider = errorSectionDomainToUiMapperProvider;
    this.infoserviceMapperProvider = infoserviceMapperProvider;
    this.storiesMapperProvider = storiesMapperProvider;
    this.filterBarMapperProvider = filterBarMapperProvider;
    this.suggestFieldMapperProvider = suggestFieldMapperProvider;
  }

  @Override
  public SectionMapper get() {
    // Providers are resolved in constructor-argument order; if any provider throws, the remaining
    // ones are not called and no SectionMapper is created.
    return newInstance(bannerMapperProvider.get(), carouselMapperProvider.get(), coloredTextMapperProvider.get(), gridMapperProvider.get(), navBarMapperProvider.get(), errorSectionDomainToUiMapperProvider.get(), infoserviceMapperProvider.get(), storiesMapperProvider.get(), filterBarMapperProvider.get(), suggestFieldMapperProvider.get());
  }

  public static SectionMapper_Factory create(Provider<BannerMapper> bannerMapperProvider,
      Provider<CarouselMapper> carouselMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<GridMapper> gridMapperProvider,
      Provider<NavBarMapper> navBarMapperProvider,
      Provider<ErrorBlockMapper> errorSectionDomainToUiMapperProvider,
      Provider<InfoserviceMapper> infoserviceMapperProvider,
      Provider<StoriesMapper> storiesMapperProvider,
      Provider<FilterBarMapper> filterBarMapperProvider,
      Provider<SuggestFieldMapper> suggestFieldMapperProvider) {
    return new SectionMapper_Factory(bannerMapperProvider, carouselMapperProvider, coloredTextMapperProvider, gridMapperProvider, navBarMapperProvider, errorSectionDomainToUiMapperProvider, infoserviceMapperProvider, storiesMapperProvider, filterBarMapperProvider, suggestFieldMapperProvider);
  }

  /**
   * Parameter order must match the SectionMapper constructor exactly: banner, carousel, colored
   * text, grid, nav bar, error block, infoservice, stories, filter bar, suggest field.
   */
  public static SectionMapper newInstance(BannerMapper bannerMapper,
      CarouselMapper carouselMapper, ColoredTextMapper coloredTextMapper, GridMapper gridMapper,
      NavBarMapper navBarMapper, ErrorBlockMapper errorSectionDomainToUiMapper,
      InfoserviceMapper infoserviceMapper, StoriesMapper storiesMapper,
      FilterBarMapper filterBarMapper, SuggestFieldMapper suggestFieldMapper) {
    return new SectionMapper(bannerMapper, carouselMapper, coloredTextMapper, gridMapper, navBarMapper, errorSectionDomainToUiMapper, infoserviceMapper, storiesMapper, filterBarMapper, suggestFieldMapper);
  }
}
