package com.gs.vd.modeler.service.client.impl;

/**
 * {@code ModelImplClientLoggingInterceptorSettings}
 *
 */
class ModelImplClientLoggingInterceptorSettings {

  private final ModelImplClient restClient;
  /**
   * Starts at BASIC. setLogLevel replaces it without any null check.
   */
  private Level level = Level.BASIC;

  /**
   * Instantiates a new model impl client logging interceptor settings.
   *
   * @param restClient the rest client
   */
  public ModelImplClientLoggingInterceptorSettings(ModelImplClient restClient) {
    this.restClient = restClient;
  }

  /**
   * Gets the log level.
   *
   * @return the log level
   */
  public Level getLogLevel() {
    return level;
  }

  /**
   * Sets the log level.
   *
   * @param level the new log level
   */
  public void setLogLevel(Level level) {
    this.level = level;
  }

  /**
   * Log.
   *
   * @param message the message
   */
  public void log(String message) {
    // Goes to standard output. Override log to send messages elsewhere.
    System.out.println(message);
  }

  /**
   * {@code ModelImplClientLoggingInterceptorSettings.Level}
   *
   */
  public enum Level {

    NONE,
    BASIC,
    HEADERS;

  }

}
