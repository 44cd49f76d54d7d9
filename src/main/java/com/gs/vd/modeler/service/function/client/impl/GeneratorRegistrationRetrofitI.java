/*
 * Declares Retrofit calls for generator registrations: delete, read by id, a paged list filtered
 * by a list of values, and creation from a posted bean. Each read has a HEAD twin that returns
 * only status and headers. The list and create calls target the collection path with a trailing
 * slash, while delete and read put the id into the path.
 */
package com.gs.vd.modeler.service.function.client.impl;

import com.gs.vd.modeler.service.function.GeneratorRegistrationBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GeneratorRegistrationRetrofitI {

	/**
	 * The reply comes back as a raw OkHttp ResponseBody, which the caller has to close after use
	 * to free the connection.
	 */
	@DELETE("generatorregistration/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<ResponseBody> delete(@Path("id") long id);

	@GET("generatorregistration/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<GeneratorRegistrationBean> read(@Path("id") long id);

	@HEAD("generatorregistration/{id}")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> readHead(@Path("id") long id);

	/**
	 * Offset and limit are primitives and so always sent, while each list element becomes its own
	 * ids parameter, so a and b give ids=a&ids=b.
	 */
	@GET("generatorregistration/")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<List<GeneratorRegistrationBean>> readList( @Query("offset") int offset,  @Query("limit") int limit, @Query("ids") List<String> supportedDslNames);

	@HEAD("generatorregistration/")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<Void> readListHead( @Query("offset") int offset,  @Query("limit") int limit, @Query("ids") List<String> supportedDslNames);

	/**
	 * The bean is serialized as the request body by whatever converter the Retrofit instance has.
	 */
	@POST("generatorregistration/")
	@Headers({ "Accept: application/xml", "Accept: application/json" })
	public Call<GeneratorRegistrationBean> create(@Body GeneratorRegistrationBean generatorRegistrationBean);

}
