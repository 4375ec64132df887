/*
 * Supplies SplashActivity with its view-model factory: create wraps a provider, and injectMembers
 * pulls one factory from it and hands it to injectFactory, which writes the activity's factory
 * field. The static injectFactory can also be called directly to set the field without a provider.
 */
package de.jalriro.audionow.ui.features.splash;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SplashActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @Named("splash")
  public static void injectFactory(SplashActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
