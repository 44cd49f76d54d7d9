package com.gs.vd.modeler.service.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@code DslImplClientLoggingInterceptor}
 *
 */
class DslImplClientLoggingInterceptor implements Interceptor {

  private final DslImplClientLoggingInterceptorSettings settings;

  /**
   * Instantiates a new dsl impl client logging interceptor.
   *
   * @param settings the settings
   */
  public DslImplClientLoggingInterceptor(DslImplClientLoggingInterceptorSettings settings) {
    this.settings = settings;
  }

  /**
   * Gets the settings.
   *
   * @return the settings
   */
  public DslImplClientLoggingInterceptorSettings getSettings() {
    return settings;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    DslImplClientLoggingInterceptorSettings.Level level = settings.getLogLevel();
    return ImplClientSupport.proceedLogged(chain, level != DslImplClientLoggingInterceptorSettings.Level.NONE,
        level == DslImplClientLoggingInterceptorSettings.Level.HEADERS, settings::log);
  }

}
