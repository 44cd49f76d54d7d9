/*
 * Checks the model client against the local HTTP server. For each resource it reads item 2, does a
 * head call, runs a search, and compares every head content-length with the JSON size of the
 * matching GET result. Further tests cover a search callback and the network interceptor's
 * headers. The last test calls one Retrofit interface directly, without the client. Names such as
 * "library" and "billing" must match the data the server loads at class start.
 */
package com.gs.vd.modeler.service.client.impl;

import static org.junit.Assert.assertEquals;

import com.gs.vd.modeler.service.client.ModelImplClientI;
import com.gs.vd.modeler.service.function.DownloadableModelBean;
import com.gs.vd.modeler.service.function.GenerationInputBean;
import com.gs.vd.modeler.service.function.ModelMetadataBean;
import com.gs.vd.modeler.service.function.client.impl.DownloadableModelRetrofitI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ModelImplClientTest extends StandInTestBase {

  private final ModelImplClientI client = new ModelImplClient(new ModelImplClientConfiguration(url, null, null, null, null));

  @Test
  public void modelMetadataReadListAndSearch() throws Exception {
    assertEquals("library", client.readModelMetadata(2).getName());
    // A head answer has no body, so its content-length must equal the serialised size of the bean
    // that the GET gives, which needs the stored item to have exactly the bean's fields in order.
    assertEquals(lengthOf(client.readModelMetadata(2)), client.readModelMetadataHead(2).get("content-length"));
    // The ids filter keeps items 1 and 3, offset 1 skips item 1, and limit 5 leaves one item, id
    // 3.
    List<ModelMetadataBean> page = client.readList(1, 5, List.of("1", "3"));
    assertEquals(1, page.size());
    assertEquals(3, page.get(0).getId());
    assertEquals(lengthOf(page), client.readListHead(1, 5, List.of("1", "3")).get("content-length"));
    // The server keeps items whose field, for the given parameter, equals "billing" as text; only
    // the first hit's id is checked.
    List<ModelMetadataBean> found = client.searchModelMetadata("billing");
    assertEquals(3, found.get(0).getId());
    assertEquals(lengthOf(found), client.searchModelMetadataHead("billing").get("content-length"));
  }

  @Test
  public void generationInputs() throws Exception {
    assertEquals("library-input", client.readGenerationInput(2).getName());
    assertEquals(lengthOf(client.readGenerationInput(2)), client.readGenerationInputHead(2).get("content-length"));
    // List<?> is enough here, since only the size and the serialised length are checked.
    List<?> found = client.searchGenerationInput("library-input");
    assertEquals(1, found.size());
    assertEquals(lengthOf(found), client.searchGenerationInputHead("library-input").get("content-length"));
  }

  @Test
  public void generationInputElements() throws Exception {
    assertEquals("Order", client.readGenerationInputElement(2).getName());
    assertEquals(lengthOf(client.readGenerationInputElement(2)), client.readGenerationInputElementHead(2).get("content-length"));
    List<?> found = client.searchGenerationInputElement("Order");
    assertEquals(1, found.size());
    assertEquals(lengthOf(found), client.searchGenerationInputElementHead("Order").get("content-length"));
  }

  @Test
  public void generationInputModules() throws Exception {
    assertEquals("shop-web", client.readGenerationInputModule(2).getName());
    assertEquals(lengthOf(client.readGenerationInputModule(2)), client.readGenerationInputModuleHead(2).get("content-length"));
    List<?> found = client.searchGenerationInputModule("shop-web");
    assertEquals(1, found.size());
    assertEquals(lengthOf(found), client.searchGenerationInputModuleHead("shop-web").get("content-length"));
  }

  @Test
  public void generationInputModels() throws Exception {
    assertEquals("library-domain-model", client.readGenerationInputModel(2).getName());
    assertEquals(lengthOf(client.readGenerationInputModel(2)), client.readGenerationInputModelHead(2).get("content-length"));
    List<?> found = client.searchGenerationInputModel("library-domain-model");
    assertEquals(1, found.size());
    assertEquals(lengthOf(found), client.searchGenerationInputModelHead("library-domain-model").get("content-length"));
  }

  @Test
  public void callbackGetsResult() throws Exception {
    CompletableFuture<Object> found = new CompletableFuture<>();
    // Success and failure both complete the future, so a failure would show up as a
    // ClassCastException in the cast below.
    client.searchGenerationInputWithCallback("shop-input", new ModelImplClientI.SearchGenerationInputCallback() {
      public void onSuccess(List<GenerationInputBean> result) {
        found.complete(result);
      }
      public void onFailure(Throwable t) {
        found.complete(t);
      }
    });
    assertEquals(1, ((List<?>) await(found)).size());
  }

  @Test
  public void networkInterceptorSendsJsonAcceptAndExtraHeaders() {
    Map<String, List<String>> sent = new LinkedHashMap<>();
    new ModelImplClient(new ModelImplClientConfiguration(url, null, null, null, null) {
      @Override
      public void customizeOkHttpClientBuilder(OkHttpClient.Builder builder) {
        // Calling super first keeps whatever the base configuration does to the builder.
        super.customizeOkHttpClientBuilder(builder);
        for (Interceptor interceptor : builder.networkInterceptors()) {
          if (interceptor instanceof ModelImplClientNetworkInterceptor) {
            // This map is the settings' own map, and the interceptor reads it on each request, so
            // the added entry is sent with both values.
            LinkedHashMap<String, List<String>> headers = ((ModelImplClientNetworkInterceptor) interceptor).getSettings().getHttpHeaders();
            headers.put("X-Trace", new ArrayList<>(List.of("a", "b")));
          }
        }
        // Network interceptors run in the order they are added, so this later one sees the request
        // after the header interceptor has changed it.
        builder.addNetworkInterceptor(chain -> {
          // OkHttp's toMultimap gives header names in lower case, hence the keys accept and
          // x-trace below.
          sent.putAll(chain.request().headers().toMultimap());
          return chain.proceed(chain.request());
        });
      }
    }).readModelMetadata(1);
    assertEquals(List.of("application/json"), sent.get("accept"));
    assertEquals(List.of("a", "b"), sent.get("x-trace"));
  }

  @Test
  public void downloadableModelThroughCallersRetrofit() throws Exception {
    // A plain Retrofit with a Jackson converter, without the model client, its configuration or
    // its interceptors; the base URL ends in "/", which Retrofit requires.
    DownloadableModelRetrofitI downloadable = new Retrofit.Builder().baseUrl(url)
        .addConverterFactory(JacksonConverterFactory.create()).build().create(DownloadableModelRetrofitI.class);
    DownloadableModelBean model = downloadable.read(2).execute().body();
    assertEquals("library.xmi", model.getName());
    // The head call is made through the same interface; its headers are read as a lower-case
    // multimap.
    assertEquals(lengthOf(model), downloadable.readHead(2).execute().headers().toMultimap().get("content-length"));
  }

}
