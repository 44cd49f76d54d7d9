package com.gs.vd.modeler.service;

/**
 * VersionOfDslExpandableEnum
 *
 * The value a read of a DSL version may be expanded by; Retrofit sends it as the expand query value.
 */
public enum VersionOfDslExpandableEnum {

  NONE,
  ALL;

}
