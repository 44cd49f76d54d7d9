/*
 * Declares a client contract for VersionOfDslBean records: read by id with an expand option, and
 * search by version and name. Each operation comes as a blocking call, a head call that returns a
 * map of names to value lists, and void WithCallback forms of both that report through onSuccess
 * or onFailure(Throwable).
 */
package com.gs.vd.modeler.service.client;

import com.gs.vd.modeler.service.VersionOfDslExpandableEnum;
import com.gs.vd.modeler.service.function.VersionOfDslBean;

import java.util.List;
import java.util.Map;

/**
 * DslImplClientI
 *
 */
public interface DslImplClientI {

  static interface SearchCallback {
    void onSuccess(List<VersionOfDslBean> result);
    void onFailure(Throwable t);
  }

  /**
   * ReadHeadCallback and SearchHeadCallback declare identical methods but are distinct types, so
   * one handler needs to implement both interfaces to serve both calls.
   */
  static interface ReadHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface SearchHeadCallback {
    void onSuccess(Map<String, List<String>> headers);
    void onFailure(Throwable t);
  }

  static interface ReadCallback {
    void onSuccess(VersionOfDslBean result);
    void onFailure(Throwable t);
  }

  VersionOfDslBean read(long id, VersionOfDslExpandableEnum expand);
  void readWithCallback(long id, VersionOfDslExpandableEnum expand, ReadCallback callback);

  Map<String, List<String>> readHead(long id, VersionOfDslExpandableEnum expand);
  void readHeadWithCallback(long id, VersionOfDslExpandableEnum expand, ReadHeadCallback callback);

  /**
   * search takes an int version, while read takes a long id.
   */
  List<VersionOfDslBean> search(int version, String name);
  void searchWithCallback(int version, String name, SearchCallback callback);

  Map<String, List<String>> searchHead(int version, String name);
  void searchHeadWithCallback(int version, String name, SearchHeadCallback callback);

}
