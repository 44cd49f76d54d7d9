package com.gs.vd.modeler.service.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@code ModelImplClientNetworkInterceptor}
 *
 */
class ModelImplClientNetworkInterceptor implements Interceptor {

  private final ModelImplClientNetworkInterceptorSettings settings;

  /**
   * Instantiates a new model impl client network interceptor.
   *
   * @param settings the settings
   */
  public ModelImplClientNetworkInterceptor(ModelImplClientNetworkInterceptorSettings settings) {
    this.settings = settings;
  }

  /**
   * Gets the settings.
   *
   * @return the settings
   */
  public ModelImplClientNetworkInterceptorSettings getSettings() {
    return settings;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return ImplClientSupport.proceedWithHeaders(chain, settings.getHttpHeaders());
  }

}
