package com.gs.vd.modeler.service.client.impl;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * ModelImplClientConfiguration
 *
 */
public class ModelImplClientConfiguration {

  /**
   * Base address for every request from this client, stored as given with no null check.
   */
  private final URL url;

  /**
   * Boxed Integers, so null can be passed. What null means is left to the code that reads these
   * values.
   */
  private final Integer timeoutConnect;
  private final Integer timeoutRead;
  private final Integer timeoutWrite;

  private final String mediaType;

  /**
   * Instantiates a new model impl client configuration.
   *
   * @param url the url
   * @param timeoutConnect the timeout connect
   * @param timeoutRead the timeout read
   * @param timeoutWrite the timeout write
   * @param mediaType the media type
   */
  public ModelImplClientConfiguration(URL url, Integer timeoutConnect, Integer timeoutRead, Integer timeoutWrite, String mediaType) {
    // All fields are final and have no setters, so a configuration cannot change after
    // construction.
    this.url = url;
    this.timeoutConnect = timeoutConnect;
    this.timeoutRead = timeoutRead;
    this.timeoutWrite = timeoutWrite;
    this.mediaType = mediaType;
  }

  /**
   * Gets the url.
   *
   * @return the url
   */
  public URL getUrl() {
    return url;
  }

  /**
   * Gets the timeout connect.
   *
   * @return the timeout connect
   */
  public Integer getTimeoutConnect() {
    return timeoutConnect;
  }

  /**
   * Gets the timeout read.
   *
   * @return the timeout read
   */
  public Integer getTimeoutRead() {
    return timeoutRead;
  }

  /**
   * Gets the timeout write.
   *
   * @return the timeout write
   */
  public Integer getTimeoutWrite() {
    return timeoutWrite;
  }

  /**
   * Gets the media type.
   *
   * @return the media type
   */
  public String getMediaType() {
    return mediaType;
  }

  /**
   * This method can be used to customize the settings of the middleware pipeline.
   * <p>
   * Use the following code to insert your OkHttp okhttp3.Interceptor as application interceptor to the middleware pipeline:
   * <pre><code>
   *   builder.addInterceptor(new MyOkHttp3Interceptor());
   * </code></pre>
   * Use the following code to insert your OkHttp okhttp3.Interceptor as network interceptor to the middleware pipeline:
   * <pre><code>
   *   builder.addNetworkInterceptor(new MyOkHttp3Interceptor());
   * </code></pre>
   * To change the existing default logging interceptor you may lookup it using the following code line:
   * <pre>
   *   for (Interceptor interceptor : builder.networkInterceptors()) {
   *     if (interceptor instanceof ModelImplClientLoggingInterceptor) {
   *       ((ModelImplClientLoggingInterceptor) interceptor).getSettings().setLogLevel(Level.HEADERS);
   *       break;
   *     }
   *   }
   * </pre>
   * By default this sets an {@code Accept: application/json} header on the client's network interceptor.
   *
   * @param builder the OkHttp client builder
   */
  public void customizeOkHttpClientBuilder(OkHttpClient.Builder builder) {
    // Sees only interceptors already added to the builder, so this must run after the network
    // interceptor is registered. If none is found, nothing changes.
    for (Interceptor interceptor : builder.networkInterceptors()) {
      if (interceptor instanceof ModelImplClientNetworkInterceptor) {
        ModelImplClientNetworkInterceptor networkInterceptor = (ModelImplClientNetworkInterceptor) interceptor;
        // Writes into the live map returned by the settings, so no setter call is needed. A null
        // map here would throw.
        LinkedHashMap<String, List<String>> httpHeaders = networkInterceptor.getSettings().getHttpHeaders();
        // A new list for each interceptor, so two interceptors never share one mutable list.
        ArrayList<String> acceptHeaders = new ArrayList<>();
        acceptHeaders.add("application/json");
        // put replaces any Accept values already present rather than appending to them. A subclass
        // that overrides this method without calling super loses this header.
        httpHeaders.put("Accept", acceptHeaders);
      }
    }
  }

}
