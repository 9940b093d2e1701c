/*
 * Runs a number-guessing lucky wheel: the user picks one of ten numbers in a dialog, spins, and
 * wins points kept in AppPreferences, which are then sent encrypted to the server, whose wallet
 * reply is stored back locally. onCreate finds the views, gives ten spins when the stored spin
 * number is zero, loads two interstitial ads, fetches spin settings and wires the wheel callbacks.
 * The wheel's start callback uses up a spin and may put the wheel into live mode based on the
 * first settings entry. Its target callback then either shows a note dialog that leads to an
 * interstitial, or shows the win dialog and credits the points. Fields such as wheelReady,
 * selectedIndex, spinLimit and wonAmount, plus static fields here and on AdUtils, carry state
 * between these callbacks.
 */
package com.elrenia.fpc.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import d.c.a.b_2;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ads.AdActivity;
import app.binding.DialogCommonBinding;
import app.model2.UserProfile;
import app.spin.SpinAdmobListener;
import app.spin.SpinBackClickListener;
import app.spin.SpinInterstitialListener;
import app.spin.SpinStartClickListener;
import app.model.ApiResponse;
import app.model.SpinPrize;
import com.cears.utility.Encrypt;
import com.facebook.ads.InterstitialAd;
import com.obvarex.LuckyWheelNumber;
import com.elrenia.fpc.R;
import luckywheel.WheelSlice;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener so that the single onClick handler serves all ten number choices
 * in the number dialog.
 */
public class Lucky_SpinActivity extends AdActivity implements View.OnClickListener {
    public int wheelRotationTime = 5000;//in millisecond
    /**
     * Derived once when the field is set, with integer division: 5000 / 5000 * 15 = 15. A rotation
     * time of 7000 still gives 15, and anything under 5000 gives 0; changing wheelRotationTime
     * later does not recompute this.
     */
    public int wheelRotationNo = (wheelRotationTime / 5000) * 15;

    public LuckyWheelNumber luckyWheel;
    public ImageView backImage;
    public LinearLayout selectNumberLayout;
    public TextView selectedNumberText;
    public TextView coinText;
    public TextView spinCountText;
    public LinearLayout spinCountLayout;
    public ImageView freeSpinImage;
    public ImageView wheelImage;
    public int spinPosition;
    /**
     * Indexed by selectedIndex, 0 to 9, one per choice view. The start callback compares the first
     * settings entry's coin with prizeValues[selectedIndex].
     */
    public int[] prizeValues = {10, 15, 20, 25, 30,40,50,100,500,1000};
    /**
     * True means no number has been picked since the last spin ended. onClick clears it, the
     * target callback sets it again, and the start callback refuses to spin while it is true.
     */
    public boolean wheelReady = true;

    public int selectedIndex = 0;
    public TextView choice1Text;
    public TextView choice2Text;
    public TextView choice3Text;
    public TextView choice4Text;
    public TextView choice5Text;
    public TextView choice6Text;
    public TextView choice7Text;
    public TextView choice8Text;
    public TextView choice9Text;
    public TextView choice10Text;
    public Dialog numberDialog;
    public int spinLimit,spinLimitMode,wonAmount;
    public String resultMessage;
    public InterstitialAd fbInterstitialAd2;
    public String spinLimitType="0",adUnitId="";
    public FrameLayout loadingFrame,adPlaceHolder;
    public Dialog commonDialog;
    /**
     * updateSpin reads this flag once: when true it sends win "1" and resets it; otherwise it
     * sends "0".
     */
    public boolean hasWon= false;

    //Mintregal
    public String mintregalAdId="";
    /**
     * Static so that showAd and the static helpers share one instance; each initMintregal call
     * replaces it with a newly built ad.
     */
    public static com.google.android.gms.ads.InterstitialAd mintregalAd;
    //Mintregal
    //Listener
    public static void initAdListenerStatic(final Lucky_SpinActivity activity) {
        // Forwards to the private initAdListener, so listener classes outside this one can re-arm
        // the Facebook interstitial callbacks.
        activity.initAdListener();
    }
    private void initAdListener() {


        // The Facebook interstitial is created and loaded only on the first call, using the ID
        // from the stored setting data. Later calls reuse that object.
        if (fbInterstitialAd2 == null) {
             adUnitId=AppPreferences.getSettingData().facebookInterstitialId;
            fbInterstitialAd2 = new InterstitialAd(this, adUnitId);
            fbInterstitialAd2.loadAd();
        }

        Log.e("fbInterstitialAd","setAdListener");
        // Each call attaches a fresh SpinInterstitialListener, so calling again re-arms the
        // callbacks without creating a second ad.
        fbInterstitialAd2.setAdListener(new SpinInterstitialListener(this));
    }

