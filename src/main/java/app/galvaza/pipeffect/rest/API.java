/*
 * Builds one Retrofit client on first use, with Gson decoding JSON against URL.BASE, and hands out
 * the APIService proxy it creates through getInstance().getApiService().
 */
package app.galvaza.pipeffect.rest;

import app.galvaza.pipeffect.Model.URL;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client on URL.BASE, with the Gson converter.
 */
public class API {

    private static API instance;
    private final APIService apiService;

    private API() {
        apiService = new Retrofit.Builder()
                .baseUrl(URL.BASE)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIService.class);
    }

    /**
     * Synchronized so that two threads calling it first at the same time cannot each build a
     * client; every later call returns the same instance.
     */
    public static synchronized API getInstance() {
        if (instance == null) {
            instance = new API();
        }
        return instance;
    }

    public APIService getApiService() {
        return apiService;
    }
}
