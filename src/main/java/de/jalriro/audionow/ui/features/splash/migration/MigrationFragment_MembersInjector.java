/*
 * Injects a MigrationFragment's view-model factory. injectMembers asks the stored provider for one
 * factory per call and routes it through the static injectFactory, which other code can also use
 * to set the field by hand.
 */
package de.jalriro.audionow.ui.features.splash.migration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrationFragment_MembersInjector implements MembersInjector<MigrationFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MigrationFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MigrationFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MigrationFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MigrationFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // Tagged with the "migration" qualifier; the plain field write means the field cannot be
  // private.
  @Named("migration")
  public static void injectFactory(MigrationFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
