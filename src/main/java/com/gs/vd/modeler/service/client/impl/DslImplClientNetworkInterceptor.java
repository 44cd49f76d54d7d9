package com.gs.vd.modeler.service.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@code DslImplClientNetworkInterceptor}
 *
 */
class DslImplClientNetworkInterceptor implements Interceptor {

  private final DslImplClientNetworkInterceptorSettings settings;

  /**
   * Instantiates a new dsl impl client network interceptor.
   *
   * @param settings the settings
   */
  public DslImplClientNetworkInterceptor(DslImplClientNetworkInterceptorSettings settings) {
    this.settings = settings;
  }

  /**
   * Gets the settings.
   *
   * @return the settings
   */
  public DslImplClientNetworkInterceptorSettings getSettings() {
    return settings;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return ImplClientSupport.proceedWithHeaders(chain, settings.getHttpHeaders());
  }

}
