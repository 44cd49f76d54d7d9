/*
 * Declares Retrofit calls for DSL versions: reading one by numeric id with an optional expand
 * value, and searching by version number and name. Each GET has a HEAD twin on the same path and
 * query, returning only status and headers.
 */
package com.gs.vd.modeler.service.function.client.impl;

import com.gs.vd.modeler.service.VersionOfDslExpandableEnum;
import com.gs.vd.modeler.service.function.VersionOfDslBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VersionOfDslRetrofitI {

	/**
	 * The expand value is turned into a string for the query, and a null expand drops that
	 * parameter from the URL.
	 */
	@GET("versionofdsl/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<VersionOfDslBean> read( @Path("id")  long id,  @Query("expand") VersionOfDslExpandableEnum expand );

    @HEAD("versionofdsl/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> readHead( @Path("id")  long id,  @Query("expand") VersionOfDslExpandableEnum expand );

    /**
     * The version is a primitive int and is always sent, so version 0 still appears as version=0
     * in the query.
     */
    @GET("versionofdsl/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<List<VersionOfDslBean>> search( @Query("version") int version,  @Query("name") String name );

    @HEAD("versionofdsl/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> searchHead( @Query("version") int version,  @Query("name") String name );
    
}
