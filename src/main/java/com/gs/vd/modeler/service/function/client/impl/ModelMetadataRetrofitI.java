/*
 * Declares Retrofit calls for model metadata: reading one entry by id, a paged list filtered by a
 * list of values, and a search by name. Each GET has a HEAD twin on the same path that returns
 * only status and headers.
 */
package com.gs.vd.modeler.service.function.client.impl;

import com.gs.vd.modeler.service.function.ModelMetadataBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ModelMetadataRetrofitI {

	@GET("modelmetadata/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<ModelMetadataBean> read(@Path("id") long id);

	@HEAD("modelmetadata/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> readHead(@Path("id") long id);

	/**
	 * With offset 0, limit 10 and a list holding x and y, the request is
	 * modelmetadata/?offset=0&limit=10&ids=x&ids=y; a null list leaves the ids parameter out.
	 */
	@GET("modelmetadata/")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<List<ModelMetadataBean>> readList( @Query("offset") int offset,  @Query("limit") int limit, @Query("ids") List<String> modelLinks);
	 
	/**
	 * Takes the same parameters as readList so the HEAD reaches the same URL.
	 */
	@HEAD("modelmetadata/")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> readListHead( @Query("offset") int offset,  @Query("limit") int limit, @Query("ids") List<String> modelLinks);

	@GET("modelmetadata/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<List<ModelMetadataBean>> search(@Query("name") String name);

	/**
	 * Retrofit needs Void as the response type for HEAD, so this yields no body.
	 */
	@HEAD("modelmetadata/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> searchHead( @Query("name") String name);
}
