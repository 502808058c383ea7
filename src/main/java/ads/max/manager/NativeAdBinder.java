/*
 * Renders a Google Mobile Ads NativeAd into a caller's ViewGroup. renderAd stores the AdSettings
 * in the shared config field, picks a layout resource (from getRetries() when positive, otherwise
 * from the size type through layoutForSize) and passes it to inflateInto. inflateInto inflates
 * that layout, wraps it with bindAdView and swaps it in as the parent's only child. bindAdView
 * finds asset views by the ids in config, registers each with NativeAdView only when the Rule's
 * tags allow it, fills text, icon, media and rating, then attaches the ad. config must be set
 * before bindAdView or configureClickableIds run, so renderAd is the entry point.
 */
package ads.max.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chat.ai.message.bot.smart.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.config.Rule;
import app.log.Logger;
import app.tracking.StringDecryptor;
import ads.core2.AdSettings;

import java.util.List;

public class NativeAdBinder extends NativeAdBase {
    /**
     * Read by bindAdView and configureClickableIds, which throw NullPointerException if it is
     * still null.
     */
    public AdSettings config;


    public final View bindAdView(View view, NativeAd nativeAd, Rule rule) throws Exception {
        NativeAdView nativeAdView = new NativeAdView(view.getContext());

        try {
            // A view may have only one parent, so detaching it first keeps addView below from
            // throwing IllegalStateException; a failure here is logged and binding goes on.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } catch (Exception e) {
            Logger.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        }
        nativeAdView.addView(view);



        View headlineView = view.findViewById(config.getHeadlineViewId());
        View mediaView = nativeAdView.findViewById(config.getImageViewId());
        View bodyView = nativeAdView.findViewById(config.getBodyViewId());
        View callToActionView = nativeAdView.findViewById(config.getCallToActionViewId());
        View iconView = nativeAdView.findViewById(config.getIconViewId());
        // Unlike the other assets, the rating view is read from the wrapper's registered rating
        // view rather than looked up by an id.
        View starratingView = nativeAdView.getStarRatingView();



        // Each asset is registered only if found and allowed: a null rule disables every asset, a
        // rule with no tags enables all of them.
        if (headlineView != null && isEnabledFor(StringDecryptor.decrypt(""), rule))
            nativeAdView.setHeadlineView(headlineView);
        if (mediaView != null && isEnabledFor(StringDecryptor.decrypt(""), rule))
            nativeAdView.setImageView(mediaView);
        if (bodyView != null && isEnabledFor(StringDecryptor.decrypt(""), rule))
            nativeAdView.setBodyView(bodyView);
        if (callToActionView != null && isEnabledFor(StringDecryptor.decrypt(""), rule))
            nativeAdView.setCallToActionView(callToActionView);
        if (iconView != null && isEnabledFor(StringDecryptor.decrypt(""), rule))
            nativeAdView.setIconView(iconView);
        if (starratingView != null && isEnabledFor(StringDecryptor.decrypt(""), rule))
            nativeAdView.setStarRatingView(starratingView);


        // Text is written only when the ad has non-empty text and the view is a TextView;
        // otherwise the view keeps the visibility its layout gave it.
        if (!TextUtils.isEmpty(nativeAd.getHeadline()) && headlineView instanceof TextView) {
            ((TextView) headlineView).setText(nativeAd.getHeadline());
            headlineView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(nativeAd.getBody()) && bodyView instanceof TextView) {
            ((TextView) bodyView).setText(nativeAd.getBody());
            bodyView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(nativeAd.getCallToAction()) && callToActionView instanceof TextView) {
            ((TextView) callToActionView).setText(nativeAd.getCallToAction());
            callToActionView.setVisibility(View.VISIBLE);
        }

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null && icon.getDrawable() != null && iconView instanceof ImageView) {
            ((ImageView) iconView).setImageDrawable(icon.getDrawable());
            iconView.setVisibility(View.VISIBLE);
        }


        ViewGroup adMediaView = view.findViewById(config.getMediaContainerViewId());
        MediaView customMediaView = createMediaView(view.getContext());


        if (adMediaView != null && customMediaView != null) {
            // The two -1 values are MATCH_PARENT for width and height, so the media fills its
            // container.
            adMediaView.addView(customMediaView, -1, -1);
        }


        // A registered image view that is not an ImageView throws ClassCastException here, which
        // inflateInto catches and logs. The static image is hidden in favour of the media
        // container.
        ImageView adImageView = (ImageView) nativeAdView.getImageView();
        if (adImageView != null)
            adImageView.setVisibility(View.GONE);
        if (adMediaView != null) {
            adMediaView.setVisibility(View.VISIBLE);
        }
        if (customMediaView != null) {
            nativeAdView.setMediaView(customMediaView);
        }


