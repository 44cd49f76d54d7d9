/*
 * Calls the generator-registration endpoints through one Retrofit proxy, pairing each blocking
 * method with a callback method that sends the same request. Both kinds treat only 2xx answers as
 * success. Read, list and create return the deserialized body, head methods return the header
 * multimap, and delete discards the body.
 */
package com.gs.vd.modeler.service.client.impl;

import static com.gs.vd.modeler.service.client.impl.ImplClientSupport.enqueue;
import static com.gs.vd.modeler.service.client.impl.ImplClientSupport.execute;

import com.gs.vd.modeler.service.client.GeneratorImplClientI;
import com.gs.vd.modeler.service.function.GeneratorRegistrationBean;
import com.gs.vd.modeler.service.function.client.impl.GeneratorRegistrationRetrofitI;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * GeneratorImplClient
 *
 */
public class GeneratorImplClient implements GeneratorImplClientI {

  /**
   * Every method requests a fresh Call from this proxy, since a Retrofit Call cannot be executed
   * twice.
   */
  private final GeneratorRegistrationRetrofitI generatorRegistrationRetrofit;

  /**
   * Instantiates a new generator impl client.
   *
   * @param configuration the configuration
   */
  public GeneratorImplClient(GeneratorImplClientConfiguration configuration) {
    // Timeouts and interceptors are applied to the OkHttpClient builder before the configuration's
    // customizeOkHttpClientBuilder runs. The customizer therefore sees the builder with all three
    // interceptors already added.
    this.generatorRegistrationRetrofit = ImplClientSupport.retrofit(configuration.getUrl(),
        configuration.getTimeoutConnect(), configuration.getTimeoutRead(), configuration.getTimeoutWrite(),
        new GeneratorImplClientApplicationInterceptor(new GeneratorImplClientApplicationInterceptorSettings(this)),
        new GeneratorImplClientNetworkInterceptor(new GeneratorImplClientNetworkInterceptorSettings(this)),
        new GeneratorImplClientLoggingInterceptor(new GeneratorImplClientLoggingInterceptorSettings(this)),
        configuration::customizeOkHttpClientBuilder).create(GeneratorRegistrationRetrofitI.class);
  }

  /**
   * close releases the answer's body so its connection can be reused. Nothing is returned, and a
   * non-2xx answer throws HttpException.
   */
  @Override
  public void delete(long generatorId) {
    execute(generatorRegistrationRetrofit.delete(generatorId), ImplClientSupport::close);
  }

  /**
   * close yields null; the lambda drops it, so the callback's onSuccess takes no argument.
   */
  @Override
  public void deleteWithCallback(long generatorId, DeleteCallback callback) {
    enqueue(generatorRegistrationRetrofit.delete(generatorId), ImplClientSupport::close, result -> callback.onSuccess(),
        callback::onFailure);
  }

  /**
   * A 204 or 205 answer yields null instead of a bean.
   */
  @Override
  public GeneratorRegistrationBean read(long generatorId) {
    return execute(generatorRegistrationRetrofit.read(generatorId), Response::body);
  }

  @Override
  public void readWithCallback(long generatorId, ReadCallback callback) {
    enqueue(generatorRegistrationRetrofit.read(generatorId), Response::body, callback::onSuccess, callback::onFailure);
  }

  @Override
  public Map<String, List<String>> readHead(long generatorId) {
    return execute(generatorRegistrationRetrofit.readHead(generatorId), ImplClientSupport::headers);
  }

  @Override
  public void readHeadWithCallback(long generatorId, ReadHeadCallback callback) {
    enqueue(generatorRegistrationRetrofit.readHead(generatorId), ImplClientSupport::headers, callback::onSuccess,
        callback::onFailure);
  }

  /**
   * offset, maxResults and supportedDslNames reach the proxy unchanged; no range check happens
   * here.
   */
  @Override
  public List<GeneratorRegistrationBean> readList(int offset, int maxResults, List<String> supportedDslNames) {
    return execute(generatorRegistrationRetrofit.readList(offset, maxResults, supportedDslNames), Response::body);
  }

  @Override
  public void readListWithCallback(int offset, int maxResults, List<String> supportedDslNames,
      ReadListCallback callback) {
    enqueue(generatorRegistrationRetrofit.readList(offset, maxResults, supportedDslNames), Response::body,
        callback::onSuccess, callback::onFailure);
  }

  /**
   * Sends the same parameters as readList but returns only the headers.
   */
  @Override
  public Map<String, List<String>> readListHead(int offset, int maxResults, List<String> supportedDslNames) {
    return execute(generatorRegistrationRetrofit.readListHead(offset, maxResults, supportedDslNames),
        ImplClientSupport::headers);
  }

  @Override
  public void readListHeadWithCallback(int offset, int maxResults, List<String> supportedDslNames,
      ReadListHeadCallback callback) {
    enqueue(generatorRegistrationRetrofit.readListHead(offset, maxResults, supportedDslNames),
        ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * Jackson serializes body into the request. The returned bean is the server's answer, not the
   * argument.
   */
  @Override
  public GeneratorRegistrationBean create(GeneratorRegistrationBean body) {
    return execute(generatorRegistrationRetrofit.create(body), Response::body);
  }

  /**
   * Returns at once; onSuccess gets the created bean, and onFailure gets an HttpException or the
   * transport's Throwable.
   */
  @Override
  public void createWithCallback(GeneratorRegistrationBean body, CreateCallback callback) {
    enqueue(generatorRegistrationRetrofit.create(body), Response::body, callback::onSuccess, callback::onFailure);
  }

}
