package app.ui;

import android.util.Log;

import com.elrenia.fpc.App_Controller;

import j.H;
import j.P;
import j.V;

import java.io.IOException;

/**
 * Adds the stored user token as a Bearer Authorization header and a JSON content type to every
 * request.
 */
public class AuthInterceptor implements H {

    public final App_Controller controller;

    public AuthInterceptor(App_Controller controller) {
        this.controller = controller;
    }

    @Override
    public V a(H.a_2 chain) throws IOException {
        P originalRequest = chain.y();
        P newRequest = originalRequest.f()
                .a("Authorization", "Bearer " + AppPreferences.getUserToken())
                .a("Content-Type", "application/json")
                .a();
        Log.e("URL ", " - " + newRequest);
        Log.e("URL ", "tokan =  - <hidden>");

        // The rebuilt request goes on in place of the original.
        return chain.a(newRequest);
    }
}
