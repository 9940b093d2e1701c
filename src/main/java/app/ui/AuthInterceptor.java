/*
 * Adds a bearer Authorization header from the saved user token and a JSON Content-Type header to
 * each OkHttp request, logs the request and passes it down the chain.
 */
package app.ui;

import android.util.Log;

import com.elrenia.fpc.App_Controller;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {

    public final App_Controller controller;

    public AuthInterceptor(App_Controller controller) {
        this.controller = controller;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The token is read per request, so a newly saved token applies from the next call.
        Request newRequest = originalRequest.newBuilder()
                .addHeader("Authorization", "Bearer " + AppPreferences.getUserToken())
                .addHeader("Content-Type", "application/json")
                .build();
        Log.e("URL ", " - " + newRequest);
        Log.e("URL ", "tokan =  - <hidden>");

        return chain.proceed(newRequest);
    }
}
