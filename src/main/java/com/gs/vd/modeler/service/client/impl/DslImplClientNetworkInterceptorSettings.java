package com.gs.vd.modeler.service.client.impl;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * DslImplClientNetworkInterceptorSettings
 *
 */
class DslImplClientNetworkInterceptorSettings {

  private final DslImplClient restClient;
  private LinkedHashMap<String, List<String>> httpHeaders;

  /**
   * Instantiates a new dsl impl client network interceptor settings.
   *
   * @param restClient the rest client
   */
  public DslImplClientNetworkInterceptorSettings(DslImplClient restClient) {
    // Starts as an empty map, so no extra headers exist until some are put.
    this.httpHeaders = new LinkedHashMap<>();
    this.restClient = restClient;
  }

  /**
   * Sets the http headers.
   *
   * @param httpHeaders the http headers
   */
  public void setHttpHeaders(LinkedHashMap<String, List<String>> httpHeaders) {
    // Stores the given map itself, not a copy, and accepts null.
    this.httpHeaders = httpHeaders;
  }

  /**
   * Gets the http headers.
   *
   * @return the http headers
   */
  public LinkedHashMap<String, List<String>> getHttpHeaders() {
    // Returns the live map, so changes made by the caller act on these settings directly.
    // LinkedHashMap keeps header names in insertion order.
    return httpHeaders;
  }

}
