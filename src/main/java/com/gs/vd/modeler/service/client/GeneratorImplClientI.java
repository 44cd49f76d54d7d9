/*
 * Declares a client contract for generator registrations: create, read by id, a paged list
 * filtered by supported DSL names, and delete. Each operation has a blocking form and a
 * WithCallback form that returns void and reports through its matching callback instead. Read and
 * the list also have head forms that return a map of names to value lists instead of beans.
 */
package com.gs.vd.modeler.service.client;

import com.gs.vd.modeler.service.function.GeneratorRegistrationBean;

import java.util.List;
import java.util.Map;

/**
 * GeneratorImplClientI
 *
 */
public interface GeneratorImplClientI {

  static interface CreateCallback {
    void onSuccess(GeneratorRegistrationBean result);
    void onFailure(Throwable t);
  }

  static interface ReadListHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface ReadListCallback {
    void onSuccess(List<GeneratorRegistrationBean> result);
    void onFailure(Throwable t);
  }

  static interface ReadHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface ReadCallback {
    void onSuccess(GeneratorRegistrationBean result);
    void onFailure(Throwable t);
  }

  /**
   * DeleteCallback.onSuccess takes no argument because delete returns void; it is the only
   * callback here without a result parameter.
   */
  static interface DeleteCallback {
    void onSuccess();
    void onFailure(Throwable t);
  }

  void delete(long generatorId);
  void deleteWithCallback(long generatorId, DeleteCallback callback);

  GeneratorRegistrationBean read(long generatorId);
  void readWithCallback(long generatorId, ReadCallback callback);

  Map<String, List<String>> readHead(long generatorId);
  void readHeadWithCallback(long generatorId, ReadHeadCallback callback);

  List<GeneratorRegistrationBean> readList(int offset, int maxResults, List<String> supportedDslNames);
  void readListWithCallback(int offset, int maxResults, List<String> supportedDslNames, ReadListCallback callback);

  /**
   * Takes the same offset, maxResults and supportedDslNames as readList, so a header-only request
   * can describe the same page.
   */
  Map<String, List<String>> readListHead(int offset, int maxResults, List<String> supportedDslNames);
  void readListHeadWithCallback(int offset, int maxResults, List<String> supportedDslNames, ReadListHeadCallback callback);

  /**
   * create takes a whole GeneratorRegistrationBean as body and returns a
   * GeneratorRegistrationBean, not an id.
   */
  GeneratorRegistrationBean create(GeneratorRegistrationBean body);
  void createWithCallback(GeneratorRegistrationBean body, CreateCallback callback);

}
