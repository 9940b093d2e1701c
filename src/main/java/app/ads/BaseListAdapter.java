/*
 * Drives a RecyclerView from the items list, inflating one layout for every row and binding it
 * with data binding. It can also keep an unfiltered copy in allItems for text search. Each mutator
 * edits items and then fires a RecyclerView notification so rows redraw. setItems and addAll
 * mirror into allItems when keepAllItems is set, and filter rebuilds items from that copy.
 * Selection is a separate map from position to flag. The native-ad helpers inflate an ad layout
 * into a FrameLayout, fill it from the loaded ad and register title and call-to-action for clicks;
 * loadNativeAd's listener later calls bindNativeAd.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.elrenia.fpc.R;

import app.ui.AppPreferences;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Basic RecyclerView adapter for data-binding item layouts.
 * Handles filtering, adding, updating, removing and selecting items, and Facebook native ads.
 */
public abstract class BaseListAdapter<IB extends ViewDataBinding, ALC> extends RecyclerView.Adapter<BaseListAdapter<IB, ALC>.BindingViewHolder> {
    public static String prefix = "";
    /**
     * The constructor stores the caller's list reference rather than a copy, so every mutator here
     * edits that same list object.
     */
    public ArrayList<ALC> items;
    /**
     * Unfiltered master copy that filter() reads from. Only the constructor, setItems and addAll
     * fill it, and only when keepAllItems is set.
     */
    public ArrayList<ALC> allItems = new ArrayList<>();
    public ItemFilter itemFilter;
    public Activity activity;
    public int layoutResId;
    /**
     * Maps adapter position to a selected flag. Entries are not shifted when items are added or
     * removed, so a stored position refers to whatever item now sits there.
     */
    public SparseBooleanArray selectedPositions = new SparseBooleanArray();
    public ItemClickListener<ALC> clickListener = null;
    public boolean keepAllItems = false;
    public io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Placement id read from the app settings by the most recent loadNativeAd call.
     */
    public String onlineId = "";

    /**
     * keepAllItems is an optional varargs flag of which only the first value counts. When it is
     * true, the initial items are copied into allItems so filter() has a base. For example,
     * passing true copies the list, while omitting the flag leaves allItems empty.
     */
    public BaseListAdapter(Activity activity, ArrayList<ALC> items, int layoutResId, boolean... keepAllItems) {
        this.items = items;
        this.activity = activity;
        this.layoutResId = layoutResId;
        if (keepAllItems.length > 0 && keepAllItems[0]) {
            this.keepAllItems = true;
            allItems.addAll(items);
        }
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }


    @Override
    public int getItemCount() {
        // Counts only the visible, possibly filtered, list and not allItems.
        return items.size();
    }


    /**
     * Replaces the item in place and redraws only that row. allItems is left unchanged.
     */
    public void setItemAt(int pos, ALC item) {
        this.items.set(pos, item);
        refreshItem(pos);
    }

    /**
     * Empties only the visible list. allItems keeps its contents, so a later filter("") restores
     * them.
     */
    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public ArrayList<ALC> getItems() {
        return this.items;
    }

    public ALC getItem(int pos) {
        return items.get(pos);
    }

    /**
     * Shifts later items down by one. The full refresh redraws every row rather than animating a
     * single removal.
     */
    public void removeItemAt(int pos) {
        items.remove(pos);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<ALC> listener) {
        clickListener = listener;
    }

