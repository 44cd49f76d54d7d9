package com.gs.vd.modeler.service.client.impl;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * GeneratorImplClientConfiguration
 *
 */
public class GeneratorImplClientConfiguration {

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

  /**
   * Kept as a plain string and not checked or parsed here.
   */
  private final String mediaType;

  /**
   * Instantiates a new generator impl client configuration.
   *
   * @param url the url
   * @param timeoutConnect the timeout connect
   * @param timeoutRead the timeout read
   * @param timeoutWrite the timeout write
   * @param mediaType the media type
   */
  public GeneratorImplClientConfiguration(URL url, Integer timeoutConnect, Integer timeoutRead, Integer timeoutWrite, String mediaType) {
    // All fields are final and have no setters, so a configuration cannot change after
    // construction; a different setting needs a new instance.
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
    // Returns the stored URL instance itself.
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
   *     if (interceptor instanceof GeneratorImplClientLoggingInterceptor) {
   *       ((GeneratorImplClientLoggingInterceptor) interceptor).getSettings().setLogLevel(Level.HEADERS);
   *       break;
   *     }
   *   }
   * </pre>
   *
   * @param builder the OkHttp client builder
   */
  public void customizeOkHttpClientBuilder(OkHttpClient.Builder builder) {
  }

}