        if (starratingView != null) {
            try {
                if (nativeAd.getStarRating() == null) {
                    // INVISIBLE rather than GONE keeps the rating's space in the layout; a failed
                    // RatingBar cast is logged, not rethrown.
                    starratingView.setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) starratingView).setRating(nativeAd.getStarRating().floatValue());
                    starratingView.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                Logger.errorWithThrowable(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + ex, ex);
            }
        }

        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + rule.getTags());
        // Attached only after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);
        return nativeAdView;
    }

    public final MediaView createMediaView(Context context) {
        try {
            // Any failure, Errors included, yields null so bindAdView skips adding and registering
            // a media view.
            return new MediaView(context);
        } catch (Exception e) {
            Logger.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        } catch (Error e) {
            Logger.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        }
        return null;
    }

    // Points the settings at the view ids of the built-in layouts
    public final void configureClickableIds() {
        // Only the size-type path of renderAd calls this, aligning config with the ids in the
        // built-in cpu_ layouts.
        config.setTitleViewId(R.id.cpu_native_title);
        config.setSocialViewId(R.id.cpu_native_social);
        config.setDetailViewId(R.id.cpu_native_detail);
        config.setIconViewId(R.id.cpu_native_icon);
        config.setActionButtonViewId(R.id.cpu_native_action_btn);

        config.setImageCoverViewId(R.id.cpu_native_image_cover);
        config.setAdChoicesContainerViewId(R.id.cpu_native_ad_choices_container);
        config.setMediaCoverViewId(R.id.cpu_native_media_cover);
    }


    // Built-in layout for a size type, 0 if the type is unknown
    public final int layoutForSize(int adType) {
        // For example adType 3 gives cpu_layout_large, while 6 gives 0, which renderAd replaces
        // with cpu_layout_small.
        return adType == 1 ? R.layout.cpu_layout_small
                : adType == 2 ? R.layout.cpu_layout_medium
                : adType == 3 ? R.layout.cpu_layout_large
                : adType == 4 ? R.layout.cpu_layout_full
                : adType == 5 ? R.layout.cpu_layout_tiny
                : 0;
    }

    public final void inflateInto(ViewGroup flParent, int layoutId, NativeAd ad, Rule rule) {
        // These guards throw to the caller; nothing below catches them.
        if (flParent == null)
            throw new AndroidRuntimeException(StringDecryptor.decrypt(""));
        if (layoutId <= 0)
            throw new AndroidRuntimeException(StringDecryptor.decrypt(""));
        View inner = null;
        try {
            // Inflated with a null root, so the layout's own root params are dropped and supplied
            // at addView below; if binding fails the parent is left untouched.
            inner = bindAdView(LayoutInflater.from(flParent.getContext()).inflate(layoutId, null), ad, rule);
        } catch (Exception e) {
            Logger.errorWithThrowable(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e, e);
            return;
        }
        try {
            // Clearing first makes the new ad the parent's only child, replacing any earlier one.
            flParent.removeAllViews();
            flParent.addView(inner, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (flParent.getVisibility() != View.VISIBLE)
                flParent.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.errorWithThrowable(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e, e);
        }
    }

    public void renderAd(AdSettings adSettings, ViewGroup flParent, NativeAd nativeAd, Rule rule) {
        config = adSettings;
        if (config == null) {
            Logger.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else {
            // The getRetries value is used as a layout resource id; when positive it overrides the
            // size type and skips configureClickableIds.
            int layout = config.getRetries();
            int sizeType = config.getAdType();

            if (layout > 0) {
                inflateInto(flParent, layout, nativeAd, rule);
            } else if (sizeType > 0) {
                int id = layoutForSize(sizeType);
                if (id <= 0) id = R.layout.cpu_layout_small;
                configureClickableIds();
                inflateInto(flParent, id, nativeAd, rule);
            } else {
                Logger.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
        }
    }

    /**
     * With tags ["a", "b"], "a" gives true and "c" false; a null or empty tag list allows every
     * tag.
     */
    public boolean isEnabledFor(String tag, Rule anObject) {
        if (anObject == null) {
            return false;
        } else {
            List<String> mTags = anObject.getTags();
            if (mTags == null || mTags.isEmpty()) {
                return true;
            }

            return mTags.contains(tag);
        }
    }
}
