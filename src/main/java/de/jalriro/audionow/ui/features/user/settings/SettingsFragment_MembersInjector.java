/*
 * Wires a SettingsFragment's view-model factory. create or the constructor stores a provider, and
 * injectMembers takes one factory from it and passes it to injectFactory, which sets the field.
 */
package de.jalriro.audionow.ui.features.user.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SettingsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // The "Settings" qualifier marks which factory this member takes; the factory is stored exactly
  // as passed in.
  @Named("Settings")
  public static void injectFactory(SettingsFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
