/*
 * Shows the replies to the user's contact-us messages in a list, and switches to the contact form
 * whenever there are none or the request fails. onCreate sets up the coin count, the back button
 * and a banner ad chosen by the stored adsType. It then attaches an initially empty
 * ContactUsReplyAdapter and starts loadContactUsReply. The request result goes to
 * onRepliesResponse, which decrypts the payload, parses it with Gson into a list and hands it to
 * the adapter; the error path goes to handleError. Each fallback launches ContactUsActivity and
 * then finishes this screen, so the two do not stay stacked.
 */
package com.elrenia.fpc.Activity.More_Option;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.ContactUsReplyAdapter;
import app.ads.AdActivity;
import app.binding.ActivityContactUsReplyBinding;
import app.more.ContactUsBackListener;
import app.more.ChatMessagesTypeToken;
import app.model.ApiResponse;
import com.elrenia.fpc.ContactUsActivity;
import com.elrenia.fpc.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ContactUsReply_Screen extends AdActivity {
    public ActivityContactUsReplyBinding binding;
    public ImageView btn_back;
    public TextView coinText;
    public ContactUsReplyAdapter adapter;


    /**
     * Sets the shared AdUtils.admobEnabled flag to true before launching, so anything reading that
     * flag afterwards sees it set.
     */
    public static void start(Activity activity) {
        AdUtils.admobEnabled = true;
        Intent i = new Intent(activity, ContactUsReply_Screen.class);
        activity.startActivity(i);
    }

    /**
     * Static bridge so code outside this class can run the inherited back handling, which is
     * otherwise reachable only through the private superOnBackPressed.
     */
    public static void callSuperOnBackPressed(ContactUsReply_Screen activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private void loadContactUsReply() {
        try {
            // The subscription is kept in disposables, and the empty boolean array passes no
            // optional flags. The try only catches exceptions thrown while building the call;
            // request failures arrive in the error lambda instead.
            disposables.add(runWithLoading(appComponent.contactUs(), new boolean[0]).subscribe(response ->
            {
                onRepliesResponse(response);
            },e2 -> {
                handleError(e2);
            }));
        }catch (Exception e){
            Log.e("getContactUsReply", String.valueOf(e));
        }
    }

    private void handleError(Throwable e2)
    {
        // The base class handles the failure first; only then is the contact form opened and this
        // screen closed.
        super.handleFailure(e2, new boolean[0]);
        ContactUsActivity.launch(this);
        finish();
    }

    private void onRepliesResponse(ApiResponse response) {

        // When checkResponse returns true, the form opens and this screen closes without parsing
        // the data.
        if (super.checkResponse(response, new boolean[0])) {

            ContactUsActivity.launch(this);
            finish();
            return;
        }

        try {
            ArrayList questionlist = new ArrayList<>();
            // Supplies the reflected Type that Gson parses the decrypted JSON into.
            Type replyType = new ChatMessagesTypeToken(ContactUsReply_Screen.this).getType();
            // A decode or parse failure is logged and leaves questionlist empty, so the empty-list
            // branch below runs; so does a payload that parses to null.
            try
            {
                // The payload is decrypted twice, once for this log line and once for parsing.
                Log.e("getContactUsReply Data", encrypt.decrypt(response.data));
                questionlist = (ArrayList) new Gson().fromJson(encrypt.decrypt(response.data), replyType);

            }catch (Exception e){
                Log.e("in Category cast", String.valueOf(e));
            }
            // No replies yet: open the contact form instead
            if(questionlist == null || questionlist.size() == 0)
            {
                ContactUsActivity.launch(this);
                finish();
            }
            // This still runs after the fallback above, because finish() does not return from the
            // method.
            adapter.setItems(questionlist);


        } catch (Exception e1) {
            // Anything thrown after parsing, including by the adapter update, is only logged.
            Log.e("onGetSettingData", String.valueOf(e1));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout; the findViewById calls below read views from this same
        // content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us_reply);

        coinText =  findViewById(R.id.txt_coin);
        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new ContactUsBackListener(ContactUsReply_Screen.this));
        LinearLayout ll_adview = findViewById(R.id.ll_adview);
        LinearLayout ll_loading = findViewById(R.id.ll_loading);
        // Only "fb" selects the Facebook native banner; any other adsType value loads the AdMob
        // banner.
        if(AppPreferences.getSettingData().adsType.equals("fb")){

            AdUtils.loadFbNativeBanner(this, ll_adview, ll_loading);
        }
        else {

            AdUtils.loadAdmobBanner(this, ll_adview, ll_loading);
        }
        // The adapter starts empty so the list is attached before any reply arrives;
        // onRepliesResponse later replaces its items.
        adapter = new ContactUsReplyAdapter(this, new ArrayList<>());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        
        // finish() runs right after the action goes to showInterstitialAd. The contact form itself is
        // launched from the after-ad callback.
        binding.contactUsText.setOnClickListener(view -> {
            showInterstitialAd(z -> ContactUsActivity.launch(this), new boolean[0]);
            finish();
        });
        loadAds();
        // The request starts last, after the adapter exists, so the response callback always finds
        // adapter set.
        loadContactUsReply();
    }
}
