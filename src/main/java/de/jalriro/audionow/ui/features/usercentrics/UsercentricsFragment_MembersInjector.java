/*
 * Dagger members injector that fills the usercentrics and factory fields of a
 * UsercentricsFragment. injectMembers pulls one value from each provider, first usercentrics and
 * then factory, and hands it to the matching static setter. The static setters write straight into
 * the fragment's fields, so those fields cannot be private.
 */
package de.jalriro.audionow.ui.features.usercentrics;

import androidx.lifecycle.ViewModelProvider;

import com.usercentrics.sdk.Usercentrics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsercentricsFragment_MembersInjector implements MembersInjector<UsercentricsFragment> {
  private final Provider<Usercentrics> usercentricsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Keeps the providers and calls them only when injectMembers runs, so each injection can get a
   * fresh or scoped instance.
   */
  public UsercentricsFragment_MembersInjector(Provider<Usercentrics> usercentricsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.usercentricsProvider = usercentricsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UsercentricsFragment> create(
      Provider<Usercentrics> usercentricsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UsercentricsFragment_MembersInjector(usercentricsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UsercentricsFragment instance) {
    injectUsercentrics(instance, usercentricsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Lets callers assign an already obtained Usercentrics instance without going through a
   * provider.
   */
  public static void injectUsercentrics(UsercentricsFragment instance, Usercentrics usercentrics) {
    instance.usercentrics = usercentrics;
  }

  public static void injectFactory(UsercentricsFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
