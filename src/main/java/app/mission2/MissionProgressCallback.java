/*
 * Final step of the mission start-up chain: it stores the first mission's progress and marks the
 * manager ready. Missing or empty progress changes nothing, and a failure only clears registered.
 */
package app.mission2;

import android.util.Log;

import com.richox.base.CommonCallback;
import com.richox.strategy.normal.bean.NormalMissionsProgress;

import app.Decryptor;
import app.chat.viewmodel.ChatStateHolder;
import app.util3.PrefsStore;

import java.util.List;

public final class MissionProgressCallback implements CommonCallback<NormalMissionsProgress> {
   @Override
   public void onSuccess(NormalMissionsProgress progress) {
      List missionList;
      // A null progress object, a null list or an empty list leaves both flags and the stored
      // prefs untouched.
      if (progress != null) {
         missionList = progress.getMissionList();
         if (missionList != null) {
            if (missionList.size() > 0) {
               // For a non-empty list, registered is cleared and ready is set, then the first
               // entry's done count is saved through setLaunchCount and its frequency through
               // setLastVersion.
               MissionManager.INSTANCE.setRegistered(false);
               MissionManager.INSTANCE.setReady(true);
               StringBuilder message = new StringBuilder();
               String prefix = Decryptor.decrypt("");
               message.append(prefix).append(missionList.get(0)).append("  ").append(((NormalMissionsProgress.MissionProgress) missionList.get(0)).getTimesDone());
               Log.e(Decryptor.decrypt(""), message.toString());
               PrefsStore.getInstance().setLaunchCount(((NormalMissionsProgress.MissionProgress) missionList.get(0)).getTimesDone());
               PrefsStore.getInstance().setLastVersion(((NormalMissionsProgress.MissionProgress) missionList.get(0)).getFrequency());
               // Null is posted to the chat session holder only after both prefs values are
               // written.
               ChatStateHolder.INSTANCE.getChatSession().postValue(null);
            }
         }
      }

   }

   @Override
   public void onFailed(int code, String message) {
      StringBuilder text = new StringBuilder();
      Log.e(Decryptor.decrypt(""), text.append(Decryptor.decrypt("")).append(code).append("  ").append(message).toString());
      // On failure, registered is cleared while ready keeps the false value that init gave it.
      MissionManager.INSTANCE.setRegistered(false);
   }
}
