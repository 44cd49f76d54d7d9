package com.gs.vd.modeler.service.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@code DslImplClientApplicationInterceptor}
 *
 */
class DslImplClientApplicationInterceptor implements Interceptor {

  private final DslImplClientApplicationInterceptorSettings settings;

  /**
   * Instantiates a new dsl impl client application interceptor.
   *
   * @param settings the settings
   */
  public DslImplClientApplicationInterceptor(DslImplClientApplicationInterceptorSettings settings) {
    this.settings = settings;
  }

  /**
   * Gets the settings.
   *
   * @return the settings
   */
  public DslImplClientApplicationInterceptorSettings getSettings() {
    return settings;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }

}
