// Stand-in for Fresco's Volley backend fetcher (its module isn't served): fetches each image's
// bytes with a GET request on the given Volley queue and hands them to the image pipeline.
package com.facebook.imagepipeline.backends.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class VolleyNetworkFetcher extends BaseNetworkFetcher<FetchState> {

  private final RequestQueue requestQueue;

  public VolleyNetworkFetcher(RequestQueue requestQueue) {
    this.requestQueue = requestQueue;
  }

  @Override
  public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
    return new FetchState(consumer, context);
  }

  @Override
  public void fetch(FetchState fetchState, Callback callback) {
    // This stub never cancels the queued request when the image pipeline cancels the fetch, unlike
    // Fresco's fetcher, which cancels it on the queue.
    requestQueue.add(new Request<byte[]>(Request.Method.GET, fetchState.getUri().toString(), callback::onFailure) {
      @Override
      protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
      }

      @Override
      protected void deliverResponse(byte[] bytes) {
        try {
          callback.onResponse(new ByteArrayInputStream(bytes), bytes.length);
        } catch (IOException e) {
          callback.onFailure(e);
        }
      }
    });
  }
}
