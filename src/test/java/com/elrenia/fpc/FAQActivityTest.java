/*
 * Opens the FAQ from menu position 7 and checks every visible text in order: the two header
 * labels, then each question followed by its answer.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import apphost.AppHost;

public class FAQActivityTest extends AppTestBase {

    @Test
    public void eachQuestionIsShownWithItsAnswer() {
        launchToHome();
        // More than two texts means the list has filled in beyond the header labels.
        Activity faq = openMenuItem(7, a -> a instanceof FAQActivity && AppHost.visibleTexts(a).size() > 2);
        List<String> texts = AppHost.visibleTexts(faq);
        assertEquals(Arrays.asList("Back", "FAQ",
                "How do I earn coins?", "Spin the wheels, scratch cards and open the hourly gifts.",
                "How do I redeem coins?", "Open Redeem Rewards once you hold the minimum amount."), texts);
    }
}
