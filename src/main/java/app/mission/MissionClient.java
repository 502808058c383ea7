/*
 * Gives callers a handle tied to one mission type, whose methods forward that type and their
 * arguments to the shared MissionManager singleton; the manager does the network work on queued
 * tasks and answers through the supplied callbacks.
 */
package app.mission;

import com.richox.base.CommonCallback;
import com.richox.strategy.normal.bean.NormalMissionResult;
import com.richox.strategy.normal.bean.NormalMissionsProgress;
import com.richox.strategy.normal.bean.NormalStrategyConfig;

import app.mission.core.MissionManager;

import java.util.List;

public class MissionClient {
    /**
     * Sent with every forwarded call; the constructor sets it, though the field stays public and
     * writable.
     */
    public int missionType;

    /**
     * Goes through the manager's cache, so two calls with the same type return one shared client,
     * whereas the constructor always makes a new one.
     */
    public static MissionClient obtain(int missionType){
        return MissionManager.getInstance().getClient(missionType);
    }

    public MissionClient(int missionType) {
        this.missionType = missionType;
    }

    /**
     * 获取策略的配置信息
     *
     * @param callback 回调信息
     */
    public void  fetchConfig(CommonCallback<NormalStrategyConfig> callback) {
        MissionManager.getInstance().fetchStrategyConfig( this.missionType, callback);
    }

    /**
     * 上报完成的任务信息和数额
     *
     * @param missionName 完成任务名称
     * @param missionAmount 完成任务数额
     * @param callback 回调信息
     */
    public void reportMission(String missionName, double missionAmount, CommonCallback<NormalMissionResult> callback) {
        // Returns at once; the callback fires later from the manager's queued task, and onFailed
        // carries either the server's error number or one of the manager's own codes.
        MissionManager.getInstance().reportMissionAsync(this.missionType, missionName, missionAmount, callback);
    }

    /**
     * 查询指定任务的完成情况
     *
     * @param missionNames 任务名称数组
     * @param callback 回调信息
     */
    public void fetchMissionsProgress(List<String> missionNames, CommonCallback<NormalMissionsProgress> callback) {
        MissionManager.getInstance().fetchMissionsProgressAsync(this.missionType, missionNames, callback);
    }

    /**
     * 获取版本信息
     *
     * @return 版本信息
     */
    public static String getVersion() {
        return "1.2.6";
    }
}
