/*
 * Checks the DSL client against the local HTTP server that the base class starts for this class.
 * Covered: reading a version with an expand value, head calls that give only headers, a search
 * filtered on version and name, callbacks that get a result or a failure, and the logging levels.
 * Each test gets its client from client(level), which sets the log level on the logging network
 * interceptor. Output is captured from standard output with printed.
 */
package com.gs.vd.modeler.service.client.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gs.vd.modeler.service.VersionOfDslExpandableEnum;
import com.gs.vd.modeler.service.client.DslImplClientI;
import com.gs.vd.modeler.service.function.VersionOfDslBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.junit.Test;

import retrofit2.HttpException;

public class DslImplClientTest extends StandInTestBase {

  /**
   * The anonymous configuration sets the level on each logging interceptor it finds among the
   * builder's network interceptors; if none is registered there, no level is changed.
   */
  private static DslImplClient client(DslImplClientLoggingInterceptorSettings.Level level) {
    return new DslImplClient(new DslImplClientConfiguration(url, null, null, null, null) {
      @Override
      public void customizeOkHttpClientBuilder(OkHttpClient.Builder builder) {
        for (Interceptor interceptor : builder.networkInterceptors()) {
          if (interceptor instanceof DslImplClientLoggingInterceptor) {
            ((DslImplClientLoggingInterceptor) interceptor).getSettings().setLogLevel(level);
          }
        }
      }
    });
  }

  @Test
  public void readsVersionByIdAndSendsExpand() {
    // The assertions run inside printed, so log lines written during the read are captured;
    // printed restores System.out in a finally block even when an assertion fails.
    String log = printed(() -> {
      VersionOfDslBean version = client(DslImplClientLoggingInterceptorSettings.Level.BASIC).read(2, VersionOfDslExpandableEnum.ALL);
      assertEquals("statemachine", version.getName());
      assertEquals(10, version.getVersion());
    });
    // Both the request line and the response line must carry the path versionofdsl/2 and the enum
    // name ALL as the expand value.
    assertTrue(log, log.contains("--> GET " + url + "versionofdsl/2?expand=ALL"));
    assertTrue(log, log.contains("<-- 200 OK " + url + "versionofdsl/2?expand=ALL"));
  }

  @Test
  public void readHeadGivesHeadersAndNotFoundThrows() throws Exception {
    DslImplClientI client = client(DslImplClientLoggingInterceptorSettings.Level.NONE);
    Map<String, List<String>> headers = client.readHead(1, VersionOfDslExpandableEnum.NONE);
    assertEquals(List.of("application/json"), headers.get("content-type"));
    // A head answer has no body, so its content-length is compared with the JSON size of what a
    // GET returns; the two match only if the stored item has exactly the bean's fields, in the
    // same order.
    assertEquals(lengthOf(client.read(1, null)), headers.get("content-length"));
    try {
      // Id 99 is not in the data, so the server answers 404, and the client must throw
      // HttpException rather than return empty headers.
      client.readHead(99, null);
      throw new AssertionError("no HttpException");
    } catch (HttpException e) {
      assertEquals(404, e.code());
    }
  }

  @Test
  public void searchFiltersOnVersionAndName() throws Exception {
    DslImplClientI client = client(DslImplClientLoggingInterceptorSettings.Level.NONE);
    // The server keeps an item only if each query parameter's values contain that item's field as
    // text, so 10 is compared as "10"; exactly one item, with id 2, matches.
    List<VersionOfDslBean> found = client.search(10, "statemachine");
    assertEquals(1, found.size());
    assertEquals(2, found.get(0).getId());
    assertEquals(lengthOf(found), client.searchHead(10, "statemachine").get("content-length"));
  }

  @Test
  public void callbackGetsResultOrFailure() throws Exception {
    DslImplClientI client = client(DslImplClientLoggingInterceptorSettings.Level.NONE);
    CompletableFuture<Object> found = new CompletableFuture<>();
    CompletableFuture<Object> missing = new CompletableFuture<>();
    // Success and failure both complete the same future, so each check tells them apart by casting
    // what await returns.
    class Callback implements DslImplClientI.ReadCallback {
      final CompletableFuture<Object> result;
      Callback(CompletableFuture<Object> result) {
        this.result = result;
      }
      public void onSuccess(VersionOfDslBean bean) {
        result.complete(bean);
      }
      public void onFailure(Throwable t) {
        result.complete(t);
      }
    }
    // Both calls start before either is awaited, so the two answers may arrive in either order.
    client.readWithCallback(3, null, new Callback(found));
    client.readWithCallback(99, null, new Callback(missing));
    assertEquals("entities", ((VersionOfDslBean) await(found)).getName());
    // A 404 reaches onFailure as an HttpException that carries the status code.
    assertEquals(404, ((HttpException) await(missing)).code());
  }

  @Test
  public void loggingLevelsNoneAndHeaders() {
    // NONE must print nothing at all, so the captured output is the empty string.
    assertEquals("", printed(() -> client(DslImplClientLoggingInterceptorSettings.Level.NONE).read(1, null)));
    String log = printed(() -> client(DslImplClientLoggingInterceptorSettings.Level.HEADERS).read(1, null));
    assertTrue(log, log.contains("--> GET " + url + "versionofdsl/1"));
    assertTrue(log, log.contains("Accept: application/xml"));
    // The server sets Content-Type, but the JDK server's Headers class stores each name with only
    // its first letter upper case, so the log shows Content-type.
    assertTrue(log, log.contains("Content-type: application/json"));
    // A null expand must send no expand query parameter, so the word appears nowhere in the log.
    assertFalse(log, log.contains("expand"));
  }

}