    //Interstitial_Ads

    private void initMintregal(Context context) {
        // Every call builds a new Google Mobile Ads interstitial from admobInterstitialId, starts
        // loading it, and then attaches SpinAdmobListener with this activity and the given
        // context.
        mintregalAdId=AppPreferences.getSettingData().admobInterstitialId;
        mintregalAd = new com.google.android.gms.ads.InterstitialAd(context);
        mintregalAd.setAdUnitId(mintregalAdId);
        mintregalAd.loadAd(new AdRequest.Builder().build());
        mintregalAd.setAdListener(new SpinAdmobListener(this,context));
    }

    public static void initMintregalStatic(final Lucky_SpinActivity activity, Context context) {
        activity.initMintregal(context);
    }
    private void showAd(){
        // spinLimitType chooses the order: "0" tries Facebook first and then Mintregal, any other
        // value reverses it. When neither ad is loaded, the progress loader shown by the note
        // dialog is dismissed here; when an ad is shown, the loader is left open. Both ad objects
        // must already exist, which onCreate ensures before any spin.
        if (spinLimitType.equals("0")){
            //FB ads first

            if (fbInterstitialAd2.isAdLoaded()){
                Log.d("Interstitial","FB");
                fbInterstitialAd2.show();
            }
            else{

                if (mintregalAd.isLoaded()){
                    Log.d("Interstitial","Mintregal load");
                    mintregalAd.show();
                }
                else {
                    AdUtils.dismissProgress();
                }

            }
        }
        else {
            //Mintregal first
            if (mintregalAd.isLoaded()){
                Log.d("Interstitial","Mintregal load");
                mintregalAd.show();
            }
            else{
                if (fbInterstitialAd2.isAdLoaded()) {
                    Log.d("Interstitial", "FB");
                    fbInterstitialAd2.show();
                }else {
                    AdUtils.dismissProgress();
                }
            }

        }

    }
    //Interstitial_Ads

    //Spin_Configuration

    private void getSettingDataApi() {
        try {
            // Fetches the spin settings for the current user id. runWithLoading wraps the call,
            // the subscription is tracked in disposables, and the result goes to
            // onSpinSettingsResponse. Failures building the request are only logged.
            String url = "mapi/4/spin_master/" + AppPreferences.getUserInfo().id;


            disposables.add(runWithLoading(appComponent.fetchFromUrl(url))
                    .subscribe(this::onSpinSettingsResponse, this::handleFailure));
        } catch (Exception e) {
            Log.e("getSettingDataApi", String.valueOf(e));
        }

    }
    /**
     * Static, so the list outlives this activity instance. The start callback reads only element
     * 0.
     */
    public static List<SpinPrize> spinSettingList;
    //Spin Configuration
    private void onSpinSettingsResponse(ApiResponse apiResponse)
    {
        // A true result from checkResponse ends handling here, and the stored settings stay as
        // they were.
        if (checkResponse(apiResponse))
            return;
        try
        {
        if (spinSettingList !=null){
            // The previous list is emptied before the field points to the new one.
            spinSettingList.clear();
        }
        spinSettingList = apiResponse.spin;
        spinLimitMode= apiResponse.isSpin;
        resultMessage=apiResponse.spinMessage;
        // parseInt throws on a null or non-numeric count. That is caught below, but the list, mode
        // and message assigned above stay updated.
        AdUtils.luckySpinCount = Integer.parseInt(apiResponse.todayLuckySpin);
        Log.d("spin_count","Total_count_spin = "+ AdUtils.luckySpinCount);
        }catch (Exception e)
        {
            Log.e("onGetSettingData",String.valueOf(e));
        }

    }

    //Count_Spin

