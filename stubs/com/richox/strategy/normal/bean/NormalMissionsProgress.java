// Stand-in for the RichOX strategy SDK (com.richox.strategy): the progress of missions, read from its JSON.
package com.richox.strategy.normal.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NormalMissionsProgress {

    public static class MissionProgress {
        private final int timesDone;
        private final int frequency;

        MissionProgress(int timesDone, int frequency) {
            this.timesDone = timesDone;
            this.frequency = frequency;
        }

        public int getTimesDone() {
            return timesDone;
        }

        public int getFrequency() {
            return frequency;
        }
    }

    private final List<MissionProgress> missionList = new ArrayList<>();

    /*
     * The progress, or null when the text is not a JSON object.
     */
    public static NormalMissionsProgress fromJson(String json) {
        if (json == null)
            return null;
        try {
            JSONObject object = new JSONObject(json);
            NormalMissionsProgress progress = new NormalMissionsProgress();
            JSONArray missions = object.optJSONArray("mission_list");
            if (missions != null) {
                for (int i = 0; i < missions.length(); i++) {
                    JSONObject mission = missions.optJSONObject(i);
                    if (mission != null)
                        progress.missionList.add(new MissionProgress(mission.optInt("times_done"), mission.optInt("frequency")));
                }
            }
            return progress;
        } catch (JSONException e) {
            return null;
        }
    }

    public List<MissionProgress> getMissionList() {
        return missionList;
    }
}
