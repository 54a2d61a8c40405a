/*
 * Supplies Dagger with the builder of one hotel filter's list items. That builder needs three
 * per-kind builders: the slider builder for ranges, the button builder for chips and the option
 * builder for radio and checkbox rows. create wraps the providers without building anything. Each
 * get asks every provider once and builds a new items builder through newInstance. A caller that
 * already holds the three builders can use newInstance directly.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterSliderItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFilterItemsBuilder_Factory implements Factory<HotelFilterItemsBuilder> {
  private final Provider<HotelFilterSliderItemBuilder> sliderItemBuilderProvider;

  private final Provider<HotelFilterButtonItemBuilder> buttonItemBuilderProvider;

  private final Provider<HotelFilterOptionItemBuilder> optionItemBuilderProvider;

  public HotelFilterItemsBuilder_Factory(Provider<HotelFilterSliderItemBuilder> sliderItemBuilderProvider, Provider<HotelFilterButtonItemBuilder> buttonItemBuilderProvider, Provider<HotelFilterOptionItemBuilder> optionItemBuilderProvider) {
    this.sliderItemBuilderProvider = sliderItemBuilderProvider;
    this.buttonItemBuilderProvider = buttonItemBuilderProvider;
    this.optionItemBuilderProvider = optionItemBuilderProvider;
  }

  @Override
  public HotelFilterItemsBuilder get() {
    // The provider values follow the constructor's parameter order: slider, then button, then
    // option builder.
    return newInstance(sliderItemBuilderProvider.get(), buttonItemBuilderProvider.get(), optionItemBuilderProvider.get());
  }

  public static HotelFilterItemsBuilder_Factory create(Provider<HotelFilterSliderItemBuilder> sliderItemBuilderProvider, Provider<HotelFilterButtonItemBuilder> buttonItemBuilderProvider, Provider<HotelFilterOptionItemBuilder> optionItemBuilderProvider) {
    return new HotelFilterItemsBuilder_Factory(sliderItemBuilderProvider, buttonItemBuilderProvider, optionItemBuilderProvider);
  }

  public static HotelFilterItemsBuilder newInstance(HotelFilterSliderItemBuilder sliderItemBuilder, HotelFilterButtonItemBuilder buttonItemBuilder, HotelFilterOptionItemBuilder optionItemBuilder) {
    return new HotelFilterItemsBuilder(sliderItemBuilder, buttonItemBuilder, optionItemBuilder);
  }
}
