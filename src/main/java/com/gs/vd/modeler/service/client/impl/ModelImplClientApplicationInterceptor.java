package com.gs.vd.modeler.service.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@code ModelImplClientApplicationInterceptor}
 *
 */
class ModelImplClientApplicationInterceptor implements Interceptor {

  private final ModelImplClientApplicationInterceptorSettings settings;

  /**
   * Instantiates a new model impl client application interceptor.
   *
   * @param settings the settings
   */
  public ModelImplClientApplicationInterceptor(ModelImplClientApplicationInterceptorSettings settings) {
    this.settings = settings;
  }

  /**
   * Gets the settings.
   *
   * @return the settings
   */
  public ModelImplClientApplicationInterceptorSettings getSettings() {
    return settings;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }

}
