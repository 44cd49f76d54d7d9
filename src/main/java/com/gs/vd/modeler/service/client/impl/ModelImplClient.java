/*
 * Calls five groups of endpoints, model metadata and four kinds of generation input, each through
 * its own Retrofit proxy created from one shared Retrofit. Every operation comes as a blocking
 * method routed through ImplClientSupport.execute and as a callback method routed through
 * ImplClientSupport.enqueue. A 2xx answer is a success; anything else becomes HttpException or a
 * transport failure. Read and search methods return deserialized bodies, while head variants
 * return the header multimap. In this client, only model metadata also offers paged readList and
 * readListHead.
 */
package com.gs.vd.modeler.service.client.impl;

import static com.gs.vd.modeler.service.client.impl.ImplClientSupport.enqueue;
import static com.gs.vd.modeler.service.client.impl.ImplClientSupport.execute;

import com.gs.vd.modeler.service.client.ModelImplClientI;
import com.gs.vd.modeler.service.function.GenerationInputBean;
import com.gs.vd.modeler.service.function.GenerationInputElementBean;
import com.gs.vd.modeler.service.function.GenerationInputModelBean;
import com.gs.vd.modeler.service.function.GenerationInputModuleBean;
import com.gs.vd.modeler.service.function.ModelMetadataBean;
import com.gs.vd.modeler.service.function.client.impl.GenerationInputElementRetrofitI;
import com.gs.vd.modeler.service.function.client.impl.GenerationInputModelRetrofitI;
import com.gs.vd.modeler.service.function.client.impl.GenerationInputModuleRetrofitI;
import com.gs.vd.modeler.service.function.client.impl.GenerationInputRetrofitI;
import com.gs.vd.modeler.service.function.client.impl.ModelMetadataRetrofitI;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * ModelImplClient
 *
 */
public class ModelImplClient implements ModelImplClientI {

  /**
   * Serves the model-metadata reads, lists and searches together with their head and callback
   * variants.
   */
  private final ModelMetadataRetrofitI modelMetadataRetrofit;
  /**
   * This proxy and the three below serve the generation input, element, module and model methods
   * respectively.
   */
  private final GenerationInputRetrofitI generationInputRetrofit;
  private final GenerationInputElementRetrofitI generationInputElementRetrofit;
  private final GenerationInputModuleRetrofitI generationInputModuleRetrofit;
  private final GenerationInputModelRetrofitI generationInputModelRetrofit;

  /**
   * Instantiates a new model impl client.
   *
   * @param configuration the configuration
   */
  public ModelImplClient(ModelImplClientConfiguration configuration) {
    // A single Retrofit is built, so all five proxies share one OkHttpClient with the same
    // timeouts, interceptors and connection pool. The interceptor settings receive this client
    // before its fields are assigned.
    Retrofit retrofit = ImplClientSupport.retrofit(configuration.getUrl(), configuration.getTimeoutConnect(),
        configuration.getTimeoutRead(), configuration.getTimeoutWrite(),
        new ModelImplClientApplicationInterceptor(new ModelImplClientApplicationInterceptorSettings(this)),
        new ModelImplClientNetworkInterceptor(new ModelImplClientNetworkInterceptorSettings(this)),
        new ModelImplClientLoggingInterceptor(new ModelImplClientLoggingInterceptorSettings(this)),
        configuration::customizeOkHttpClientBuilder);
    // By default Retrofit checks interface methods lazily, so a badly annotated method fails when
    // first called, not here.
    this.modelMetadataRetrofit = retrofit.create(ModelMetadataRetrofitI.class);
    this.generationInputRetrofit = retrofit.create(GenerationInputRetrofitI.class);
    this.generationInputElementRetrofit = retrofit.create(GenerationInputElementRetrofitI.class);
    this.generationInputModuleRetrofit = retrofit.create(GenerationInputModuleRetrofitI.class);
    this.generationInputModelRetrofit = retrofit.create(GenerationInputModelRetrofitI.class);
  }

  /**
   * A non-2xx answer, for example a 404, throws HttpException.
   */
  @Override
  public ModelMetadataBean readModelMetadata(long modelId) {
    return execute(modelMetadataRetrofit.read(modelId), Response::body);
  }

