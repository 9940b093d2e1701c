/*
 * Each listener reaches a private method through a static bridge, callSubmitMessage or
 * callSuperOnBackPressed. submitMessage puts the trimmed text into a map, passes it through
 * encrypt.encrypt and sends it via appComponent.addContactUs wrapped by runWithLoading, and the
 * subscription is added to disposables. onMessageSent then either stays on the screen with a toast
 * or moves on to the replies screen.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.elrenia.fpc.Activity.More_Option.ContactUsReply_Screen;

import app.ads.AdActivity;
import app.model.ApiResponse;
import app.ui.ContactUsBackListener;
import app.ui.ContactUsSendListener;

import java.util.HashMap;

/**
 * Sends the typed message to the contact-us endpoint; the replies screen then lists it.
 */
public class ContactUsActivity extends AdActivity {

    public EditText messageInput;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ContactUsActivity.class));
    }

    /**
     * Static bridges let the listener classes reach the private methods.
     */
    public static void callSuperOnBackPressed(ContactUsActivity activity) {
        activity.superOnBackPressed();
    }

    public static void callSubmitMessage(ContactUsActivity activity) {
        activity.submitMessage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        messageInput = findViewById(R.id.edt_message);
        findViewById(R.id.btn_back).setOnClickListener(new ContactUsBackListener(this));
        findViewById(R.id.btn_send).setOnClickListener(new ContactUsSendListener(this));
    }

    private void submitMessage() {
        try {
            HashMap<String, String> params = new HashMap<>();
            // Only surrounding whitespace is trimmed, so an empty message is still sent.
            params.put("message", messageInput.getText().toString().trim());
            disposables.add(runWithLoading(appComponent.addContactUs(encrypt.encrypt(params)))
                    .subscribe(this::onMessageSent, this::handleFailure));
        } catch (Exception ex) {
            // An exception while building the request is only logged, and nothing is sent.
            Log.e("addContactUs", "" + ex);
        }
    }

    private void onMessageSent(ApiResponse res) {
        // When checkResponse returns true, the server message is toasted and the screen stays
        // open.
        if (checkResponse(res)) {
            Toast.makeText(this, res.message, Toast.LENGTH_SHORT).show();
            return;
        }
        ContactUsReply_Screen.start(this);
        // Finishing keeps this form out of the back stack behind the replies screen.
        finish();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