    private void setupSpinCount() {
        // Initialize some datas
        //Spin Wheel Update
        if (AppPreferences.getSpinNo() == 0) {
            // Repeats the seeding from onCreate while the stored spin number is still zero: ten
            // spins and a level-0 win array, which is pushed to the wheel.
            AppPreferences.setSpin(10);
            AppPreferences.setWinHash(luckyWheel.buildWinArray(0));
            luckyWheel.setWinArray(AppPreferences.getWinHash());
        }

        // Display sum of spin
        spinCountText.setText(String.format(" %s ", String.valueOf(AppPreferences.getSpin())));

        Log.d("PlaySpin123", "Lucky Coin  = " + String.valueOf(AppPreferences.getTotalPoint()));

        Log.d("PlaySpin123", "Lucky Spin = " + String.valueOf(AppPreferences.getSpin()));

        // Zero or fewer spins marks the wheel as out of spins. The out-of-spin callback registered
        // in setupLuckyWeel then offers a rewarded ad.
        if (AppPreferences.getSpin() <= 0) {
            luckyWheel.setOutOfSpin(true);
        } else {
            luckyWheel.setOutOfSpin(false);
        }
    }

    private void grantSpinReward() {
        // Called after a rewarded ad reports success: adds ten spins, re-enables the wheel and
        // refreshes the count.
        AppPreferences.addSpin(10);
        luckyWheel.setOutOfSpin(false);
        spinCountText.setText(String.format(" %s ", String.valueOf(AppPreferences.getSpin())));
    }

