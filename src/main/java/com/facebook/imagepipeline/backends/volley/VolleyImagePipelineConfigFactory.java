/*
 * Builds a Fresco image pipeline config builder whose network fetching goes through the Volley
 * request queue passed in.
 */
package com.facebook.imagepipeline.backends.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class VolleyImagePipelineConfigFactory {

  /**
   * The caller can keep setting options on the returned builder before building it.
   */
  public static ImagePipelineConfig.Builder newBuilder(Context context, RequestQueue requestQueue) {
    return ImagePipelineConfig.newBuilder(context)
        .setNetworkFetcher(new VolleyNetworkFetcher(requestQueue));
  }
}
