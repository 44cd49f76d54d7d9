/*
 * Declares a client contract for five record kinds: model metadata, generation inputs, and
 * generation input elements, modules and models. Every kind has a read by long id and a search by
 * String name, and model metadata adds a paged readList filtered by model links. Each of these
 * comes in four forms: a blocking call, a head call that returns a map of names to value lists,
 * and a void WithCallback version of each. Every callback interface pairs onSuccess, typed to
 * match its blocking method's return, with onFailure(Throwable).
 */
package com.gs.vd.modeler.service.client;

import com.gs.vd.modeler.service.function.GenerationInputBean;
import com.gs.vd.modeler.service.function.GenerationInputElementBean;
import com.gs.vd.modeler.service.function.GenerationInputModelBean;
import com.gs.vd.modeler.service.function.GenerationInputModuleBean;
import com.gs.vd.modeler.service.function.ModelMetadataBean;

import java.util.List;
import java.util.Map;

/**
 * ModelImplClientI
 *
 */
public interface ModelImplClientI {

  /**
   * Every head callback in this interface declares the same two methods yet is a distinct type, so
   * a handler written for one cannot be passed where another is expected unless its class
   * implements both.
   */
  static interface SearchGenerationInputModelHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  /**
   * SearchGenerationInputModelCallback receives a List of GenerationInputModelBean, while
   * ReadGenerationInputModelCallback below receives one bean; that type is the only difference
   * between the two.
   */
  static interface SearchGenerationInputModelCallback {
    void onSuccess(List<GenerationInputModelBean> result);
    void onFailure(Throwable t);
  }

  static interface ReadGenerationInputModelHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface ReadGenerationInputModelCallback {
    void onSuccess(GenerationInputModelBean result);
    void onFailure(Throwable t);
  }

  static interface SearchGenerationInputModuleHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface SearchGenerationInputModuleCallback {
    void onSuccess(List<GenerationInputModuleBean> result);
    void onFailure(Throwable t);
  }

  static interface ReadGenerationInputModuleHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface ReadGenerationInputModuleCallback {
    void onSuccess(GenerationInputModuleBean result);
    void onFailure(Throwable t);
  }

  static interface SearchGenerationInputElementHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface SearchGenerationInputElementCallback {
    void onSuccess(List<GenerationInputElementBean> result);
    void onFailure(Throwable t);
  }

  static interface ReadGenerationInputElementHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface ReadGenerationInputElementCallback {
    void onSuccess(GenerationInputElementBean result);
    void onFailure(Throwable t);
  }

  static interface SearchGenerationInputHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface SearchGenerationInputCallback {
    void onSuccess(List<GenerationInputBean> result);
    void onFailure(Throwable t);
  }

  static interface ReadGenerationInputHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface ReadGenerationInputCallback {
    void onSuccess(GenerationInputBean result);
    void onFailure(Throwable t);
  }

  static interface SearchModelMetadataHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface SearchModelMetadataCallback {
    void onSuccess(List<ModelMetadataBean> result);
    void onFailure(Throwable t);
  }

  /**
   * ReadListHeadCallback and ReadListCallback carry no record-kind prefix; they belong to
   * readList, whose results are ModelMetadataBean items like those of searchModelMetadata.
   */
  static interface ReadListHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  /**
   * ReadListCallback and SearchModelMetadataCallback both receive List<ModelMetadataBean>, so one
   * handler class may implement both to treat paged and name-based results alike.
   */
  static interface ReadListCallback {
    void onSuccess(List<ModelMetadataBean> result);
    void onFailure(Throwable t);
  }

  static interface ReadModelMetadataHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface ReadModelMetadataCallback {
    void onSuccess(ModelMetadataBean result);
    void onFailure(Throwable t);
  }

  /**
   * Reads take a long id and return one bean. Searches take a name and return a list. readList
   * takes paging arguments and model links.
   */
  ModelMetadataBean readModelMetadata(long modelId);
  /**
   * Takes the same modelId as readModelMetadata, but the result reaches
   * ReadModelMetadataCallback.onSuccess instead of a return value, since this method returns void.
   */
  void readModelMetadataWithCallback(long modelId, ReadModelMetadataCallback callback);

  /**
   * Takes the same modelId as readModelMetadata but returns a map of names to value lists in place
   * of the bean; no method here returns both, so callers needing both make two calls.
   */
  Map<String, List<String>> readModelMetadataHead(long modelId);
  void readModelMetadataHeadWithCallback(long modelId, ReadModelMetadataHeadCallback callback);

