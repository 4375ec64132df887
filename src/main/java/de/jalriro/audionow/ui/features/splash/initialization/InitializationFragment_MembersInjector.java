/*
 * Fills the factory field of an InitializationFragment. The provider given to the constructor or
 * to create is kept, and each injectMembers call fetches one factory from it and passes it to
 * injectFactory.
 */
package de.jalriro.audionow.ui.features.splash.initialization;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitializationFragment_MembersInjector implements MembersInjector<InitializationFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public InitializationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InitializationFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InitializationFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InitializationFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // Carries the "initialization" qualifier and assigns the field directly, so the fragment's field
  // must be visible within this package.
  @Named("initialization")
  public static void injectFactory(InitializationFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
