/*
 * Gathers the VIP helpers: a static table of plan styles, a launch-count quota kept in PrefsStore,
 * and the dialogs that lead toward an upgrade. showVip opens a confirm dialog whose callback calls
 * showLoadingDialog, which runs LoadingDialogTask and the ad flow; a skipped ad comes back through
 * showUpgradeDialog and consumeCount. getMaxCount, getRemainingCount and hasFreeQuota all read the
 * stored launch count that consumeCount lowers.
 */
package app.vip.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.we.chatbird.vip.activity.VipActivity;

import app.Decryptor;
import app.analytics.Analytics;
import app.chat.viewmodel.ChatStateHolder;
import app.model2.InfoItem;
import app.model2.StyleConfig;
import app.store.status.BillingHelper;
import ui.binding.ConstraintImageBinding;
import app.ui.settings.ActionDialog;
import app.util3.PrefsStore;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class VipUtil {
    /**
     * Built once when the class loads and shared by reference; PlanListLoader looks entries up by
     * key and reads only their text.
     */
    public static final HashMap<String, StyleConfig> pricePlans;
    /**
     * Shared instance that the other classes call through; the class holds no per-instance state.
     */
    public static final VipUtil INSTANCE = new VipUtil();

    static {
        CollectionsKt.listOf(new String[]{Decryptor.decrypt(""), Decryptor.decrypt(""),
                Decryptor.decrypt(""), Decryptor.decrypt(""), Decryptor.decrypt(""),
                Decryptor.decrypt("")});
        pricePlans = MapsKt.hashMapOf(
                TuplesKt.to(Decryptor.decrypt(""), new StyleConfig(Decryptor.decrypt(""),
                        Decryptor.decrypt(""), 166, 366, 200)),
                TuplesKt.to(Decryptor.decrypt(""), new StyleConfig(Decryptor.decrypt(""), Decryptor.decrypt(""), 126, 366, 240)),
                TuplesKt.to(Decryptor.decrypt(""), new StyleConfig(Decryptor.decrypt(""), Decryptor.decrypt(""), 96, 166, 70)),
                TuplesKt.to(Decryptor.decrypt(""), new StyleConfig(Decryptor.decrypt(""), Decryptor.decrypt(""), 56, 96, 40)),
                TuplesKt.to(Decryptor.decrypt(""), new StyleConfig(Decryptor.decrypt(""), Decryptor.decrypt(""), 46, 66, 20)),
                TuplesKt.to(Decryptor.decrypt(""), new StyleConfig(Decryptor.decrypt(""), Decryptor.decrypt(""), 30, 46, 16))
        );
    }

    public static final HashMap getPricePlans() {
        return pricePlans;
    }

    /**
     * Fills in a default for str: bit 2 of the mask replaces it with an empty string before
     * showVip, so i = 2 or 3 drops the caller's value and i = 1 keeps it.
     */
    public static void showVipDefault$default(VipUtil vipUtil, FragmentActivity fragmentActivity, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "";
        }
        vipUtil.showVip(fragmentActivity, str);
    }

    public final int getMaxCount() {
        // A stored value of 0 or less falls back to a limit of 5; a stored 8 gives a limit of 8.
        return PrefsStore.getInstance().getLastVersion() > 0 ? PrefsStore.getInstance().getLastVersion() : 5;
    }

    public final int getRemainingCount() {
        int launchCount;
        try {
            // Limit minus launches, floored at 0: a limit of 5 gives 2 after 3 launches and 0
            // after 7.
            int maxCount = getMaxCount() - PrefsStore.getInstance().getLaunchCount();
            if (maxCount < 0) {
                maxCount = 0;
            }
            launchCount = maxCount;
        } catch (Exception e) {
            // Any failure while reading the store counts as no uses left.
            launchCount = 0;
        }
        return launchCount;
    }

    public final Object loadPlans(Context context, Continuation<? super List<InfoItem>> continuation) {
        // Suspends the caller while PlanListLoader runs on the IO dispatcher, then resumes it with
        // the built list.
        return BuildersKt.withContext(Dispatchers.getIO(), new PlanListLoader(context, null), continuation);
    }

    public final boolean hasFreeQuota() {
        boolean hasQuota = false;
        try {
            int maxCount = getMaxCount();
            // With a limit of 5, a launch count of 4 passes and 5 does not; a read failure also
            // leaves the result false.
            if (PrefsStore.getInstance().getLaunchCount() < maxCount) {
                hasQuota = true;
            }
        } catch (Exception e) {
        }
        return hasQuota;
    }

    public final boolean isVip() {
        // Returns the BillingHelper flag unchanged.
        return BillingHelper.INSTANCE.isPurchasesUpdating();
    }

    /**
     * Click handler for the upgrade dialog; the Ref holder lets the listener reach the dialog
     * created in the same call.
     */
    public static final void onDismissClick(Ref.ObjectRef dialogRef, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(dialogRef, Decryptor.decrypt(""));
        Dialog dialog = (Dialog) dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void showUpgradeDialog(Activity activity) {
        if (activity != null) {
            ConstraintImageBinding inflate = ConstraintImageBinding.inflate(LayoutInflater.from(activity));
            Intrinsics.checkNotNullExpressionValue(inflate, Decryptor.decrypt(""));
            // The holder exists so the click lambda can capture a reference to a dialog that is
            // assigned after the holder is created.
            final Ref.ObjectRef dialogRef = new Ref.ObjectRef();
            dialogRef.element = new Dialog(activity);
            ((Dialog) dialogRef.element).setContentView(inflate.getRoot());
            ((Dialog) dialogRef.element).setCancelable(false);
            ((Dialog) dialogRef.element).setCanceledOnTouchOutside(false);
            TextView view = inflate.secondText;
            if (view != null) {
                view.setOnClickListener(view2 -> onDismissClick(dialogRef, view2));
            }
            ((Dialog) dialogRef.element).show();
            Dialog dialog = (Dialog) dialogRef.element;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
            }
            Dialog dialog2 = (Dialog) dialogRef.element;
            Window window2 = dialog2 == null ? null : dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(android.R.color.transparent);
            }
            WindowManager.LayoutParams attributes = window2 == null ? null : window2.getAttributes();
            Integer num = null;
            Resources resources = activity == null ? null : activity.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    num = displayMetrics.widthPixels;
                }
            }
            // Dialog takes 85% of the screen width
            if (num != null) {
                if (attributes != null) {
                    // With a widthPixels value of 1080 this gives 918; if the metrics, the
                    // attributes or the window are missing, the default width stays.
                    attributes.width = (int) (num.intValue() * 0.85f);
                }
                if (window2 != null) {
                    window2.setAttributes(attributes);
                }
            }
            // The analytics event is recorded once the dialog is on screen.
            Analytics.trackEventName(Decryptor.decrypt(""));
        }
    }

    public final void showVip(FragmentActivity fragmentActivity, String str) {
        Intrinsics.checkNotNullParameter(str, Decryptor.decrypt(""));
        // Always takes the confirm-dialog route, never the direct activity start.
        launchVip(fragmentActivity, false, str);
    }

    public final void launchVip(FragmentActivity fragmentActivity, boolean z, String str) {
        Intrinsics.checkNotNullParameter(str, Decryptor.decrypt(""));
        // When z is true, VipActivity opens directly with str as an extra; with a null activity
        // nothing starts.
        if (z) {
            Intent intent = new Intent(fragmentActivity, VipActivity.class);
            intent.putExtra(Decryptor.decrypt(""), str);
            if (fragmentActivity != null) {
                fragmentActivity.startActivity(intent);
                return;
            }
            return;
        }
        // Otherwise a confirm dialog appears whose LoginCallback runs showLoadingDialog on
        // confirm.
        ActionDialog.Companion.show(fragmentActivity, new LoginCallback(fragmentActivity), str);
    }

    public final void consumeCount() {
        try {
            // Lowers the stored launch count by one, floored at 0: a count of 3 becomes 2, and 0
            // stays 0. Any failure is swallowed.
            int launchCount = PrefsStore.getInstance().getLaunchCount() - 1;
            PrefsStore.getInstance().setLaunchCount(launchCount >= 0 ? launchCount : 0);
            // After the count is stored, null is posted to the chat session value.
            ChatStateHolder.INSTANCE.getChatSession().postValue(null);
        } catch (Exception ignored) {
        }
    }

    public final void showLoadingDialog(Activity activity) {
        // Uses the main dispatcher because the task builds and shows a dialog, which Android
        // allows only on the main thread; each call launches in a new scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingDialogTask(activity, null));
    }

}
