/*
 * Sets UpdateWorker's public requestQueue field from a Provider. injectMembers asks the provider
 * for a queue on every call, and the static injectRequestQueue assigns it directly, which is why
 * the field cannot be private.
 */
package de.jalriro.audionow.data.update;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateWorker_MembersInjector implements MembersInjector<UpdateWorker> {
  private final Provider<RequestQueue> requestQueueProvider;

  public UpdateWorker_MembersInjector(Provider<RequestQueue> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  public static MembersInjector<UpdateWorker> create(Provider<RequestQueue> requestQueueProvider) {
    return new UpdateWorker_MembersInjector(requestQueueProvider);
  }

  @Override
  public void injectMembers(UpdateWorker instance) {
    injectRequestQueue(instance, requestQueueProvider.get());
  }

  public static void injectRequestQueue(UpdateWorker instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }
}
