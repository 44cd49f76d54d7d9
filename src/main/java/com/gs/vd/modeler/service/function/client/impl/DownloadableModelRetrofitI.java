/*
 * Declares Retrofit calls that fetch a downloadable model by its numeric id, either with its body
 * or as a HEAD request returning only status and headers.
 */
package com.gs.vd.modeler.service.function.client.impl;

import com.gs.vd.modeler.service.function.DownloadableModelBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface DownloadableModelRetrofitI {

	@GET("downloadablemodel/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<DownloadableModelBean> read(@Path("id") long id);

	/**
	 * Retrofit requires a HEAD method to declare Void as its response type, so this call yields no
	 * body.
	 */
	@HEAD("downloadablemodel/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> readHead(@Path("id") long id);
}
