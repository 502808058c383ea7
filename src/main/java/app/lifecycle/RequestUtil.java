package app.lifecycle;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.ChatApp;
import com.we.chatbird.request.bean.MsgDetailBean;
import com.we.chatbird.request.bean.MsgRequestBean;

import app.Decryptor;
import app.chat.repository.ChatRepository;
import app.hash.SignatureUtil;
import app.lifecycle.bean.ApiResponse;
import app.lifecycle.bean.UserInfo;
import app.mission2.MissionManager;
import app.quickreply.model.QuickReplyConfig;
import app.quickreply.model.QuickReplyGroup;
import app.util3.DeviceInfo;
import app.util3.JsonUtils;
import app.util3.PrefsStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class RequestUtil {
    public static final RequestUtil INSTANCE = new RequestUtil();

    public static String sessionId = "";
    public static String userId = "";
    public static Function1<? super String, Unit> callback;
    public static WebSocket socket;
    public static int retryCount;
    public static final int MAX_RETRY = 5;
    public static String lastReply = "";
    public static long lastConnectTime;
    public static boolean connecting;
    public static boolean loggedIn;

    public static final void access$doSocketConnect(RequestUtil requestUtil, boolean reply) {
        requestUtil.doSocketConnect(reply);
    }

    public static final Object access$loginGPT(RequestUtil requestUtil, Context context, boolean retry, Continuation continuation) {
        return requestUtil.loginGPT(context, retry, continuation);
    }

    public static Object loginGPT$default(RequestUtil requestUtil, Context context, boolean retry, Continuation continuation, int mask, Object marker) {
        return requestUtil.loginGPT(context, (mask & 2) != 0 ? false : retry, continuation);
    }

    public static void reTryLogin$default(RequestUtil requestUtil, Context context, boolean reconnect, int mask, Object marker) {
        requestUtil.reTryLogin(context, (mask & 2) != 0 ? false : reconnect);
    }

    public final void sendMessage(String message, List<QuickReplyGroup> quickReplay, boolean ads, Function1<? super String, Unit> back) {
        try {
            callback = back;
            if (ads) {
                ChatRepository.INSTANCE.sendVipTipMsg();
                return;
            }
            MsgRequestBean msgRequestBean = new MsgRequestBean(null, 0.0f, null, 7, null);
            MsgDetailBean msgDetailBean = new MsgDetailBean(null, null, 3, null);
            msgDetailBean.setRole(Decryptor.decrypt(""));
            Application application = ChatApp.Companion.getApp();
            String string = application == null ? null : application.getString(R.string.gw);
            Objects.requireNonNull(string);
            msgDetailBean.setContent(string);
            msgRequestBean.getMessages().add(msgDetailBean);

            // only the latest MAX_RETRY + 1 entries before the last one are sent as history
            int nextIndex = 0;
            for (QuickReplyGroup it : quickReplay) {
                int index = nextIndex++;
                boolean skipFirst = index == 0 && it.getLevel() == 2;
                int minIndex = quickReplay.size() - MAX_RETRY - 1;
                if (skipFirst ? (index > 0 && index >= minIndex && index < quickReplay.size() - 1) : (index >= minIndex && index < quickReplay.size() - 1)) {
                    MsgDetailBean msgDetailBean2 = new MsgDetailBean(null, null, 3, null);
                    QuickReplyConfig quickReplyConfig = it.getItem();
                    if (quickReplyConfig != null) {
                        Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + index + "  " + (quickReplyConfig == null ? null : Integer.valueOf(quickReplyConfig.getType())) + "  " + (quickReplyConfig == null ? null : quickReplyConfig.getText()));
                        if (quickReplyConfig.getType() == 1) {
                            msgDetailBean2.setRole(Decryptor.decrypt(""));
                        } else if (quickReplyConfig.getType() == 0) {
                            msgDetailBean2.setRole(Decryptor.decrypt(""));
                        }
                        msgDetailBean2.setContent(quickReplyConfig.getText());
                        msgRequestBean.getMessages().add(msgDetailBean2);
                    }
                }
            }
            msgRequestBean.setCurrentMsg(message);
            msgRequestBean.setTemperature(1.0f);
            String json = JsonUtils.toJson(msgRequestBean);
            lastReply = json;
            Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + message + "  " + lastReply);
            WebSocket webSocket = socket;
            if (webSocket == null) {
                return;
            }
            webSocket.send(String.valueOf(lastReply));
        } catch (Exception e) {
            Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + e.getMessage() + "   " + e);
            failWithCallback();
        }
    }

    public final void setUserId(String userId2) {
        userId = userId2;
    }

    public final void setSessionId(String sessionId2) {
        sessionId = sessionId2;
    }

    public final void failWithCallback() {
        Function1 listener = callback;
        if (listener != null) {
            listener.invoke(Decryptor.decrypt(""));
        }
        reset();
    }

    public final void disconnect() {
        WebSocket socket2 = socket;
        if (socket2 != null) {
            socket2.cancel();
        }
        MissionManager.INSTANCE.setReady(true);
        loggedIn = true;
    }

    public final void doSocketConnect(boolean reply) {
        long stamp = System.currentTimeMillis() / 1000;
        Request.Builder builder = new Request.Builder();
        builder.url(Decryptor.decrypt(""));
        builder.header(Decryptor.decrypt(""), sessionId);
        builder.header(Decryptor.decrypt(""), userId);
        builder.header(Decryptor.decrypt(""), String.valueOf(stamp));
        builder.header(Decryptor.decrypt(""), SignatureUtil.INSTANCE.shortHash(userId, stamp));
        Request request = builder.build();

        Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + sessionId);
        WebSocketListener listener = new SocketListener(reply);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(30L, TimeUnit.MINUTES);
        clientBuilder.readTimeout(30L, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(30L, TimeUnit.MINUTES);
        OkHttpClient client = clientBuilder.build();

        client.newWebSocket(request, listener);
    }

    public final Function1<String, Unit> getCallback() {
        return (Function1<String, Unit>) callback;
    }

    public final Object fetchSession(Continuation<? super String> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        try {
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url(SignatureUtil.INSTANCE.formatPair(INSTANCE.getSessionId(), INSTANCE.getUserId()));
            builder.get();
            builder.header(Decryptor.decrypt(""), INSTANCE.getSessionId());
            builder.header(Decryptor.decrypt(""), INSTANCE.getUserId());
            Request request = builder.build();
            Response response = client.newCall(request).execute();
            if (response.code() == 200) {
                ResponseBody body = response.body();
                String result = body == null ? null : body.string();
                cancellableContinuationImpl.resumeWith(result);
            } else {
                response.close();
                cancellableContinuationImpl.resumeWith("");
            }
        } catch (Exception e2) {
            cancellableContinuationImpl.resumeWith("");
        }
        Object result = cancellableContinuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final void login(Context context) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginJob(context, null));
    }

    public final Object loginGPT(Context context, boolean retry, Continuation<? super Unit> continuation) {
        // keeps the state of this suspend call while the login request is running
        @DebugMetadata(c = "com.we.chatbird.request.RequestUtil", f = "RequestUtil.kt", l = {126}, m = "loginGPT")
        final class LoginGptContinuation extends ContinuationImpl {
            public Object sessionId;
            public boolean reconnect;
            public Object result;
            public int label;

            public LoginGptContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                result = obj;
                this.label |= Integer.MIN_VALUE;
                return RequestUtil.access$loginGPT(RequestUtil.this, null, false, this);
            }
        }
        LoginGptContinuation request;
        if (continuation instanceof LoginGptContinuation && (((LoginGptContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            request = (LoginGptContinuation) continuation;
            request.label -= Integer.MIN_VALUE;
        } else {
            request = new LoginGptContinuation(continuation);
        }
        Object data3 = request.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (request.label) {
            case 0:
                ResultKt.throwOnFailure(data3);

                loggedIn = false;
                if (!retry) {
                    reset();
                }
                String userInfo = DeviceInfo.getDeviceHash(context);
                String hash = SignatureUtil.INSTANCE.withPrefix(userInfo);
                request.sessionId = this;
                request.reconnect = retry;
                request.label = 1;
                data3 = requestLogin(hash, userInfo, request);
                if (data3 == suspended) {
                    return suspended;
                }
                break;
            case 1:
                retry = request.reconnect;
                ResultKt.throwOnFailure(data3);
                break;
            default:
                throw new IllegalStateException(Decryptor.decrypt(""));
        }
        String responseString = (String) data3;
        Log.e(Decryptor.decrypt(""), Decryptor.decrypt(""));
        if (TextUtils.isEmpty(responseString)) {
            connecting = false;
            return Unit.INSTANCE;
        }
        if (responseString != null) {
            try {
                UserInfo userInfo2 = JsonUtils.fromJson(responseString, ApiResponse.class).getData();
                INSTANCE.setSessionId(userInfo2.getId());
                INSTANCE.setUserId(userInfo2.getPasscode());
                userInfo2.setRefreshToken(Decryptor.decrypt(""));
                if (!TextUtils.isEmpty(PrefsStore.getInstance().getName())) {
                    String name = PrefsStore.getInstance().getName();
                    userInfo2.setSessionToken(name);
                }
                if (!TextUtils.isEmpty(PrefsStore.getInstance().getAltName())) {
                    String altName = PrefsStore.getInstance().getAltName();
                    userInfo2.setRefreshToken(altName);
                }
                connecting = false;
                loggedIn = true;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginGptJob(userInfo2, null));
                if (!TextUtils.isEmpty(INSTANCE.getSessionId()) && !TextUtils.isEmpty(INSTANCE.getUserId())) {
                    INSTANCE.doSocketConnect(retry);
                }
            } catch (Exception e) {
                Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + e.getMessage());
                connecting = false;
                INSTANCE.failWithCallback();
            }
        }
        return Unit.INSTANCE;
    }

    public final Object requestLogin(String signature, String data, Continuation<? super String> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        try {
            OkHttpClient client = new OkHttpClient();
            RequestBody data2 = RequestBody.Companion.create(MediaType.Companion.get(Decryptor.decrypt("")), data);
            Request.Builder builder = new Request.Builder();
            builder.post(data2);
            builder.url(signature);
            Response response = client.newCall(builder.build()).execute();
            if (response.code() == 200) {
                ResponseBody body = response.body();
                String result = body == null ? null : body.string();
                cancellableContinuationImpl.resumeWith(result);
            } else {
                response.close();
                cancellableContinuationImpl.resumeWith("");
            }
        } catch (Exception e2) {
            setConnecting(false);
            cancellableContinuationImpl.resumeWith("");
        }
        Object result = cancellableContinuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final void reTryLogin(Context context, boolean reconnect) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReTryLoginJob(reconnect, context, null));
    }

    public final void reset() {
        retryCount = 0;
        lastReply = "";
        callback = null;
    }

    public static final long getLastConnectTime() {
        return lastConnectTime;
    }

    public static final boolean isLoggedIn() {
        return loggedIn;
    }

    public static final boolean isConnecting() {
        return connecting;
    }

    public static final WebSocket getSocket() {
        return socket;
    }

    public static final int getRetryCount() {
        return retryCount;
    }

    public static final String getLastReply() {
        return lastReply;
    }

    public static final void setLastConnectTime(long lastConnectTime2) {
        lastConnectTime = lastConnectTime2;
    }

    public static final void setConnecting(boolean connecting2) {
        connecting = connecting2;
    }

    public static final void setSocket(WebSocket webSocket) {
        socket = webSocket;
    }

    public static final void setRetryCount(int retryCount2) {
        retryCount = retryCount2;
    }
}
