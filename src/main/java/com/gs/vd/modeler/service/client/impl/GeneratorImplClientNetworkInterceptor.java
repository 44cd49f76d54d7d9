package com.gs.vd.modeler.service.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@code GeneratorImplClientNetworkInterceptor}
 *
 */
class GeneratorImplClientNetworkInterceptor implements Interceptor {

  private final GeneratorImplClientNetworkInterceptorSettings settings;

  /**
   * Instantiates a new generator impl client network interceptor.
   *
   * @param settings the settings
   */
  public GeneratorImplClientNetworkInterceptor(GeneratorImplClientNetworkInterceptorSettings settings) {
    this.settings = settings;
  }

  /**
   * Gets the settings.
   *
   * @return the settings
   */
  public GeneratorImplClientNetworkInterceptorSettings getSettings() {
    return settings;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return ImplClientSupport.proceedWithHeaders(chain, settings.getHttpHeaders());
  }

}
