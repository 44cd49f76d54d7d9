package com.gs.vd.modeler.service.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@code ModelImplClientLoggingInterceptor}
 *
 */
class ModelImplClientLoggingInterceptor implements Interceptor {

  private final ModelImplClientLoggingInterceptorSettings settings;

  /**
   * Instantiates a new model impl client logging interceptor.
   *
   * @param settings the settings
   */
  public ModelImplClientLoggingInterceptor(ModelImplClientLoggingInterceptorSettings settings) {
    this.settings = settings;
  }

  /**
   * Gets the settings.
   *
   * @return the settings
   */
  public ModelImplClientLoggingInterceptorSettings getSettings() {
    return settings;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    ModelImplClientLoggingInterceptorSettings.Level level = settings.getLogLevel();
    return ImplClientSupport.proceedLogged(chain, level != ModelImplClientLoggingInterceptorSettings.Level.NONE,
        level == ModelImplClientLoggingInterceptorSettings.Level.HEADERS, settings::log);
  }

}