  /**
   * offset and maxResults are plain ints and modelLinks is a list of strings. All three are passed
   * on as given.
   */
  List<ModelMetadataBean> readList(int offset, int maxResults, List<String> modelLinks);
  void readListWithCallback(int offset, int maxResults, List<String> modelLinks, ReadListCallback callback);

  /**
   * Takes readList's three arguments unchanged and returns a name-to-values map, not
   * ModelMetadataBean items.
   */
  Map<String, List<String>> readListHead(int offset, int maxResults, List<String> modelLinks);
  void readListHeadWithCallback(int offset, int maxResults, List<String> modelLinks, ReadListHeadCallback callback);

  /**
   * Searches take only a String name and no offset or maxResults; readList is the only method here
   * with paging arguments.
   */
  List<ModelMetadataBean> searchModelMetadata(String name);
  void searchModelMetadataWithCallback(String name, SearchModelMetadataCallback callback);

  Map<String, List<String>> searchModelMetadataHead(String name);
  void searchModelMetadataHeadWithCallback(String name, SearchModelMetadataHeadCallback callback);

  /**
   * Generation input operations follow the same read, head and search pattern as model metadata,
   * keyed by generationInputId and typed by GenerationInputBean.
   */
  GenerationInputBean readGenerationInput(long generationInputId);
  void readGenerationInputWithCallback(long generationInputId, ReadGenerationInputCallback callback);

  Map<String, List<String>> readGenerationInputHead(long generationInputId);
  void readGenerationInputHeadWithCallback(long generationInputId, ReadGenerationInputHeadCallback callback);

  List<GenerationInputBean> searchGenerationInput(String name);
  void searchGenerationInputWithCallback(String name, SearchGenerationInputCallback callback);

  Map<String, List<String>> searchGenerationInputHead(String name);
  void searchGenerationInputHeadWithCallback(String name, SearchGenerationInputHeadCallback callback);

  /**
   * Element, module and model operations below repeat that pattern, each with its own id parameter
   * name and bean type; all ids are long and all search names are String.
   */
  GenerationInputElementBean readGenerationInputElement(long generationInputElementId);
  void readGenerationInputElementWithCallback(long generationInputElementId, ReadGenerationInputElementCallback callback);

  Map<String, List<String>> readGenerationInputElementHead(long generationInputElementId);
  void readGenerationInputElementHeadWithCallback(long generationInputElementId, ReadGenerationInputElementHeadCallback callback);

  List<GenerationInputElementBean> searchGenerationInputElement(String name);
  void searchGenerationInputElementWithCallback(String name, SearchGenerationInputElementCallback callback);

  Map<String, List<String>> searchGenerationInputElementHead(String name);
  void searchGenerationInputElementHeadWithCallback(String name, SearchGenerationInputElementHeadCallback callback);

  GenerationInputModuleBean readGenerationInputModule(long generationInputModuleId);
  void readGenerationInputModuleWithCallback(long generationInputModuleId, ReadGenerationInputModuleCallback callback);

  Map<String, List<String>> readGenerationInputModuleHead(long generationInputModuleId);
  void readGenerationInputModuleHeadWithCallback(long generationInputModuleId, ReadGenerationInputModuleHeadCallback callback);

  List<GenerationInputModuleBean> searchGenerationInputModule(String name);
  void searchGenerationInputModuleWithCallback(String name, SearchGenerationInputModuleCallback callback);

  Map<String, List<String>> searchGenerationInputModuleHead(String name);
  void searchGenerationInputModuleHeadWithCallback(String name, SearchGenerationInputModuleHeadCallback callback);

  /**
   * readGenerationInputModel returns GenerationInputModelBean, a different type from the
   * ModelMetadataBean that readModelMetadata returns, and the two take separate id parameters.
   */
  GenerationInputModelBean readGenerationInputModel(long generationInputModelId);
  void readGenerationInputModelWithCallback(long generationInputModelId, ReadGenerationInputModelCallback callback);

  Map<String, List<String>> readGenerationInputModelHead(long generationInputModelId);
  void readGenerationInputModelHeadWithCallback(long generationInputModelId, ReadGenerationInputModelHeadCallback callback);

  List<GenerationInputModelBean> searchGenerationInputModel(String name);
  void searchGenerationInputModelWithCallback(String name, SearchGenerationInputModelCallback callback);

  /**
   * searchGenerationInputModelHead returns only the map; its callback form hands that map to
   * SearchGenerationInputModelHeadCallback.onSuccess.
   */
  Map<String, List<String>> searchGenerationInputModelHead(String name);
  void searchGenerationInputModelHeadWithCallback(String name, SearchGenerationInputModelHeadCallback callback);

}
