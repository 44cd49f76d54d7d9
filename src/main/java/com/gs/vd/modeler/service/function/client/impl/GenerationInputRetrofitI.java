/*
 * Declares Retrofit calls for generation inputs: reading one by id and searching by name. Each GET
 * is paired with a HEAD on the same path, and the HEAD returns no body. Calls are built lazily and
 * run only when the caller executes or enqueues them.
 */
package com.gs.vd.modeler.service.function.client.impl;

import com.gs.vd.modeler.service.function.GenerationInputBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GenerationInputRetrofitI {

	@GET("generationinput/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<GenerationInputBean> read(@Path("id") long id);

	@HEAD("generationinput/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> readHead(@Path("id") long id);

	/**
	 * The name is URL-encoded into the query, so a name of a b becomes name=a%20b.
	 */
	@GET("generationinput/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<List<GenerationInputBean>> search(@Query("name") String name);

	/**
	 * Like search but bodiless, since Retrofit requires Void for HEAD.
	 */
	@HEAD("generationinput/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> searchHead( @Query("name") String name);
}
