/*
 * Shows a purchase panel. Once the view exists, a coroutine wires click handlers, waits for the
 * product list to be fetched, observes the item list to fill a selectable RecyclerView, and after
 * a configured delay reveals the top frame. handleClick sends each tapped view, by its id, to back
 * navigation, payment records, a purchase flow, billing initialisation or an external intent. The
 * fields binding, items and position are shared by every path: position is the adapter's chosen
 * row and indexes items for prices, status keys and revenue. onResume registers a billing callback
 * until a purchase has been seen; that callback then marks purchased and reports the sale.
 */
package app.vip.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.vip.activity.PaymentRecordActivity;
import com.we.chatbird.vip.activity.VipActivity;

import app.Decryptor;
import app.analytics.Analytics;
import app.chat.viewmodel.ChatStateHolder;
import app.config2.AppConfig;
import app.fragment.ScopedFragment;
import app.hash.SignatureUtil;
import ui.binding.PanelBinding;
import app.util3.AdjustTracker;
import app.util3.AppUtils;
import app.util3.ToastUtils;
import app.ui.adapter.SelectableListAdapter;
import app.store.status.BillingHelper;
import app.store.status.ProductStatusHelper;
import app.store.status.item.ProductItem;
import app.ui.listmodel.ListViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutines are launched with the fragment itself as the CoroutineScope (BuildersKt.launch(this,
 * ...)), so their scope comes from ScopedFragment.
 */
public final class VipTestFragment extends ScopedFragment {

    /**
     * Set in onCreateView. Every read checks it for null and throws
     * UninitializedPropertyAccessException; inside the list observer and the checkPurchase
     * callback, the surrounding catch swallows that throw.
     */
    public PanelBinding binding;
    /**
     * Index of the chosen row in items, written by the adapter's PositionListener. It starts at 0,
     * so the first row is used if nothing is tapped. handleClick, startPayment, reportPurchase and
     * checkPurchase use it directly as an index.
     */
    public int position = 0;
    /**
     * Becomes true on the first successful purchase update and is never reset here. After that,
     * onResume stops registering the callback and the callback ignores later successes.
     */
    public boolean purchased = false;
    /**
     * Product list as returned by ProductStatusHelper.applyActiveStatuses, written by the LiveData
     * observer. It stays null until the first emission, and readers treat null as uninitialised.
     */
    public List<ProductItem> items;
    /**
     * A new adapter is built on every non-empty emission and installed on recyclerList, replacing
     * the previous one.
     */
    public SelectableListAdapter adapter;

    /**
     * Removes from raw every match of the decrypted pattern and parses the rest as a double. An
     * empty or non-numeric remainder throws NumberFormatException, which both callers catch.
     */
    public final double parsePrice(String raw) {
        String d = (new Regex(Decryptor.decrypt(""))).replace(raw, "");
        return Double.parseDouble(d);
    }

