package com.gs.vd.modeler.service.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@code GeneratorImplClientApplicationInterceptor}
 *
 */
class GeneratorImplClientApplicationInterceptor implements Interceptor {

  private final GeneratorImplClientApplicationInterceptorSettings settings;

  /**
   * Instantiates a new generator impl client application interceptor.
   *
   * @param settings the settings
   */
  public GeneratorImplClientApplicationInterceptor(GeneratorImplClientApplicationInterceptorSettings settings) {
    this.settings = settings;
  }

  /**
   * Gets the settings.
   *
   * @return the settings
   */
  public GeneratorImplClientApplicationInterceptorSettings getSettings() {
    return settings;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }

}
