/*
 * Declares the Retrofit endpoints of the app's backend. Every annotated path starts with
 * API_PREFIX and is resolved against the base URL given when the service is built; the @Url
 * methods take their whole address from the caller. Methods returning Call send nothing until the
 * caller enqueues or executes them, and those returning an RxJava Observable send on subscription.
 * Most replies decode into ApiResponse, while the scratch list, scratch log and ad click use their
 * own models.
 */
package app.config;

import app.model.ApiResponse;
import app.model.ScratchListResponse;
import app.model.ScratchLog;
import app.model.StatusResponse;

import d.c.a.b_2;

import io.reactivex.Observable;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
 /**
  * Has no leading slash, so Retrofit appends it to the base URL's path instead of the host root;
  * this needs the base URL to end in a slash.
  */
 String API_PREFIX = "mapi/4/";

 @POST(API_PREFIX + "login")
 Call<ApiResponse> login(@Body b_2 request);

 @GET(API_PREFIX + "get-current-scratche-time")
 Observable<ApiResponse> getCurrentScratchTime();

 @POST(API_PREFIX + "update-user-wallet")
 Observable<ApiResponse> updateUserWallet(@Body b_2 request);

 @GET(API_PREFIX + "notification")
 Observable<ApiResponse> getNotifications();

 @POST(API_PREFIX + "offers")
 Observable<ApiResponse> getOffers();

 @POST(API_PREFIX + "get-users-refarral")
 Observable<ApiResponse> getUsersReferral();

 @POST(API_PREFIX + "apply-refarral")
 Call<ApiResponse> applyReferral(@Body b_2 request);

 @GET(API_PREFIX + "set-user-ratted")
 Observable<ApiResponse> setUserRated();

 @POST(API_PREFIX + "count-ads")
 Call<ApiResponse> countAds(@Body b_2 request);

 @GET(API_PREFIX + "get-scratches")
 Observable<ApiResponse> getScratches();

 @POST(API_PREFIX + "logout")
 Call<ApiResponse> logout(@Body b_2 request);

 @POST(API_PREFIX + "contact-us")
 Observable<ApiResponse> contactUs();

 @GET(API_PREFIX + "top-ten-refferal")
 Observable<ApiResponse> getTopTenReferrals();

 @GET(API_PREFIX + "faqs")
 Observable<ApiResponse> getFaqs();

 @POST(API_PREFIX + "add/contact-us")
 Observable<ApiResponse> addContactUs(@Body b_2 request);

 @GET(API_PREFIX + "get-leaderboard")
 Observable<ApiResponse> getLeaderboard();

 @GET
 Observable<ApiResponse> fetchFromUrl(@Url String url);

 @GET
 Observable<ApiResponse> loadFromUrl(@Url String url);

 @GET
 Call<ApiResponse> getFromUrlCall(@Url String url);

 @POST(API_PREFIX + "get-user-withdraw")
 Observable<ApiResponse> getUserWithdraw();

 @POST(API_PREFIX + "withdraw-coins")
 Observable<ApiResponse> withdrawCoins(@Body b_2 request);

 @GET(API_PREFIX + "get-user-scratches")
 Call<ScratchListResponse> getUserScratches();

 boolean check(Object value, int code);

 @FormUrlEncoded
 @POST(API_PREFIX + "update_wallet")
 Call<ApiResponse> updateWallet(@Field("fb_id") String userId,@Field("offer_id") String offerId,@Field("coin") int coin,@Field("key") String key);

 @FormUrlEncoded
 @POST(API_PREFIX + "scratch-log")
 Call<ScratchLog> postScratchLog(@Field("coin") int coin, @Field("scratche_id") String scratchId);

 /**
  * The boolean is sent as the text true or false.
  */
 @FormUrlEncoded
 @POST(API_PREFIX + "ads-click")
 Call<StatusResponse> postAdsClick(@Field("is_click") boolean isClick, @Field("scratche_id") String scratchId);

 @GET(API_PREFIX + "hourly-rewards")
 Observable<ApiResponse> getHourlyRewards();

 @GET(API_PREFIX + "my-hourly-reward") Observable<ApiResponse> getMyHourlyReward();

 @GET(API_PREFIX + "unread-notification-count")
 Call<ApiResponse> getUnreadNotificationCount();
}
