/*
 * The adapter is given two empty lists at creation, and onFaqsLoaded fills those same lists in
 * place. notifyDataSetChanged then makes the rows appear. launch sets AdUtils.admobEnabled before
 * starting the screen. The getFaqs request is wrapped by runWithLoading, its subscription is kept
 * in disposables, and errors go to handleFailure.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.ads.AdActivity;
import app.model.ApiResponse;
import app.model2.QuestionAnswer;
import app.ui.AdUtils;
import app.ui.FaqAdapter;
import app.ui.FaqBackListener;
import app.ui.FaqTypeToken;

import java.util.ArrayList;

/**
 * Lists the questions of the faqs request, each with its answer.
 */
public class FAQActivity extends AdActivity {

    public RecyclerView faqList;
    /**
     * questions and answers are parallel: index i of each list belongs to the same entry, and the
     * adapter reads these very objects.
     */
    public ArrayList<String> questions = new ArrayList<>();
    public ArrayList<String> answers = new ArrayList<>();

    public static void launch(Activity activity) {
        AdUtils.admobEnabled = true;
        activity.startActivity(new Intent(activity, FAQActivity.class));
    }

    public static void callSuperOnBackPressed(FAQActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        findViewById(R.id.btn_back).setOnClickListener(new FaqBackListener(this));
        faqList = findViewById(R.id.rvRecycler);
        faqList.setLayoutManager(new LinearLayoutManager(this));
        // Bound while both lists are still empty, so the list starts blank until the response
        // arrives.
        faqList.setAdapter(new FaqAdapter(this, questions, answers));
        try {
            disposables.add(runWithLoading(appComponent.getFaqs())
                    .subscribe(this::onFaqsLoaded, this::handleFailure));
        } catch (Exception ex) {
            Log.e("getFaqs", "" + ex);
        }
    }

    private void onFaqsLoaded(ApiResponse res) {
        // When checkResponse returns true, nothing is added and the list stays empty.
        if (checkResponse(res)) {
            return;
        }
        try {
            // res.data is decrypted and then parsed as the ArrayList<QuestionAnswer> type given by
            // FaqTypeToken.
            ArrayList<QuestionAnswer> faqs = new Gson().fromJson(encrypt.decrypt(res.data), new FaqTypeToken(this).getType());
            // Each entry adds to both lists at once, which keeps their indexes aligned.
            for (QuestionAnswer faq : faqs) {
                questions.add(faq.question);
                answers.add(faq.answer);
            }
            faqList.getAdapter().notifyDataSetChanged();
        } catch (Exception ex) {
            // A decode or parse error is only logged, and whatever was already added remains.
            Log.e("onGetFaqs", "" + ex);
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