  /**
   * Returns at once; the callback later gets the metadata or the failure.
   */
  @Override
  public void readModelMetadataWithCallback(long modelId, ReadModelMetadataCallback callback) {
    enqueue(modelMetadataRetrofit.read(modelId), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Each header name maps to every value it was sent with.
   */
  @Override
  public Map<String, List<String>> readModelMetadataHead(long modelId) {
    return execute(modelMetadataRetrofit.readHead(modelId), ImplClientSupport::headers);
  }

  /**
   * onSuccess gets the header multimap; a non-2xx answer reaches onFailure as an HttpException.
   */
  @Override
  public void readModelMetadataHeadWithCallback(long modelId, ReadModelMetadataHeadCallback callback) {
    enqueue(modelMetadataRetrofit.readHead(modelId), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * offset, maxResults and modelLinks are forwarded unchanged, with no range check here.
   */
  @Override
  public List<ModelMetadataBean> readList(int offset, int maxResults, List<String> modelLinks) {
    return execute(modelMetadataRetrofit.readList(offset, maxResults, modelLinks), Response::body);
  }

  /**
   * Same request as readList, answered through the callback instead of a return value.
   */
  @Override
  public void readListWithCallback(int offset, int maxResults, List<String> modelLinks, ReadListCallback callback) {
    enqueue(modelMetadataRetrofit.readList(offset, maxResults, modelLinks), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Sends the readList request but keeps only the headers.
   */
  @Override
  public Map<String, List<String>> readListHead(int offset, int maxResults, List<String> modelLinks) {
    return execute(modelMetadataRetrofit.readListHead(offset, maxResults, modelLinks), ImplClientSupport::headers);
  }

  /**
   * The header multimap or the failure reaches the callback without blocking the caller.
   */
  @Override
  public void readListHeadWithCallback(int offset, int maxResults, List<String> modelLinks, ReadListHeadCallback callback) {
    enqueue(modelMetadataRetrofit.readListHead(offset, maxResults, modelLinks), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * An IOException during the exchange surfaces as UncheckedIOException.
   */
  @Override
  public List<ModelMetadataBean> searchModelMetadata(String name) {
    return execute(modelMetadataRetrofit.search(name), Response::body);
  }

  /**
   * Same search as searchModelMetadata, delivered through the callback.
   */
  @Override
  public void searchModelMetadataWithCallback(String name, SearchModelMetadataCallback callback) {
    enqueue(modelMetadataRetrofit.search(name), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Sends the same search but keeps only the headers.
   */
  @Override
  public Map<String, List<String>> searchModelMetadataHead(String name) {
    return execute(modelMetadataRetrofit.searchHead(name), ImplClientSupport::headers);
  }

  /**
   * Failures reach onFailure as an HttpException or the transport's Throwable.
   */
  @Override
  public void searchModelMetadataHeadWithCallback(String name, SearchModelMetadataHeadCallback callback) {
    enqueue(modelMetadataRetrofit.searchHead(name), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * A 204 or 205 answer yields null instead of a bean.
   */
  @Override
  public GenerationInputBean readGenerationInput(long generationInputId) {
    return execute(generationInputRetrofit.read(generationInputId), Response::body);
  }

  /**
   * Returns at once; onSuccess receives the deserialized bean.
   */
  @Override
  public void readGenerationInputWithCallback(long generationInputId, ReadGenerationInputCallback callback) {
    enqueue(generationInputRetrofit.read(generationInputId), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Keeps only the answer's headers, discarding any body.
   */
  @Override
  public Map<String, List<String>> readGenerationInputHead(long generationInputId) {
    return execute(generationInputRetrofit.readHead(generationInputId), ImplClientSupport::headers);
  }

  /**
   * Non-2xx answers are turned into an HttpException before reaching onFailure.
   */
  @Override
  public void readGenerationInputHeadWithCallback(long generationInputId, ReadGenerationInputHeadCallback callback) {
    enqueue(generationInputRetrofit.readHead(generationInputId), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * name is forwarded unchanged; the answer is deserialized as a list.
   */
  @Override
  public List<GenerationInputBean> searchGenerationInput(String name) {
    return execute(generationInputRetrofit.search(name), Response::body);
  }

  /**
   * The callback gets the list or the failure, never both.
   */
  @Override
  public void searchGenerationInputWithCallback(String name, SearchGenerationInputCallback callback) {
    enqueue(generationInputRetrofit.search(name), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Same search as searchGenerationInput, headers only.
   */
  @Override
  public Map<String, List<String>> searchGenerationInputHead(String name) {
    return execute(generationInputRetrofit.searchHead(name), ImplClientSupport::headers);
  }

  /**
   * The header multimap goes to onSuccess only for a 2xx answer.
   */
  @Override
  public void searchGenerationInputHeadWithCallback(String name, SearchGenerationInputHeadCallback callback) {
    enqueue(generationInputRetrofit.searchHead(name), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * A non-2xx answer throws HttpException carrying the Retrofit response.
   */
  @Override
  public GenerationInputElementBean readGenerationInputElement(long generationInputElementId) {
    return execute(generationInputElementRetrofit.read(generationInputElementId), Response::body);
  }

  /**
   * Returns without waiting for the element.
   */
  @Override
  public void readGenerationInputElementWithCallback(long generationInputElementId, ReadGenerationInputElementCallback callback) {
    enqueue(generationInputElementRetrofit.read(generationInputElementId), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Repeated headers keep all their values in one list.
   */
  @Override
  public Map<String, List<String>> readGenerationInputElementHead(long generationInputElementId) {
    return execute(generationInputElementRetrofit.readHead(generationInputElementId), ImplClientSupport::headers);
  }

  /**
   * onFailure also receives transport errors as the raw Throwable.
   */
  @Override
  public void readGenerationInputElementHeadWithCallback(long generationInputElementId, ReadGenerationInputElementHeadCallback callback) {
    enqueue(generationInputElementRetrofit.readHead(generationInputElementId), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * Transport failures throw UncheckedIOException rather than IOException.
   */
  @Override
  public List<GenerationInputElementBean> searchGenerationInputElement(String name) {
    return execute(generationInputElementRetrofit.search(name), Response::body);
  }

  /**
   * Same search, answered through the callback.
   */
  @Override
  public void searchGenerationInputElementWithCallback(String name, SearchGenerationInputElementCallback callback) {
    enqueue(generationInputElementRetrofit.search(name), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Only the headers of the search answer are returned.
   */
  @Override
  public Map<String, List<String>> searchGenerationInputElementHead(String name) {
    return execute(generationInputElementRetrofit.searchHead(name), ImplClientSupport::headers);
  }

  /**
   * Header map or failure goes to the callback.
   */
  @Override
  public void searchGenerationInputElementHeadWithCallback(String name, SearchGenerationInputElementHeadCallback callback) {
    enqueue(generationInputElementRetrofit.searchHead(name), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * A 204 or 205 answer yields null.
   */
  @Override
  public GenerationInputModuleBean readGenerationInputModule(long generationInputModuleId) {
    return execute(generationInputModuleRetrofit.read(generationInputModuleId), Response::body);
  }

  /**
   * onSuccess receives the deserialized module bean.
   */
  @Override
  public void readGenerationInputModuleWithCallback(long generationInputModuleId, ReadGenerationInputModuleCallback callback) {
    enqueue(generationInputModuleRetrofit.read(generationInputModuleId), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Keeps only the answer's headers.
   */
  @Override
  public Map<String, List<String>> readGenerationInputModuleHead(long generationInputModuleId) {
    return execute(generationInputModuleRetrofit.readHead(generationInputModuleId), ImplClientSupport::headers);
  }

  /**
   * Non-2xx answers reach onFailure as an HttpException.
   */
  @Override
  public void readGenerationInputModuleHeadWithCallback(long generationInputModuleId, ReadGenerationInputModuleHeadCallback callback) {
    enqueue(generationInputModuleRetrofit.readHead(generationInputModuleId), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * name is passed through as given.
   */
  @Override
  public List<GenerationInputModuleBean> searchGenerationInputModule(String name) {
    return execute(generationInputModuleRetrofit.search(name), Response::body);
  }

  /**
   * The callback gets the list or the failure.
   */
  @Override
  public void searchGenerationInputModuleWithCallback(String name, SearchGenerationInputModuleCallback callback) {
    enqueue(generationInputModuleRetrofit.search(name), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Same search, headers only.
   */
  @Override
  public Map<String, List<String>> searchGenerationInputModuleHead(String name) {
    return execute(generationInputModuleRetrofit.searchHead(name), ImplClientSupport::headers);
  }

  /**
   * Header map or failure goes to the callback.
   */
  @Override
  public void searchGenerationInputModuleHeadWithCallback(String name, SearchGenerationInputModuleHeadCallback callback) {
    enqueue(generationInputModuleRetrofit.searchHead(name), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * A non-2xx answer throws HttpException.
   */
  @Override
  public GenerationInputModelBean readGenerationInputModel(long generationInputModelId) {
    return execute(generationInputModelRetrofit.read(generationInputModelId), Response::body);
  }

  /**
   * Returns at once; the callback gets the model bean later.
   */
  @Override
  public void readGenerationInputModelWithCallback(long generationInputModelId, ReadGenerationInputModelCallback callback) {
    enqueue(generationInputModelRetrofit.read(generationInputModelId), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Each header name maps to all of its values.
   */
  @Override
  public Map<String, List<String>> readGenerationInputModelHead(long generationInputModelId) {
    return execute(generationInputModelRetrofit.readHead(generationInputModelId), ImplClientSupport::headers);
  }

  /**
   * onFailure gets an HttpException or the transport's Throwable.
   */
  @Override
  public void readGenerationInputModelHeadWithCallback(long generationInputModelId, ReadGenerationInputModelHeadCallback callback) {
    enqueue(generationInputModelRetrofit.readHead(generationInputModelId), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

  /**
   * The answer is deserialized as a list by Jackson.
   */
  @Override
  public List<GenerationInputModelBean> searchGenerationInputModel(String name) {
    return execute(generationInputModelRetrofit.search(name), Response::body);
  }

  /**
   * Same search, answered through the callback.
   */
  @Override
  public void searchGenerationInputModelWithCallback(String name, SearchGenerationInputModelCallback callback) {
    enqueue(generationInputModelRetrofit.search(name), Response::body, callback::onSuccess, callback::onFailure);
  }

  /**
   * Only the headers of the search answer are kept.
   */
  @Override
  public Map<String, List<String>> searchGenerationInputModelHead(String name) {
    return execute(generationInputModelRetrofit.searchHead(name), ImplClientSupport::headers);
  }

  /**
   * The header map reaches onSuccess only for a 2xx answer.
   */
  @Override
  public void searchGenerationInputModelHeadWithCallback(String name, SearchGenerationInputModelHeadCallback callback) {
    enqueue(generationInputModelRetrofit.searchHead(name), ImplClientSupport::headers, callback::onSuccess, callback::onFailure);
  }

}
