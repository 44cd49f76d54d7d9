package com.gs.vd.modeler.service.client.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.ModelerServiceStandIn;

/**
 * Starts the stand-in service of stubs/ with stubs/data.json on a free port for each test class.
 */
public abstract class StandInTestBase {

  protected static HttpServer server;
  protected static URL url;

  @BeforeClass
  public static void startStandIn() throws Exception {
    server = ModelerServiceStandIn.start(0, Paths.get("stubs/data.json"));
    url = new URL("http://localhost:" + server.getAddress().getPort() + "/");
  }

  @AfterClass
  public static void stopStandIn() {
    server.stop(0);
  }

  /** The Content-Length header of an answer whose body is the given value as JSON, as a head form gives it. */
  protected static List<String> lengthOf(Object body) throws Exception {
    return List.of(String.valueOf(new ObjectMapper().writeValueAsBytes(body).length));
  }

  /** Waits for what a callback handed on: its onSuccess value or its onFailure Throwable. */
  protected static Object await(CompletableFuture<Object> result) throws Exception {
    return result.get(10, TimeUnit.SECONDS);
  }

  /** Runs the action and gives what it printed to standard output, where the settings' log writes. */
  protected static String printed(Runnable action) {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    try {
      action.run();
    } finally {
      System.setOut(out);
    }
    return bytes.toString();
  }

}