    @NonNull
    @Override
    public BaseListAdapter<IB, ALC>.BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutResId, parent, false);
        return new BindingViewHolder(view);
    }

    /**
     * Holds the binding for one row view. It is made once when the row is created and kept while
     * RecyclerView recycles the holder.
     */
    public class BindingViewHolder extends RecyclerView.ViewHolder {

        public IB binding;

        public BindingViewHolder(View itemView) {
            super(itemView);
            // layoutResId is expected to be a data-binding layout so that a binding can be made
            // for it.
            binding = DataBindingUtil.bind(itemView);
        }

        public IB getBinding() {
            return binding;
        }
    }

    /**
     * Positions that were never set read as false, the SparseBooleanArray default.
     */
    public boolean isSelected(int pos) {
        return selectedPositions.get(pos);
    }

    /**
     * Walks the stored keys in the ascending order SparseBooleanArray keeps and skips keys set to
     * false, so the result is in position order. For example, keys {2:true, 5:false, 7:true} yield
     * items 2 and 7.
     */
    public ArrayList<ALC> getSelectedItems() {
        ArrayList<ALC> sel = new ArrayList<>();
        for (int i = 0; i < selectedPositions.size(); i++) {
            int key = selectedPositions.keyAt(i);
            if (selectedPositions.get(key)) {
                sel.add(items.get(key));
            }
        }
        return sel;
    }

    /**
     * Copies the new contents into the existing list object instead of swapping references. It
     * also mirrors them into allItems when keepAllItems is set.
     */
    public void setItems(ArrayList<ALC> items) {
        this.items.clear();
        this.items.addAll(items);
        if (keepAllItems) {
            allItems.clear();
            allItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the first element that equals item. If nothing matches, the list is unchanged but
     * the full refresh still runs.
     */
    public void removeItem(ALC item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    public void replaceItem(int index, ALC item) {
        items.set(index, item);
        notifyItemChanged(index);
    }

    public void addItem(ALC item) {
        items.add(item);
        notifyDataSetChanged();
    }


    /**
     * Records the old size first so the insert notification names the right range. With 10 items
     * and 3 added, rows 10 to 12 are reported as inserted and no other row redraws.
     */
    public void addAll(ArrayList<ALC> itemArray) {
        int itemCount = items.size();
        items.addAll(itemArray);
        if (keepAllItems) {
            allItems.addAll(itemArray);
        }
        notifyItemRangeInserted(itemCount, itemArray.size());
    }

    /**
     * Only records the flag and fires no notification, so a row that shows selection needs
     * refreshItem to update.
     */
    public void setSelected(int pos, boolean selected) {
        selectedPositions.put(pos, selected);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }


    /**
     * Lower-cases the query with the default locale and rebuilds items from allItems, keeping
     * those the itemFilter accepts. An empty query restores every item, and setItemFilter must
     * have been called before any non-empty query. For example, "Ab" becomes "ab" before each
     * matchesQuery call.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        items.clear();
        if (text.length() > 0) {
            for (ALC item : allItems) {
                if (itemFilter.matchesQuery(item, text)) {
                    items.add(item);
                }
            }
        } else {
            items.addAll(allItems);
        }
        notifyDataSetChanged();
    }

    public void setItemFilter(ItemFilter filter) {
        this.itemFilter = filter;
    }

    interface ItemClickListener<ALC> {
        void onItemClicked(View view, Integer position, ALC item);
    }

    public interface ItemFilter<ALC> {
        boolean matchesQuery(ALC item, String query);
    }

    /**
     * Lets the native-ad listener ask, once the ad arrives, whether the slot should still show it.
     * FacebookNativeAdListener calls it with the ad and position 0.
     */
    protected interface ItemChecker {
        boolean isVisible(Object item, int position);
    }

    /**
     * Reads the native placement id from settings on each call and starts an asynchronous load.
     * Display happens later in FacebookNativeAdListener, which calls bindNativeAd only when the
     * loaded ad is this one and the checker agrees.
     */
    public void loadNativeAd(Activity activity, FrameLayout container, ItemChecker visibilityChecker) {
        onlineId = AppPreferences.getSettingData().facebookNative;

        Log.d("fb_native", "online_id " + onlineId);

        com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(this.activity, onlineId);
        ad.setAdListener(new app.ads.FacebookNativeAdListener(BaseListAdapter.this, ad, visibilityChecker, container));
        ad.loadAd();
    }

    /**
     * Detaches the ad from any earlier views before inflating a fresh layout. The AdChoices view
     * is inserted at index 0 so that it comes first in the ad row.
     */
    public void bindNativeAd(com.facebook.ads.NativeAd ad, FrameLayout container) {
        ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false and then added explicitly with addView.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, container, false);
        container.addView(adView);
        AdChoicesView adChoicesView = new AdChoicesView(activity, ad, true);
        adView.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Media is hidden in this layout, but the media view is still passed to
        // registerViewForInteraction below.
        nativeAdMedia.setVisibility(View.GONE);
        // Setting the Text
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    /**
     * Same binding as bindNativeAd but with the custom layout. It first hides the static fallback
     * container and shows frameContainer, and it leaves media visible.
     */
    public void bindCustomNativeAd(final NativeAd ad, final FrameLayout frameContainer, final FrameLayout staticNativeContainer) {
        staticNativeContainer.setVisibility(View.GONE);
        frameContainer.setVisibility(View.VISIBLE);

        ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, frameContainer, false);
        frameContainer.addView(adView);
        AdChoicesView adChoicesView = new AdChoicesView(activity, ad, true);
        adView.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Static twin of bindCustomNativeAd for callers without an adapter. The given Context replaces
     * the adapter's activity for inflation and for the AdChoices view.
     */
    public static void bindCustomNativeAdWithContext(Context ctx, final NativeAd ad, final FrameLayout frameContainer, final FrameLayout staticNativeContainer) {
        staticNativeContainer.setVisibility(View.GONE);
        frameContainer.setVisibility(View.VISIBLE);

        ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, frameContainer, false);
        frameContainer.addView(adView);
        AdChoicesView adChoicesView = new AdChoicesView(ctx, ad, true);
        adView.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

}
