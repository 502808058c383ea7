/*
 * Drives start-up of the RichOX mission SDK as a chain of callbacks. init either initialises
 * RichOX or goes straight to visitor registration. VisitorCallback then calls fetchStrategy,
 * StrategyCallback calls fetchMissionProgress, and MissionProgressCallback stores the first
 * mission's progress. The registered and ready flags are static, so the INSTANCE accessors share
 * them. Every failure callback clears registered. completeMission reports missionKey separately
 * from this chain.
 */
package app.mission2;

import android.content.Context;
import android.util.Log;

import com.richox.base.CommonBuilder;
import com.richox.base.CommonCallback;
import com.richox.base.ROXUser;
import com.richox.base.RichOX;
import com.richox.strategy.normal.bean.NormalMissionResult;

import java.util.ArrayList;
import java.util.List;

import app.Decryptor;
import app.mission.MissionClient;

public final class MissionManager {

    public static final String missionKey = Decryptor.decrypt("");
    public static final MissionManager INSTANCE = new MissionManager();

    /**
     * Static, so every MissionManager object and callback reads and writes the same value; each
     * shown failure path sets it to false.
     */
    public static boolean registered;

    /**
     * Cleared at the start of init and set true by MissionProgressCallback only when a non-empty
     * progress list arrives.
     */
    public static boolean ready;

    /**
     * Static bridge that lets a callback start the next step through an explicit manager
     * reference; VisitorCallback uses it.
     */
    public static final void callFetchStrategy(MissionManager manager) {
        manager.fetchStrategy();
    }

    public static final void callRegisterVisitor(MissionManager manager) {
        manager.registerVisitor();
    }

    public static final void completeMission() {
        // Reports missionKey with an amount of 0.0; both outcomes only write an error-level log
        // line and change no state.
        MissionClient.obtain(1269).reportMission(missionKey, 0.0, new CommonCallback<NormalMissionResult>() {
            @Override
            public void onSuccess(NormalMissionResult result) {
                Log.e(Decryptor.decrypt(""), Decryptor.decrypt(""));
            }

            @Override
            public void onFailed(int code, String message) {
                Log.e(Decryptor.decrypt(""),
                        Decryptor.decrypt("") + code + "  " + message);
            }
        });
    }

    public final boolean isReady() {
        return ready;
    }

    public final void setReady(boolean ready) {
        MissionManager.ready = ready;
    }

    public final boolean isRegistered() {
        return registered;
    }

    public final void setRegistered(boolean registered) {
        MissionManager.registered = registered;
    }

    public final void registerVisitor() {
        // Passes null as the first argument and hands the outcome to VisitorCallback, which
        // continues the chain with fetchStrategy.
        ROXUser.registerVisitor(null, new VisitorCallback());
    }

    public final void fetchStrategy() {
        MissionClient.obtain(1269).fetchConfig(new StrategyCallback());
    }

    /**
     * Wraps the single id in a one-element list because the client call takes a list;
     * MissionProgressCallback reads only the first entry it gets back.
     */
    public final void fetchMissionProgress(final String missionId) {
        List<String> missionIds = new ArrayList<>();
        missionIds.add(missionId);
        MissionClient.obtain(1269).fetchMissionsProgress(missionIds, new MissionProgressCallback());
    }

    public final void init(Context context) {
        // Cleared first, so isReady stays false until progress is received again.
        ready = false;
        // RichOX is initialised only once; on a repeat init the chain restarts from visitor
        // registration instead.
        if (!RichOX.hasInitiated()) {
            CommonBuilder builder = new CommonBuilder.Builder()
                    .setAppId(Decryptor.decrypt(""))
                    .setDeviceId(RichOX.genDefaultDeviceId(context)).setChannel(Decryptor.decrypt("")).build();
            RichOX.init(context, builder, new MissionInitCallback());
        } else {
            registerVisitor();
        }
    }
}
