package app.config;

import app.model.ApiResponse;
import app.model.ScratchListResponse;
import app.model.ScratchLog;
import app.model.StatusResponse;

import d.c.a.b_2;

import h.a.C;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
 String API_PREFIX = "mapi/4/";

 @POST(API_PREFIX + "login")
 Call<ApiResponse> login(@Body b_2 request);

 @GET(API_PREFIX + "get-current-scratche-time")
 C<ApiResponse> getCurrentScratchTime();

 @POST(API_PREFIX + "update-user-wallet")
 C<ApiResponse> updateUserWallet(@Body b_2 request);

 @GET(API_PREFIX + "notification")
 C<ApiResponse> getNotifications();

 @POST(API_PREFIX + "offers")
 C<ApiResponse> getOffers();

 @POST(API_PREFIX + "get-users-refarral")
 C<ApiResponse> getUsersReferral();

 @POST(API_PREFIX + "apply-refarral")
 Call<ApiResponse> applyReferral(@Body b_2 request);

 @GET(API_PREFIX + "set-user-ratted")
 C<ApiResponse> setUserRated();

 @POST(API_PREFIX + "count-ads")
 Call<ApiResponse> countAds(@Body b_2 request);

 @GET(API_PREFIX + "get-scratches")
 C<ApiResponse> getScratches();

 @POST(API_PREFIX + "logout")
 Call<ApiResponse> logout(@Body b_2 request);

 @POST(API_PREFIX + "contact-us")
 C<ApiResponse> contactUs();

 @GET(API_PREFIX + "top-ten-refferal")
 C<ApiResponse> getTopTenReferrals();

 @GET(API_PREFIX + "faqs")
 C<ApiResponse> getFaqs();

 @POST(API_PREFIX + "add/contact-us")
 C<ApiResponse> addContactUs(@Body b_2 request);

 @GET(API_PREFIX + "get-leaderboard")
 C<ApiResponse> getLeaderboard();

 @GET
 C<ApiResponse> fetchFromUrl(@Url String url);

 @GET
 C<ApiResponse> loadFromUrl(@Url String url);

 @GET
 Call<ApiResponse> getFromUrlCall(@Url String url);

 @POST(API_PREFIX + "get-user-withdraw")
 C<ApiResponse> getUserWithdraw();

 @POST(API_PREFIX + "withdraw-coins")
 C<ApiResponse> withdrawCoins(@Body b_2 request);

 @GET(API_PREFIX + "get-user-scratches")
 Call<ScratchListResponse> getUserScratches();

 boolean check(Object value, int code);

 @FormUrlEncoded
 @POST(API_PREFIX + "update_wallet")
 Call<ApiResponse> updateWallet(@Field("fb_id") String userId,@Field("offer_id") String offerId,@Field("coin") int coin,@Field("key") String key);

 @FormUrlEncoded
 @POST(API_PREFIX + "scratch-log")
 Call<ScratchLog> postScratchLog(@Field("coin") int coin, @Field("scratche_id") String scratchId);

 @FormUrlEncoded
 @POST(API_PREFIX + "ads-click")
 Call<StatusResponse> postAdsClick(@Field("is_click") boolean isClick, @Field("scratche_id") String scratchId);

 @GET(API_PREFIX + "hourly-rewards")
 C<ApiResponse> getHourlyRewards();

 @GET(API_PREFIX + "my-hourly-reward") C<ApiResponse> getMyHourlyReward();

 @GET(API_PREFIX + "unread-notification-count")
 Call<ApiResponse> getUnreadNotificationCount();
}
