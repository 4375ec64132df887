/*
 * Sets the factory field of a CategoriesFragment. The provider passed to create is stored, and
 * injectMembers reads it once per call to fill the field.
 */
package de.jalriro.audionow.ui.features.search.overview.categories;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CategoriesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CategoriesFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The qualifier selects the factory bound for categories, but the method writes any factory it
   * is given, null included, into the field.
   */
  @Named("Categories")
  public static void injectFactory(CategoriesFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