    private void setupLuckyWeel() {
        // Ten slices to match the ten choices and ten prizeValues, with two alternating colours.
        List<WheelSlice> items = new ArrayList<>();
        items.add(new WheelSlice(Color.parseColor("#f7a001"), BitmapFactory.decodeResource(getResources(), R.drawable.icp_2)));
        items.add(new WheelSlice(Color.parseColor("#e83a55"), BitmapFactory.decodeResource(getResources(), R.drawable.icp_3)));
        items.add(new WheelSlice(Color.parseColor("#f7a001"), BitmapFactory.decodeResource(getResources(), R.drawable.icp_4)));
        items.add(new WheelSlice(Color.parseColor("#e83a55"), BitmapFactory.decodeResource(getResources(), R.drawable.icp_5)));
        items.add(new WheelSlice(Color.parseColor("#f7a001"), BitmapFactory.decodeResource(getResources(), R.drawable.icp_6)));
        items.add(new WheelSlice(Color.parseColor("#e83a55"), BitmapFactory.decodeResource(getResources(), R.drawable.icp_7)));
        items.add(new WheelSlice(Color.parseColor("#f7a001"), BitmapFactory.decodeResource(getResources(), R.drawable.icp_8)));
        items.add(new WheelSlice(Color.parseColor("#e83a55"), BitmapFactory.decodeResource(getResources(), R.drawable.icp_9)));
        items.add(new WheelSlice(Color.parseColor("#f7a001"), BitmapFactory.decodeResource(getResources(), R.drawable.icp_11)));
        items.add(new WheelSlice(Color.parseColor("#e83a55"), BitmapFactory.decodeResource(getResources(), R.drawable.icp_10)));
        luckyWheel.setItems(items);
        luckyWheel.setIsLive(true);
        // Wheel settings come from preferences (sound, win array, level) and from the rotation
        // fields above.
        luckyWheel.setDoPlaySound(AppPreferences.isSpinSoundOn());
        luckyWheel.setSoundFile(R.raw.bicycle);
        luckyWheel.setWheelRotationTime(wheelRotationTime);
        luckyWheel.setWheelRotationNo(wheelRotationNo);
        luckyWheel.setWinArray(AppPreferences.getWinHash());
        luckyWheel.setCurrentLvl(AppPreferences.getLevel());

        // Called when the wheel stops. With isOk and isLive, live mode is cleared and the note
        // dialog shows resultMessage from the settings; its OK button leads to showAd. With isOk
        // and no live flag, the win dialog appears and applyWinResult credits the points. In every
        // case the selector and back button are re-enabled, the shown number resets to "00" and
        // wheelReady is set, so the next spin needs a new pick.
        luckyWheel.setLuckyWheelReachTheTarget((index,points,isOk,isLive)-> {

                if (isOk) {
                    wonAmount = points;
                    if (isLive) {
                        luckyWheel.setIsLive_1(false);
                        try {
                            showNoteDialog(getString(R.string.note), resultMessage, getString(R.string.ok));

                        }
                        catch (WindowManager.BadTokenException e)
                        {
                            Log.e("WindowManagerBad ",e.toString());
                        }

                    } else {
                        showWinDialog(points);
                        applyWinResult();
                    }

                }
                selectNumberLayout.setEnabled(true);
                backImage.setClickable(true);
                selectedNumberText.setText("00");
                wheelReady = true;

        });

        // Returns -1 to refuse the spin when no number is picked. Otherwise it counts the spin in
        // AdUtils.luckySpinCount and the BigCount preference, may arm live mode, uses up a spin,
        // and returns the stored spin number to the wheel.
        luckyWheel.setLuckyWheelStart(isLive-> {

                if (wheelReady) {

                    showSimpleDialog("Select number", "Please select number to play and win more coins.", getString(R.string.ok));
                    return -1;
                } else {

                    AdUtils.luckySpinCount++;

                    AppPreferences.setBigCount(AdUtils.luckySpinCount);
                    Log.d("spin_count","count = "+ AppPreferences.getBigCount());

                    // Live mode is considered only when the settings' isSpin is 0.
                    if (spinLimitMode==0)
                    {
                        try {

                            Log.d("spin_count","limit = "+ spinLimit);
                            int spinCount = spinSettingList.get(0).getLimit();
                            int spinCoin = spinSettingList.get(0).getCoin();
                            // Example: limit 3, coin 50, the user picked choice 7 (index 6, prize
                            // 50), and this is the third spin today, so the count is 3. Then 3 >=
                            // 3 and 50 == 50, so live mode is armed, spinLimit becomes 3 and
                            // spinLimitType comes from the entry. On the fourth spin the count is
                            // 4, so it is not armed. A null list or an empty list throws, and the
                            // catches below skip arming.
                            if ((spinCount>= AdUtils.luckySpinCount)&&(spinCoin== prizeValues[selectedIndex])){

                                Log.d("spin_count","limit = "+ spinLimit);
                                spinLimit = spinSettingList.get(0).getLimit();
                                luckyWheel.setIsLive_1(true);
                                spinLimitType = spinSettingList.get(0).getType();}
                            }
                        catch(NullPointerException e)
                            {
                            e.printStackTrace();
                            }
                        catch (Exception e)
                            {
                            e.printStackTrace();
                            }
                    }

                    try {
                        // The selector and back button stay disabled until the target callback
                        // runs, so the pick and the screen cannot change mid-spin.
                        selectNumberLayout.setEnabled(false);
                        backImage.setClickable(false);
                        spinCountText.setText(String.format(" %s ", String.valueOf(AppPreferences.consumeSpin())));
                        // The stored spin number advances only for live spins. The returned value
                        // on the next line reflects that increment.
                        if (isLive) {
                            AppPreferences.incrementSpinNo();
                        }

                    }
                    catch(NullPointerException e)
                    {
                        e.printStackTrace();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    return AppPreferences.getSpinNo();
                }

        });

        luckyWheel.setOnOutOfSpin(()-> {

                showMessageDialog(getString(R.string.out_of_spin), getString(R.string.out_of_spin_msg));
        });

        // Every win-array change the wheel reports is saved, so it survives a restart.
        luckyWheel.setOnWinHashChange(winHash-> AppPreferences.setWinHash(winHash));

        // At level 0 the number spinner points are reset. The new level is stored, and a win array
        // is built for it, saved, and handed back to the wheel.
        luckyWheel.setLevelChangeListener(lvl-> {
                if (lvl == 0) {
                    AppPreferences.setNumberSpinnerPoint(0);
                }
                AppPreferences.setLevel(lvl);
                SparseIntArray winHash = luckyWheel.buildWinArray(lvl);
                AppPreferences.setWinHash(winHash);
                return winHash;
        });
    }

    private void updateSpin() {

        try {
            // A raw map, because it mixes String values with the numeric wallet and counter
            // values.
            HashMap hashMap = new HashMap();

            // The request carries version code 4, the current time, local wallet values, today's
            // counters and the spin type "lucky_spin".
            hashMap.put(getString(R.string.param_versionCode), String.valueOf(4));
            hashMap.put(getString(R.string.param_time), String.valueOf(System.currentTimeMillis()));

            hashMap.put(getString(R.string.param_wallet_spin), AppPreferences.getSpin());
            hashMap.put(getString(R.string.param_wallet_point_spin), AppPreferences.getSpinPoint());
            hashMap.put(getString(R.string.param_wallet_coin), AppPreferences.getLocalPoint());
            hashMap.put(getString(R.string.param_current_spin), AppPreferences.getSpinNo());
            hashMap.put("today_play_spin", AppPreferences.getSpinPointCount());
            hashMap.put("today_lucky_spin", AppPreferences.getBigCount());
            hashMap.put(getString(R.string.param_current_spin_point), AppPreferences.getSpinNoPoint());
            hashMap.put(getString(R.string.param_spin), "lucky_spin");

            Log.d("spin_count", "totalspinlucky_update = " + AppPreferences.getBigCount());

            // The win flag is one-shot: sending "1" resets hasWon, so the next update sends "0"
            // unless it is set again.
            if (hasWon) {
                hasWon = false;
                hashMap.put(getString(R.string.param_win), "1");
            } else {
                hashMap.put(getString(R.string.param_win), "0");
            }
            // The winmap entry is user info encrypted by AdUtils.encryptor and serialised with
            // Gson. The whole map is then encrypted into the request object posted to
            // updateUserWallet, whose reply goes to handleSpinUpdate.
            hashMap.put(getString(R.string.param_winmap), new Gson().toJson(AdUtils.encryptor.encrypt(AdUtils.buildUserInfo())));
            b_2 apiRequest = AdUtils.encryptor.encrypt(hashMap);

            disposables.add(runWithLoading(appComponent.updateUserWallet(apiRequest))
                    .subscribe(this::handleSpinUpdate, this::handleFailure));
        } catch (Exception e) {
            Log.e("verifyContactApi", String.valueOf(e));
        }
    }

    private void applyWinResult() {
        // Points are added locally before updateSpin, so the request already carries the new
        // wallet totals.
        AppPreferences.addPoint(wonAmount);
        AppPreferences.addNumberSpinnerPoint(wonAmount);

        updateSpin();

        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        // Here the wheel is marked out of spins only when the count is exactly zero.
        if (AppPreferences.getSpin() == 0) {
            luckyWheel.setOutOfSpin(true);
        } else {
            luckyWheel.setOutOfSpin(false);
        }
    }

    static public void applyWinResultStatic(final Lucky_SpinActivity activity) {
        // Lets code outside this class apply the win result through the private method.
        activity.applyWinResult();
    }

    private void showNoteDialog(final String title, final String message , String okText, boolean... isWin)
    {
        // Each call replaces commonDialog with a new dialog.
        commonDialog = new Dialog(this);

        DialogCommonBinding dialogBinding = (DialogCommonBinding) bindDialogLayout(commonDialog, R.layout.dialog_common);
        dialogBinding.titleText.setText(title);
        // The message is rendered as HTML; a blank message hides the message view.
        dialogBinding.messageText.setText(Html.fromHtml(message));
        dialogBinding.okText.setText(okText);
        if (AdUtils.isBlank(message))
            dialogBinding.messageText.setVisibility(View.GONE);
        // OK closes the dialog, shows the progress loader and calls showAd, which dismisses the
        // loader itself when no ad is ready. Exceptions here are swallowed.
        dialogBinding.okText.setOnClickListener(v -> {
            try
            {
                commonDialog.dismiss();

                AdUtils.showProgressLoader(Lucky_SpinActivity.this);
                showAd();

            }
            catch (Exception e)
            {}
        });

        commonDialog.setContentView(dialogBinding.getRoot());
        try{
            commonDialog.show();
        }
        catch (Exception e)
        {
            Log.e("commonDialog show",String.valueOf(e));
        }

    }

   private void showWinDialog(int points) {
        // A positive amount shows the congratulation title with the points formatted into the
        // message. Zero or less shows the better-luck title with an empty message and the same
        // image.
        if (points > 0) {
            showDialogWithImage(getString(R.string.congratulation), R.drawable.scratch_won, getString(R.string.you_won_pts, points), getString(R.string.ok), true, false, true);
        } else {
            showDialogWithImage(getString(R.string.better_luck_newxt_time), R.drawable.scratch_won, "", getString(R.string.ok), true, false, true);
        }
    }

    @Override
    public void onClick(View view) {
        // wheelReady is cleared before the match, which allows the next spin. Choice n sets
        // selectedIndex n-1 and wheel number n. For example, choice 7 gives index 6, so
        // prizeValues[6] is 50 and the wheel number is 7. The dialog is closed afterwards.
        wheelReady = false;
        if (view == choice1Text) {
            selectedIndex = 0;
            luckyWheel.setSelectedNo(1);
            selectedNumberText.setText(choice1Text.getText().toString());
        } else if (view == choice2Text) {
            selectedIndex = 1;
            luckyWheel.setSelectedNo(2);
            selectedNumberText.setText(choice2Text.getText().toString());
        } else if (view == choice3Text) {
            selectedIndex = 2;
            luckyWheel.setSelectedNo(3);
            selectedNumberText.setText(choice3Text.getText().toString());
        } else if (view == choice4Text) {
            selectedIndex = 3;
            luckyWheel.setSelectedNo(4);
            selectedNumberText.setText(choice4Text.getText().toString());
        } else if (view == choice5Text) {
            selectedIndex = 4;
            luckyWheel.setSelectedNo(5);
            selectedNumberText.setText(choice5Text.getText().toString());
        }else if (view == choice6Text) {
            selectedIndex = 5;
            luckyWheel.setSelectedNo(6);
            selectedNumberText.setText(choice6Text.getText().toString());
        }else if (view == choice7Text) {
            selectedIndex = 6;
            luckyWheel.setSelectedNo(7);
            selectedNumberText.setText(choice7Text.getText().toString());
        }else if (view == choice8Text) {
            selectedIndex = 7;
            luckyWheel.setSelectedNo(8);
            selectedNumberText.setText(choice8Text.getText().toString());
        }else if (view == choice9Text) {
            selectedIndex = 8;
            luckyWheel.setSelectedNo(9);
            selectedNumberText.setText(choice9Text.getText().toString());
        }else if (view == choice10Text) {
            selectedIndex = 9;
            luckyWheel.setSelectedNo(10);
            selectedNumberText.setText(choice10Text.getText().toString());
        }

        numberDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views are found before the seeding that uses luckyWheel, and both ad
        // objects exist before any spin can reach showAd. The settings fetch returns
        // asynchronously, so spinSettingList may still be null on an early spin; the start
        // callback's catch covers that.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_spin);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Setting this flag makes launchSpinActivity ignore further launches while it stays true.
        AdUtils.admobEnabled = true;

        backImage = (ImageView) findViewById(R.id.img_back);
        selectedNumberText = (TextView) findViewById(R.id.txt_number);
        selectNumberLayout = (LinearLayout) findViewById(R.id.ll_select_number);
        spinCountLayout = (LinearLayout) findViewById(R.id.ll_spin_count);
        freeSpinImage = (ImageView) findViewById(R.id.img_free_spin);
        spinCountText = (TextView) findViewById(R.id.txt_spin);
        coinText = (TextView) findViewById(R.id.txt_coin);
        luckyWheel = (LuckyWheelNumber) findViewById(R.id.lucky_number);

        adPlaceHolder=(FrameLayout)findViewById(R.id.flAdPlaceHolder);
        loadingFrame=(FrameLayout) findViewById(R.id.frm_loading);

        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));

