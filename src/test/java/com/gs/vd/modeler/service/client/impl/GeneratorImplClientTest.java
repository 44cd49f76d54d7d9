/*
 * Checks the generator client against the local HTTP server: create, read and delete, a paged
 * list, callbacks, a refused connection, and how timeouts are set. Ids that a test creates come
 * from the server, which gives each POST the highest stored id plus one. Callbacks hand their
 * success value or Throwable to a CompletableFuture, which await reads with a time limit.
 */
package com.gs.vd.modeler.service.client.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gs.vd.modeler.service.client.GeneratorImplClientI;
import com.gs.vd.modeler.service.function.GeneratorRegistrationBean;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import okhttp3.OkHttpClient;

import org.junit.Test;

import retrofit2.HttpException;

public class GeneratorImplClientTest extends StandInTestBase {

  /**
   * The three 5s are the connect, read and write timeouts in seconds, as the last test shows for
   * this configuration.
   */
  private final GeneratorImplClientI client = new GeneratorImplClient(new GeneratorImplClientConfiguration(url, 5, 5, 5, null));

  /**
   * Only the name is set; the id stays 0 until the server assigns one on POST.
   */
  private static GeneratorRegistrationBean registration(String name) {
    GeneratorRegistrationBean registration = new GeneratorRegistrationBean();
    registration.setName(name);
    return registration;
  }

  @Test
  public void createReadAndDelete() throws Exception {
    // If ids 1 to 3 exist, the server stores this item as id 4 and returns it, so the id must be
    // read from the response.
    GeneratorRegistrationBean created = client.create(registration("docs"));
    assertEquals("docs", client.read(created.getId()).getName());
    assertEquals(lengthOf(created), client.readHead(created.getId()).get("content-length"));
    // The delete gets 204 with no body, and the read that follows gets 404.
    client.delete(created.getId());
    try {
      client.read(created.getId());
      throw new AssertionError("no HttpException");
    } catch (HttpException e) {
      assertEquals(404, e.code());
    }
  }

  @Test
  public void readListPassesOffsetLimitAndIds() throws Exception {
    // The ids filter runs first and keeps items 1 and 3; offset 1 then skips item 1, and limit 5
    // caps the rest, leaving only id 3.
    List<GeneratorRegistrationBean> page = client.readList(1, 5, List.of("1", "3"));
    assertEquals(1, page.size());
    assertEquals(3, page.get(0).getId());
    assertEquals(lengthOf(page), client.readListHead(1, 5, List.of("1", "3")).get("content-length"));
  }

  @Test
  public void callbacksGetResultOrFailure() throws Exception {
    CompletableFuture<Object> created = new CompletableFuture<>();
    client.createWithCallback(registration("callback"), new GeneratorImplClientI.CreateCallback() {
      public void onSuccess(GeneratorRegistrationBean result) {
        created.complete(result);
      }
      public void onFailure(Throwable t) {
        created.complete(t);
      }
    });
    assertEquals("callback", ((GeneratorRegistrationBean) await(created)).getName());
    CompletableFuture<Object> deleted = new CompletableFuture<>();
    // Id 99 does not exist, so the delete fails with 404 through onFailure; onSuccess would have
    // completed the future with the string "deleted".
    client.deleteWithCallback(99, new GeneratorImplClientI.DeleteCallback() {
      public void onSuccess() {
        deleted.complete("deleted");
      }
      public void onFailure(Throwable t) {
        deleted.complete(t);
      }
    });
    assertEquals(404, ((HttpException) await(deleted)).code());
  }

  @Test
  public void failedConnectionThrowsOrFails() throws Exception {
    int closedPort;
    // The socket takes a free port and is closed at once, so connecting to that port is very
    // likely refused.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    GeneratorImplClientI closed = new GeneratorImplClient(
        new GeneratorImplClientConfiguration(new URL("http://localhost:" + closedPort + "/"), 1, 1, 1, null));
    try {
      // The blocking call reports the connection failure as an UncheckedIOException.
      closed.read(1);
      throw new AssertionError("no UncheckedIOException");
    } catch (UncheckedIOException expected) {
    }
    CompletableFuture<Object> read = new CompletableFuture<>();
    closed.readWithCallback(1, new GeneratorImplClientI.ReadCallback() {
      public void onSuccess(GeneratorRegistrationBean result) {
        read.complete(result);
      }
      public void onFailure(Throwable t) {
        read.complete(t);
      }
    });
    // The callback form gets the IOException itself in onFailure.
    assertTrue(await(read) instanceof IOException);
  }

  @Test
  public void timeoutsInSecondsAndNullKeepsDefault() {
    // The one-element array lets the anonymous class hand out the built client, since a captured
    // local must be effectively final.
    OkHttpClient[] built = new OkHttpClient[1];
    new GeneratorImplClient(new GeneratorImplClientConfiguration(url, 7, null, 9, null) {
      @Override
      public void customizeOkHttpClientBuilder(OkHttpClient.Builder builder) {
        // The builder already holds the configured timeouts when this hook runs, so the built
        // client shows them.
        built[0] = builder.build();
      }
    });
    // 7 seconds gives 7000 ms; the null read timeout must leave OkHttp's default, taken here from
    // a new OkHttpClient.
    assertEquals(7000, built[0].connectTimeoutMillis());
    assertEquals(new OkHttpClient().readTimeoutMillis(), built[0].readTimeoutMillis());
    assertEquals(9000, built[0].writeTimeoutMillis());
  }

}
