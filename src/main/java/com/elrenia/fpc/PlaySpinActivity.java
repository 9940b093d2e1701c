/*
 * Runs the play-spin wheel screen. It sets up a LuckyWheel with ten slices, keeps spin counts and
 * coin totals in AppPreferences, and reacts to the wheel's start, stop, level and out-of-spin
 * callbacks. When a spin starts, server spin settings can pin the wheel to a coin slice and mark
 * the spin as live. When it stops, a live win opens a full-screen dialog carrying a Facebook or
 * AdMob ad; any other win is credited locally, shown in a rate or win dialog, and synced to the
 * wallet API. A successful wallet reply overwrites local counts from the server profile and then
 * fetches the spin settings again, so settings refresh after each credited win.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cears.utility.Encrypt;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obvarex.LuckyWheel;
import com.obvarex.WheelView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.gson.Gson;
import luckywheel.WheelSlice;
import app.ads.AdActivity;
import app.binding.DialogCommonBinding;
import app.model.ApiResponse;
import app.model.SpinPrize;
import app.model2.UserProfile;
import app.ui.AdMobLoadFailureListener;
import app.ui.AdMobNativeAdListener;
import app.ui.AdEventAdapter;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.PlaySpinAdMobBannerListener;
import app.ui.PlaySpinBackListener;
import app.ui.PlaySpinClickListener;
import app.ui.PlaySpinFbBannerAdListener;
import app.ui.PlaySpinFbNativeAdListener;

import d.c.a.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlaySpinActivity extends AdActivity implements View.OnClickListener {

    public ImageView backButton;
    public LuckyWheel luckyWheel;
    public TextView spinCountText, coinText;
    public LinearLayout spinCountLayout;
    /**
     * Wheel spin duration in milliseconds; rotationCount below is derived from it.
     */
    public int rotationTime = 5000;
    /**
     * Integer division makes this 5000/5000*15 = 15. A time of 7000 still gives 1*15 = 15, and
     * anything under 5000 gives 0 rotations.
     */
    public int rotationCount = rotationTime / 5000 * 15;
    public boolean canSpin = true;
    /**
     * A prize's index in this array is the value passed to set_coin_pos, so reordering entries
     * changes which slice a configured prize lands on. Index 0 (1000) is the value that
     * showWinDialog turns into ten extra spins.
     */
    public int[] coinValues = {1000, 1, 2, 3, 5, 6, 7, 9, 10, 100, 500};
    /**
     * The defaults pick a Facebook native ad. A matching spin setting overwrites both: adFlag "0"
     * means Facebook and any other value means AdMob, while adType "native" means a native ad and
     * anything else a banner.
     */
    public String adFlag = "0", adType = "native";
    /**
     * Static and replaced on each settings response. It stays null until the first response
     * arrives, and the start callback catches the resulting exception so early spins are not
     * forced.
     */
    public static List<SpinPrize> spinSettings;
    public static String admobNativeId3 = "", admobBannerId = "";
    /**
     * spinLimit holds the limit of the last matched setting. settingFlag comes from the response's
     * isSpin, and only the value 0 lets spin settings force prizes.
     */
    public int spinLimit, settingFlag;
    public static NativeBannerAd fbBannerAd;
    public static LinearLayout fbBannerView, nativeBannerView;
    public Dialog spinDialog;
    public String fbNativeId2 = "";
    public AdView adMobBanner;
    public static UnifiedNativeAdView unifiedAdView;
    public static NativeAdLayout nativeAdContainer;
    public static UnifiedNativeAd unifiedNativeAd;
    public int lastWinAmount;
    /**
     * Message for the live-win ad dialog, taken from the settings response's spinMessage.
     */
    public String noteText;

    /**
     * When true, the next wallet sync sends win "1" and clears the flag; otherwise it sends "0".
     */
    public boolean winPending = false;

    /**
     * Starts this screen only while AdUtils.admobEnabled is false. onCreate sets the flag to true,
     * so while it stays true, later calls start nothing.
     */
    public static void launchIfNew(Activity activity) {
        Log.d("MainActivity12", "saven");
        if (!AdUtils.admobEnabled) {
            activity.startActivity(new Intent(activity, PlaySpinActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_spin);
        // Hides the status bar for the wheel screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Closes the gate checked by launchIfNew.
        AdUtils.admobEnabled = true;
        backButton = findViewById(R.id.img_back);
        spinCountLayout = findViewById(R.id.ll_spin_count);
        luckyWheel = findViewById(R.id.lwvPoint);
        spinCountText = findViewById(R.id.tvSpin);
        coinText = findViewById(R.id.txt_coin);
        // Shows the stored coin total right away; onWalletUpdated refreshes it after a sync.
        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        FrameLayout flAdPlaceHolder = findViewById(R.id.flAdPlaceHolder);
        FrameLayout frm_loading = findViewById(R.id.frm_loading);
        spinCountLayout.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PlaySpinBackListener(this));

        // A stored spin number of 0 is treated as a fresh start: ten spins are granted and a
        // level-0 win array is built and stored before setupWheel reads it back.
        if (AppPreferences.getSpinNoPoint() == 0) {
            AppPreferences.setSpinPoint(10);
            AppPreferences.setWinHashPoint(luckyWheel.buildWinArray(0));
            luckyWheel.setWinArray(AppPreferences.getWinHashPoint());
        }
        // setupWheel must come first so the wheel has its items and listeners before updateSpinUi
        // toggles its out-of-spin state. fetchSettings completes asynchronously, so the first
        // spins may run before settings arrive.
        setupWheel();
        updateSpinUi();
        fetchSettings();
        initRewardedAds();
        showNativeAds(flAdPlaceHolder, frm_loading);
    }

    /**
     * Repeats the fresh-start seeding, then shows the spin count padded with a space on each side.
     * It marks the wheel out of spin when the count is zero or negative.
     */
    private void updateSpinUi() {
        if (AppPreferences.getSpinNoPoint() == 0) {
            AppPreferences.setSpinPoint(10);
            AppPreferences.setWinHashPoint(luckyWheel.buildWinArray(0));
            luckyWheel.setWinArray(AppPreferences.getWinHashPoint());
        }
        spinCountText.setText(String.format(" %s ", String.valueOf(AppPreferences.getSpinPoint())));
        Log.d("PlaySpin123", "Coin  = " + String.valueOf(AppPreferences.getTotalPoint()));
        Log.d("PlaySpin123", "Play Spin = " + String.valueOf(AppPreferences.getSpinPoint()));

        if (AppPreferences.getSpinPoint() <= 0) {
            luckyWheel.setOutOfSpin(true);
        } else {
            luckyWheel.setOutOfSpin(false);
        }
    }

    /**
     * Requests spin settings for the current user id; the reply goes to onSpinSettingsResponse and
     * failures go to handleFailure. An exception thrown while building the request is only logged,
     * and the screen keeps working without settings.
     */
    private void fetchSettings() {
        try {
            disposables.add(runWithLoading(appComponent.fetchFromUrl("mapi/4/spin_master/" + AppPreferences.getUserInfo().id + "/1"), new boolean[0])
                    .subscribe(this::onSpinSettingsResponse, e -> handleFailure(e, new boolean[0])));
        } catch (Exception e) {
            Log.e("getSettingDataApi", String.valueOf(e));
        }
    }

    /**
     * Reports to the server that the user rated the app. A successful reply sets isRatted locally,
     * which stops the rate prompt in the stop callback.
     */
    private void sendRatedStatus() {
        try {
            disposables.add(runWithLoading(appComponent.setUserRated(), new boolean[]{false}).subscribe(this::onRatedResponse, e -> handleFailure(e, new boolean[]{false})));
        } catch (Exception e) {
            Log.e("setIsRated", String.valueOf(e));
        }
    }

    // Grants ten extra spins after a rewarded video.
    private void grantSpinReward() {
        // Spins are added to the stored count, and the wheel is re-enabled even if it was out of
        // spin.
        AppPreferences.addSpinPoint(10);
        luckyWheel.setOutOfSpin(false);
        spinCountText.setText(String.format(" %s ", String.valueOf(AppPreferences.getSpinPoint())));
    }

    /**
     * Builds ten slices that alternate two colours, each with its own drawable, and wires every
     * wheel callback to preferences, dialogs and the wallet sync.
     */
    private void setupWheel() {
        List<WheelSlice> sliceList = new ArrayList<>();
        sliceList.add(new WheelSlice(Color.parseColor("#e83a55"), BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_1)));
        sliceList.add(new WheelSlice(Color.parseColor("#f7a001"), BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_2)));
        sliceList.add(new WheelSlice(Color.parseColor("#e83a55"), BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_3)));
        sliceList.add(new WheelSlice(Color.parseColor("#f7a001"), BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_4)));
        sliceList.add(new WheelSlice(Color.parseColor("#e83a55"), BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_5)));
        sliceList.add(new WheelSlice(Color.parseColor("#f7a001"), BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_6)));
        sliceList.add(new WheelSlice(Color.parseColor("#e83a55"), BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_7)));
        sliceList.add(new WheelSlice(Color.parseColor("#f7a001"), BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_8)));
        sliceList.add(new WheelSlice(Color.parseColor("#e83a55"), BitmapFactory.decodeResource(this.getResources(), R.drawable.icp_9)));
        sliceList.add(new WheelSlice(Color.parseColor("#f7a001"), BitmapFactory.decodeResource(this.getResources(), R.drawable.icp_11)));
        luckyWheel.setItems(sliceList);
        luckyWheel.setIsLive(true);
        luckyWheel.setDoPlaySound(AppPreferences.isSpinSoundOn());
        luckyWheel.setSoundFile(R.raw.bicycle);
        luckyWheel.setWheelRotationTime(rotationTime);
        luckyWheel.setWheelRotationNo(rotationCount);
        // Uses whatever win array is stored, which onCreate may just have seeded for level 0.
        luckyWheel.setWinArray(AppPreferences.getWinHashPoint());
        luckyWheel.setCurrentLvl(AppPreferences.getLevelPoint());

        // Called when the wheel stops, with the slice index, its value, whether it counts as a
        // win, and whether the spin was marked live at start.
        luckyWheel.setLuckyWheelReachTheTarget((index, value, isWin, isLive) -> {

            if (isWin) {
                lastWinAmount = value;

                // A live spin (one forced by a spin setting) is not credited here. Instead the
                // note dialog with an ad is shown, and the live flag set in the start callback is
                // reset.
                if (isLive) {
                    luckyWheel.setIsLive_1(false);
                    try {
                        showNativeAdDialog(getString(R.string.note), noteText, getString(R.string.ok));
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }
                } else {

                    // The win counts on both paths; a user who hasn't rated is asked first.
                    AppPreferences.addPoint(value, new boolean[0]);
                    AppPreferences.addPointSpinnerPoint(value);
                    // The rate prompt appears only when the user has not rated and the stored spin
                    // number is exactly 10. For example, at spin number 11 the plain win dialog is
                    // shown instead.
                    if (AppPreferences.getUserInfo().isRatted == 0 && AppPreferences.getSpinNoPoint() == 10) {
                        showRateDialog(value);
                    } else {
                        showWinDialog(value);
                    }
                    // Runs after the dialog is queued; the server reply later overwrites the local
                    // spin count and coins.
                    syncWalletApi();

                    Log.d("PlaySpin", "UpdateCoin Api currant  = " + AppPreferences.getSpinNoPoint() % 10);
                    Log.d("PlaySpin", "UpdateCoin Api text coin  = " + AppPreferences.getTotalPoint());
                }
                // Uses == 0, whereas updateSpinUi uses <= 0, so a negative count re-enables the
                // wheel here.
                if (AppPreferences.getSpinPoint() == 0) {
                    luckyWheel.setOutOfSpin(true);
                } else {
                    luckyWheel.setOutOfSpin(false);
                }

            }
            // Re-enables back navigation after every stop, win or not; the start callback disables
            // it.
            backButton.setClickable(true);
        });


        // Called when a spin begins. The spin number it returns is handed back to the wheel.
        luckyWheel.setLuckyWheelStart(isFree -> {
            // The daily counter is incremented before matching, so a setting's limit is compared
            // with the count including this spin. If todayPlaySpin was "4", this spin is 5 and
            // matches a setting with limit 5.
            AdUtils.playSpinCount++;
            AppPreferences.setSpinPointCount(AdUtils.playSpinCount);
            Log.d("spin_count", "count = " + AppPreferences.getSpinPointCount());

            if (settingFlag == 0) {
                try {
                    // A prize configured for this spin number forces the wheel onto its coin slice.
                    for (int i = 0; i < spinSettings.size(); i++) {
                        int limit = spinSettings.get(i).getLimit();
                        int coin = spinSettings.get(i).getCoin();

                        // Several settings may match the same count; each overwrites the coin
                        // position and ad choice, so the last one in the list wins. A coin value
                        // that is missing from coinValues sets no position but still marks the
                        // spin live.
                        if (limit == AdUtils.playSpinCount) {

                            Log.d("spin_count", "SpinLimitsddsds  = " + spinLimit);
                            spinLimit = spinSettings.get(i).getLimit();

                            for (int j = 0; j < coinValues.length; j++) {
                                if (coin == coinValues[j]) {
                                    luckyWheel.set_coin_pos(j);
                                }
                            }
                            luckyWheel.setIsLive_1(true);
                            adFlag = spinSettings.get(i).getType();
                            adType = spinSettings.get(i).getAds();

                        }
                    }
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Prevents leaving the screen mid-spin; it is restored when the wheel stops.
            backButton.setClickable(false);
            // consumeSpinPoint's returned value is what the counter shows after this spin.
            spinCountText.setText(String.format(" %s ", String.valueOf(AppPreferences.consumeSpinPoint())));
            // Only free spins advance the stored spin number, which the rate prompt condition
            // relies on.
            if (isFree) {
                AppPreferences.incrementSpinNoPoint();
            }
            return AppPreferences.getSpinNoPoint();
        });

        // When spins run out, the dialog offers a rewarded video for ten more spins.
        luckyWheel.setOnOutOfSpin(() -> showCustomDialog(getString(R.string.out_of_spin), getString(R.string.out_of_spin_msg)));
        luckyWheel.setOnWinHashChange(winHash -> AppPreferences.setWinHash(winHash));
        // On a level change, level 0 resets the spinner points. A new win array for the level is
        // built, persisted, and returned to the wheel to use.
        luckyWheel.setLevelChangeListener(lvl -> {
            if (lvl == 0) {
                AppPreferences.setPointSpinnerPoint(0);
            }
            AppPreferences.setLevelPoint(lvl);
            SparseIntArray array = luckyWheel.buildWinArray(lvl);
            AppPreferences.setWinHashPoint(array);
            return array;
        });
    }

    /**
     * Builds a map of wallet and spin counters, adds the user info encrypted and serialized to
     * JSON as the win map, encrypts the whole map, and posts it. The reply is handled in
     * onWalletUpdated.
     */
    private void syncWalletApi() {
        try {
            Log.d("PlaySpin", "UpdateCoin Api");
            // A raw map because the values mix strings and whatever the AppPreferences getters
            // return.
            HashMap dataMap = new HashMap<>();

            // The version code is fixed at 4, and each request carries the current time in
            // milliseconds.
            dataMap.put(getString(R.string.param_versionCode), String.valueOf(4));
            dataMap.put(getString(R.string.param_time), String.valueOf(System.currentTimeMillis()));
            dataMap.put(getString(R.string.param_wallet_spin), AppPreferences.getSpin());
            dataMap.put(getString(R.string.param_wallet_point_spin), AppPreferences.getSpinPoint());
            dataMap.put(getString(R.string.param_wallet_coin), AppPreferences.getLocalPoint());
            dataMap.put(getString(R.string.param_current_spin), AppPreferences.getSpinNo());
            dataMap.put(getString(R.string.param_current_spin_point), AppPreferences.getSpinNoPoint());
            dataMap.put("today_play_spin", AppPreferences.getSpinPointCount());
            dataMap.put("today_lucky_spin", AppPreferences.getBigCount());
            Log.d("spin_count", "totalspin_update = " + AppPreferences.getSpinPointCount());
            dataMap.put(getString(R.string.param_spin), "play_spin");
            dataMap.put(getString(R.string.param_winmap), new Gson().toJson(encrypt.encrypt(AdUtils.buildUserInfo())));

            // The flag is cleared as soon as it is read, so a pending win is reported at most once
            // even if the request then fails.
            if (winPending) {
                winPending = false;
                dataMap.put(getString(R.string.param_win), "1");
            } else {
                dataMap.put(getString(R.string.param_win), "0");
            }

            b_2 request = encrypt.encrypt(dataMap);

            Log.d("PlaySpin", "UpdateCoin Api 2 ");
            disposables.add(runWithLoading(appComponent.updateUserWallet(request), new boolean[0])
                    .subscribe(this::onWalletUpdated, e -> handleFailure(e, new boolean[0])));
        } catch (Exception e) {
            Log.e("verifyContactApi", String.valueOf(e));
        }
    }

    /**
     * On OK, the dialog is dismissed, the store is opened and the win dialog follows. Cancel only
     * dismisses, so the win dialog is not shown on that path, although the points were already
     * added.
     */
    private void showRateDialog(int value) {
        try {
            Dialog dialog = new Dialog(this);
            DialogCommonBinding binding = (DialogCommonBinding) bindDialogLayout(dialog, R.layout.dialog_common);

            binding.titleText.setText(getString(R.string.rate_us));
            binding.messageText.setText(Html.fromHtml(getString(R.string.rate_us_msg)));
            binding.cancelText.setVisibility(View.VISIBLE);

            binding.okText.setOnClickListener(view -> {
                dialog.dismiss();
                rateApp();
                showWinDialog(value);
            });
            binding.cancelText.setOnClickListener(view -> dialog.dismiss());

            dialog.setContentView(binding.getRoot());
            dialog.show();

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A value of 1000 is treated as ten bonus spins with a "+10 Spin" message, positive values
     * show the points won, and zero or negative values show the better-luck title with an empty
     * message.
     */
    private void showWinDialog(int winValue) {
        if (winValue == 1000) {
            AppPreferences.addSpinPoint(10);
            luckyWheel.setOutOfSpin(false);
            spinCountText.setText(String.format(" %s ", String.valueOf(AppPreferences.getSpinPoint())));
            showDialogWithImage(getString(R.string.congratulation), R.drawable.scratch_won,
                    "+10 Spin",
                    getString(R.string.ok), true, false, true);
        } else if (winValue > 0) {
            showDialogWithImage(getString(R.string.congratulation), R.drawable.scratch_won,
                    getString(R.string.you_won_pts, winValue),
                    getString(R.string.ok), true, false, true);
        } else {
            showDialogWithImage(getString(R.string.better_luck_newxt_time), R.drawable.scratch_won,
                    "",
                    getString(R.string.ok), true, false, true);
        }
    }

    /**
     * Static entry that lets outside classes such as listeners show the win dialog on this
     * activity.
     */
    public static void showWinDialogFor(PlaySpinActivity activity, int winValue) {
        activity.showWinDialog(winValue);
    }

    /**
     * Tries the market scheme first and falls back to the web store page when no app handles it.
     * The rated status is then sent whichever of the two opened.
     */
    public void rateApp() {
        Activity activity = PlaySpinActivity.this;
        try {
            activity.startActivity(buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
        }
        sendRatedStatus();
    }

    private Intent buildStoreIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }

    /**
     * OK starts a rewarded ad and dismisses the dialog at once, without waiting. The callback
     * grants ten spins only if the video was completed; otherwise it shows a toast. A blank
     * message hides the message view.
     */
    public void showCustomDialog(String title, String message) {
        Dialog dialog = new Dialog(this);
        DialogCommonBinding binding = (DialogCommonBinding) bindDialogLayout(dialog, R.layout.dialog_common);
        binding.titleText.setText(title);
        binding.messageText.setText(Html.fromHtml(message));
        binding.cancelText.setVisibility(View.VISIBLE);
        // Blank messages hide the message text so the dialog shows only its title.
        if (AdUtils.isBlank(message)) {
            binding.messageText.setVisibility(View.GONE);
        }
        binding.okText.setOnClickListener(view -> {
            showRewardedAd((AdActivity.ResultCallback) isRewarded -> {
                if (isRewarded) {
                    grantSpinReward();
                } else {
                    Toast.makeText(this, "Please show complete video.", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.dismiss();
        });
        binding.cancelText.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Required by View.OnClickListener; it does nothing.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Static entry that lets outside classes trigger a wallet sync.
     */
    public static void syncWalletFrom(PlaySpinActivity activity) {
        activity.syncWalletApi();
    }

    @Override
    public void onBackPressed() {
        // Pauses the wheel's static sound player before leaving.
        WheelView.mediaPlayer.pause();
        super.onBackPressed();
    }

    /**
     * When checkResponse reports the response as handled, nothing changes. Otherwise the stored
     * profile is marked rated, which turns off the rate prompt.
     */
    private void onRatedResponse(ApiResponse response) {
        if (super.checkResponse(response, false)) return;
        try {
            UserProfile userProfile = AppPreferences.getUserInfo();
            userProfile.isRatted = 1;
            AppPreferences.saveUserInfo(userProfile);
        } catch (Exception ignored) {
        }

    }

    /**
     * Decrypts the reply into a UserProfile, saves it, and overwrites the server points and spin
     * count with its values. Crypto errors show a toast, while other errors, such as a wallet
     * field that is not a number, are only logged. Either way, settings are fetched again
     * afterwards.
     */
    private void onWalletUpdated(ApiResponse response) {
        Log.d("PlaySpin", "UpdateCoin Api 3 ");
        if (super.checkResponse(response)) return;
        try {
            Log.d("PlaySpin", "UpdateCoin Api 4 " + encrypt.decrypt(response.data));
            UserProfile userProfile = new Gson().fromJson(encrypt.decrypt(response.data), UserProfile.class);

            AppPreferences.setLogin(true);
            AppPreferences.saveUserInfo(userProfile);
            AppPreferences.setServerPoint(Integer.parseInt(userProfile.walletCoin));
            // The server's spin count replaces the local one, so local consumption is corrected by
            // the reply.
            AppPreferences.setSpinPoint(Integer.parseInt(userProfile.walletPointSpin));
            AdUtils.decryptWinMap(userProfile.winmap);
            Log.d("PlaySpin123", "Play Spin_Update = " + Integer.parseInt(userProfile.walletSpin));
            Log.d("PlaySpin123", "Play Coin_Update = " + Integer.parseInt(userProfile.walletCoin));
            Log.d("PlaySpin", "UpdateCoin Api wallet = " + userProfile.walletCoin);
            // The displayed total comes from preferences after the server points are stored.
            coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        } catch (Encrypt.CryptoException decryptError) {
            Toast.makeText(this, decryptError.getMessage(), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Log.e("Decrypt Data", String.valueOf(e));
        }
        // Runs even after a decrypt or parse error, but not when checkResponse returned early.
        fetchSettings();
    }

    /**
     * Replaces the spin settings, the force flag, the note text and the daily spin counter from
     * the reply. A bad todayPlaySpin is logged, but the fields set before it keep their new
     * values.
     */
    private void onSpinSettingsResponse(ApiResponse responseDTO) {
        if (super.checkResponse(responseDTO)) return;

        try {

            if (spinSettings != null) {
                // Clears the previous list object before the reference is replaced.
                spinSettings.clear();
            }
            spinSettings = responseDTO.spin;
            settingFlag = responseDTO.isSpin;
            noteText = responseDTO.spinMessage;
            // Resets the local daily counter to the server's value, which the start callback then
            // increments.
            AdUtils.playSpinCount = Integer.parseInt(responseDTO.todayPlaySpin);
            Log.d("spin_count", "totalspin = " + AdUtils.playSpinCount);
        } catch (Exception e) {
            Log.e("onGetSettingData", String.valueOf(e));

        }

    }

    /**
     * Shows a transparent, full-screen dialog that cannot be cancelled, so only the close button's
     * listener ends it. adFlag and adType pick one of four ad loaders: a native ad uses the frame
     * placeholder and loader, and a banner uses the linear container and loader.
     */
    private void showNativeAdDialog(String title, String message, String btnText, boolean... isCancelable) {
        spinDialog = new Dialog(PlaySpinActivity.this);
        spinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = spinDialog.getLayoutInflater().inflate(R.layout.dialog_spin_native_ad, null);
        spinDialog.setContentView(view);
        spinDialog.setCancelable(false);
        spinDialog.setCanceledOnTouchOutside(false);
        spinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView tvTitle = spinDialog.findViewById(R.id.tvTitle);
        TextView tvMessage = spinDialog.findViewById(R.id.tvMessage);
        FrameLayout frm_loading = spinDialog.findViewById(R.id.frm_loading);
        FrameLayout fl_adplaceholder = spinDialog.findViewById(R.id.fl_adplaceholder);
        ImageView close = spinDialog.findViewById(R.id.close);
        LinearLayout ll_adView = spinDialog.findViewById(R.id.ll_adview);
        LinearLayout llLoading = spinDialog.findViewById(R.id.ll_loading);

        tvTitle.setText(title);
        tvMessage.setText(message);

        if (AdUtils.isBlank(message)) {
            tvMessage.setVisibility(View.GONE);
        }
        // Flag "0" shows Facebook ads, any other flag shows AdMob ads.
        if (adFlag.equals("0")) {
            if (adType.equals("native")) {
                frm_loading.setVisibility(View.VISIBLE);
                llLoading.setVisibility(View.GONE);
                loadFbNative(this, fl_adplaceholder, frm_loading);
            } else {
                frm_loading.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
                loadFbBanner(this, ll_adView, llLoading);
            }
        } else {
            if (adType.equals("native")) {
                frm_loading.setVisibility(View.VISIBLE);
                llLoading.setVisibility(View.GONE);
                setupAdmobNative(this, fl_adplaceholder, frm_loading);
            } else {
                frm_loading.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
                loadAdmobBanner(this, ll_adView, llLoading);
            }
        }

        close.setOnClickListener(new PlaySpinClickListener(this));
        spinDialog.show();
    }

    /**
     * Loads a Facebook native ad with the ID from the settings data. Its listener is given the ad
     * and both containers and is expected to call inflateFbNative on load.
     */
    private void loadFbNative(Activity activity, FrameLayout fl_adplaceholder, FrameLayout frm_loading) {
        fbNativeId2 = AppPreferences.getSettingData().facebookNative;
        Log.d("fb_native", "online_id " + fbNativeId2);

        NativeAd ad = new NativeAd(this, fbNativeId2);
        ad.setAdListener(new PlaySpinFbNativeAdListener(this, frm_loading, ad, fl_adplaceholder));
        ad.loadAd();
    }

    /**
     * Loads a Facebook native banner into the static fbBannerAd. The ID is kept in the
     * admobBannerId field, which is shared with the AdMob banner loader.
     */
    private void loadFbBanner(Context context, LinearLayout ll_adView, LinearLayout llLoading) {
        admobBannerId = AppPreferences.getSettingData().facebookNativeBannerId;
        Log.d("native_id", "" + admobBannerId);
        fbBannerAd = new NativeBannerAd(context, admobBannerId);
        fbBannerAd.setAdListener(new PlaySpinFbBannerAdListener(this, context, ll_adView, llLoading));
        fbBannerAd.loadAd();

    }

    /**
     * Static bridge that lets the Facebook native listener bind a loaded ad into the placeholder.
     */
    public static void inflateFbNative(PlaySpinActivity activity, NativeAd ad, FrameLayout fl_adplaceholder) {
        activity.bindFbNativeAd(ad, fl_adplaceholder);
    }

    /**
     * Unregisters the ad before inflating and registering a fresh layout for it. The layout is
     * added to the given frame, and the AdChoices view goes first in its container.
     */
    private void bindFbNativeAd(NativeAd fbNativeAd, FrameLayout native_ad_view) {
        fbNativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(this);
        // nativeAdContainer is used only as the layout parent, and attach is false; the view is
        // added to native_ad_view on the next line.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        native_ad_view.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(PlaySpinActivity.this, fbNativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
        nativeAdBody.setText(fbNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
        sponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());

        // Only the title and call-to-action are clickable; the media and icon are passed
        // separately when registering.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        fbNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Static, so listeners can reload without an activity reference. The AdMob native ID is read
     * from the settings data, load success goes to AdMobNativeAdListener and failure to
     * AdMobLoadFailureListener.
     */
    public static void setupAdmobNative(Context context, FrameLayout flAdplaceholder, FrameLayout frmLoading) {


        admobNativeId3 = AppPreferences.getSettingData().admobNative;

        AdLoader.Builder builder = new AdLoader.Builder(context,
                admobNativeId3);
        builder.forUnifiedNativeAd(new AdMobNativeAdListener(context, frmLoading, flAdplaceholder));
        AdLoader adLoader = builder.withAdListener(new AdMobLoadFailureListener()).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Inflates the full native layout and registers each asset view with the ad view, fills the
     * assets the ad provides, then attaches the ad and adds the view to the frame. Missing body,
     * call-to-action, price, store, rating and advertiser assets become INVISIBLE and keep their
     * space, while a missing icon becomes GONE.
     */
    public static void bindAdmobNativeAd(Context context, UnifiedNativeAd nativeAd, FrameLayout frameLayout) {


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        unifiedAdView = (UnifiedNativeAdView) inflater.inflate(R.layout.admob_nativefull, null);

        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) unifiedAdView.findViewById(R.id.ad_media);
        unifiedAdView.setMediaView(mediaView);

        unifiedAdView.setHeadlineView(unifiedAdView.findViewById(R.id.ad_headline));
        unifiedAdView.setBodyView(unifiedAdView.findViewById(R.id.ad_body));
        unifiedAdView.setCallToActionView(unifiedAdView.findViewById(R.id.ad_call_to_action));
        unifiedAdView.setIconView(unifiedAdView.findViewById(R.id.ad_app_icon));
        unifiedAdView.setPriceView(unifiedAdView.findViewById(R.id.ad_price));
        unifiedAdView.setStarRatingView(unifiedAdView.findViewById(R.id.ad_stars));
        unifiedAdView.setStoreView(unifiedAdView.findViewById(R.id.ad_store));
        unifiedAdView.setAdvertiserView(unifiedAdView.findViewById(R.id.ad_advertiser));

        ((TextView) unifiedAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            unifiedAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            unifiedAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            unifiedAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            unifiedAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            unifiedAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            unifiedAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            unifiedAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            unifiedAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }



        // Called after all assets are filled so the ad view is bound to the populated layout.
        unifiedAdView.setNativeAd(nativeAd);

        frameLayout.addView(unifiedAdView);

        VideoController videoController = nativeAd.getVideoController();

        // Video lifecycle callbacks are attached only when the ad actually has video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new AdEventAdapter());
        }

    }

    /**
     * Static bridge that lets the Facebook banner listener bind a loaded banner into the dialog's
     * container.
     */
    public static void inflateFbBanner(PlaySpinActivity activity, NativeBannerAd ad, Context context, LinearLayout ll_adView) {
        activity.bindFbBannerAd(ad, context, ll_adView);
    }

    /**
     * Follows the same pattern as bindFbNativeAd, but uses the smaller banner layout, has no media
     * view, and registers interaction with the icon view. The inflated view is kept in the static
     * fbBannerView.
     */
    private void bindFbBannerAd(NativeBannerAd fbBannerAd, Context context, LinearLayout ll_adView) {
        fbBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        fbBannerView = (LinearLayout) inflater.inflate(R.layout.native_banner, nativeAdContainer, false);
        ll_adView.addView(fbBannerView);

        RelativeLayout adChoicesContainer = fbBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, fbBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = fbBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = fbBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = fbBannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = fbBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = fbBannerView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(fbBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(fbBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(fbBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(fbBannerAd.getAdSocialContext());
        sponsoredLabel.setText(fbBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        fbBannerAd.registerViewForInteraction(fbBannerView, nativeAdIconView, clickableViews);
    }

    // Banner size spanning the full screen width in dp.
    public static AdSize getAdaptiveBannerSize(Context context) {
        // Converts the display width from pixels to dp. For example, 1080 px at density 2.75 gives
        // (int) 392.7 = 392 dp for the anchored adaptive size.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int width = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);

    }

    /**
     * Creates an AdMob banner with the settings' banner ID at full-width adaptive size and starts
     * loading it. The listener is set after loadAd and receives the loading and container layouts.
     */
    public void loadAdmobBanner(Context context, LinearLayout ll_adView, LinearLayout llLoading) {

        admobBannerId = AppPreferences.getSettingData().admobBannerId;


        adMobBanner = new AdView(context);
        adMobBanner.setAdSize(getAdaptiveBannerSize(context));
        adMobBanner.setAdUnitId(admobBannerId);
        Log.d("admob_banner", "" + admobBannerId);
        AdRequest request = new AdRequest.Builder().build();
        adMobBanner.loadAd(request);
        adMobBanner.setAdListener(new PlaySpinAdMobBannerListener(this, llLoading, ll_adView));
    }


}
