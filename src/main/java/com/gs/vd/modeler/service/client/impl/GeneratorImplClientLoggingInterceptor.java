/*
 * Logs each network exchange at the level its settings give: nothing at NONE, request and answer
 * lines at any other level, and each header as well at HEADERS.
 */
package com.gs.vd.modeler.service.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@code GeneratorImplClientLoggingInterceptor}
 *
 */
class GeneratorImplClientLoggingInterceptor implements Interceptor {

  private final GeneratorImplClientLoggingInterceptorSettings settings;

  /**
   * Instantiates a new generator impl client logging interceptor.
   *
   * @param settings the settings
   */
  public GeneratorImplClientLoggingInterceptor(GeneratorImplClientLoggingInterceptorSettings settings) {
    this.settings = settings;
  }

  /**
   * Gets the settings.
   *
   * @return the settings
   */
  public GeneratorImplClientLoggingInterceptorSettings getSettings() {
    return settings;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // The level is read on each request rather than cached, so the level in force at that moment
    // applies.
    GeneratorImplClientLoggingInterceptorSettings.Level level = settings.getLogLevel();
    // This interceptor is added after the header-replacing network interceptor, so the logged
    // request headers already include those replacements.
    return ImplClientSupport.proceedLogged(chain, level != GeneratorImplClientLoggingInterceptorSettings.Level.NONE,
        level == GeneratorImplClientLoggingInterceptorSettings.Level.HEADERS, settings::log);
  }

}
