/*
 * Runs one chat screen. It reads a bot id, title, source and first question from its arguments,
 * loads the history through ChatViewModel and shows it in a RecyclerView through MessageAdapter
 * over the messages list. A send goes handleClick → sendMessage → requestReply. requestReply sets
 * the sending flag and hands the text to the view model. Each ChatMessage the view model then
 * emits goes to the adapter in onChatResponse, and a finished one clears the flag. Quota answers
 * from VipUtil pick the flag sent with each message and route to the VIP screen when a reply needs
 * it. Keyboard height reports from KeyboardHelper animate the bottom bar's margin and scroll the
 * list to its end.
 */
package app.chat.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.we.chatbird.activity.MainActivity;
import com.we.chatbird.vip.activity.VipActivity;

import app.Decryptor;
import app.analytics.Analytics;
import app.quickreply.adapter.MessageAdapter;
import app.quickreply.adapter.QuickReplyListener;
import app.ui.dialog.ConfirmDialogFragment;
import app.quickreply.model.QuickReplyConfig;
import app.quickreply.model.QuickReplyGroup;
import app.quickreply.model.QuickReplyItem;
import app.chat.model.ReplyMeta;
import app.chat.repository.ChatRepository;
import app.chat.data.ChatMessage;
import app.chat.viewmodel.ChatStateHolder;
import app.chat.viewmodel.ChatViewModel;
import app.databinding.ChatBinding;
import app.fragment.ScopedFragment;
import app.ui.settings.RatingDialogFragment;
import app.lifecycle.RequestUtil;
import app.lifecycle.bean.UserInfo;
import app.util3.AppUtils;
import app.util3.KeyboardHelper;
import app.util3.PrefsStore;
import app.vip.util.VipUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * ChatFragment itself is passed as the CoroutineScope to each BuildersKt.launch in this file, so
 * that scope comes from ScopedFragment, and every coroutine here runs in whatever context it
 * provides.
 */
