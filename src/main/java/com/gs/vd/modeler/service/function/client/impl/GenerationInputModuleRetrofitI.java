/*
 * Declares Retrofit calls for generation input modules: fetching one module by numeric id, or a
 * list matching a name. Every GET has a HEAD twin on the same path that carries no body. Each
 * method only builds a Call, and no request is made until the caller executes or enqueues it.
 */
package com.gs.vd.modeler.service.function.client.impl;

import com.gs.vd.modeler.service.function.GenerationInputModuleBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GenerationInputModuleRetrofitI {

	@GET("generationinputmodule/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<GenerationInputModuleBean> read(@Path("id") long id);

	/**
	 * Retrofit requires HEAD methods to return Void, so only the status code and headers come
	 * back.
	 */
	@HEAD("generationinputmodule/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> readHead(@Path("id") long id);

	/**
	 * A name of null is dropped from the query string by Retrofit instead of being sent.
	 */
	@GET("generationinputmodule/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<List<GenerationInputModuleBean>> search(@Query("name") String name);

	@HEAD("generationinputmodule/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> searchHead( @Query("name") String name);
}
