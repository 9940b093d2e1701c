/*
 * Handles the reply to an API call. Whatever the HTTP outcome, it first merges the stored
 * "app_list" ids and the current offer link into AdUtils.savedIds and saves them back. On HTTP
 * success it decrypts the body's data, parses it as FbCoinInfo into AdUtils.dataCache and stores
 * its coin as the server point. Each outcome ends in a toast.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import app.model.ApiResponse;
import app.model2.FbCoinInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppListCallback implements Callback<ApiResponse> {
    public final Context context;

    public AppListCallback(Context context){
        this.context=context;
    }


    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            // This runs before the success check, so even an error response records the offer
            // link. A failed read of the stored list is only printed, and the link is still added.
            // A call that reaches onFailure saves nothing.
            AdUtils.savedIds.addAll(AdUtils.getStoredList("app_list", context));
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        AdUtils.savedIds.add(AdUtils.offerLink);
        AdUtils.saveList(AdUtils.savedIds,"app_list",context);
        if (response.isSuccessful()) {
            try {
                AdUtils.encryptor.decrypt(response.body().data);
                // If decrypting or parsing fails, dataCache is cleared, so no earlier value sets
                // the server points below.
                AdUtils.dataCache = new Gson().fromJson(AdUtils.encryptor.decrypt(response.body().data), FbCoinInfo.class);

            } catch (Exception e) {
                e.printStackTrace();
                AdUtils.dataCache = null;
            }
            // Only a parsed result updates the server point; otherwise the stored point stays as
            // it was.
            if (AdUtils.dataCache != null) {
                AppPreferences.setServerPoint(AdUtils.dataCache.coin);
                Log.d("response_data","coin  = " + AdUtils.dataCache.coin);
            }
            Log.d("response_data","succe  = " + response.body());
            Toast.makeText(context, "success", Toast.LENGTH_SHORT).show();
        } else {
            Log.d("response_data","res_unsucc = " +  response.message());
            Toast.makeText(context, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.d("response_data","faileur = " + t.getMessage());
        Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
