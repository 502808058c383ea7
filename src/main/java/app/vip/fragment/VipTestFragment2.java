/*
 * Builds and runs a product purchase screen over a ChatLayoutBinding. onCreateView inflates and
 * stores the binding, and onViewCreated then calls initView. initView launches a coroutine in the
 * fragment's own scope: it fills the header texts, fetches the product list through BillingHelper,
 * observes ListViewModel items to fill three product slots, and shows frameLayout only after
 * DelayedLoadCoroutine's wait on the IO dispatcher. Every tap on a wired view reaches handleClick,
 * which picks a branch by view id to set selectedIndex, send analytics events and start a purchase
 * flow or billing setup. onResume registers a BillingHelper update callback until the first
 * success sets rewarded; that success then runs revenue and profile tracking once, reading the
 * shared items and selectedIndex.
 */
package app.vip.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.vip.activity.VipActivity;

import app.Decryptor;
import app.analytics.Analytics;
import ui.binding.ChatLayoutBinding;
import app.chat.viewmodel.ChatStateHolder;
import app.config2.AppConfig;
import app.fragment.ScopedFragment;
import app.hash.SignatureUtil;
import app.util3.AdjustTracker;
import app.util3.AppUtils;
import app.util3.ToastUtils;
import app.store.status.BillingHelper;
import app.store.status.ProductStatusHelper;
import app.store.status.item.ProductItem;
import app.ui.listmodel.ListViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class VipTestFragment2 extends ScopedFragment {

    /**
     * Set in onCreateView. Every read in this class is null-checked, and a null value throws
     * UninitializedPropertyAccessException, so any path that reads it must run after onCreateView.
     */
    public ChatLayoutBinding binding;

    /**
     * Becomes true on the first successful billing update in observeRewardState, and nothing here
     * resets it. It blocks repeated reward handling and stops onResume from registering the
     * callback again.
     */
    public boolean rewarded;

    /**
     * Index into items of the last tapped product: 0 for firstItem, 1 for relativeLayout or
     * refreshButton, 2 for thirdItem, and 0 until any such tap. purchaseItem, trackReward and the
     * billing callback all read it, so a result is charged to whichever index was tapped last.
     */
    public int selectedIndex;
    /**
     * The list returned by ProductStatusHelper.applyPendingStatuses, replaced on each LiveData
     * emission and null until the first one. Code here reads fixed indexes 0 to 2 from it.
     */
    public List<ProductItem> items;

    /**
     * Does nothing when the fragment has no activity. Otherwise the activity is held as fa, which
     * the coroutine uses as the LiveData lifecycle owner and for the activity-gone checks.
     */
    public final void initView() {
        FragmentActivity fa = getActivity();
        if (fa != null) {
            // Fills in the header texts, loads the products, then shows the close button after a delay
            final class InitViewCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                /**
                 * Resume point: 0 runs the header setup and starts the product fetch, 1 resumes
                 * after the fetch, 2 resumes after the delay; any other value throws
                 * IllegalStateException.
                 */
                public int stage;

                /**
                 * initView passes null here. The running instance is the one create builds with
                 * the real completion.
                 */
                public InitViewCoroutine(Continuation<? super InitViewCoroutine> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    // Marker a suspend call returns when it has parked this coroutine. Returning
                    // it ends the current call, and the next invokeSuspend call continues from the
                    // saved stage.
                    Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int i = this.stage;
                    if (i == 0) {
                        // Rethrows a failure result before any view is touched.
                        kotlin.ResultKt.throwOnFailure(obj);
                        ChatLayoutBinding chatLayoutBinding = VipTestFragment2.this.binding;
                        if (chatLayoutBinding != null) {
                            // The four header texts come from string resources parsed as HTML, so
                            // markup in those strings is rendered rather than shown literally.
                            chatLayoutBinding.headerText.setText(Html.fromHtml(getString(R.string.l3)));
                            ChatLayoutBinding chatLayoutBinding2 = VipTestFragment2.this.binding;
                            if (chatLayoutBinding2 != null) {
                                chatLayoutBinding2.subtitleText.setText(Html.fromHtml(getString(R.string.l4)));
                                ChatLayoutBinding chatLayoutBinding3 = VipTestFragment2.this.binding;
                                if (chatLayoutBinding3 != null) {
                                    chatLayoutBinding3.dateText.setText(Html.fromHtml(getString(R.string.l5)));
                                    ChatLayoutBinding chatLayoutBinding4 = VipTestFragment2.this.binding;
                                    if (chatLayoutBinding4 != null) {
                                        chatLayoutBinding4.timeText.setText(Html.fromHtml(getString(R.string.l6)));
                                        ChatLayoutBinding chatLayoutBinding5 = VipTestFragment2.this.binding;
                                        if (chatLayoutBinding5 != null) {
                                            // Taps on frameLayout and secondLabel go first to
                                            // Tracker.onClick, then to handleClick, which tells
                                            // them apart by view id.
                                            chatLayoutBinding5.frameLayout.setOnClickListener(v -> {
                                                Tracker.onClick(v);
                                                VipTestFragment2.this.handleClick(v);
                                            });
                                            ChatLayoutBinding chatLayoutBinding6 = VipTestFragment2.this.binding;
                                            if (chatLayoutBinding6 != null) {
                                                chatLayoutBinding6.secondLabel.setOnClickListener(v -> {
                                                    Tracker.onClick(v);
                                                    VipTestFragment2.this.handleClick(v);
                                                });
                                                BillingHelper cb = BillingHelper.INSTANCE;
                                                // The stage is saved before the suspending fetch. If
                                                // the fetch suspends, the resumed call takes the i
                                                // == 1 branch and falls through to the observer
                                                // setup below; if it completes at once, control
                                                // reaches the same setup directly.
                                                this.stage = 1;
                                                if (cb.fetchProductList(this) == coroutineSuspended) {
                                                    return coroutineSuspended;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                    } else if (i == 1) {
                        // Resumed after fetchProductList. After the failure check, control leaves
                        // the if chain and continues with the observer setup shared with the
                        // non-suspending path.
                        kotlin.ResultKt.throwOnFailure(obj);
                    } else if (i == 2) {
                        // Resumed after the delay has finished on the IO dispatcher. This is the
                        // same final step as the non-suspending path further down: show
                        // frameLayout and finish.
                        kotlin.ResultKt.throwOnFailure(obj);
                        ChatLayoutBinding chatLayoutBinding7 = VipTestFragment2.this.binding;
                        if (chatLayoutBinding7 != null) {
                            chatLayoutBinding7.frameLayout.setVisibility(View.VISIBLE);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    } else {
                        throw new IllegalStateException(Decryptor.decrypt(""));
                    }
                    // The activity is the lifecycle owner, so delivery follows the activity's
                    // lifecycle, not the fragment view's. Each emission runs the whole
                    // slot-filling pass again.
                    LiveData data = ListViewModel.INSTANCE.getItems();
                    data.observe(fa, (Observer<List>) products -> {
                        // Any exception in this callback is caught and dropped, including the
                        // UninitializedPropertyAccessException throws below and index errors. A
                        // failing emission leaves the views as far as they had got.
                        try {
                            // Drops the emission when AppUtils.isActivityGone reports the
                            // activity, so no views are touched then.
                            if (AppUtils.isActivityGone(fa)) return;
                            ChatLayoutBinding chatLayoutBinding = VipTestFragment2.this.binding;
                            if (chatLayoutBinding != null) {
                                // Layout for a list with products: content area and relativeLayout
                                // visible, linearLayout hidden. The empty-list branch further down
                                // reverses all three.
                                chatLayoutBinding.includedBinding.contentView.setVisibility(View.VISIBLE);
                                ChatLayoutBinding chatLayoutBinding2 = VipTestFragment2.this.binding;
                                if (chatLayoutBinding2 != null) {
                                    chatLayoutBinding2.linearLayout.setVisibility(View.GONE);
                                    ChatLayoutBinding chatLayoutBinding3 = VipTestFragment2.this.binding;
                                    if (chatLayoutBinding3 != null) {
                                        chatLayoutBinding3.relativeLayout.setVisibility(View.VISIBLE);
                                        ProductStatusHelper ps = ProductStatusHelper.INSTANCE;
                                        // A null fa or a null emission throws here inside the try,
                                        // so the catch drops that emission.
                                        Intrinsics.checkNotNullExpressionValue(fa, Decryptor.decrypt(""));
                                        Intrinsics.checkNotNullExpressionValue(products, Decryptor.decrypt(""));
                                        // From here on, every read of items uses the list returned
                                        // by ProductStatusHelper, not the raw emission.
                                        VipTestFragment2.this.items = ps.applyPendingStatuses(fa, products);
                                        List<ProductItem> loaded = VipTestFragment2.this.items;
                                        if (loaded != null) {
                                            // Item taps are wired only when at least one product
                                            // exists. setOnClickListener replaces the earlier
                                            // listener, so repeated emissions do not stack
                                            // handlers.
                                            if (loaded.size() > 0) {
                                                ChatLayoutBinding chatLayoutBinding4 = VipTestFragment2.this.binding;
                                                if (chatLayoutBinding4 != null) {
                                                    chatLayoutBinding4.includedBinding.firstItem.setOnClickListener(v -> {
                                                        Tracker.onClick(v);
                                                        VipTestFragment2.this.handleClick(v);
                                                    });
                                                    ChatLayoutBinding chatLayoutBinding5 = VipTestFragment2.this.binding;
                                                    if (chatLayoutBinding5 != null) {
                                                        chatLayoutBinding5.includedBinding.thirdItem.setOnClickListener(v -> {
                                                            Tracker.onClick(v);
                                                            VipTestFragment2.this.handleClick(v);
                                                        });
                                                        ChatLayoutBinding chatLayoutBinding6 = VipTestFragment2.this.binding;
                                                        if (chatLayoutBinding6 != null) {
                                                            chatLayoutBinding6.includedBinding.refreshButton.setOnClickListener(v -> {
                                                                Tracker.onClick(v);
                                                                VipTestFragment2.this.handleClick(v);
                                                            });
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                    throw null;
                                                }
                                            } else {
                                                // Empty list: show linearLayout and hide the product
                                                // area and relativeLayout. Control still continues
                                                // to the slot filling below, where get(0) throws and
                                                // the catch ends the callback.
                                                ChatLayoutBinding chatLayoutBinding7 = VipTestFragment2.this.binding;
                                                if (chatLayoutBinding7 != null) {
                                                    chatLayoutBinding7.linearLayout.setVisibility(View.VISIBLE);
                                                    ChatLayoutBinding chatLayoutBinding8 = VipTestFragment2.this.binding;
                                                    if (chatLayoutBinding8 != null) {
                                                        chatLayoutBinding8.includedBinding.contentView.setVisibility(View.GONE);
                                                        ChatLayoutBinding chatLayoutBinding9 = VipTestFragment2.this.binding;
                                                        if (chatLayoutBinding9 != null) {
                                                            chatLayoutBinding9.relativeLayout.setVisibility(View.GONE);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                            throw null;
                                        }
                                        // Fills three slots by fixed index. Slot one gets
                                        // description, label and hint from item 0; slot two gets
                                        // description, label, hint and notice from item 1; slot
                                        // three gets description, label and hint from item 2. With
                                        // two items, slots one and two are filled, then get(2)
                                        // throws and the catch stops there, leaving slot three's
                                        // texts unchanged.
                                        ChatLayoutBinding chatLayoutBinding10 = VipTestFragment2.this.binding;
                                        if (chatLayoutBinding10 != null) {
                                            TextView textView = chatLayoutBinding10.includedBinding.firstDescription;
                                            List<ProductItem> list = VipTestFragment2.this.items;
                                            if (list != null) {
                                                textView.setText(list.get(0).getDescription());
                                                ChatLayoutBinding chatLayoutBinding11 = VipTestFragment2.this.binding;
                                                if (chatLayoutBinding11 != null) {
                                                    TextView textView2 = chatLayoutBinding11.includedBinding.firstSubtitle;
                                                    List<ProductItem> list2 = VipTestFragment2.this.items;
                                                    if (list2 != null) {
                                                        textView2.setText(list2.get(0).getLabel());
                                                        ChatLayoutBinding chatLayoutBinding12 = VipTestFragment2.this.binding;
                                                        if (chatLayoutBinding12 != null) {
                                                            TextView textView3 = chatLayoutBinding12.includedBinding.firstHint;
                                                            List<ProductItem> list3 = VipTestFragment2.this.items;
                                                            if (list3 != null) {
                                                                textView3.setText(list3.get(0).getHint());
                                                                ChatLayoutBinding chatLayoutBinding13 = VipTestFragment2.this.binding;
                                                                if (chatLayoutBinding13 != null) {
                                                                    TextView textView4 = chatLayoutBinding13.includedBinding.secondDescription;
                                                                    List<ProductItem> list4 = VipTestFragment2.this.items;
                                                                    if (list4 != null) {
                                                                        textView4.setText(list4.get(1).getDescription());
                                                                        ChatLayoutBinding chatLayoutBinding14 = VipTestFragment2.this.binding;
                                                                        if (chatLayoutBinding14 != null) {
                                                                            TextView textView5 = chatLayoutBinding14.includedBinding.secondLabel;
                                                                            List<ProductItem> list5 = VipTestFragment2.this.items;
                                                                            if (list5 != null) {
                                                                                textView5.setText(list5.get(1).getLabel());
                                                                                ChatLayoutBinding chatLayoutBinding15 = VipTestFragment2.this.binding;
                                                                                if (chatLayoutBinding15 != null) {
                                                                                    TextView textView6 = chatLayoutBinding15.includedBinding.secondHint;
                                                                                    List<ProductItem> list6 = VipTestFragment2.this.items;
                                                                                    if (list6 != null) {
                                                                                        textView6.setText(list6.get(1).getHint());
                                                                                        ChatLayoutBinding chatLayoutBinding16 = VipTestFragment2.this.binding;
                                                                                        if (chatLayoutBinding16 != null) {
                                                                                            TextView textView7 = chatLayoutBinding16.includedBinding.secondNotice;
                                                                                            List<ProductItem> list7 = VipTestFragment2.this.items;
                                                                                            if (list7 != null) {
                                                                                                textView7.setText(list7.get(1).getNotice());
                                                                                                ChatLayoutBinding chatLayoutBinding17 = VipTestFragment2.this.binding;
                                                                                                if (chatLayoutBinding17 != null) {
                                                                                                    TextView textView8 = chatLayoutBinding17.includedBinding.thirdDescription;
                                                                                                    List<ProductItem> list8 = VipTestFragment2.this.items;
                                                                                                    if (list8 != null) {
                                                                                                        textView8.setText(list8.get(2).getDescription());
                                                                                                        ChatLayoutBinding chatLayoutBinding18 = VipTestFragment2.this.binding;
                                                                                                        if (chatLayoutBinding18 != null) {
                                                                                                            TextView textView9 = chatLayoutBinding18.includedBinding.thirdLabel;
                                                                                                            List<ProductItem> list9 = VipTestFragment2.this.items;
                                                                                                            if (list9 != null) {
                                                                                                                textView9.setText(list9.get(2).getLabel());
                                                                                                                ChatLayoutBinding chatLayoutBinding19 = VipTestFragment2.this.binding;
                                                                                                                if (chatLayoutBinding19 != null) {
                                                                                                                    TextView textView10 = chatLayoutBinding19.includedBinding.thirdHint;
                                                                                                                    List<ProductItem> list10 = VipTestFragment2.this.items;
                                                                                                                    if (list10 != null) {
                                                                                                                        textView10.setText(list10.get(2).getHint());
                                                                                                                        return;
                                                                                                                    }
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        } catch (Exception ignored) {
                        }
                    });
                    // Set after the observer is registered. relativeLayout's handler reads items,
                    // which only the observer sets, so a tap before any emission throws in
                    // handleClick.
                    ChatLayoutBinding chatLayoutBinding7 = VipTestFragment2.this.binding;
                    if (chatLayoutBinding7 != null) {
                        chatLayoutBinding7.relativeLayout.setOnClickListener(v -> {
                            Tracker.onClick(v);
                            VipTestFragment2.this.handleClick(v);
                        });
                        ChatLayoutBinding chatLayoutBinding8 = VipTestFragment2.this.binding;
                        if (chatLayoutBinding8 != null) {
                            chatLayoutBinding8.fourthLabel.setOnClickListener(v -> {
                                Tracker.onClick(v);
                                VipTestFragment2.this.handleClick(v);
                            });
                            // Stage 2 is saved before withContext so the resumed call lands in the
                            // i == 2 branch. withContext returns to the launching context, so the
                            // visibility change afterwards runs there, not on the IO dispatcher.
                            CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                            // A null completion is enough because withContext starts the block
                            // through invoke, which calls create to build the instance that
                            // actually runs.
                            DelayedLoadCoroutine delayedLoadCoroutine = new DelayedLoadCoroutine(null);
                            this.stage = 2;
                            if (BuildersKt.withContext(coroutineDispatcher, delayedLoadCoroutine, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            ChatLayoutBinding chatLayoutBinding9 = VipTestFragment2.this.binding;
                            if (chatLayoutBinding9 != null) {
                                chatLayoutBinding9.frameLayout.setVisibility(View.VISIBLE);
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new InitViewCoroutine((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    return ((InitViewCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // The fragment itself is the CoroutineScope and no context elements are added, so the
            // dispatcher and cancellation come from its scope. Each initView call starts a
            // separate run.
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitViewCoroutine(null));
        }
    }

    /**
     * Picks a branch by the tapped view's id, comparing against binding views in this fixed order:
     * frameLayout, relativeLayout, secondLabel, fourthLabel, firstItem, refreshButton, thirdItem.
     * A null view, or an id matching none of them, reaches the final return with no action.
     * Binding must still be non-null, because each comparison reads it first.
     */
    public final void handleClick(View view) {
        Integer valueOf = view == null ? null : view.getId();
        ChatLayoutBinding chatLayoutBinding = binding;
        if (chatLayoutBinding != null) {
            int id = chatLayoutBinding.frameLayout.getId();
            if (valueOf != null && valueOf.intValue() == id) {
                // frameLayout: records an event with a value. Only when the host is VipActivity
                // does it then call the activity's onBackPressed; under any other host the tap
                // just records the event.
                String defaultTitle = Decryptor.decrypt("");

                Analytics.trackEventWithValue(defaultTitle, Decryptor.decrypt(""));
                if (getActivity() instanceof VipActivity) {
                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity == null) {
                        throw new NullPointerException(Decryptor.decrypt(""));
                    }
                    ((VipActivity)fragmentActivity).onBackPressed();
                    return;
                }
                return;
            }
            ChatLayoutBinding chatLayoutBinding2 = binding;
            if (chatLayoutBinding2 != null) {
                int id2 = chatLayoutBinding2.relativeLayout.getId();
                String pref2;
                if (valueOf != null && valueOf.intValue() == id2) {
                    // relativeLayout: selects index 1 and passes that item's getPrice() and
                    // getDetails() to launchPurchaseFlow. With no activity the purchase is
                    // skipped, but the event below is still recorded. A null items throws here,
                    // outside any catch.
                    selectedIndex = 1;
                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity != null) {
                        BillingHelper cb = BillingHelper.INSTANCE;
                        List<ProductItem> list = this.items;
                        if (list != null) {
                            String productId = list.get(selectedIndex).getPrice();
                            List<ProductItem> list2 = this.items;
                            if (list2 != null) {
                                cb.launchPurchaseFlow(fragmentActivity, productId, list2.get(selectedIndex).getDetails());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                    }
                    pref2 = Decryptor.decrypt("");
                    Analytics.trackEventName(pref2);
                    return;
                }
                ChatLayoutBinding chatLayoutBinding3 = binding;
                if (chatLayoutBinding3 != null) {
                    int id3 = chatLayoutBinding3.secondLabel.getId();
                    if (valueOf != null && valueOf.intValue() == id3) {
                        ChatLayoutBinding chatLayoutBinding4 = binding;
                        if (chatLayoutBinding4 != null) {
                            // secondLabel stays invisible while billing is set up. The callback
                            // given here shows it again, with toast R.string.jo, when an update
                            // arrives and the activity is still present; it ignores both result
                            // flags.
                            chatLayoutBinding4.secondLabel.setVisibility(View.INVISIBLE);
                            // Uses the same static setter as observeRewardState, but this callback
                            // does no reward handling.
                            BillingHelper.setUpdateCallback(new BillingHelper.PurchaseUpdateCallback() {
                                @Override
                                public void onUpdate(boolean success, boolean secondaryResult) {
                                    // The activity is checked on each update. When it is gone
                                    // nothing happens, and secondLabel stays invisible.
                                    if (!AppUtils.isActivityGone(getActivity())) {
                                        ChatLayoutBinding callbackBinding = binding;
                                        if (callbackBinding != null) {
                                            callbackBinding.secondLabel.setVisibility(View.VISIBLE);
                                            ToastUtils.showToastMessage(getActivity(), getString(R.string.jo));
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                        throw null;
                                    }
                                }
                            });
                            FragmentActivity fragmentActivity3 = getActivity();
                            if (fragmentActivity3 != null) {
                                BillingHelper cb3 = BillingHelper.INSTANCE;
                                // Billing is set up with the application context, not the
                                // activity, with the same false argument as the fourthLabel
                                // branch.
                                Context applicationContext2 = fragmentActivity3.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext2, Decryptor.decrypt(""));
                                cb3.initialize(applicationContext2, false);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    ChatLayoutBinding chatLayoutBinding6 = binding;
                    if (chatLayoutBinding6 != null) {
                        int id4 = chatLayoutBinding6.fourthLabel.getId();
                        if (valueOf != null && valueOf.intValue() == id4) {
                            ChatLayoutBinding chatLayoutBinding7 = binding;
                            if (chatLayoutBinding7 != null) {
                                // fourthLabel: swaps the label for the progress bar and sets up
                                // billing. The observeRewardState callback undoes the swap when an
                                // update arrives with success false and the activity present.
                                chatLayoutBinding7.progressBar.setVisibility(View.VISIBLE);
                                ChatLayoutBinding chatLayoutBinding5 = binding;
                                if (chatLayoutBinding5 != null) {
                                    chatLayoutBinding5.fourthLabel.setVisibility(View.GONE);
                                    FragmentActivity fragmentActivity2 = getActivity();
                                    if (fragmentActivity2 != null) {
                                        BillingHelper cb2 = BillingHelper.INSTANCE;
                                        Context applicationContext = fragmentActivity2.getApplicationContext();
                                        Intrinsics.checkNotNullExpressionValue(applicationContext, Decryptor.decrypt(""));
                                        cb2.initialize(applicationContext, false);
                                    }
                                    pref2 = Decryptor.decrypt("");

                                    Analytics.trackEventName(pref2);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        ChatLayoutBinding chatLayoutBinding8 = binding;
                        if (chatLayoutBinding8 != null) {
                            int id5 = chatLayoutBinding8.includedBinding.firstItem.getId();
                            if (valueOf != null && valueOf.intValue() == id5) {
                                // firstItem: selects index 0 and records an event carrying the
                                // item's status key as text; String.valueOf turns a null key into
                                // the word null. It then launches the purchase flow and records a
                                // second event.
                                selectedIndex = 0;
                                String eventStr = Decryptor.decrypt("");
                                List<ProductItem> list3 = this.items;
                                if (list3 != null) {
                                    String key = String.valueOf(list3.get(selectedIndex).getStatusKey());

                                    Analytics.trackEventWithValue(eventStr, key);
                                    FragmentActivity fragmentActivity4 = getActivity();
                                    if (fragmentActivity4 != null) {
                                        BillingHelper cb4 = BillingHelper.INSTANCE;
                                        List<ProductItem> list4 = this.items;
                                        if (list4 != null) {
                                            String productId2 = list4.get(selectedIndex).getPrice();
                                            List<ProductItem> list5 = this.items;
                                            if (list5 != null) {
                                                cb4.launchPurchaseFlow(fragmentActivity4, productId2, list5.get(selectedIndex).getDetails());
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                            throw null;
                                        }
                                    }
                                    pref2 = Decryptor.decrypt("");
                                    Analytics.trackEventName(pref2);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    throw null;
                                }
                            }
                            ChatLayoutBinding chatLayoutBinding9 = binding;
                            if (chatLayoutBinding9 != null) {
                                int id6 = chatLayoutBinding9.includedBinding.refreshButton.getId();
                                if (valueOf != null && valueOf.intValue() == id6) {
                                    // refreshButton also selects index 1, like relativeLayout, but
                                    // only records the status-key event and starts no purchase. A
                                    // later billing result is still read against index 1.
                                    selectedIndex = 1;
                                    String eventStr2 = Decryptor.decrypt("");
                                    List<ProductItem> list6 = this.items;
                                    if (list6 != null) {
                                        String key2 = String.valueOf(list6.get(selectedIndex).getStatusKey());

                                        Analytics.trackEventWithValue(eventStr2, key2);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    throw null;
                                }
                                ChatLayoutBinding chatLayoutBinding10 = binding;
                                if (chatLayoutBinding10 != null) {
                                    int id7 = chatLayoutBinding10.includedBinding.thirdItem.getId();
                                    if (valueOf != null && valueOf.intValue() == id7) {
                                        // thirdItem: the same sequence as firstItem, with index 2.
                                        // items needs at least three entries, or get(2) throws
                                        // IndexOutOfBoundsException, which nothing here catches.
                                        selectedIndex = 2;
                                        String eventStr3 = Decryptor.decrypt("");
                                        List<ProductItem> list7 = this.items;
                                        if (list7 != null) {
                                            String key3 = String.valueOf(list7.get(selectedIndex).getStatusKey());

                                            Analytics.trackEventWithValue(eventStr3, key3);
                                            FragmentActivity fragmentActivity5 = getActivity();
                                            if (fragmentActivity5 != null) {
                                                BillingHelper cb5 = BillingHelper.INSTANCE;
                                                List<ProductItem> list8 = this.items;
                                                if (list8 != null) {
                                                    String productId3 = list8.get(selectedIndex).getPrice();
                                                    List<ProductItem> list9 = this.items;
                                                    if (list9 != null) {
                                                        cb5.launchPurchaseFlow(fragmentActivity5, productId3, list9.get(selectedIndex).getDetails());
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                                    throw null;
                                                }
                                            }
                                            pref2 = Decryptor.decrypt("");

                                            Analytics.trackEventName(pref2);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                        throw null;
                                    }
                                    // Reached when the id matched none of the handled views, or
                                    // when view was null.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }

    /**
     * Reports revenue for the selected item: the price parsed from its description times a
     * multiplier, sent to AdjustTracker with the item's getIcon() value. Example: a parsed price
     * of 4.99 with multiplier 2.0 reports 9.98, and with multiplier 1 it reports 4.99. Any
     * exception, from a null list, a bad index or an unparsable price, is swallowed, and nothing
     * is reported.
     */
    public final void purchaseItem() {
        try {
            double revenue = 1;
            List<ProductItem> list = this.items;
            if (list != null) {
                // The multiplier stays 1 unless the status key equals the compared string, in
                // which case AppConfig.getDoubleOrOne() is used. TextUtils.equals treats two nulls
                // as equal and one null as unequal.
                if (TextUtils.equals(list.get(selectedIndex).getStatusKey(), Decryptor.decrypt(""))) {
                    revenue = 1 * AppConfig.getDoubleOrOne();
                }
                List<ProductItem> list2 = this.items;
                if (list2 != null) {
                    // trackReward uses the same description field as its price source.
                    double parseDouble = parsePrice(list2.get(selectedIndex).getDescription()) * revenue;
                    List<ProductItem> list3 = this.items;
                    if (list3 != null) {
                        AdjustTracker.trackRevenue(parseDouble, list3.get(selectedIndex).getIcon());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        } catch (Exception ignored){}
    }

    /**
     * Computes SignatureUtil.computeRatio from the selected item's parsed price and its getIcon()
     * value. Only a positive result writes a two-entry map to the user profile: one fixed value
     * and the ratio as text. Zero, negative or NaN results write nothing, since NaN > 0.0 is
     * false, and exceptions are swallowed.
     */
    public final void trackReward() {
        try {
            List<ProductItem> list = this.items;
            if (list != null) {
                double price = parsePrice(list.get(selectedIndex).getDescription());
                SignatureUtil ph = SignatureUtil.INSTANCE;
                List<ProductItem> list2 = this.items;
                if (list2 != null) {
                    double value = ph.computeRatio(price, list2.get(selectedIndex).getIcon());

                    String topic2;
                    if (value > 0.0) {
                        Map<String, Object> map = new HashMap<>();
                        topic2 = Decryptor.decrypt("");

                        map.put(topic2, Decryptor.decrypt(""));
                        map.put(Decryptor.decrypt(""), String.valueOf(value));
                        Analytics.setUserProfileMap(Decryptor.decrypt(""), map);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        } catch (Exception ignored){}
    }

    /**
     * Registers the billing update callback. On success the reward branch runs at most once per
     * fragment instance, guarded by rewarded: profile update with the status key, purchaseItem,
     * toast, null posted to the chat session, then trackReward. On a failure with the activity
     * present, the fourthLabel branch's progress state is undone.
     */
    public final void observeRewardState() {
        BillingHelper.setUpdateCallback(new BillingHelper.PurchaseUpdateCallback() {
            @Override
            public void onUpdate(boolean success, boolean secondaryResult) {
                try {
                    String tag = Decryptor.decrypt("");
                    String message = Decryptor.decrypt("");

                    // Logs every update's success flag at error level, whether or not the rest of
                    // the callback acts.
                    Log.e(tag, Intrinsics.stringPlus(message, success));
                    // All three must hold: a success, no earlier reward, and a live activity.
                    if (success && !rewarded && !AppUtils.isActivityGone(getActivity())) {
                        String abc = Decryptor.decrypt("");

                        Log.e(abc, Decryptor.decrypt(""));

                        // Set before the tracking calls, so a repeated success is ignored even if
                        // something below throws. A throw there is caught, leaving rewarded true
                        // and the rest of the branch skipped.
                        rewarded = true;

                        String key = Decryptor.decrypt("");
                        List<ProductItem> list = items;
                        if (list != null) {
                            Analytics.setUserProfile(key, String.valueOf(list.get(selectedIndex).getStatusKey()));
                            VipTestFragment2.this.purchaseItem();

                            ToastUtils.showToastMessage(getActivity(), getString(R.string.kg));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        // postValue hands the null to the LiveData from any thread and delivers it
                        // on the main thread.
                        ChatStateHolder.INSTANCE.getChatSession().postValue(null);
                        trackReward();
                    }
                    // A success never reaches the view reset, including a repeated success after
                    // rewarded is set. A success after the activity is gone also stops here. Only
                    // a failure with the activity present hides the progress bar and shows
                    // fourthLabel.
                    if (success || AppUtils.isActivityGone(getActivity())) return;
                    ChatLayoutBinding chatLayoutBinding = binding;
                    if (chatLayoutBinding != null) {
                        chatLayoutBinding.progressBar.setVisibility(View.GONE);
                        ChatLayoutBinding chatLayoutBinding2 = binding;
                        if (chatLayoutBinding2 != null) {
                            chatLayoutBinding2.fourthLabel.setVisibility(View.VISIBLE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                } catch (Exception ignored) {
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater, or a null inflate result, throws before binding is assigned.
        Intrinsics.checkNotNullParameter(inflater, Decryptor.decrypt(""));
        // Inflated with no parent, so the root is not attached to container; the fragment
        // framework attaches the returned view.
        ChatLayoutBinding layoutBinding = ChatLayoutBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(layoutBinding, Decryptor.decrypt(""));
        binding = layoutBinding;
        if (layoutBinding != null) {
            NestedScrollView root = layoutBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, Decryptor.decrypt(""));
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a rewarded success the callback is not registered again. Until then, every resume
        // registers a new callback, including after a secondLabel tap has set its own.
        if (rewarded) {
            return;
        }
        observeRewardState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, Decryptor.decrypt(""));
        super.onViewCreated(view, savedInstanceState);
        // initView runs after onCreateView has assigned binding, which the coroutine's binding
        // reads depend on.
        initView();
    }

    /**
     * Removes every match of the pattern from Decryptor.decrypt and parses what remains as a
     * double. An empty or non-numeric remainder makes Double.parseDouble throw
     * NumberFormatException, which both callers catch and drop. The Regex is built again on each
     * call.
     */
    public final double parsePrice(String value) {
        Regex reg = new Regex(Decryptor.decrypt(""));

        String normalized = reg.replace(value, "");
        return Double.parseDouble(normalized);
    }
}
