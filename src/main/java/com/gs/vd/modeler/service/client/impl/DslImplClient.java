/*
 * Calls the DSL-version endpoints through one Retrofit proxy, offering each operation both as a
 * blocking method and as a callback method. Blocking methods go through execute, which returns the
 * mapped result for a 2xx answer and otherwise throws HttpException or UncheckedIOException.
 * Callback methods go through enqueue, which sends the same outcomes to onSuccess or onFailure.
 */
package com.gs.vd.modeler.service.client.impl;

import static com.gs.vd.modeler.service.client.impl.ImplClientSupport.enqueue;
import static com.gs.vd.modeler.service.client.impl.ImplClientSupport.execute;

import com.gs.vd.modeler.service.VersionOfDslExpandableEnum;
import com.gs.vd.modeler.service.client.DslImplClientI;
import com.gs.vd.modeler.service.function.VersionOfDslBean;
import com.gs.vd.modeler.service.function.client.impl.VersionOfDslRetrofitI;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * DslImplClient
 *
 */
public class DslImplClient implements DslImplClientI {

  /**
   * The proxy is made once, but every method asks it for a new Call, because a Retrofit Call can
   * be executed only once.
   */
  private final VersionOfDslRetrofitI versionOfDslRetrofit;

  /**
   * Instantiates a new dsl impl client.
   *
   * @param configuration the configuration
   */
  public DslImplClient(DslImplClientConfiguration configuration) {
    // Each interceptor's settings object receives this client while the client is still being
    // constructed. The network interceptor replaces request headers and the logging interceptor
    // writes lines; the application interceptor passes requests through unchanged.
    this.versionOfDslRetrofit = ImplClientSupport.retrofit(configuration.getUrl(), configuration.getTimeoutConnect(),
        configuration.getTimeoutRead(), configuration.getTimeoutWrite(),
        new DslImplClientApplicationInterceptor(new DslImplClientApplicationInterceptorSettings(this)),
        new DslImplClientNetworkInterceptor(new DslImplClientNetworkInterceptorSettings(this)),
        new DslImplClientLoggingInterceptor(new DslImplClientLoggingInterceptorSettings(this)),
        configuration::customizeOkHttpClientBuilder).create(VersionOfDslRetrofitI.class);
  }

  /**
   * A 204 or 205 answer yields null rather than a bean.
   */
  @Override
  public VersionOfDslBean read(long id, VersionOfDslExpandableEnum expand) {
    return execute(versionOfDslRetrofit.read(id, expand), Response::body);
  }

  /**
   * Returns without waiting; the callback later gets the bean, an HttpException or the transport's
   * Throwable.
   */
  @Override
  public void readWithCallback(long id, VersionOfDslExpandableEnum expand, ReadCallback callback) {
    enqueue(versionOfDslRetrofit.read(id, expand), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Keeps only the answer's headers, each name mapped to all of its values.
   */
  @Override
  public Map<String, List<String>> readHead(long id, VersionOfDslExpandableEnum expand) {
    return execute(versionOfDslRetrofit.readHead(id, expand), ImplClientSupport::headers);
  }

  @Override
  public void readHeadWithCallback(long id, VersionOfDslExpandableEnum expand, ReadHeadCallback callback) {
    enqueue(versionOfDslRetrofit.readHead(id, expand), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * version and name are forwarded unchanged; a non-2xx answer throws HttpException.
   */
  @Override
  public List<VersionOfDslBean> search(int version, String name) {
    return execute(versionOfDslRetrofit.search(version, name), Response::body);
  }

  @Override
  public void searchWithCallback(int version, String name, SearchCallback callback) {
    enqueue(versionOfDslRetrofit.search(version, name), Response::body, callback::onSuccess, callback::onFailure);
  }

  @Override
  public Map<String, List<String>> searchHead(int version, String name) {
    return execute(versionOfDslRetrofit.searchHead(version, name), ImplClientSupport::headers);
  }

  @Override
  public void searchHeadWithCallback(int version, String name, SearchHeadCallback callback) {
    enqueue(versionOfDslRetrofit.searchHead(version, name), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

}