        if (AppPreferences.getSpinNo() == 0) {

            AppPreferences.setSpin(10);
            AppPreferences.setWinHash(luckyWheel.buildWinArray(0));
            luckyWheel.setWinArray(AppPreferences.getWinHash());
        }

        initAdListener();
        initMintregal(this);
        getSettingDataApi();
        setupLuckyWeel();
        setupSpinCount();
        initRewardedAds();

        showNativeAds(adPlaceHolder,loadingFrame);

        // Clicks on the number selector and the back button go to listener classes that receive
        // this activity.
        selectNumberLayout.setOnClickListener(new SpinStartClickListener(this));

        backImage.setOnClickListener(new SpinBackClickListener(this));
    }

    public static void showWinDialogStatic(final Lucky_SpinActivity activity, int points) {
        activity.showWinDialog(points);
    }

    public void showNumberDialog(Activity activity) {
        // Builds a new full-screen, transparent dialog on each call and rebinds the ten choice
        // fields to its views, with this activity as their listener.
        numberDialog = new Dialog(activity, R.style.full_screen_dialog);
        numberDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires requestWindowFeature before setContentView; calling it afterwards
        // throws.
        numberDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        numberDialog.setContentView(R.layout.choose_number_dialog);

        choice1Text = (TextView) numberDialog.findViewById(R.id.txt1);
        choice2Text = (TextView) numberDialog.findViewById(R.id.txt2);
        choice3Text = (TextView) numberDialog.findViewById(R.id.txt3);
        choice4Text = (TextView) numberDialog.findViewById(R.id.txt4);
        choice5Text = (TextView) numberDialog.findViewById(R.id.txt5);
        choice6Text = (TextView) numberDialog.findViewById(R.id.txt6);
        choice7Text = (TextView) numberDialog.findViewById(R.id.txt7);
        choice8Text = (TextView) numberDialog.findViewById(R.id.txt8);
        choice9Text = (TextView) numberDialog.findViewById(R.id.txt9);
        choice10Text = (TextView) numberDialog.findViewById(R.id.txt10);

        choice1Text.setOnClickListener(this);
        choice2Text.setOnClickListener(this);
        choice3Text.setOnClickListener(this);
        choice4Text.setOnClickListener(this);
        choice5Text.setOnClickListener(this);
        choice6Text.setOnClickListener(this);
        choice7Text.setOnClickListener(this);
        choice8Text.setOnClickListener(this);
        choice9Text.setOnClickListener(this);
        choice10Text.setOnClickListener(this);

        numberDialog.show();
    }


    public static void launchSpinActivity(Activity context) {
        // Starts the activity only while AdUtils.admobEnabled is false. onCreate sets it to true.
        if (!AdUtils.admobEnabled) {
            Intent intent = new Intent(context, Lucky_SpinActivity.class);
            context.startActivity(intent);
        }
    }

    public void showMessageDialog(String title, String message) {

        final Dialog dialog = new Dialog(this);

        DialogCommonBinding dialogBinding = (DialogCommonBinding) bindDialogLayout(dialog, R.layout.dialog_common);

        dialogBinding.titleText.setText(title);
        dialogBinding.messageText.setText(Html.fromHtml(message));
        // Unlike the note dialog, this one shows a cancel button. Cancel only closes the dialog.
        dialogBinding.cancelText.setVisibility(View.VISIBLE);
        if (AdUtils.isBlank(message))
            dialogBinding.messageText.setVisibility(View.GONE);
        dialogBinding.okText.setOnClickListener(v -> {
            // The dialog closes right after the rewarded ad is requested. Ten spins are granted
            // only if the ad's callback reports true.
            showRewardedAd((result) -> {
                if (result)
                  {
                    grantSpinReward();
                   }

            });
            dialog.dismiss();
        });
        dialogBinding.cancelText.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    private void handleSpinUpdate(final ApiResponse apiResponse) {
        if (checkResponse(apiResponse))
            return;

        try {
            // The server reply is decrypted into a UserProfile. The server's coin and spin counts
            // replace the local values, and the winmap is decrypted through AdUtils. A
            // CryptoException shows a toast; any other error is only logged.
            UserProfile userProfile = new Gson().fromJson(AdUtils.encryptor.decrypt(apiResponse.data), UserProfile.class);

            AppPreferences.setLogin(true);
            AppPreferences.saveUserInfo(userProfile);
            AppPreferences.setServerPoint(Integer.parseInt(userProfile.walletCoin));
            AppPreferences.setSpin(Integer.parseInt(userProfile.walletSpin));


            AdUtils.decryptWinMap(userProfile.winmap);

            Log.d("PlaySpin123","Lucky Spin_Update = "+Integer.parseInt(userProfile.walletSpin));
            Log.d("PlaySpin123","Lucky Coin_Update = "+Integer.parseInt(userProfile.walletCoin));


        } catch (Encrypt.CryptoException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("Decrypt Data", String.valueOf(e));
        }


        Log.d("spin_count", "spinLimited = " + spinLimit);
        // Runs even when decryption failed. spinLimit stays 0 unless live mode was armed, and 0 <=
        // any count, so a limit of 0 is stored in that case.
        if (spinLimit <= AdUtils.luckySpinCount) {
            Log.d("spin_count", "spinLimited = " + true);
            AppPreferences.setLimit(spinLimit);
        }
        // Refetches the settings so that the next spin sees a fresh list and today's lucky-spin
        // count from the server.
        getSettingDataApi();
    }

    private void initMintregal(Context context, boolean unused) {
    }
}
