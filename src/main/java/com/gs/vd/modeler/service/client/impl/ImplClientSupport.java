package com.gs.vd.modeler.service.client.impl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * {@code ImplClientSupport}
 *
 * The plumbing that the three clients and their interceptors share.
 */
final class ImplClientSupport {

  private ImplClientSupport() {
  }

  /**
   * Builds the Retrofit of a client: timeouts in seconds where they are not null, the application
   * interceptor, then the network and the logging interceptor, then the configuration's customization.
   *
   * @param url the base url
   * @param timeoutConnect the timeout connect, or null for OkHttp's default
   * @param timeoutRead the timeout read, or null for OkHttp's default
   * @param timeoutWrite the timeout write, or null for OkHttp's default
   * @param applicationInterceptor the application interceptor
   * @param networkInterceptor the network interceptor
   * @param loggingInterceptor the logging interceptor
   * @param customizer the configuration's customizeOkHttpClientBuilder
   * @return the retrofit
   */
  static Retrofit retrofit(URL url, Integer timeoutConnect, Integer timeoutRead, Integer timeoutWrite,
      Interceptor applicationInterceptor, Interceptor networkInterceptor, Interceptor loggingInterceptor,
      Consumer<OkHttpClient.Builder> customizer) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    if (timeoutConnect != null) {
      builder.connectTimeout(timeoutConnect, TimeUnit.SECONDS);
    }
    if (timeoutRead != null) {
      builder.readTimeout(timeoutRead, TimeUnit.SECONDS);
    }
    if (timeoutWrite != null) {
      builder.writeTimeout(timeoutWrite, TimeUnit.SECONDS);
    }
    builder.addInterceptor(applicationInterceptor);
    builder.addNetworkInterceptor(networkInterceptor);
    builder.addNetworkInterceptor(loggingInterceptor);
    customizer.accept(builder);
    return new Retrofit.Builder()
        .baseUrl(url)
        .client(builder.build())
        .addConverterFactory(JacksonConverterFactory.create())
        .build();
  }

  /**
   * Executes the call and maps a 2xx answer to the result.
   *
   * @param call the call
   * @param result what a 2xx answer gives
   * @return the result
   * @throws HttpException when the answer is not 2xx
   * @throws UncheckedIOException when the exchange fails
   */
  static <T, R> R execute(Call<T> call, Function<Response<T>, R> result) {
    Response<T> response;
    try {
      response = call.execute();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    if (!response.isSuccessful()) {
      throw new HttpException(response);
    }
    return result.apply(response);
  }

  /**
   * Enqueues the call; a 2xx answer's result goes to onSuccess, an HttpException or the
   * transport's Throwable to onFailure.
   *
   * @param call the call
   * @param result what a 2xx answer gives
   * @param onSuccess the success callback
   * @param onFailure the failure callback
   */
  static <T, R> void enqueue(Call<T> call, Function<Response<T>, R> result, Consumer<R> onSuccess,
      Consumer<Throwable> onFailure) {
    call.enqueue(new Callback<T>() {

      @Override
      public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
          onSuccess.accept(result.apply(response));
        } else {
          onFailure.accept(new HttpException(response));
        }
      }

      @Override
      public void onFailure(Call<T> call, Throwable t) {
        onFailure.accept(t);
      }
    });
  }

  /**
   * Gets the headers of an answer.
   *
   * @param response the response
   * @return the headers, with every value of a header kept in its list
   */
  static Map<String, List<String>> headers(Response<?> response) {
    return response.headers().toMultimap();
  }

  /**
   * Closes the body of an answer, where there is one.
   *
   * @param response the response
   * @return nothing
   */
  static Void close(Response<ResponseBody> response) {
    if (response.body() != null) {
      response.body().close();
    }
    return null;
  }

  /**
   * Replaces each listed header on the request with its values and proceeds.
   *
   * @param chain the chain
   * @param httpHeaders the http headers
   * @return the response
   * @throws IOException when the exchange fails
   */
  static okhttp3.Response proceedWithHeaders(Interceptor.Chain chain, Map<String, List<String>> httpHeaders)
      throws IOException {
    Request.Builder request = chain.request().newBuilder();
    for (Map.Entry<String, List<String>> header : httpHeaders.entrySet()) {
      request.removeHeader(header.getKey());
      for (String value : header.getValue()) {
        request.addHeader(header.getKey(), value);
      }
    }
    return chain.proceed(request.build());
  }

  /**
   * Proceeds and logs the exchange: nothing unless basic, the request and answer lines when basic,
   * and each header as well when headers.
   *
   * @param chain the chain
   * @param basic whether to log the request and answer lines
   * @param headers whether to log each header
   * @param log where each line goes
   * @return the response
   * @throws IOException when the exchange fails
   */
  static okhttp3.Response proceedLogged(Interceptor.Chain chain, boolean basic, boolean headers, Consumer<String> log)
      throws IOException {
    Request request = chain.request();
    if (!basic) {
      return chain.proceed(request);
    }
    log.accept("--> " + request.method() + " " + request.url());
    if (headers) {
      logHeaders(request.headers(), log);
    }
    okhttp3.Response response = chain.proceed(request);
    log.accept("<-- " + response.code() + " " + response.message() + " " + response.request().url());
    if (headers) {
      logHeaders(response.headers(), log);
    }
    return response;
  }

  private static void logHeaders(Headers headers, Consumer<String> log) {
    for (int i = 0; i < headers.size(); i++) {
      log.accept(headers.name(i) + ": " + headers.value(i));
    }
  }

}
