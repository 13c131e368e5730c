/*
 * Loads AdMob native ads into a screen's container and fills a NativeAdView with one ad's assets.
 * loadNativeAd checks whether ads may show, resolves the placement's ad unit string and starts an
 * AdLoader whose native-ad listener and ad listener are handed the context, layout resource,
 * callbacks and container, and those listeners are where the SDK delivers the outcome.
 * createAdView builds an empty NativeAdView around an inflated layout. bindNativeAd registers that
 * kind of layout's asset views by fixed ids, fills them from a NativeAd and attaches the ad last.
 * When ads are hidden or the config key is off, the container is hidden and onFailed runs after a
 * short delay.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.AdsPriority;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import helpers.AdsHelper;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class NativeAdHelper {
    /**
     * Returns null when layoutRes is -1, when context is not an Activity, or when inflation yields
     * nothing. Otherwise the layout is inflated with the Activity's inflater and added as a child
     * of a new NativeAdView. The context itself must be non-null, or the next line throws.
     */
    public static final NativeAdView createAdView(Context context, int layoutRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        NativeAdView adView = null;
        if (layoutRes != -1) {
            Activity it = context instanceof Activity ? (Activity) context : null;
            if (it != null) {
                LayoutInflater layoutInflater = it.getLayoutInflater();
                if (layoutInflater != null) {
                    // Inflated with no parent, so the layout_ attributes on the layout's root in
                    // XML are not applied.
                    View inflate = layoutInflater.inflate(layoutRes, null);
                    if (inflate != null) {
                        adView = new NativeAdView(context);
                        adView.addView(inflate);
                    }
                }
            }
        }
        return adView;
    }

    /**
     * The loader as the screens call it, from Kotlin with 7 arguments and from Java with the
     * defaults mask as well.
     */
    public static void loadNativeAd(Context context, FrameLayout frameLayout, ADUnitPlacements placement, int layoutRes, String configKey, Function1 onLoaded, Function0 onFailed) {
        // Passes a mask of 0, so every argument given here is used as-is.
        loadNativeAd$default(context, frameLayout, placement, layoutRes, configKey, onLoaded, onFailed, 0);
    }

    public static void loadNativeAd(Context context, FrameLayout frameLayout, ADUnitPlacements placement, int layoutRes, String configKey, Function1 onLoaded, Function0 onFailed, int defaultsMask) {
        loadNativeAd$default(context, frameLayout, placement, layoutRes, configKey, onLoaded, onFailed, defaultsMask);
    }

    /**
     * Each of three bits in defaultsMask replaces one argument with null: 16 clears configKey, 64
     * onLoaded and 256 onFailed. A mask of 80 (16 + 64) clears configKey and onLoaded but keeps
     * onFailed, and any other bits change nothing.
     */
    public static void loadNativeAd$default(Context context, FrameLayout frameLayout, ADUnitPlacements placement, int layoutRes, String configKey, Function1 onLoaded,
                                                           Function0 onFailed, int defaultsMask) {
        // Bits in the mask mark arguments that take their default value.
        if ((defaultsMask & 16) != 0) {
            configKey = null;
        }
        if ((defaultsMask & 64) != 0) {
            onLoaded = null;
        }
        if ((defaultsMask & 256) != 0) {
            onFailed = null;
        }
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Both context and placement must be non-null, and either being null throws before any
        // view or ad state is touched.
        Intrinsics.checkNotNullParameter(placement, "ADUnit");

        // Ads load only when ads are not hidden and configKey is either null or enabled. Otherwise
        // the container is hidden and onFailed runs.
        if ((!AdsHelper.shouldHideAds(context) && (configKey == null || AdsHelper.isKeyEnabled(configKey)))) {
            // Only ADMOB and ADMOB_FACEBOOK start a load. Any other priority falls to default and
            // returns without hiding the container or calling onFailed.
            AdsPriority priority = placement.getPriority();
            switch (priority) {
                case ADMOB:
                case ADMOB_FACEBOOK:
                    Number adUnitIDAM = placement.getAdUnitIDAM();
                    AdLoader nativeAd = null;
                    // getAdUnitIDAM holds a string resource id. A null id leaves adUnitId, the
                    // builder and nativeAd all null, so nothing is requested and no callback fires
                    // from this method.
                    String adUnitId = adUnitIDAM != null ? context.getString(adUnitIDAM.intValue()) : null;
                    AdLoader.Builder builder = adUnitId != null ? new AdLoader.Builder(context, adUnitId).withNativeAdOptions(new NativeAdOptions.Builder().setMediaAspectRatio(placement.getMediaAspectRatio()).setAdChoicesPlacement(placement.getAdChoicesPlacement()).build()) : null;
                    if (null != builder) {
                        // The native-ad listener is handed the context, layout resource, onLoaded
                        // and container, and the SDK calls it with each NativeAd it loads.
                        AdLoader.Builder withNativeAd = builder.forNativeAd(new NativeAdLoadListener(context, layoutRes, onLoaded, frameLayout));
                        if (null != withNativeAd) {
                            // Load failures and other ad events go to BannerAdListener, which
                            // receives onFailed and the container.
                            AdLoader.Builder withAdListener = withNativeAd.withAdListener( new BannerAdListener(onFailed, frameLayout, null));
                            if (null != withAdListener) {
                                nativeAd = withAdListener.build();
                            }
                        }
                    }
                    try {
                        Log.e("add", null + " : called");
                        if (null != nativeAd) {
                            nativeAd.loadAd(new AdRequest.Builder().build());
                            break;
                        }
                    } catch (Throwable th) {
                        // Failures are captured and ignored.
                        ResultKt.createFailure(th);
                        break;
                    }
                    break;
                default:
                    break;
            }
            return;
        }
        // Hiding happens at once, while onFailed is posted to run 300 ms later on the container's
        // message queue. With no container, onFailed is never called.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        if (frameLayout != null) {
            // Copied into a local because the lambda may capture only effectively final variables,
            // and onFailed can be reassigned above.
            Function0 failureCallback = onFailed;
            frameLayout.postDelayed(() -> {
                if (failureCallback != null) {
                    failureCallback.invoke();
                }
            }, 300L);
        }
    }

    /**
     * nativeAd must be non-null, since getIcon is called on it whichever views exist. Each asset
     * view is found by a fixed id, so a layout lacking an id leaves that asset unregistered and
     * unfilled rather than failing.
     */
    public static final void bindNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        Intrinsics.checkNotNullParameter(nativeAdView, "adView");
        MediaView media = nativeAdView.findViewById(R.id.ad_media);
        TextView title = nativeAdView.findViewById(R.id.ad_headline);
        TextView description = nativeAdView.findViewById(R.id.ad_body);
        ImageView appIcon = nativeAdView.findViewById(R.id.ad_icon);
        AppCompatButton action = nativeAdView.findViewById(R.id.ad_call_to_action);

        if (media != null) {
            media.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (media != null) {
            // ChildViewImageStyler is notified each time a child is added to or removed from the
            // media view.
            media.setOnHierarchyChangeListener(new ChildViewImageStyler());
        }

        nativeAdView.setMediaView(media);
        if (media != null) media.setVisibility(View.VISIBLE);

        nativeAdView.setHeadlineView(title);
        nativeAdView.setBodyView(description);
        nativeAdView.setCallToActionView(action);
        // Clipping to the outline cuts the icon to its background's outline, such as rounded
        // corners.
        if (appIcon != null) appIcon.setClipToOutline(true);
        nativeAdView.setIconView(appIcon);

        // Text is set through the registered getters, and each instanceof check makes a view of
        // another type stay unfilled instead of throwing.
        View headlineView = nativeAdView.getHeadlineView();
        TextView headlineText = headlineView instanceof TextView ? (TextView) headlineView : null;
        if (null != headlineText) {
            headlineText.setText(nativeAd.getHeadline());
        }

        View bodyView = nativeAdView.getBodyView();
        TextView bodyText = bodyView instanceof TextView ? (TextView) bodyView : null;
        if (null != bodyText) {
            bodyText.setText(nativeAd.getBody());
        }

        View callToActionView = nativeAdView.getCallToActionView();
        TextView callToActionText = callToActionView instanceof TextView ? (TextView) callToActionView : null;
        if (null != callToActionText) {
            callToActionText.setText(nativeAd.getCallToAction());
        }

        // With no icon image the icon view is hidden. Otherwise its drawable is set and it is made
        // visible explicitly, so a view hidden by an earlier bind shows again.
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            if (iconView != null) iconView.setVisibility(View.GONE);
        } else {
            View iconView2 = nativeAdView.getIconView();
            ImageView iconImage = iconView2 instanceof ImageView ? (ImageView) iconView2 : null;
            if (null != iconImage) {
                NativeAd.Image icon = nativeAd.getIcon();
                Intrinsics.checkNotNull(icon);
                iconImage.setImageDrawable(icon.getDrawable());
            }

            View iconView3 = nativeAdView.getIconView();
            if (iconView3 != null) iconView3.setVisibility(View.VISIBLE);
        }

        // The body view is shown only when getBody() is non-null and not blank; for example, "   " hides
        // it.
        View bodyView2 = nativeAdView.getBodyView();
        if (bodyView2 != null) {
            String body = nativeAd.getBody();
            bodyView2.setVisibility(body != null && !StringsKt.isBlank(body) ? View.VISIBLE : View.GONE);
        }

        View bodyView3 = nativeAdView.getBodyView();
        TextView bodyText3 = bodyView3 instanceof TextView ? (TextView) bodyView3 : null;
        if (null != bodyText3) bodyText3.setText(nativeAd.getBody());

        try {
            // Price, rating and advertiser views are optional in the layout, and any exception
            // while registering them is caught so binding continues.
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_rating));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }

        try {
            if (nativeAd.getAdvertiser() == null) {
                View advertiserView = nativeAdView.getAdvertiserView();
                if (advertiserView != null) advertiserView.setVisibility(View.GONE);
            } else {
                View advertiserView2 = nativeAdView.getAdvertiserView();
                TextView advertiserText2 = advertiserView2 instanceof TextView ? (TextView) advertiserView2 : null;
                if (null != advertiserText2) advertiserText2.setText(String.valueOf(nativeAd.getAdvertiser()));

                View advertiserView3 = nativeAdView.getAdvertiserView();
                if (advertiserView3 != null) advertiserView3.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }

        try {
            // Without a rating, both the rating text and the separate ad_rating_img view are
            // hidden. With one, String.valueOf shows the double as is, so 4.5 appears as "4.5" and
            // 4.0 as "4.0".
            if (nativeAd.getStarRating() == null) {
                View starRatingView = nativeAdView.getStarRatingView();
                if (starRatingView != null) starRatingView.setVisibility(View.GONE);

                ImageView imageView = nativeAdView.findViewById(R.id.ad_rating_img);
                if (imageView != null) imageView.setVisibility(View.GONE);
            } else {
                // A plain cast: if the registered rating view is not a TextView, the
                // ClassCastException is caught below and both rating views keep whatever
                // visibility they had.
                TextView starRatingText = (TextView) nativeAdView.getStarRatingView();
                if (null != starRatingText) {
                    Double starRating = nativeAd.getStarRating();
                    Intrinsics.checkNotNull(starRating);
                    starRatingText.setText(String.valueOf(starRating.doubleValue()));
                }

                View starRatingView3 = nativeAdView.getStarRatingView();
                if (starRatingView3 != null) starRatingView3.setVisibility(View.VISIBLE);

                ImageView ratingImage3 = nativeAdView.findViewById(R.id.ad_rating_img);
                if (ratingImage3 != null) ratingImage3.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }

        if (nativeAd.getAdvertiser() == null) {
            View advertiserView4 = nativeAdView.getAdvertiserView();
            if (advertiserView4 != null) advertiserView4.setVisibility(View.GONE);
        } else {
            View advertiserView5 = nativeAdView.getAdvertiserView();
            TextView advertiserText5 = advertiserView5 instanceof TextView ? (TextView) advertiserView5 : null;
            if (null != advertiserText5) {
                advertiserText5.setText(nativeAd.getAdvertiser());
            }

            View advertiserView6 = nativeAdView.getAdvertiserView();
            if (advertiserView6 != null) advertiserView6.setVisibility(View.VISIBLE);
        }

        // Comes last, so the SDK sees every asset view registered and filled above when the ad is
        // attached to this view.
        nativeAdView.setNativeAd(nativeAd);
    }
}
