/*
 * Static helpers that put native ads from three networks on screen. loadAppLovinNativeAd starts a
 * MAX native load and leaves the result to an AppLovinNativeListener given the activity's
 * native_ad_layout frame. populateFacebookNativeAd inflates a layout into the activity's
 * fl_adplaceholder container, fills its views from the NativeAd and registers the title and
 * call-to-action for clicks. populateGoogleNativeAd binds the asset views of a given NativeAdView,
 * reads each text asset through nativeAd.a, hides a view whose asset is missing or unreadable, and
 * then attaches the ad. The static fields that these calls assign are overwritten by the next
 * call.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.GalteZo.With.BeautifulGirls.Activity.SplashActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.lp;

import java.util.ArrayList;
import java.util.List;

import adsutil.AdsLogger;
import nativead.LoadedNativeAd;

public abstract class NativeAdHelper {

    public static Activity currentActivity;
    public static LinearLayout adContainerView;
    /**
     * Replaced by each loadAppLovinNativeAd call.
     */
    public static MaxNativeAdLoader maxNativeAdLoader;
    public static MaxAd maxNativeAd;

    /**
     * Set by populateFacebookNativeAd to the activity's fl_adplaceholder container.
     */
    public static NativeAdLayout adLayout;
    public static LoadedNativeAd smallNativeAdController;
    public static LoadedNativeAd mediumNativeAdController;
    public static LoadedNativeAd largeNativeAdController;
    public static NativeAd fbNativeAd;
    public static NativeAd fbNativeAdTwo;

    public static NativeAd fbNativeAdThree;


    public static void loadAppLovinNativeAd(Activity activity) {
        // The activity's layout is expected to contain native_ad_layout; the frame goes to the
        // listener that shows the result.
        FrameLayout frameLayout = activity.findViewById(R.id.native_ad_layout);
        // The unit id is read from a static field of the splash activity, so that field has to be
        // set before this runs.
        maxNativeAdLoader = new MaxNativeAdLoader(SplashActivity_GlobleGirl.applovinThirdId, activity);
        maxNativeAdLoader.setNativeAdListener(new AppLovinNativeListener(frameLayout));
        maxNativeAdLoader.loadAd();
    }


    /**
     * Populate a native ad from facebook network
     **/
    public static void populateFacebookNativeAd(NativeAd nativeAd, Activity activityA) {
        // Unregistering first detaches views this ad was registered with earlier, so it can be
        // registered again below.
        nativeAd.unregisterView();

        // The placeholder's earlier container is removed, so each call shows only this ad.
        adLayout = activityA.findViewById(R.id.fl_adplaceholder);
        adLayout.removeAllViews();
        // Add the Audience Network Ad to the layout.
        LayoutInflater inflater = LayoutInflater.from(activityA);
        // Inflating with attachToRoot false returns the LinearLayout itself, which the cast needs;
        // it is then added by hand.
        adContainerView = (LinearLayout) inflater.inflate(R.layout.fb_native_globlegirl, adLayout, false);
        adLayout.addView(adContainerView);
        LinearLayout adChoicesContainer = adContainerView.findViewById(R.id.ad_choices_container);
        // The options view is built from the ad and the enclosing NativeAdLayout; the container is
        // cleared just before it is added, so repeated calls keep one.
        AdOptionsView adOptionsView = new AdOptionsView(activityA, nativeAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adContainerView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainerView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainerView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainerView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainerView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainerView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout; its text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.


        nativeAd.registerViewForInteraction(
                adContainerView, nativeAdMedia, nativeAdIcon, clickableViews);


    }

    /**
     * Populate a native ad from google network
     **/
    public static void populateGoogleNativeAd(lp nativeAd, NativeAdView adView) {
        // Each asset read below is a call on vmAd that can throw RemoteException.
        fk vmAd = nativeAd.a;

        // Each view is registered with adView under its asset role, and the code below reads it
        // back through the matching getter.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        // Each remote asset read falls back to null when the call fails.
        TextView headlineView = (TextView) adView.getHeadlineView();
        String headline;
        try {
            headline = vmAd.k0();
        } catch (RemoteException e) {
            AdsLogger.logFailure("", e);
            headline = null;
        }
        // The headline has no null branch: a failed read sets null text and the view keeps its
        // visibility.
        headlineView.setText(headline);


        String body;
        try {
            body = vmAd.h0();
        } catch (RemoteException e) {
            AdsLogger.logFailure("", e);
            body = null;
        }
        // Each optional asset is read twice, once to choose visibility and once for the text.
        // Example: if h0() gives "Hello" the body shows "Hello"; if it gives null or throws, the
        // body view turns INVISIBLE and keeps its space.
        if (body == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            TextView bodyView = (TextView) adView.getBodyView();
            String bodyText;
            try {
                bodyText = vmAd.h0();
            } catch (RemoteException e) {
                AdsLogger.logFailure("", e);
                bodyText = null;
            }
            bodyView.setText(bodyText);

        }

        String callToAction;
        try {
            callToAction = vmAd.m0();
        } catch (RemoteException e) {
            AdsLogger.logFailure("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            // Cast to Button and held as TextView, which works because Button extends TextView.
            TextView callToActionView = (Button) adView.getCallToActionView();
            String callToActionText;
            try {
                callToActionText = vmAd.m0();
            } catch (RemoteException e) {
                AdsLogger.logFailure("", e);
                callToActionText = null;
            }
            callToActionView.setText(callToActionText);
        }

        // The icon comes from nativeAd.c, not from vmAd; a null hides it with GONE, so unlike the
        // text views it takes no space.
        if (nativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String price;
        try {
            price = vmAd.p0();
        } catch (RemoteException e) {
            AdsLogger.logFailure("", e);
            price = null;
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            TextView priceView = (TextView) adView.getPriceView();
            String priceText;
            try {
                priceText = vmAd.p0();
            } catch (RemoteException e) {
                AdsLogger.logFailure("", e);
                priceText = null;
            }
            priceView.setText(priceText);
        }

        String store;
        try {
            store = vmAd.r0();
        } catch (RemoteException e) {
            AdsLogger.logFailure("", e);
            store = null;
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            TextView storeView = (TextView) adView.getStoreView();
            String storeText;
            try {
                storeText = vmAd.r0();
            } catch (RemoteException e) {
                AdsLogger.logFailure("", e);
                storeText = null;
            }
            storeView.setText(storeText);
        }

        // A rating of -1 means the ad has none.
        Double starRating;
        try {
            double rating = vmAd.k();
            // Example: 4.5 gives starRating 4.5; exactly -1.0 or a RemoteException gives null and
            // hides the bar.
            if (rating != -1.0D) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            AdsLogger.logFailure("", e);
            starRating = null;
        }
        if (starRating == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            // The cast needs ad_stars to be a RatingBar; floatValue narrows the double, so 4.5
            // becomes 4.5f.
            RatingBar ratingBar = (RatingBar) adView.getStarRatingView();
            Double ratingValue;
            try {
                double rating = vmAd.k();
                if (rating != -1.0D) {
                    ratingValue = rating;
                } else {
                    ratingValue = null;
                }
            } catch (RemoteException e) {
                AdsLogger.logFailure("", e);
                ratingValue = null;
            }
            // A failed second read keeps the rating that the first read gave.
            ratingBar.setRating((ratingValue != null ? ratingValue : starRating).floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = vmAd.g0();
        } catch (RemoteException e) {
            AdsLogger.logFailure("", e);
            advertiser = null;
        }
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiserView = (TextView) adView.getAdvertiserView();
            // Unlike the other fields, this starts as null, so a failed second read sets empty
            // text while the view is still made visible.
            String advertiserText = null;
            try {
                advertiserText = vmAd.g0();
            } catch (RemoteException e) {
                AdsLogger.logFailure("", e);
            }
            advertiserView.setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign the native ad object to its view.
        adView.setNativeAd(nativeAd);
    }

}
