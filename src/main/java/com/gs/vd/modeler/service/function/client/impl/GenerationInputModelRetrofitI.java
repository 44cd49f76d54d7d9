/*
 * Declares Retrofit calls for generation input models: fetching one by numeric id or searching by
 * name. Every GET is paired with a HEAD on the same path that returns only status and headers. The
 * relative paths resolve against the base URL of the Retrofit instance that builds this interface.
 */
package com.gs.vd.modeler.service.function.client.impl;

import com.gs.vd.modeler.service.function.GenerationInputModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GenerationInputModelRetrofitI {

	/**
	 * The id is placed into the path, so id 7 requests generationinputmodel/7.
	 */
	@GET("generationinputmodel/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<GenerationInputModelBean> read(@Path("id") long id);

	@HEAD("generationinputmodel/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> readHead(@Path("id") long id);

	/**
	 * A null name leaves the query parameter out, so the request goes to the bare search path.
	 */
	@GET("generationinputmodel/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<List<GenerationInputModelBean>> search(@Query("name") String name);

	@HEAD("generationinputmodel/search")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> searchHead( @Query("name") String name);
}