    /**
     * Does nothing when the fragment has no host activity. Otherwise it launches InitViewCoroutine
     * with default start, so the setup can suspend on the product fetch and on the delay without
     * blocking.
     */
    public final void initView() {
        final FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            // Setup state machine. State 0 wires three click listeners and calls fetchProductList.
            // State 1 resumes after the fetch to observe the list, wire three more listeners and
            // start the delay. State 2 resumes after the delay to show frameTop.
            @DebugMetadata(c = "com.we.chatbird.vip.fragment.VipTestFragment1$initView$1$1", f = "VipTestFragment1.kt", l = {74,
                    114}, m = "invokeSuspend")
            final class InitViewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

                public int state;

                InitViewCoroutine(Continuation<? super InitViewCoroutine> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // A suspending call returns this sentinel when it has not finished; returning
                    // it from here releases the thread, and the coroutine is later re-entered with
                    // state already set.
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    // state 2 resumes after the delay and goes straight to showing the close button
                    afterDelay:
                    {
                        switch (state) {
                            case 0:
                                ResultKt.throwOnFailure(result);
                                PanelBinding panelA = binding;
                                if (panelA == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    return null;
                                }
                                // frameTop is clickable from the start, although it only becomes
                                // visible after the delay at the end.
                                panelA.frameTop.setOnClickListener(given -> {
                                    Tracker.onClick(given);
                                    handleClick(given);
                                });

                                PanelBinding panelB = binding;
                                if (panelB == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    return null;
                                }
                                panelB.subtitleText.setOnClickListener(given -> {
                                    Tracker.onClick(given);
                                    handleClick(given);
                                });

                                PanelBinding panelC = binding;
                                if (panelC == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    return null;
                                }
                                panelC.statusText.setOnClickListener(given -> {
                                    Tracker.onClick(given);
                                    handleClick(given);
                                });

                                BillingHelper billing = BillingHelper.INSTANCE;
                                {
                                    // Label 1 is stored before the call, so a suspended fetch
                                    // resumes in case 1. If fetchProductList returns without
                                    // suspending, the break falls through to the same observer
                                    // setup.
                                    state = 1;
                                    if (billing.fetchProductList(this) == suspended) {
                                        return suspended;
                                    }
                                }
                                break;
                            case 1:
                                ResultKt.throwOnFailure(result);
                                break;
                            case 2:
                                ResultKt.throwOnFailure(result);
                                break afterDelay;
                            default:
                                // A label other than 0, 1 or 2 means the coroutine was resumed in
                                // a state it never sets.
                                throw new IllegalStateException(Decryptor.decrypt(""));
                        }
                        // The host activity is the lifecycle owner, so the observer lives as long
                        // as the activity, not the fragment's view, and runs again for each new
                        // list value.
                        LiveData data = ListViewModel.INSTANCE.getItems();
                        data.observe(hostActivity, (Observer<List>) given -> {
                            // The whole emission is wrapped so that any exception, including the
                            // uninitialised-binding throws below, is swallowed and the views keep
                            // their previous state.
                            try {
                                // Drops any emission that arrives after the activity is finishing
                                // or gone.
                                if (AppUtils.isActivityGone(hostActivity)) {
                                    return;
                                }
                                PanelBinding panelD = binding;

                                if (panelD != null) {
                                    // The list and rowContainer are shown and listRow is hidden
                                    // before the size check; the empty-list branch reverses all
                                    // three.
                                    panelD.recyclerList.setVisibility(View.VISIBLE);
                                    PanelBinding panelD2 = binding;
                                    if (panelD2 != null) {
                                        panelD2.listRow.setVisibility(View.GONE);
                                        PanelBinding panelD3 = binding;
                                        if (panelD3 != null) {
                                            panelD3.rowContainer.setVisibility(View.VISIBLE);
                                            ProductStatusHelper statusHelper = ProductStatusHelper.INSTANCE;
                                            Intrinsics.checkNotNullExpressionValue(hostActivity, Decryptor.decrypt(""));
                                            Intrinsics.checkNotNullExpressionValue(given, Decryptor.decrypt(""));
                                            // Each emission replaces items with the list returned
                                            // by applyActiveStatuses; position is not reset here.
                                            items = statusHelper.applyActiveStatuses(hostActivity, given);

                                            List<ProductItem> loadedItems = items;
                                            if (loadedItems == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                return;
                                            }
                                            // A non-empty list gets a new adapter. An empty list
                                            // shows listRow and hides recyclerList and
                                            // rowContainer, so no purchase row can be tapped.
                                            if (loadedItems.size() > 0) {
                                                List<ProductItem> items2 = items;
                                                if (items2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                    return;
                                                }

                                                // Kotlin Function1 that receives the selected row
                                                // index from the adapter; invoke unboxes the Number
                                                // and passes it to onPositionSelected.
                                                final class PositionListener extends Lambda implements Function1 {

                                                    public PositionListener() {
                                                        super(1);
                                                    }

                                                    /**
                                                     * Stores the row in position, sets timeText to
                                                     * string k_ for row 0 and to dn for any other row,
                                                     * then logs an event carrying that row's status key.
                                                     * For example, tapping row 2 sets position to 2 and
                                                     * sends items.get(2).getStatusKey().
                                                     */
                                                    public final void onPositionSelected(int pos) {
                                                        position = pos;
                                                        if (position == 0) {
                                                            PanelBinding panel = VipTestFragment.this.binding;
                                                            if (panel == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                throw null;
                                                            }
                                                            panel.timeText.setText(VipTestFragment.this.getString(R.string.k_));
                                                        } else {
                                                            PanelBinding panel = VipTestFragment.this.binding;
                                                            if (panel == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                throw null;
                                                            }
                                                            panel.timeText.setText(VipTestFragment.this.getString(R.string.dn));
                                                        }
                                                        String eventName = Decryptor.decrypt("");
                                                        List<ProductItem> items = VipTestFragment.this.items;
                                                        if (items == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                            throw null;
                                                        }

                                                        String statusKey = items.get(position).getStatusKey();
                                                        // String.valueOf turns a null status key into the
                                                        // text "null" instead of throwing.
                                                        Analytics.trackEventWithValue(eventName, String.valueOf(statusKey));
                                                    }

                                                    @Override
                                                    public Object invoke(Object value) {
                                                        onPositionSelected(((Number) value).intValue());
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                                // The adapter receives the same list object held in
                                                // items, plus a listener that writes back to
                                                // position.
                                                adapter = new SelectableListAdapter(hostActivity, items2, new PositionListener());
                                                panelD = binding;
                                                if (panelD != null) {
                                                    // A vertical, non-reversed LinearLayoutManager is
                                                    // set before the adapter is attached.
                                                    panelD.recyclerList.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false));
                                                    panelD = binding;
                                                    if (panelD != null) {
                                                        RecyclerView recyclerView = panelD.recyclerList;
                                                        SelectableListAdapter listAdapter = adapter;
                                                        if (listAdapter != null) {
                                                            recyclerView.setAdapter(listAdapter);
                                                            // Returning here ends the emission; the throwing
                                                            // calls after the nested ifs run only when binding
                                                            // is null.
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                return;
                                            } else {
                                                panelD = binding;
                                                if (panelD == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                    return;
                                                }
                                                panelD.listRow.setVisibility(View.VISIBLE);
                                                panelD = binding;
                                                if (panelD != null) {
                                                    panelD.recyclerList.setVisibility(View.GONE);
                                                    panelD = binding;
                                                    if (panelD != null) {
                                                        panelD.rowContainer.setVisibility(View.GONE);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                return;
                                            }
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                }
                            } catch (Exception ignored) {

                            }
                        });

                        PanelBinding panel3 = binding;
                        if (panel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            return null;
                        }
                        // This listener and the two below are attached only after the product
                        // fetch has returned, so handleClick cannot receive taps on them before
                        // then.
                        panel3.badgeFrame.setOnClickListener(given -> {
                            Tracker.onClick(given);
                            handleClick(given);
                        });

                        PanelBinding panel4 = binding;
                        if (panel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            return null;
                        }
                        panel4.rowContainer.setOnClickListener(given -> {
                            Tracker.onClick(given);
                            handleClick(given);
                        });

                        PanelBinding panel5 = binding;
                        if (panel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            return null;
                        }
                        panel5.detailFour.setOnClickListener(given -> {
                            Tracker.onClick(given);
                            handleClick(given);
                        });

                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        {
                            // Label 2 is stored before withContext, so resuming after
                            // DelayCoroutine lands in case 2. The delay runs on the IO dispatcher
                            // while this coroutine waits without blocking the main thread.
                            state = 2;
                            if (BuildersKt.withContext(dispatcher, new DelayCoroutine(null), this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // Reached when withContext returns without suspending, or through the labelled
                    // break when state 2 resumes; either way, frameTop appears only after the
                    // configured delay.
                    PanelBinding panelE = binding;
                    if (panelE != null) {
                        panelE.frameTop.setVisibility(View.VISIBLE);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    return null;
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    // Builds a fresh instance through create and starts it with Unit as the first
                    // result, which is how launch starts a suspend lambda.
                    return ((InitViewCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new InitViewCoroutine((Continuation) completion);
                }
            }
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitViewCoroutine(null));
        }
    }

    /**
     * Compares the tapped view's id with frameTop, badgeFrame, rowContainer, subtitleText,
     * statusText and detailFour in that order, and handles only the first match. An id matching
     * none of them does nothing beyond the binding checks.
     */
    public final void handleClick(View view) {
        // A null view gives a null id, which fails every comparison below.
        Integer id = view == null ? null : view.getId();
        PanelBinding panel1 = binding;
        if (panel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            return;
        }

        // frameTop logs an event and then triggers back handling, but only when the host is a
        // VipActivity; under any other host the tap is only logged.
        if (id != null && id == panel1.frameTop.getId()) {
            Analytics.trackEventWithValue(Decryptor.decrypt(""), Decryptor.decrypt(""));
            if (getActivity() instanceof VipActivity) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    throw new NullPointerException(Decryptor.decrypt(""));
                }
                ((VipActivity) activity).onBackPressed();
                return;
            }
            return;
        }

        PanelBinding panel2 = binding;
        if (panel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            return;
        }

        if (id != null && id == panel2.badgeFrame.getId()) {
            // badgeFrame opens PaymentRecordActivity on top of the current host.
            startActivity(new Intent(getActivity(), PaymentRecordActivity.class));
            return;
        }

        PanelBinding panel3 = binding;
        if (panel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            return;
        }

        // rowContainer starts a purchase for the selected row by passing its price and details to
        // launchPurchaseFlow. The event is logged even when there is no activity.
        if (id != null && id == panel3.rowContainer.getId()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                BillingHelper billing = BillingHelper.INSTANCE;
                List<ProductItem> items2 = items;
                if (items2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }

                String price = items2.get(position).getPrice();
                List<ProductItem> items3 = items;
                if (items3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                billing.launchPurchaseFlow(activity, price, items3.get(position).getDetails());
            }
            Analytics.trackEventName(Decryptor.decrypt(""));
            return;
        }

        PanelBinding panel4 = binding;
        if (panel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            return;
        }

        if (id != null && id == panel4.subtitleText.getId()) {
            PanelBinding panel5 = binding;
            if (panel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                return;
            }

            // subtitleText swaps itself for loadingBar, registers a callback that undoes the swap,
            // and only then initialises billing.
            panel5.loadingBar.setVisibility(View.VISIBLE);
            PanelBinding panel6 = binding;
            if (panel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                return;
            }

            panel6.subtitleText.setVisibility(View.INVISIBLE);
            BillingHelper.setUpdateCallback(new BillingHelper.PurchaseUpdateCallback() {
                @Override
                public void onUpdate(boolean success, boolean alreadyOwned) {
                    if (!AppUtils.isActivityGone(getActivity())) {
                        PanelBinding panel6 = binding;
                        if (panel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            return;
                        }

                        panel6.loadingBar.setVisibility(View.GONE);
                        PanelBinding panel7 = binding;
                        if (panel7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            return;
                        }

                        panel7.subtitleText.setVisibility(View.VISIBLE);
                        ToastUtils.showToastMessage(getActivity(), VipTestFragment.this.getString(R.string.jo));
                    }
                }
            });

            FragmentActivity activity = getActivity();
            if (activity != null) {
                BillingHelper billing = BillingHelper.INSTANCE;
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, Decryptor.decrypt(""));
                // The application context is passed rather than the activity.
                billing.initialize(applicationContext, false);
                return;
            }
            return;
        }

        PanelBinding panel7 = binding;
        if (panel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            return;
        }

        if (id != null && id == panel7.statusText.getId()) {
            try {
                // Starts an activity from a decrypted action and URI. Any failure to start, such
                // as no matching handler, is caught and the tap ends silently.
                startActivity(new Intent(Decryptor.decrypt(""),
                        Uri.parse(Decryptor.decrypt(""))));
                return;
            } catch (Exception ignored) {
                return;
            }
        }

        PanelBinding panel8 = binding;
        if (panel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            return;
        }

        if (id != null && id == panel8.detailFour.getId()) {
            PanelBinding panel9 = binding;
            if (panel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                return;
            }

            // detailFour hides itself behind progressBar before billing starts; the checkPurchase
            // callback brings it back when an update reports failure.
            panel9.progressBar.setVisibility(View.VISIBLE);
            PanelBinding panel10 = binding;
            if (panel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                return;
            }

            panel10.detailFour.setVisibility(View.GONE);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                BillingHelper billing = BillingHelper.INSTANCE;
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, Decryptor.decrypt(""));
                // the store and feature checks are off, as at the other start points
                billing.initialize(applicationContext, false);
            }
            Analytics.trackEventName(Decryptor.decrypt(""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates PanelBinding and stores it in binding before returning the root
        // NestedScrollView. binding must be set here because onViewCreated then calls initView,
        // whose coroutine reads it.
        Intrinsics.checkNotNullParameter(layoutInflater, Decryptor.decrypt(""));
        PanelBinding panelInflate = PanelBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(panelInflate, Decryptor.decrypt(""));
        binding = panelInflate;
        // checkNotNullExpressionValue has already thrown if the inflation gave null, so this
        // branch is never taken.
        if (panelInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            return null;
        }

        NestedScrollView root = panelInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, Decryptor.decrypt(""));
        return root;
    }

    @Override
    public void onResume() {
        // Registers the purchase callback on every resume until a purchase has been seen; once
        // purchased is true, nothing is registered.
        super.onResume();
        if (purchased) {
            return;
        }
        checkPurchase();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, Decryptor.decrypt(""));
        // initView runs after the super call, once the view returned by onCreateView exists.
        super.onViewCreated(view, bundle);
        initView();
    }

    /**
     * Computes a revenue figure for the selected row and passes it to AdjustTracker with that
     * row's icon. The parsed label is multiplied by 1.0, or by AppConfig.getDoubleOrOne() when the
     * status key matches the decrypted key. For example, a label parsing to 4.99 with a multiplier
     * of 2 reports 9.98. Any exception, including a parse failure or a null items, is swallowed.
     */
    public final void startPayment() {
        try {
            double multiplier = 1.0;
            List<ProductItem> items = this.items;
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                return;
            }

            List<ProductItem> items2 = items;
            // TextUtils.equals treats two nulls as equal and null against non-null as different,
            // so a null status key leaves the multiplier at 1.0 whenever the decrypted key is not
            // null.
            if (TextUtils.equals(items2.get(position).getStatusKey(), Decryptor.decrypt(""))) {
                multiplier = multiplier * AppConfig.getDoubleOrOne();
            }

            Double price = parsePrice(items2.get(position).getLabel());
            AdjustTracker.trackRevenue(price * multiplier, items.get(position).getIcon());
        } catch (Exception ignored) {

        }
    }

    /**
     * Parses the selected row's label and asks SignatureUtil.computeRatio for a ratio from that
     * amount and the row's icon. Only a positive ratio leads to a profile map being written, with
     * the ratio as text in its second entry; a ratio of 0.0 or below writes nothing. Exceptions
     * are swallowed.
     */
    public final void reportPurchase() {
        try {
            List<ProductItem> productItems = this.items;
            if (productItems == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                return;
            }

            double amount = parsePrice(productItems.get(position).getLabel());
            double ratio = SignatureUtil.INSTANCE.computeRatio(amount, productItems.get(position).getIcon());
            if (ratio <= 0.0) {
                return;
            }

            Map<String, Object> props = new HashMap<>();
            props.put(Decryptor.decrypt(""), Decryptor.decrypt(""));
            props.put(Decryptor.decrypt(""), String.valueOf(ratio));
            Analytics.setUserProfileMap(Decryptor.decrypt(""), props);

        } catch (Exception ignored) {

        }
    }

    /**
     * Registers a billing callback. On a first success while the activity is alive, it records the
     * status key in the user profile, reports revenue through startPayment, shows toast kg, posts
     * null to the chat session and calls reportPurchase. On failure it undoes the detailFour
     * spinner.
     */
    public final void checkPurchase() {
        BillingHelper.setUpdateCallback(new BillingHelper.PurchaseUpdateCallback() {
            @Override
            public void onUpdate(boolean success, boolean alreadyOwned) {
                try {
                    Log.e(Decryptor.decrypt(""), Intrinsics.stringPlus(Decryptor.decrypt(""), Boolean.valueOf(success)));
                    // purchased is checked and set inside the callback, so repeated success
                    // updates run the reporting path only once per fragment instance.
                    if (success && !purchased && !AppUtils.isActivityGone(getActivity())) {
                        Log.e(Decryptor.decrypt(""), Decryptor.decrypt(""));
                        // Set before the reporting calls, so an exception later in this block
                        // still leaves the purchase recorded and stops onResume from registering
                        // again.
                        purchased = true;
                        String profileKey = Decryptor.decrypt("");
                        List<ProductItem> productItems = items;
                        if (productItems == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            return;
                        }

                        String statusKey = productItems.get(position).getStatusKey();
                        Analytics.setUserProfile(profileKey, String.valueOf(statusKey));
                        startPayment();
                        ToastUtils.showToastMessage(getActivity(), getString(R.string.kg));
                        ChatStateHolder.INSTANCE.getChatSession().postValue(null);
                        reportPurchase();
                    }

                    // Runs on every failed update while the activity is alive: progressBar is
                    // hidden and detailFour is shown again so the user can retry.
                    if (!success && !AppUtils.isActivityGone(getActivity())) {
                        PanelBinding panel = binding;
                        if (panel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            return;
                        }

                        panel.progressBar.setVisibility(View.GONE);
                        PanelBinding panel2 = binding;
                        if (panel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            return;
                        }

                        panel2.detailFour.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {

                }
            }
        });
    }
}
