/*
 * Adapts a Google Mobile Ads NativeAd into the UnifiedNativeAdMapper form used by mediation. The
 * constructor copies each asset that is present and creates one AdChoicesView. Later, trackViews
 * builds a NativeAdView, binds the host's asset views to it through findView, and inserts it
 * between the container and the container's first child. Click, impression and untrack calls go
 * straight to the base class.
 */
package com.google.ads.mediation.customgam;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.NativeAd.Image;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.tracking.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GamNativeAdMapper extends UnifiedNativeAdMapper {
  /**
   * Evaluates to "GamNativeAdMapper". It is used only by the log call made when trackViews gets an
   * empty container.
   */
  public final String TAG = GamNativeAdMapper.class.getSimpleName();

  /**
   * Kept so the icon wrapper and trackViews can read the ad after construction.
   */
  public final NativeAd mNativeAd;
  /**
   * Created once per mapper. The same instance goes to setAdChoicesContent here and to the
   * NativeAdView in trackViews.
   */
  public final AdChoicesView adChoicesView;

  public GamNativeAdMapper(Context context, NativeAd nativeAd) {
    mNativeAd = nativeAd;
    // Each setter runs only for a non-null asset, so an absent asset leaves that base-class field
    // untouched.
    if (nativeAd.getHeadline() != null) {
      setHeadline(nativeAd.getHeadline());
    }
    if (nativeAd.getBody() != null) {
      setBody(nativeAd.getBody());
    }
    if (nativeAd.getCallToAction() != null) {
      setCallToAction(nativeAd.getCallToAction());
    }
    if (nativeAd.getStarRating() != null) {
      setStarRating(nativeAd.getStarRating());
    }
    if (nativeAd.getStore() != null) {
      setStore(nativeAd.getStore());
    }
    if (nativeAd.getIcon() != null) setIcon(
        new Image() {
          @Override
          public Drawable getDrawable() {
            // The icon is read again from mNativeAd on every call. requireNonNull throws
            // NullPointerException if, at that moment, the icon or its drawable (or, below, its
            // URI) is null.
            return Objects.requireNonNull(Objects.requireNonNull(mNativeAd.getIcon()).getDrawable());
          }

          @Override
          public Uri getUri() {
            return Objects.requireNonNull(Objects.requireNonNull(mNativeAd.getIcon()).getUri());
          }

          @Override
          public double getScale() {
            return 0;
          }
        });
    if (nativeAd.getAdvertiser() != null) {
      setAdvertiser(nativeAd.getAdvertiser());
    }
    // Only images with both a drawable and a URI are kept. For example, three source images where
    // one lacks a URI give a list of two. setImages is still called when the list is empty.
    List<Image> images = new ArrayList<>();
    for (NativeAd.Image image : nativeAd.getImages()) {
      if (image.getDrawable() != null && image.getUri() != null) {
        images.add(
            new Image() {
              @Override
              public Drawable getDrawable() {
                return image.getDrawable();
              }

              @Override
              public Uri getUri() {
                return image.getUri();
              }

              @Override
              public double getScale() {
                return 0;
              }
            });
      }
    }
    setImages(images);
    if (mNativeAd.getPrice() != null) {
      setPrice(mNativeAd.getPrice());
    }
    adChoicesView = new AdChoicesView(context);
    setAdChoicesContent(adChoicesView);
    // With both overrides false, the mapper does not take over click or impression reporting.
    // handleClick and recordImpression below only call the base implementation.
    setOverrideClickHandling(false);
    setOverrideImpressionRecording(false);
  }

  // Looks up an asset view by name, clickable assets first.
  public final View findView(String name, Map<String, View> clickableAssets, Map<String, View> nonClickableAssets) {
    // Because of containsKey plus get, a name mapped to null in clickableAssets returns null
    // without checking nonClickableAssets. A name present in both maps resolves to the clickable
    // view.
    if (clickableAssets.containsKey(name)) {
      return clickableAssets.get(name);
    }
    if (nonClickableAssets.containsKey(name)) {
      return nonClickableAssets.get(name);
    }
    return null;
  }

  @Override
  public void handleClick(View view) {
    super.handleClick(view);
  }

  @Override
  public void recordImpression() {
    super.recordImpression();
  }

  // Wraps the container's first child in a NativeAdView bound to the GAM native ad.
  @Override
  public void trackViews(View container, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    // The cast throws ClassCastException when container is not a ViewGroup. A container with no
    // children has nothing to wrap, so the method logs and binds nothing.
    ViewGroup group = (ViewGroup) container;
    if (group.getChildCount() <= 0) {
      Log.e(TAG, StringDecryptor.decrypt(""));
      return;
    }

    NativeAdView nativeAdView = new NativeAdView(container.getContext());
    nativeAdView.setNativeAd(mNativeAd);

    // Each asset view is looked up under a key produced by StringDecryptor.decrypt and bound only
    // when found, so missing assets are skipped.
    View bodyView = findView(StringDecryptor.decrypt(""), clickableAssetViews, nonClickableAssetViews);
    if (bodyView != null) {
      nativeAdView.setBodyView(bodyView);
    }

    View logoView = findView(StringDecryptor.decrypt(""), clickableAssetViews, nonClickableAssetViews);
    if (logoView != null) {
      nativeAdView.setIconView(logoView);
    }

    View ctaView = findView(StringDecryptor.decrypt(""), clickableAssetViews, nonClickableAssetViews);
    if (ctaView != null) {
      nativeAdView.setCallToActionView(ctaView);
    }

    View headlineView = findView(StringDecryptor.decrypt(""), clickableAssetViews, nonClickableAssetViews);
    if (headlineView != null) {
      nativeAdView.setHeadlineView(headlineView);
    }

    View mainImageView = findView(StringDecryptor.decrypt(""), clickableAssetViews, nonClickableAssetViews);
    if (mainImageView != null) {
      nativeAdView.setImageView(mainImageView);
    }

    View videoView = findView(StringDecryptor.decrypt(""), clickableAssetViews, nonClickableAssetViews);
    // instanceof also rejects null. The media view is bound only when it is a MediaView, after its
    // content is set from the ad.
    if (videoView instanceof MediaView) {
      MediaView mediaView = (MediaView) videoView;
      mediaView.setMediaContent(mNativeAd.getMediaContent());
      nativeAdView.setMediaView(mediaView);
    }

    if (adChoicesView != null) {
      nativeAdView.setAdChoicesView(adChoicesView);
    }

    View advertiserNameView = findView(StringDecryptor.decrypt(""), clickableAssetViews, nonClickableAssetViews);
    if (advertiserNameView != null) {
      nativeAdView.setAdvertiserView(advertiserNameView);
    }

    View ratingBarView = findView(StringDecryptor.decrypt(""), clickableAssetViews, nonClickableAssetViews);
    if (ratingBarView != null) {
      nativeAdView.setStarRatingView(ratingBarView);
    }

    View priceView = findView(StringDecryptor.decrypt(""), clickableAssetViews, nonClickableAssetViews);
    if (priceView != null) {
      nativeAdView.setPriceView(priceView);
    }

    View storeView = findView(StringDecryptor.decrypt(""), clickableAssetViews, nonClickableAssetViews);
    if (storeView != null) {
      nativeAdView.setStoreView(storeView);
    }

    // Only the first child survives: removeAllViews detaches it and drops any siblings. The child
    // must be detached before nativeAdView.addView, because an Android view may have only one
    // parent. The NativeAdView then takes the child's place in the container.
    final View childAt = group.getChildAt(0);
    group.removeAllViews();
    nativeAdView.addView(childAt);
    group.addView(nativeAdView);
  }

  @Override
  public void untrackView(View view) {
    super.untrackView(view);
  }
}
