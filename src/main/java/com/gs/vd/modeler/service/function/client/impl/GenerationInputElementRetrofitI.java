/*
 * Declares Retrofit calls for generation input elements: fetching one element by id or searching
 * by name. Each GET has a HEAD twin on the same path that returns only status and headers. Nothing
 * is sent until the caller runs the returned Call with execute or enqueue.
 */
package com.gs.vd.modeler.service.function.client.impl;

import com.gs.vd.modeler.service.function.GenerationInputElementBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GenerationInputElementRetrofitI {

	/**
	 * Both Accept values are sent on the request, so the server may pick either XML or JSON.
	 */
	@GET("generationinputelement/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<GenerationInputElementBean> read(@Path("id") long id);

	@HEAD("generationinputelement/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> readHead(@Path("id") long id);

	/**
	 * A null name makes Retrofit leave the name query parameter out of the URL.
	 */
	@GET("generationinputelement/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<List<GenerationInputElementBean>> search(@Query("name") String name);

	@HEAD("generationinputelement/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> searchHead( @Query("name") String name);
}
