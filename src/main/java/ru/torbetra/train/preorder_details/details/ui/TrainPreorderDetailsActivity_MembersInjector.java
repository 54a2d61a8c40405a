/*
 * Fills the two injectable fields of an activity that has already been constructed: its
 * FragmentFactory and its TrainPreorderDetailsIO. injectMembers asks each Provider for a value and
 * writes it straight into the matching field. This means those fields must be visible to this
 * package and must not be private. Injection has to finish before the activity reads either field.
 */
package ru.torbetra.train.preorder_details.details.ui;

import androidx.fragment.app.FragmentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO;

public final class TrainPreorderDetailsActivity_MembersInjector implements MembersInjector<TrainPreorderDetailsActivity> {
  /**
   * Providers are stored instead of values, so a fresh get() happens on every injectMembers call.
   */
  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<TrainPreorderDetailsIO> ioProvider;

  public TrainPreorderDetailsActivity_MembersInjector(
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<TrainPreorderDetailsIO> ioProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.ioProvider = ioProvider;
  }

  public static MembersInjector<TrainPreorderDetailsActivity> create(
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<TrainPreorderDetailsIO> ioProvider) {
    return new TrainPreorderDetailsActivity_MembersInjector(fragmentFactoryProvider, ioProvider);
  }

  @Override
  public void injectMembers(TrainPreorderDetailsActivity instance) {
    // The fragment factory is assigned first, then the IO object. Neither assignment reads the
    // other, so the order only matters if a provider throws: in that case the fields already
    // written stay set.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectIo(instance, ioProvider.get());
  }

  /**
   * This is static so a component that already holds a FragmentFactory can assign it without
   * wrapping it in a Provider.
   */
  public static void injectFragmentFactory(TrainPreorderDetailsActivity instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * This overwrites any earlier value of io without checking it, so a second injection replaces
   * the first.
   */
  public static void injectIo(TrainPreorderDetailsActivity instance, TrainPreorderDetailsIO io) {
    instance.io = io;
  }
}