public final class ChatFragment extends ScopedFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView. Until then every read in this class throws
     * UninitializedPropertyAccessException rather than returning null, so nothing that touches the
     * views may run earlier.
     */
    public ChatBinding binding;
    /**
     * Created anew in onMessagesLoaded on each history emission. sendMessage, requestReply and the
     * reply coroutines throw if they run before the first emission.
     */
    public MessageAdapter adapter;
    public ChatViewModel viewModel;
    /**
     * The list last emitted by ChatViewModel.getMessages. The same reference goes to
     * MessageAdapter's constructor and to ChatViewModel.sendMessage, and ReplaceHistoryCoroutine
     * edits it in place at index 0. It is null until the first emission, and readers throw while
     * it is.
     */
    public List<QuickReplyGroup> messages;
    /**
     * Send lock. requestReply sets it and sendMessage returns early while it is set. It is cleared
     * only when a ChatMessage reports finished or when updateQuotaBanner sees a VIP user.
     */
    public boolean sending;
    /**
     * One-shot flag for onChatListLayout, so only the first global layout of the list scrolls to
     * the end. Nothing here resets it, so later history emissions do not repeat that scroll.
     */
    public boolean layoutDone;
    /**
     * Argument copies filled by initViews; until then botId holds the value Decryptor returns and
     * the others are empty. A non-empty first_question switches to a reduced layout and changes
     * the flag passed to getChatListData. A non-empty title hides the quota banner.
     */
    public String botId = Decryptor.decrypt("");
    public String title = "";
    public String source = "";
    public String first_question = "";

    /**
     * Holds the factory. The constructor taking DefaultConstructorMarker ignores its marker and
     * delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Builds a fragment whose four strings go into the arguments Bundle, each under a key from
         * Decryptor. initViews reads four keys in the same order into botId, title, source and
         * first_question. A null argument throws before any fragment is created.
         */
        public final ChatFragment newInstance(String str, String str2, String str3, String str4) {
            Intrinsics.checkNotNullParameter(str, Decryptor.decrypt(""));
            Intrinsics.checkNotNullParameter(str2, Decryptor.decrypt(""));
            Intrinsics.checkNotNullParameter(str3, Decryptor.decrypt(""));
            Intrinsics.checkNotNullParameter(str4, Decryptor.decrypt(""));
            ChatFragment chatFragment = new ChatFragment();
            Bundle bundle = new Bundle();
            bundle.putString(Decryptor.decrypt(""), str);
            bundle.putString(Decryptor.decrypt(""), str2);
            bundle.putString(Decryptor.decrypt(""), str3);
            bundle.putString(Decryptor.decrypt(""), str4);
            chatFragment.setArguments(bundle);
            return chatFragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, Decryptor.decrypt(""));
        // Inflated without a parent. The binding is stored before the root is returned, so
        // onViewCreated and every listener reach the views through it.
        ChatBinding chatBinding = ChatBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(chatBinding, Decryptor.decrypt(""));
        this.binding = chatBinding;
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        return chatBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, Decryptor.decrypt(""));
        super.onViewCreated(view, bundle);
        // All wiring happens only after onCreateView has stored binding, since initViews reads it
        // at almost every step.
        initViews();
    }

    /**
     * Without an attached activity nothing is wired. Otherwise it copies the arguments, creates
     * and observes the view model, and starts keyboard tracking. It then sets every button
     * listener, draws the quota banner and keeps it current from the shared user session.
     */
    public final void initViews() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Bundle arguments = getArguments();
            // Flag passed through initViewModel to getChatListData. It is true by default,
            // including when there are no arguments, and false only when a first question was
            // supplied.
            boolean z = true;
            if (arguments != null) {
                // String.valueOf turns a missing value into the four-character text null, which
                // TextUtils.isEmpty counts as non-empty. Only an empty string stored under the key
                // takes the default path below.
                this.botId = String.valueOf(arguments.getString(Decryptor.decrypt("")));
                this.title = String.valueOf(arguments.getString(Decryptor.decrypt("")));
                this.source = String.valueOf(arguments.getString(Decryptor.decrypt("")));
                this.first_question = String.valueOf(arguments.getString(Decryptor.decrypt("")));
                // With a first question, the header and the clear, VIP and menu buttons are
                // hidden, so handleClick's branches for those buttons cannot be reached from the
                // screen.
                if (!TextUtils.isEmpty(this.first_question)) {
                    z = false;
                    ChatBinding chatBinding = this.binding;
                    if (chatBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    chatBinding.headerView.setVisibility(View.GONE);
                    ChatBinding chatBinding2 = this.binding;
                    if (chatBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    chatBinding2.clearButton.setVisibility(View.GONE);
                    ChatBinding chatBinding3 = this.binding;
                    if (chatBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    chatBinding3.vipButton.setVisibility(View.GONE);
                    ChatBinding chatBinding4 = this.binding;
                    if (chatBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    chatBinding4.menuButton.setVisibility(View.GONE);
                }
            }
            // Order matters. initViewModel assigns viewModel, which observeMessages reads and
            // throws without. refreshPageState then registers the keyboard listener that drives
            // the bottom bar margin.
            initViewModel(z);
            observeMessages();
            refreshPageState();
            ChatBinding chatBinding5 = this.binding;
            if (chatBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            // Each click listener reports the click to Tracker first and then forwards to a static
            // handler. All but the keyboard toggle end in handleClick, which tells the views apart
            // by id.
            chatBinding5.inputBar.keyboardToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Tracker.onClick(view);
                    ChatFragment.onKeyboardToggleClick(ChatFragment.this, view);
                }
            });
            ChatBinding chatBinding6 = this.binding;
            if (chatBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            chatBinding6.inputBar.lastReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Tracker.onClick(view);
                    ChatFragment.onLastReplyClick(ChatFragment.this, view);
                }
            });
            ChatBinding chatBinding7 = this.binding;
            if (chatBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            chatBinding7.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Tracker.onClick(view);
                    ChatFragment.onMenuButtonClick(ChatFragment.this, view);
                }
            });
            ChatBinding chatBinding8 = this.binding;
            if (chatBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            chatBinding8.inputBar.sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Tracker.onClick(view);
                    ChatFragment.onSendButtonClick(ChatFragment.this, view);
                }
            });
            ChatBinding chatBinding9 = this.binding;
            if (chatBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            chatBinding9.inputBar.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Tracker.onClick(view);
                    ChatFragment.onActionButtonClick(ChatFragment.this, view);
                }
            });
            ChatBinding chatBinding10 = this.binding;
            if (chatBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            // Only the IME send action is handled. It passes the lastReply view, so handleClick
            // takes the same send path as the send button, and returning true stops the editor's
            // default action. Any other action id returns false and is left to the system.
            chatBinding10.inputBar.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
                    if (i2 != EditorInfo.IME_ACTION_SEND) {
                        return false;
                    }
                    ChatFragment chatFragment = ChatFragment.this;
                    ChatBinding binding = ChatFragment.access$getBinding$p(chatFragment);
                    if (binding != null) {
                        ChatFragment.access$handleClick(chatFragment, binding.inputBar.lastReply);
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
            });
            ChatBinding chatBinding11 = this.binding;
            if (chatBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            chatBinding11.recyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Tracker.onClick(view);
                    ChatFragment.onRecyclerViewClick(ChatFragment.this, view);
                }
            });
            ChatBinding chatBinding12 = this.binding;
            if (chatBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            // Every touch on the list goes through onRecyclerViewTouch, which hides the keyboard
            // and returns false, leaving the event to the RecyclerView itself.
            chatBinding12.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    return ChatFragment.onRecyclerViewTouch(ChatFragment.this, view, motionEvent);
                }
            });
            ChatBinding chatBinding13 = this.binding;
            if (chatBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            chatBinding13.vipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Tracker.onClick(view);
                    ChatFragment.onVipButtonClick(ChatFragment.this, view);
                }
            });
            ChatBinding chatBinding14 = this.binding;
            if (chatBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            chatBinding14.clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Tracker.onClick(view);
                    ChatFragment.onClearButtonClick(ChatFragment.this, view);
                }
            });
            // The banner is drawn once now and again whenever the session in ChatStateHolder
            // changes. The observer is tied to the view lifecycle owner, so it stops with the
            // view.
            updateQuotaBanner();
            ChatStateHolder.INSTANCE.getChatSession().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    ChatFragment.onUserInfoChanged(ChatFragment.this, (UserInfo) obj);
                }
            });
            // Both attach listeners to input bar views. A second call would add another text
            // watcher and replace the drag handle's touch listener.
            bindTextWatcher();
            bindTouchScroll();
        }
    }

    /**
     * Only the keyboard toggle opens the keyboard. It uses toggleSoftInput, so the result depends
     * on whether the keyboard is already showing.
     */
    public static final void onKeyboardToggleClick(ChatFragment chatFragment, View view) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        chatFragment.showKeyboard();
    }

    /**
     * Any change to the session's UserInfo redraws the banner; the value itself is not read.
     */
    public static final void onUserInfoChanged(ChatFragment chatFragment, UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        chatFragment.updateQuotaBanner();
    }

    /**
     * These click handlers (lastReply, menu, send, action, list, VIP, clear) only forward their
     * view to handleClick, which does all the routing.
     */
    public static final void onLastReplyClick(ChatFragment chatFragment, View view) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        chatFragment.handleClick(view);
    }

    public static final void onMenuButtonClick(ChatFragment chatFragment, View view) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        chatFragment.handleClick(view);
    }

    public static final void onSendButtonClick(ChatFragment chatFragment, View view) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        chatFragment.handleClick(view);
    }

    public static final void onActionButtonClick(ChatFragment chatFragment, View view) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        chatFragment.handleClick(view);
    }

    public static final void onRecyclerViewClick(ChatFragment chatFragment, View view) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        chatFragment.handleClick(view);
    }

    /**
     * Hides the keyboard on every touch of the list. Returning false lets the RecyclerView still
     * scroll and handle the event.
     */
    public static final boolean onRecyclerViewTouch(ChatFragment chatFragment, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        ChatBinding chatBinding = chatFragment.binding;
        if (chatBinding != null) {
            EditText editText = chatBinding.inputBar.inputEdit;
            Intrinsics.checkNotNullExpressionValue(editText, Decryptor.decrypt(""));
            chatFragment.hideKeyboard(editText);
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }

    public static final void onVipButtonClick(ChatFragment chatFragment, View view) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        chatFragment.handleClick(view);
    }

    public static final void onClearButtonClick(ChatFragment chatFragment, View view) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        chatFragment.handleClick(view);
    }

    /**
     * Routes a click by comparing the view's id with each known view's id in turn. lastReply or
     * send starts a send; after that the list, VIP, clear, action and menu views each have a
     * branch. A null view matches no id: it fails the send test and falls past every branch, so
     * nothing happens.
     */
    public final void handleClick(View view) {
        Integer num;
        boolean z2;
        if (view == null) {
            num = null;
        } else {
            num = Integer.valueOf(view.getId());
        }
        ChatBinding chatBinding = this.binding;
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        int id = chatBinding.inputBar.lastReply.getId();
        // z2 is true for lastReply and for the send button. The IME send action arrives with the
        // lastReply view, so it counts as a send too.
        if (num == null || num.intValue() != id) {
            ChatBinding chatBinding2 = this.binding;
            if (chatBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            int id2 = chatBinding2.inputBar.sendButton.getId();
            if (num == null || num.intValue() != id2) {
                z2 = false;
            } else {
                z2 = true;
            }
        } else {
            z2 = true;
        }
        if (z2) {
            // Any exception on the send path, from analytics to sendMessage, is caught and ends
            // the click with no feedback.
            try {
                // With no source, only the event name is logged. Otherwise the source and first
                // question go with it as a map.
                if (TextUtils.isEmpty(this.source)) {
                    Analytics.trackEventName(Decryptor.decrypt(""));
                } else {
                    HashMap hashMap = new HashMap();
                    hashMap.put(Decryptor.decrypt(""), this.source);
                    hashMap.put(Decryptor.decrypt(""), this.first_question);
                    Analytics.trackEventWithMap(Decryptor.decrypt(""), hashMap);
                }
                ChatBinding chatBinding15 = this.binding;
                if (chatBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                // The raw input text is read and written to the error log before any check, so
                // empty inputs are logged too.
                String obj = chatBinding15.inputBar.inputEdit.getText().toString();
                Log.e(Decryptor.decrypt(""), Intrinsics.stringPlus(Decryptor.decrypt(""), obj));
                // An empty input sends nothing. The flag to sendMessage is true only when VipUtil
                // reports neither free quota nor VIP status. For example, a non-VIP user with
                // quota left sends with false, and one without quota sends with true.
                if (!TextUtils.isEmpty(obj)) {
                    if (!VipUtil.INSTANCE.hasFreeQuota() && !VipUtil.INSTANCE.isVip()) {
                        sendMessage(obj, true);
                        return;
                    }
                    sendMessage(obj, false);
                }
            } catch (Exception e) {
                return;
            }
            return;
        }
        ChatBinding chatBinding5 = this.binding;
        if (chatBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        // Only one of the nested branches below can run. They are tested in this order: list, VIP
        // button, clear button, action button, menu button.
        int id3 = chatBinding5.recyclerView.getId();
        if (num == null || num.intValue() != id3) {
            ChatBinding chatBinding6 = this.binding;
            if (chatBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            int id4 = chatBinding6.vipButton.getId();
            if (num == null || num.intValue() != id4) {
                ChatBinding chatBinding7 = this.binding;
                if (chatBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                int id5 = chatBinding7.clearButton.getId();
                if (num == null || num.intValue() != id5) {
                    ChatBinding chatBinding8 = this.binding;
                    if (chatBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    int id6 = chatBinding8.inputBar.actionButton.getId();
                    if (num == null || num.intValue() != id6) {
                        ChatBinding chatBinding9 = this.binding;
                        if (chatBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        int id7 = chatBinding9.menuButton.getId();
                        // The menu branch needs an attached activity. It retries login and then
                        // plays the a8 animation on the menu button itself.
                        if (num != null && num.intValue() == id7) {
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                // reTryLogin gets an explicit true here, while sendMessage and
                                // showPreviousReply leave that argument at the bridge's default.
                                RequestUtil.INSTANCE.reTryLogin(activity, true);
                                Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(),
                                        com.chat.ai.message.bot.smart.R.anim.a8);
                                ChatBinding chatBinding10 = this.binding;
                                if (chatBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    throw null;
                                }
                                chatBinding10.menuButton.startAnimation(loadAnimation);
                            }
                        }
                    } else {
                        ChatBinding chatBinding11 = this.binding;
                        if (chatBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        // The action button just empties the input; the text watcher then resets
                        // the counter and preview.
                        chatBinding11.inputBar.inputEdit.setText("");
                    }
                } else {
                    // Clearing asks first, and the answer comes back to ClearConfirmCallback. With
                    // no attached activity no dialog is shown and nothing is cleared.
                    FragmentActivity activity2 = getActivity();
                    if (activity2 != null) {
                        Analytics.trackEventName(Decryptor.decrypt(""));
                        final class ClearConfirmCallback extends Lambda implements kotlin.jvm.functions.Function1 {
                            public ClearConfirmCallback() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                confirm((Boolean) obj);
                                return Unit.INSTANCE;
                            }

                            public final void confirm(boolean confirmed) {
                                // Runs after the dialog answers. Data is cleared only when the
                                // user confirmed and the list has at least one entry.
                                // clearChatData then receives the first group together with botId.
                                List<QuickReplyGroup> messages = ChatFragment.access$getMessages$p(ChatFragment.this);
                                if (messages == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                    throw null;
                                } else if (messages.size() > 0 && confirmed) {
                                    ChatViewModel viewModel = ChatFragment.access$getViewModel$p(ChatFragment.this);
                                    if (viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                        throw null;
                                    }
                                    List<QuickReplyGroup> messages2 = ChatFragment.access$getMessages$p(ChatFragment.this);
                                    if (messages2 != null) {
                                        viewModel.clearChatData(messages2.get(0), ChatFragment.access$getBotId$p(ChatFragment.this));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                        throw null;
                                    }
                                }
                                // Runs on either answer because it sits outside the confirmation
                                // check, so the keyboard listener is re-registered even when
                                // nothing was cleared.
                                ChatFragment.access$refreshPageState(ChatFragment.this);
                            }
                        }
                        ConfirmDialogFragment.Companion.show(activity2, new ClearConfirmCallback());
                    }
                }
            } else {
                // The VIP button opens VipActivity with one extra. It then closes the keyboard,
                // shows the toggle and hides the hint, the same closed-keyboard state that
                // onKeyboardHeightChanged sets.
                Intent intent = new Intent(getActivity(), VipActivity.class);
                intent.putExtra(Decryptor.decrypt(""), Decryptor.decrypt(""));
                startActivity(intent);
                ChatBinding chatBinding12 = this.binding;
                if (chatBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                EditText editText2 = chatBinding12.inputBar.inputEdit;
                Intrinsics.checkNotNullExpressionValue(editText2, Decryptor.decrypt(""));
                hideKeyboard(editText2);
                ChatBinding chatBinding13 = this.binding;
                if (chatBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                chatBinding13.inputBar.keyboardToggle.setVisibility(View.VISIBLE);
                ChatBinding chatBinding14 = this.binding;
                if (chatBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                chatBinding14.inputBar.keyboardHint.setVisibility(View.GONE);
            }
        } else {
            // A click on the list itself only hides the hint and closes the keyboard; the toggle's
            // visibility is left as it is.
            ChatBinding chatBinding3 = this.binding;
            if (chatBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            chatBinding3.inputBar.keyboardHint.setVisibility(View.GONE);
            ChatBinding chatBinding4 = this.binding;
            if (chatBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            EditText editText = chatBinding4.inputBar.inputEdit;
            Intrinsics.checkNotNullExpressionValue(editText, Decryptor.decrypt(""));
            hideKeyboard(editText);
        }
    }

    /**
     * Adds the user's text as a row and starts the reply. While a previous reply is still in
     * progress the call is dropped, so a second tap or a quick reply during streaming is ignored,
     * not queued.
     */
    public final void sendMessage(String str, boolean z) {
        if (this.sending) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Login is retried first when an activity is attached. Mask 2 makes the
            // default-argument bridge use the declared default for the second argument instead of
            // the false passed here.
            RequestUtil.reTryLogin$default(RequestUtil.INSTANCE, activity, false, 2, null);
        }
        MessageAdapter messageAdapter = this.adapter;
        if (messageAdapter != null) {
            // The user row uses first argument 0 and the text. Mask 28 (binary 11100) leaves the
            // third, fourth and fifth constructor parameters at their defaults, so the null and
            // the two falses passed are not used.
            messageAdapter.addMessage(new QuickReplyConfig(0, str, null, false, false, 28, null));
            requestReply(str, z);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to the activity. Loading
     * starts with botId and the flag from initViews before the message list is observed.
     */
    public final void initViewModel(boolean z) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModel viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, Decryptor.decrypt(""));
            ChatViewModel chatViewModel = (ChatViewModel) viewModel;
            this.viewModel = chatViewModel;
            if (chatViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            // Starts loading the history for botId. The result arrives through getMessages, which
            // is observed next.
            chatViewModel.getChatListData(this.botId, z);
            ChatViewModel chatViewModel2 = this.viewModel;
            if (chatViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            // Each emission rebuilds the list's layout manager and adapter through
            // onMessagesLoaded, using the activity captured above.
            chatViewModel2.getMessages().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    ChatFragment.onMessagesLoaded(activity, ChatFragment.this, (List) obj);
                }
            });
        }
    }

    /**
     * Installs a freshly emitted history list. It sets a new layout manager, stores the list in
     * messages and builds a MessageAdapter wired to quick-reply and selection callbacks. It also
     * adds a layout listener for the first scroll and launches a coroutine that may pre-fill the
     * input. Every emission repeats all of this, including adding another layout listener.
     */
    public static final void onMessagesLoaded(FragmentActivity fragmentActivity, final ChatFragment chatFragment, final List list) {
        Intrinsics.checkNotNullParameter(fragmentActivity, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        // A new vertical, non-reversed LinearLayoutManager is set on every emission;
        // scrollToPosition later casts the layout manager back to this type.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity, LinearLayoutManager.VERTICAL, false);
        ChatBinding chatBinding = chatFragment.binding;
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        chatBinding.recyclerView.setLayoutManager(linearLayoutManager);
        Intrinsics.checkNotNullExpressionValue(list, Decryptor.decrypt(""));
        // From here on messages refers to this emission's list, the same reference the new adapter
        // receives below.
        chatFragment.messages = list;
        final class SelectCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            public SelectCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                select((String) obj);
                return Unit.INSTANCE;
            }

            /**
             * Called by the adapter with a selection string. The value equal to what Decryptor
             * returns here only re-registers the keyboard listener. Any other value closes the
             * keyboard and shows the toggle in place of the hint.
             */
            public final void select(String str) {
                Intrinsics.checkNotNullParameter(str, Decryptor.decrypt(""));
                if (TextUtils.equals(str, Decryptor.decrypt(""))) {
                    ChatFragment.access$refreshPageState(chatFragment);
                    return;
                }
                ChatBinding binding = ChatFragment.access$getBinding$p(chatFragment);
                if (binding != null) {
                    EditText editText = binding.inputBar.inputEdit;
                    Intrinsics.checkNotNullExpressionValue(editText, Decryptor.decrypt(""));
                    ChatFragment.access$hideKeyboard(chatFragment, editText);
                    ChatBinding binding2 = ChatFragment.access$getBinding$p(chatFragment);
                    if (binding2 != null) {
                        binding2.inputBar.keyboardToggle.setVisibility(View.VISIBLE);
                        ChatBinding binding3 = ChatFragment.access$getBinding$p(chatFragment);
                        if (binding3 != null) {
                            binding3.inputBar.keyboardHint.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        }
        final SelectCallback selectCallback = new SelectCallback();
        // The adapter receives the activity, the list, a listener for the add action and
        // quick-reply taps, and the selection callback.
        MessageAdapter messageAdapter = new MessageAdapter(fragmentActivity, list, new QuickReplyListener() {
            @Override
            public void onAddClicked() {
                ChatFragment chatFragment2 = chatFragment;
                // The add action launches ReplaceHistoryCoroutine on the fragment's scope, which
                // swaps the first row's items for freshly fetched ones.
                BuildersKt.launch(chatFragment2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplaceHistoryCoroutine(chatFragment2, null));
            }

            @Override
            public void onItemSelected(QuickReplyItem quickReplyItem) {
                Intrinsics.checkNotNullParameter(quickReplyItem, Decryptor.decrypt(""));
                Analytics.trackEventWithValue(Decryptor.decrypt(""), quickReplyItem.getTitle());
                // Quick replies follow the same quota rule as typed text. They send the item's
                // question, while the title only goes to analytics.
                if (VipUtil.INSTANCE.hasFreeQuota() || VipUtil.INSTANCE.isVip()) {
                    ChatFragment.access$sendMessage(chatFragment, quickReplyItem.getQuestion(), false);
                } else {
                    ChatFragment.access$sendMessage(chatFragment, quickReplyItem.getQuestion(), true);
                }
            }
        }, selectCallback);
        chatFragment.adapter = messageAdapter;
        ChatBinding chatBinding2 = chatFragment.binding;
        if (chatBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        RecyclerView recyclerView = chatBinding2.recyclerView;
        if (messageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        recyclerView.setAdapter(messageAdapter);
        ChatBinding chatBinding3 = chatFragment.binding;
        if (chatBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        // The listener fires on every layout of the list. onChatListLayout acts only on the first,
        // scrolling to the end once the items have been measured.
        chatBinding3.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                ChatFragment.onChatListLayout(chatFragment);
            }
        });
        // with an empty history, a first question puts the title text into the input and opens the keyboard
        @DebugMetadata(c = "com.we.chatbird.chat.fragment.ChatFragment$initChatList$1$1$4", f = "ChatFragment.kt", l = 356, m = "invokeSuspend")
        final class FirstQuestionCoroutine extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
            /**
             * Resume point for invokeSuspend: 0 on the first run, 1 after the delay has finished;
             * any other value throws IllegalStateException.
             */
            public int label;

            public FirstQuestionCoroutine(kotlin.coroutines.Continuation<? super FirstQuestionCoroutine> continuation) {
                super(2, (kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FirstQuestionCoroutine((kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(Decryptor.decrypt(""));
                    }
                    kotlin.ResultKt.throwOnFailure(obj);
                    ChatFragment.access$showKeyboard(chatFragment);
                } else {
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Both conditions are needed. Any existing message, or an empty
                    // first_question, skips the pre-fill, and the coroutine then ends in state 0
                    // without touching the keyboard.
                    if (list.size() <= 0 && !TextUtils.isEmpty(ChatFragment.access$getFirst_question$p(chatFragment))) {
                        ChatBinding binding = ChatFragment.access$getBinding$p(chatFragment);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        // The title, not first_question, goes into both the input and the preview.
                        // The text watcher also reacts to this setText.
                        binding.inputBar.inputEdit.setText(ChatFragment.access$getTitle$p(chatFragment));
                        ChatBinding binding2 = ChatFragment.access$getBinding$p(chatFragment);
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        binding2.inputBar.previewText.setText(ChatFragment.access$getTitle$p(chatFragment));
                        // The wait runs through withContext on the IO dispatcher. If it suspends,
                        // the method returns and later resumes in state 1, which only opens the
                        // keyboard. If it completes at once, the keyboard is opened directly
                        // below.
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        DelayCoroutine delayCoroutine = new DelayCoroutine(null);
                        this.label = 1;
                        if (BuildersKt.withContext(dispatcher, delayCoroutine, this) == suspended) {
                            return suspended;
                        }
                        ChatFragment.access$showKeyboard(chatFragment);
                    }
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
                return ((FirstQuestionCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Launched once per history emission, using the list captured by this call.
        BuildersKt.launch(chatFragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstQuestionCoroutine(null));
    }

    /**
     * Called by every registered layout listener. The first call sets the flag and scrolls to the
     * end; later calls return at once.
     */
    public static final void onChatListLayout(ChatFragment chatFragment) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        if (!chatFragment.layoutDone) {
            chatFragment.layoutDone = true;
            scrollToPositionDefault$default(chatFragment, 0, 1, null);
        }
    }

    /**
     * VIP users get no banner, have the send lock released, and may have an unanswered last
     * message resent through showPreviousReply. For others, the remaining count is formatted into
     * string ir. The banner shows only when title is empty, and tapping it opens the VIP flow.
     */
    public final void updateQuotaBanner() {
        String str;
        ChatBinding chatBinding = this.binding;
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        } else if (VipUtil.INSTANCE.isVip()) {
            ChatBinding chatBinding2 = this.binding;
            if (chatBinding2 != null) {
                chatBinding2.quotaBanner.setVisibility(View.GONE);
                this.sending = false;
                showPreviousReply();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        } else {
            int remainingCount = VipUtil.INSTANCE.getRemainingCount();
            FragmentActivity activity = getActivity();
            Resources resources;
            // remainingCount is passed to string ir as text, so 3 becomes "3". With no activity or
            // no resources the text stays null.
            if (activity != null && (resources = activity.getResources()) != null) {
                str = resources.getString(com.chat.ai.message.bot.smart.R.string.ir, String.valueOf(remainingCount));
            } else {
                str = null;
            }
            // A non-empty title hides the banner whatever the remaining count is.
            if (!TextUtils.isEmpty(this.title)) {
                ChatBinding chatBinding3 = this.binding;
                if (chatBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                chatBinding3.quotaBanner.setVisibility(View.GONE);
            } else {
                ChatBinding chatBinding4 = this.binding;
                if (chatBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                chatBinding4.quotaBanner.setVisibility(View.VISIBLE);
                ChatBinding chatBinding5 = this.binding;
                if (chatBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                // A new click listener is set each time the banner is drawn, replacing the
                // previous one.
                chatBinding5.quotaBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Tracker.onClick(view);
                        ChatFragment.onQuotaBannerClick(ChatFragment.this, view);
                    }
                });
                ChatBinding chatBinding6 = this.binding;
                if (chatBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                // Html.fromHtml renders any markup in the formatted string rather than showing it
                // literally.
                chatBinding6.quotaText.setText(Html.fromHtml(str));
            }
        }
    }

    /**
     * The banner tap asks VipUtil to launch the VIP flow with true and the value Decryptor
     * returns; a null activity is passed on as it is.
     */
    public static final void onQuotaBannerClick(ChatFragment chatFragment, View view) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        VipUtil.INSTANCE.launchVip(chatFragment.getActivity(), true, Decryptor.decrypt(""));
    }

    /**
     * Default-argument bridge for requestReply. Bit 2 of the mask forces the flag to false, so
     * showPreviousReply's call with mask 2 always sends false whatever it passes.
     */
    public static void sendQuery$default(ChatFragment chatFragment, String str, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        chatFragment.requestReply(str, z);
    }

    /**
     * Sets the send lock and asks the view model to send str with botId, the shared list and the
     * flag. It then scrolls toward the last item, empties the input and bumps the launch counter
     * in PrefsStore. It does not check the lock itself, so callers that must respect it go through
     * sendMessage.
     */
    public final void requestReply(String str, boolean z) {
        this.sending = true;
        // The text from getSafePackageName becomes a row with first argument 1 only when
        // non-empty. With an empty value no row is added, but the send still goes ahead.
        String str2 = ChatRepository.instance.getSafePackageName(getActivity());
        if (!TextUtils.isEmpty(str2)) {
            Intrinsics.checkNotNull(str2);
            QuickReplyConfig quickReplyConfig = new QuickReplyConfig(1, str2, null, false, false, 28, null);
            MessageAdapter messageAdapter = this.adapter;
            if (messageAdapter != null) {
                messageAdapter.addMessage(quickReplyConfig);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        }
        ChatViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        String botId = this.botId;
        List<QuickReplyGroup> messages = this.messages;
        if (messages != null) {
            // The view model receives the shared list itself, together with the flag chosen by the
            // quota check.
            viewModel.sendMessage(botId, str, messages, z);
            ChatBinding chatBinding = this.binding;
            if (chatBinding != null) {
                RecyclerView recyclerView = chatBinding.recyclerView;
                List<QuickReplyGroup> list = this.messages;
                if (list != null) {
                    // The target is size - 1 of messages at this moment; for a list of 5 entries
                    // it scrolls smoothly to position 4.
                    recyclerView.smoothScrollToPosition(list.size() - 1);
                    ChatBinding chatBinding2 = this.binding;
                    if (chatBinding2 != null) {
                        chatBinding2.inputBar.inputEdit.setText("");
                        // Each send is counted here whether or not its reply later succeeds.
                        PrefsStore.getInstance().incrementLaunchCount();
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

    /**
     * Must run after initViewModel, and nothing is observed without an attached activity. Each
     * ChatMessage from getUiState goes to onChatResponse while the view lifecycle is active.
     */
    public final void observeMessages() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ChatViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getUiState().observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        ChatFragment.onChatResponse(ChatFragment.this, activity, (ChatMessage) obj);
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        }
    }

    /**
     * Handles one streamed ChatMessage by launching ShowReplyCoroutine on the fragment's scope.
     * Every emission gets its own coroutine.
     */
    public static final void onChatResponse(final ChatFragment chatFragment, final FragmentActivity fragmentActivity, final ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(fragmentActivity, Decryptor.decrypt(""));
        @DebugMetadata(c = "com.we.chatbird.chat.fragment.ChatFragment$doChat$1$1$1", f = "ChatFragment.kt", l = 194, m = "invokeSuspend")
        final class ShowReplyCoroutine extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
            /**
             * 0 while the reply is shown, 1 after the record has been saved on the IO dispatcher;
             * other values throw IllegalStateException.
             */
            public int label;

            public ShowReplyCoroutine(kotlin.coroutines.Continuation<? super ShowReplyCoroutine> continuation) {
                super(2, (kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = this.label;
                if (state == 0) {
                    kotlin.ResultKt.throwOnFailure(obj);
                    try {
                        // receive and replyMeta are read once and feed both the row below and the
                        // save decision.
                        String receive = chatMessage.getReceive();
                        ReplyMeta replyMeta = chatMessage.getReplyMeta();
                        MessageAdapter messageAdapter = ChatFragment.access$getAdapter$p(chatFragment);
                        if (messageAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        // The reply row carries the received text, its type, whether replyMeta
                        // marks it as recorded, and needsVip. With no replyMeta it counts as not
                        // recorded.
                        QuickReplyConfig quickReplyConfig = new QuickReplyConfig(1, receive, chatMessage.getType(),
                                replyMeta != null && replyMeta.isRecorded(), chatMessage.needsVip());
                        // updateMessage receives the row with the content view id as payload. The
                        // list is then nudged 60 pixels so the growing reply stays in view.
                        messageAdapter.updateMessage(quickReplyConfig, kotlin.coroutines.jvm.internal.Boxing.boxInt(com.chat.ai.message.bot.smart.R.id.content));
                        ChatBinding binding = ChatFragment.access$getBinding$p(chatFragment);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        binding.recyclerView.smoothScrollBy(0, 60);
                        // A reply is saved only when its text is non-empty, the message is
                        // finished, and replyMeta is absent or not marked recorded. A partial
                        // reply or an empty finished one is not saved.
                        if (!TextUtils.isEmpty(chatMessage.getReceive()) && chatMessage.isFinished()
                                && (replyMeta == null || !replyMeta.isRecorded())) {
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            RecordSaveCoroutine recordSaveCoroutine = new RecordSaveCoroutine(chatMessage, chatFragment, null);
                            this.label = 1;
                            // If the save suspends, the coroutine returns here and resumes in
                            // state 1. That state only checks the result before running the shared
                            // tail below.
                            if (BuildersKt.withContext(dispatcher, recordSaveCoroutine, this) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Exception e) {
                        // A failure while showing or saving ends the coroutine early, which also
                        // skips the lock release further down.
                        return Unit.INSTANCE;
                    }
                } else if (state == 1) {
                    try {
                        kotlin.ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                } else {
                    throw new IllegalStateException(Decryptor.decrypt(""));
                }
                // Shared tail for both states; it runs once the row is shown and, when needed,
                // saved.
                try {
                    // A reply that needs VIP scrolls the list to the end, opens VipActivity,
                    // closes the keyboard and shows the toggle in place of the hint.
                    if (chatMessage.needsVip()) {
                        ChatFragment.scrollToPositionDefault$default(chatFragment, 0, 1, null);
                        Intent intent = new Intent(fragmentActivity, VipActivity.class);
                        intent.putExtra(Decryptor.decrypt(""), Decryptor.decrypt(""));
                        chatFragment.startActivity(intent);
                        ChatBinding binding = ChatFragment.access$getBinding$p(chatFragment);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        EditText editText = binding.inputBar.inputEdit;
                        Intrinsics.checkNotNullExpressionValue(editText, Decryptor.decrypt(""));
                        ChatFragment.access$hideKeyboard(chatFragment, editText);
                        ChatBinding binding2 = ChatFragment.access$getBinding$p(chatFragment);
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        binding2.inputBar.keyboardToggle.setVisibility(View.VISIBLE);
                        ChatBinding binding3 = ChatFragment.access$getBinding$p(chatFragment);
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        binding3.inputBar.keyboardHint.setVisibility(View.GONE);
                    }
                    // Only a finished message releases the send lock; before that every
                    // sendMessage call is dropped.
                    if (chatMessage.isFinished()) {
                        ChatFragment.access$setSending$p(chatFragment, false);
                        // The rating dialog appears at most once: the PrefsStore flag is set right
                        // after the dialog is built. Its callback re-registers the keyboard
                        // listener through ChatRefreshCallback.
                        if (!PrefsStore.getInstance().isRatingShown()) {
                            RatingDialogFragment.Companion companion = RatingDialogFragment.Companion;
                            FragmentActivity activity = fragmentActivity;
                            Intrinsics.checkNotNullExpressionValue(activity, Decryptor.decrypt(""));
                            companion.newInstance(activity, new ChatRefreshCallback(chatFragment));
                            PrefsStore.getInstance().setRatingShown();
                        }
                    }
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowReplyCoroutine((kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
                return ((ShowReplyCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(chatFragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowReplyCoroutine(null));
    }

    /**
     * When the last row's item reports enabled, resends the question from the row before it. It
     * clears the content through updateMessage with null, retries login, and calls requestReply
     * with the flag forced to false.
     */
    public final void showPreviousReply() {
        try {
            List<QuickReplyGroup> list = this.messages;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            List<QuickReplyGroup> list2 = this.messages;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            // Reads the last entry. With an empty or unset list the exception is caught and the
            // method returns quietly.
            QuickReplyConfig item = list.get(list2.size() - 1).getItem();
            if (item != null && item.isEnabled()) {
                List<QuickReplyGroup> list3 = this.messages;
                if (list3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                List<QuickReplyGroup> list4 = this.messages;
                if (list4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                // Needs at least two entries; with exactly one the index is -1 and the catch below
                // ends the method. For 6 entries the last is index 5 and the resent question comes
                // from index 4.
                QuickReplyGroup quickReplyGroup = list3.get(list4.size() - 2);
                MessageAdapter messageAdapter = this.adapter;
                if (messageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                // The adapter receives a null config with the content payload before the question
                // is sent again.
                messageAdapter.updateMessage(null, com.chat.ai.message.bot.smart.R.id.content);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    RequestUtil.reTryLogin$default(RequestUtil.INSTANCE, activity, false, 2, null);
                }
                QuickReplyConfig item2 = quickReplyGroup.getItem();
                Intrinsics.checkNotNull(item2);
                // Goes to requestReply directly, so the send lock is not checked;
                // updateQuotaBanner clears it just before this runs.
                sendQuery$default(this, item2.getText(), false, 2, null);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Drops any keyboard listener registered for this activity and registers a new one, which
     * starts with a fresh stored height of 0.
     */
    public final void refreshPageState() {
        KeyboardHelper.removeListener(getActivity());
        observeKeyboard();
    }

    public final void observeKeyboard() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Keeps the last adjusted keyboard height between this registration's open and close
            // events; the close animation starts from it.
            final Ref.IntRef keyboardHeight = new Ref.IntRef();
            KeyboardHelper.listenKeyboard(activity, height -> ChatFragment.onKeyboardHeightChanged(this, activity, keyboardHeight, height));
        }
    }

    /**
     * A positive height means the keyboard opened. The hint replaces the toggle, the margin
     * animates up to the adjusted height, the input gains focus and the list scrolls to the end.
     * Zero or less means it closed: the toggle returns, the margin animates back down from the
     * stored height, and the input loses focus.
     */
    public static final void onKeyboardHeightChanged(ChatFragment chatFragment, FragmentActivity fragmentActivity, Ref.IntRef keyboardHeight, int i2) {
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(fragmentActivity, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(keyboardHeight, Decryptor.decrypt(""));
        Integer zero = 0;
        if (i2 > 0) {
            ChatBinding binding = chatFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            binding.inputBar.keyboardToggle.setVisibility(View.GONE);
            ChatBinding binding2 = chatFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            binding2.inputBar.keyboardHint.setVisibility(View.VISIBLE);
            // In MainActivity the bottom bar's height is subtracted from the keyboard height. For
            // example, a 900 px keyboard with a 150 px bar gives a 750 px margin. Other activities
            // use the full height.
            keyboardHeight.element = i2 - (fragmentActivity instanceof MainActivity ? ((MainActivity) fragmentActivity).getBottomBarHeight() : 0);
            chatFragment.animateInputHeight(new Integer[]{zero, keyboardHeight.element});
            ChatBinding binding3 = chatFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            binding3.inputBar.inputEdit.requestFocus();
            // Scrolls to the end at once, as well as through the scroll animation started above.
            scrollToPositionDefault$default(chatFragment, 0, 1, null);
        } else {
            ChatBinding binding4 = chatFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            binding4.inputBar.keyboardToggle.setVisibility(View.VISIBLE);
            ChatBinding binding5 = chatFragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            binding5.inputBar.keyboardHint.setVisibility(View.GONE);
            // If the close event comes before any open in this registration, the stored height is
            // 0 and the animation runs from 0 to 0.
            chatFragment.animateInputHeight(new Integer[]{keyboardHeight.element, zero});
            ChatBinding binding6 = chatFragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            binding6.inputBar.inputEdit.clearFocus();
        }
    }

    /**
     * Expects a two-element array of start and end margins. Two 200 ms linear animations run
     * together. One moves the bottom bar margin between those values; the other moves the list
     * offset from 0 to the negated total scroll range, for example 0 to -2400 for a 2400 px range.
     */
    public final void animateInputHeight(Integer[] numArr) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                // Both elements are unboxed here, so a null element throws and is caught below.
                ValueAnimator ofInt = ValueAnimator.ofInt(numArr[0].intValue(), numArr[1].intValue());
                ofInt.setDuration(200L);
                ofInt.setInterpolator(new LinearInterpolator());
                ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        ChatFragment.onMarginAnimationUpdate(activity, ChatFragment.this, valueAnimator);
                    }
                });
                ofInt.start();
                int[] values = new int[2];
                values[0] = 0;
                ChatBinding chatBinding = this.binding;
                if (chatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                // The scroll range is read once when the animation starts; items added during the
                // 200 ms do not change its end value.
                values[1] = -chatBinding.recyclerView.computeVerticalScrollRange();
                ValueAnimator ofInt2 = ValueAnimator.ofInt(values);
                ofInt2.setDuration(200L);
                ofInt2.setInterpolator(new LinearInterpolator());
                ofInt2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        ChatFragment.onScrollAnimationUpdate(activity, ChatFragment.this, valueAnimator);
                    }
                });
                ofInt2.start();
            } catch (Exception e) {
                // A short array, or any failure while building or starting the animators, is
                // caught and the animation is skipped.
                return;
            }
        }
    }

    /**
     * Applies each animated value as the bottom margin unless AppUtils.isActivityGone reports the
     * activity gone. A null animated value throws NullPointerException.
     */
    public static final void onMarginAnimationUpdate(FragmentActivity fragmentActivity, ChatFragment chatFragment, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(fragmentActivity, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(valueAnimator, Decryptor.decrypt(""));
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue != null) {
            int intValue = ((Integer) animatedValue).intValue();
            if (!AppUtils.isActivityGone(fragmentActivity)) {
                chatFragment.setBottomMargin(intValue);
                return;
            }
            return;
        }
        throw new NullPointerException(Decryptor.decrypt(""));
    }

    /**
     * Same guard as the margin update, but each value becomes the offset passed to
     * scrollToPosition.
     */
    public static final void onScrollAnimationUpdate(FragmentActivity fragmentActivity, ChatFragment chatFragment, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(fragmentActivity, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(valueAnimator, Decryptor.decrypt(""));
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue != null) {
            int intValue = ((Integer) animatedValue).intValue();
            if (!AppUtils.isActivityGone(fragmentActivity)) {
                chatFragment.scrollToPosition(intValue);
                return;
            }
            return;
        }
        throw new NullPointerException(Decryptor.decrypt(""));
    }

    /**
     * Scrolls so that the adapter's last position sits at the given offset from the list's top
     * edge. Any failure, such as a missing layout manager or adapter, is caught and ignored.
     */
    public final void scrollToPosition(int i2) {
        try {
            ChatBinding chatBinding = this.binding;
            if (chatBinding != null) {
                RecyclerView.LayoutManager layoutManager = chatBinding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // The cast needs the LinearLayoutManager that onMessagesLoaded installs; any
                    // other type throws ClassCastException, which is also caught.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    ChatBinding chatBinding2 = this.binding;
                    if (chatBinding2 != null) {
                        RecyclerView.Adapter adapter = chatBinding2.recyclerView.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        // For an adapter with 10 items and an offset of -2400, this asks for
                        // position 9 placed 2400 px above the top edge.
                        linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, i2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                } else {
                    throw new NullPointerException(Decryptor.decrypt(""));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Bit 1 of the mask replaces the offset with the negated total scroll range, so each call here
     * with mask 1 scrolls to the end whatever value it passes.
     */
    public static void scrollToPositionDefault$default(ChatFragment chatFragment, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            ChatBinding chatBinding = chatFragment.binding;
            if (chatBinding != null) {
                i2 = -chatBinding.recyclerView.computeVerticalScrollRange();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        }
        chatFragment.scrollToPosition(i2);
    }

    /**
     * Closes the soft keyboard for the given view's window. Unlike showKeyboard, a missing
     * activity or service is not tolerated here: it ends in the NullPointerException below, which
     * this method does not catch.
     */
    public final void hideKeyboard(View view) {
        Object systemService;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            systemService = null;
        } else {
            systemService = activity.getSystemService(Decryptor.decrypt(""));
        }
        if (systemService != null) {
            ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
            return;
        }
        // Reached only when getActivity returned null or the service lookup gave null.
        throw new NullPointerException(Decryptor.decrypt(""));
    }

    /**
     * Opens the keyboard through toggleSoftInput with SHOW_IMPLICIT. With no activity or no
     * service it does nothing.
     */
    public final void showKeyboard() {
        Object systemService;
        FragmentActivity activity = getActivity();
        InputMethodManager inputMethodManager = null;
        if (activity != null && (systemService = activity.getSystemService(Decryptor.decrypt(""))) != null) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    public final void bindTextWatcher() {
        ChatBinding chatBinding = this.binding;
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        chatBinding.inputBar.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty input resets the counter to the value Decryptor returns and the preview
                // to string ej. Any other text updates both from the current content.
                if (TextUtils.isEmpty(String.valueOf(editable))) {
                    ChatBinding binding = ChatFragment.access$getBinding$p(ChatFragment.this);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    binding.inputBar.countText.setText(Decryptor.decrypt(""));
                    ChatBinding binding2 = ChatFragment.access$getBinding$p(ChatFragment.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    binding2.inputBar.previewText.setText(ChatFragment.this.getString(com.chat.ai.message.bot.smart.R.string.ej));
                } else {
                    ChatBinding binding = ChatFragment.access$getBinding$p(ChatFragment.this);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    // The counter is the length followed by the suffix Decryptor returns; for
                    // hello that is 5 and then the suffix, and the preview mirrors the text.
                    binding.inputBar.countText.setText(String.valueOf(editable).length() + Decryptor.decrypt(""));
                    ChatBinding binding2 = ChatFragment.access$getBinding$p(ChatFragment.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    binding2.inputBar.previewText.setText(String.valueOf(editable));
                }
            }

            // Only afterTextChanged does any work; this and onTextChanged are left empty.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }
        });
    }

    /**
     * Sets the bottom bar's bottom margin to i2 pixels and reapplies the params so the layout
     * updates. setMargins also forces the left, top and right margins to 0. The cast needs the bar
     * to hold LinearLayout params, and missing params throw.
     */
    public final void setBottomMargin(int i2) {
        ChatBinding chatBinding = this.binding;
        if (chatBinding != null) {
            ViewGroup.LayoutParams layoutParams = chatBinding.bottomBar.getLayoutParams();
            if (layoutParams != null) {
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
                layoutParams2.setMargins(0, 0, 0, i2);
                ChatBinding chatBinding2 = this.binding;
                if (chatBinding2 != null) {
                    chatBinding2.bottomBar.setLayoutParams(layoutParams2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
            } else {
                throw new NullPointerException(Decryptor.decrypt(""));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
    }

    /**
     * preY and upY persist across touch events for this one listener; calling the method again
     * installs a listener with new holders.
     */
    public final void bindTouchScroll() {
        final Ref.FloatRef preY = new Ref.FloatRef();
        final Ref.FloatRef upY = new Ref.FloatRef();
        ChatBinding chatBinding = this.binding;
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        chatBinding.inputBar.dragHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return ChatFragment.onInputBarTouch(preY, upY, ChatFragment.this, view, motionEvent);
            }
        });
    }

    // a downward swipe of more than 200px hides the keyboard
    public static final boolean onInputBarTouch(Ref.FloatRef preY, Ref.FloatRef upY, ChatFragment chatFragment, View view, MotionEvent motionEvent) {
        // DOWN records the start y and MOVE stores the distance from it. UP compares that distance
        // with the threshold and resets it after a hide. Example: down at y 100 and a move to 350
        // gives 250, so lifting acts; a move to 250 gives 150 and lifting does nothing.
        Intrinsics.checkNotNullParameter(preY, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(upY, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(chatFragment, Decryptor.decrypt(""));
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // The distance is signed: moving up gives a negative value, which never passes
                    // the threshold.
                    upY.element = motionEvent.getY() - preY.element;
                }
            } else if (upY.element > 200.0f) {
                ChatBinding binding = chatFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                EditText editText = binding.inputBar.inputEdit;
                Intrinsics.checkNotNullExpressionValue(editText, Decryptor.decrypt(""));
                chatFragment.hideKeyboard(editText);
                // upY is reset only after a hide; a short swipe leaves its last distance until the
                // next MOVE overwrites it.
                upY.element = 0.0f;
            }
        } else {
            preY.element = motionEvent.getY();
        }
        // Returning true consumes every event, so the drag handle never receives clicks or long
        // presses.
        return true;
    }

    /**
     * The static accessors below return fields or call methods with no checks of their own; their
     * callers test returned fields for null and throw. They serve the nested callbacks here and
     * the coroutine classes in this package.
     */
    public static final ChatBinding access$getBinding$p(ChatFragment chatFragment) {
        return chatFragment.binding;
    }

    public static final MessageAdapter access$getAdapter$p(ChatFragment chatFragment) {
        return chatFragment.adapter;
    }

    public static final ChatViewModel access$getViewModel$p(ChatFragment chatFragment) {
        return chatFragment.viewModel;
    }

    public static final List access$getMessages$p(ChatFragment chatFragment) {
        return chatFragment.messages;
    }

    public static final String access$getBotId$p(ChatFragment chatFragment) {
        return chatFragment.botId;
    }

    public static final String access$getFirst_question$p(ChatFragment chatFragment) {
        return chatFragment.first_question;
    }

    public static final String access$getTitle$p(ChatFragment chatFragment) {
        return chatFragment.title;
    }

    public static final void access$hideKeyboard(ChatFragment chatFragment, View view) {
        chatFragment.hideKeyboard(view);
    }

    public static final void access$handleClick(ChatFragment chatFragment, View view) {
        chatFragment.handleClick(view);
    }

    public static final void access$refreshPageState(ChatFragment chatFragment) {
        chatFragment.refreshPageState();
    }

    /**
     * ShowReplyCoroutine releases the send lock through this setter when a message finishes.
     */
    public static final void access$setSending$p(ChatFragment chatFragment, boolean z) {
        chatFragment.sending = z;
    }

    public static final void access$showKeyboard(ChatFragment chatFragment) {
        chatFragment.showKeyboard();
    }

    public static final void access$sendMessage(ChatFragment chatFragment, String str, boolean z) {
        chatFragment.sendMessage(str, z);
    }
}
