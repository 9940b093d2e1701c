package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OfferClickListener implements View.OnClickListener {

    public final OffersAdapter adapter;
    public final int position;

    public OfferClickListener(OffersAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {

        String offerId = OffersAdapter.getOffers(adapter).get(position).notificationId;
        String coin = OffersAdapter.getOffers(adapter).get(position).coin;

        // Remember the opened offer before leaving the app
        AdUtils.offerOpened = true;
        AdUtils.offerId = offerId;
        AdUtils.socialId = AppPreferences.getSocialId();
        AdUtils.offerLink = OffersAdapter.getOffers(adapter).get(position).link;
        // coin is a decimal integer string; an empty or unreadable one counts as 0, and the store
        // still opens.
        try {
            AdUtils.offerCoin = Integer.parseInt(coin);
        } catch (NumberFormatException e) {
            AdUtils.offerCoin = 0;
        }

        Intent appStore = new Intent(Intent.ACTION_VIEW, Uri.parse(OffersAdapter.getOffers(adapter).get(position).link));
        OffersAdapter.getActivity(adapter).startActivity(appStore);
    }
}
