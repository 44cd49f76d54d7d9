package com.gs.vd.modeler.service.client.impl;

/**
 * {@code ModelImplClientApplicationInterceptorSettings}
 *
 */
class ModelImplClientApplicationInterceptorSettings {

  /**
   * Ties these settings to one client. The field is final and set only in the constructor.
   */
  private final ModelImplClient restClient;

  /**
   * Instantiates a new model impl client application interceptor settings.
   *
   * @param restClient the rest client
   */
  public ModelImplClientApplicationInterceptorSettings(ModelImplClient restClient) {
    this.restClient = restClient;
  }

}
