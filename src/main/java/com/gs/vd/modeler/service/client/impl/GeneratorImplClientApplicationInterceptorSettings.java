package com.gs.vd.modeler.service.client.impl;

/**
 * {@code GeneratorImplClientApplicationInterceptorSettings}
 *
 */
class GeneratorImplClientApplicationInterceptorSettings {

  /**
   * Ties these settings to one client. The field is final and set only in the constructor.
   */
  private final GeneratorImplClient restClient;

  /**
   * Instantiates a new generator impl client application interceptor settings.
   *
   * @param restClient the rest client
   */
  public GeneratorImplClientApplicationInterceptorSettings(GeneratorImplClient restClient) {
    this.restClient = restClient;
  }

}
