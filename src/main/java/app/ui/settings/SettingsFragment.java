/*
 * A settings screen built from a view binding with six clickable items, a VIP badge and an ad
 * container. Once the view exists, each item gets the same handler, which records the click with
 * the tracker and lets dispatchClick route by view id to an activity, a chooser, an external page
 * or the VIP screen. onResume refreshes the badge from the VIP status, and setUserVisibleHint
 * loads a banner ad into the container whenever the fragment becomes visible.
 */
package app.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.activity.AboutActivity;
import com.we.chatbird.collect.activity.CollectActivity;
import com.we.chatbird.vip.activity.VipActivity;

import app.Decryptor;
import app.analytics.Analytics;
import app.fragment.ScopedFragment;
import ui.binding.SettingsBinding;
import app.util3.AdManager;
import app.vip.util.VipUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends ScopedFragment {

    /**
     * Set in onCreateView; the other methods read it without a null check, so they need the view
     * to exist first.
     */
    public SettingsBinding binding;

    public final void bindClickListeners() {
        // No listeners are set when the fragment is not attached to an activity.
        if (getActivity() == null) return;

        binding.itemOne.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intrinsics.checkNotNullParameter(this, Decryptor.decrypt(""));
            dispatchClick(v);
        });
        binding.itemTwo.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intrinsics.checkNotNullParameter(this, Decryptor.decrypt(""));
            dispatchClick(v);
        });
        binding.itemThree.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intrinsics.checkNotNullParameter(this, Decryptor.decrypt(""));
            dispatchClick(v);
        });
        binding.itemFour.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intrinsics.checkNotNullParameter(this, Decryptor.decrypt(""));
            dispatchClick(v);
        });
        binding.itemFive.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intrinsics.checkNotNullParameter(this, Decryptor.decrypt(""));
            dispatchClick(v);
        });
        binding.itemSix.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intrinsics.checkNotNullParameter(this, Decryptor.decrypt(""));
            dispatchClick(v);
        });
    }

    /**
     * 设置条目点击分发。
     */
    public final void dispatchClick(View v) {
        // A null view is ignored; otherwise its id is compared with each item's id, so the branch
        // order does not matter as long as the ids differ.
        if (v == null) {
            return;
        }
        final int id = v.getId();
        if (id == binding.itemOne.getId()) {
            startActivity(new Intent(getActivity(), CollectActivity.class));
            Analytics.trackEventName(Decryptor.decrypt(""));
        } else if (id == binding.itemTwo.getId()) {
            // Wraps a view intent on a URI built from a scheme and a scheme-specific part in a
            // chooser titled from a string resource, so the user picks the handling app.
            startActivity(Intent.createChooser(
                    new Intent(Decryptor.decrypt(""),
                            Uri.fromParts(Decryptor.decrypt(""), Decryptor.decrypt(""), null)),
                    getString(R.string.eh)));
            Analytics.trackEventName(Decryptor.decrypt(""));
        } else if (id == binding.itemFive.getId()) {
            openAppMarket();
            Analytics.trackEventName(Decryptor.decrypt(""));
        } else if (id == binding.itemThree.getId()) {
            // Items three, four and six open their targets without logging an analytics event,
            // unlike items one, two and five.
            startActivity(new Intent(Decryptor.decrypt(""), Uri.parse(Decryptor.decrypt(""))));
        } else if (id == binding.itemFour.getId()) {
            startActivity(new Intent(getActivity(), AboutActivity.class));
        } else if (id == binding.itemSix.getId()) {
            Intent intent = new Intent(getActivity(), VipActivity.class);
            intent.putExtra(Decryptor.decrypt(""), Decryptor.decrypt(""));
            startActivity(intent);
        }
    }

    public final void loadBannerAd() {
        // Any exception from the ad load is swallowed, so a failed banner leaves the container
        // unchanged instead of crashing the screen.
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            AdManager.loadAdIntoView(activity, binding.adContainer,
                    Decryptor.decrypt(""),
                    Decryptor.decrypt(""));
        } catch (Exception e) {
            return;
        }

    }


    public final void openAppMarket() {
        Context context = getContext();
        String prefix = Decryptor.decrypt("");
        // Throws if the fragment has no context; the intents are then started through that
        // context.
        Intrinsics.checkNotNull(context);
        Uri uri = Uri.parse(Intrinsics.stringPlus(prefix,
                context.getPackageName()));
        Intent goMarket = new Intent(Decryptor.decrypt(""), uri);
        // These flags open the page as a separate task that leaves no history entry.
        goMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            // Fallback for when no activity handles the first URI; an exception from this second
            // start is not caught.
            context.startActivity(new Intent(Decryptor.decrypt(""),
                    Uri.parse(Intrinsics.stringPlus(Decryptor.decrypt(""),
                            context.getPackageName()))));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,Decryptor.decrypt(""));
        binding = SettingsBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding,Decryptor.decrypt(""));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so the badge follows any change in VIP status made while the
        // fragment was in the background.
        if (VipUtil.INSTANCE.isVip()){
            binding.vipBadge.setVisibility(View.VISIBLE);
        }else{
            binding.vipBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,Decryptor.decrypt(""));
        super.onViewCreated(view, savedInstanceState);
            bindClickListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        // Only a change to visible starts a load; becoming hidden does nothing, and each visible
        // hint loads the ad again.
        if (isUserVisible) {
            loadBannerAd();
        }
    }


}
