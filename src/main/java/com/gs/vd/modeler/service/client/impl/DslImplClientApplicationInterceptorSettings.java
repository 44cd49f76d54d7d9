package com.gs.vd.modeler.service.client.impl;

/**
 * {@code DslImplClientApplicationInterceptorSettings}
 *
 */
class DslImplClientApplicationInterceptorSettings {

  /**
   * Ties these settings to one client. The field is final and set only in the constructor.
   */
  private final DslImplClient restClient;

  /**
   * Instantiates a new dsl impl client application interceptor settings.
   *
   * @param restClient the rest client
   */
  public DslImplClientApplicationInterceptorSettings(DslImplClient restClient) {
    this.restClient = restClient;
  }

}
