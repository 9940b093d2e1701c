package com.elrenia.fpc;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.config.ApiService;
import app.config.AppConstants;
import app.ui.AppPreferences;
import app.ui.AuthInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application. Its name is also the name of the preferences file AppPreferences uses.
 */
public class App_Controller extends Application {
    /**
     * Set once the first screen has shown its Unity ad, shared by every activity.
     */
    public static boolean initialized = false;
    public static AppPreferences appSettings;
    private static App_Controller instance;
    private ApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appSettings = new AppPreferences();
    }

    public static App_Controller getInstance() {
        return instance;
    }

    public static App_Controller getSharedInstance() {
        return instance;
    }

    /**
     * Every call builds a new client against AppConstants.BASE_URL. Call callbacks are delivered
     * on the main Looper.
     */
    public ApiService buildApiService() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(this))
                .build();
        return new Retrofit.Builder()
                .baseUrl(AppConstants.BASE_URL)
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public ApiService getApiService() {
        if (apiService == null) {
            apiService = buildApiService();
        }
        return apiService;
    }
}
