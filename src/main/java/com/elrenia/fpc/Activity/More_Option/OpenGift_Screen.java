/*
 * Lets the user open an hourly gift that credits either coins or spins returned by the server.
 * onCreate only wires the coin count, the back button and the gift box, whose taps go to
 * OpenGiftClickListener; refresh is the static entry point that starts loadHourlyReward. The
 * response is decrypted and parsed into a SpinSession kept in rewardData. The reward is then
 * credited through AppPreferences and announced in a dialog whose OK button closes the screen.
 */
package com.elrenia.fpc.Activity.More_Option;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ads.AdActivity;
import app.model2.SpinSession;
import app.binding.ActivityOpenGiftBinding;
import app.binding.DialogCommonBinding;
import app.more.OpenGiftBackListener;
import app.more.OpenGiftClickListener;
import app.more.SpinSessionTypeToken;
import app.model.ApiResponse;
import com.elrenia.fpc.R;

import java.lang.reflect.Type;

public class OpenGift_Screen extends AdActivity {

    public ActivityOpenGiftBinding binding;
    public SpinSession rewardData;


    /**
     * Initiate the activity.
     *
     * @param activity The currently active activity.
     */
    public static void start(Activity activity) {
        Intent i = new Intent(activity, OpenGift_Screen.class);
        activity.startActivity(i);
    }

    private void loadHourlyReward() {
        try {
            // The result goes to onHourlyRewardResponse, and failures go to the base handleFailure
            // with no flags. The try only catches exceptions raised while building the call.
            disposables.add(runWithLoading(appComponent.getMyHourlyReward(), new boolean[0]).subscribe(response ->
            {
                onHourlyRewardResponse(response);
            },e3 -> {
                handleFailure(e3, new boolean[0]);
            }));
        }catch (Exception e){
            Log.e("getHouerlyRewards", String.valueOf(e));
        }
    }


    private void onHourlyRewardResponse(ApiResponse response)
    {
        // When checkResponse returns true, this method credits nothing and shows no dialog.
        if (super.checkResponse(response, new boolean[0])) {

            return;
        }

        try {
            Log.e("HouerlyRewardsData", encrypt.decrypt(response.data));
            Type rewardType = new SpinSessionTypeToken(this).getType();
            // A malformed payload, or one that parses to null (reading rewardData.coin then
            // throws), lands in the catch below and is only logged, so nothing is credited.
            rewardData = new Gson().fromJson(encrypt.decrypt(response.data), rewardType);
            // The reward is either coins or, when no coins are given, spins
            if(rewardData.coin > 0)
            {
                // For example, coin = 20 adds 20 points with a single false flag and fills the
                // opengift message with 20 and the hourly-coin text.
                AppPreferences.addPoint(rewardData.coin, new boolean[]{false});
                showSimpleDialog(getString(R.string.congratulation), getString(R.string.opengift,rewardData.coin,getString(R.string.coinhourly)),getString(R.string.ok),new boolean[0]);
            }else
            {
                // The same spin value goes to both counters; for example, coin = 0 and spin = 3
                // adds 3 to each.
                AppPreferences.addSpin(rewardData.spin);
                AppPreferences.addSpinPoint(rewardData.spin);
                showSimpleDialog(getString(R.string.congratulation), getString(R.string.opengift,rewardData.spin,getString(R.string.spinhourly)),getString(R.string.ok),new boolean[0]);
            }

        } catch (Exception e1) {
            Log.e("onGetHourelyRewardsData", String.valueOf(e1));
        }

    }

    public static void refresh(OpenGift_Screen openGiftScreen) {
        openGiftScreen.loadHourlyReward();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_opengift);
        binding.coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        binding.btnBack.setOnClickListener(new OpenGiftBackListener(this));
        binding.giftBoxImage.setOnClickListener(new OpenGiftClickListener(this));

    }

    /**
     * In this override the finishScreen flags are never read, and pressing OK always dismisses the
     * dialog and finishes the activity.
     */
    @Override
    public void showSimpleDialog(
            String dialogTitle, String dialogMessage, String buttonOk, boolean... finishScreen) {
        final Dialog dialog = new Dialog(this);
        DialogCommonBinding dialogBinding = (DialogCommonBinding) bindDialogLayout(dialog, R.layout.dialog_common);
        dialogBinding.titleText.setText(dialogTitle);
        // The message is rendered as HTML, so markup in the string resource formats the text.
        dialogBinding.messageText.setText(Html.fromHtml(dialogMessage));
        dialogBinding.okText.setText(buttonOk);

        // A blank message hides the message view, leaving only the title and the button.
        if (AdUtils.isBlank(dialogMessage)) {

            dialogBinding.messageText.setVisibility(View.GONE);
        }


        dialogBinding.okText.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }
}
