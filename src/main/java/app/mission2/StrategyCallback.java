/*
 * Middle step of the mission start-up chain: a successful strategy fetch moves on to the progress
 * fetch, and a failure clears registered.
 */
package app.mission2;

import android.util.Log;

import com.richox.base.CommonCallback;
import com.richox.strategy.normal.bean.NormalStrategyConfig;

import app.Decryptor;

public final class StrategyCallback implements CommonCallback<NormalStrategyConfig> {
   @Override
   public void onSuccess(NormalStrategyConfig config) {
      Log.e(Decryptor.decrypt(""), Decryptor.decrypt(""));
      // The config itself is not read; success only requests progress for one decrypted mission
      // id.
      MissionManager.INSTANCE.fetchMissionProgress(Decryptor.decrypt(""));
   }

   @Override
   public void onFailed(int code, String message) {
      Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + code + "  " + message);
      MissionManager.INSTANCE.setRegistered(false);
   }
}
