/*
 * First callback of the mission start-up chain. It logs and stores the visitor's id in PrefsStore,
 * then starts the strategy fetch; a failure clears registered and stops the chain.
 */
package app.mission2;

import android.util.Log;

import com.richox.base.CommonCallback;
import com.richox.base.bean.user.ROXUserInfo;

import app.Decryptor;
import app.util3.PrefsStore;

public final class VisitorCallback implements CommonCallback<ROXUserInfo> {
   @Override
   public void onSuccess(ROXUserInfo info) {
      StringBuilder message = new StringBuilder();
      String prefix = Decryptor.decrypt("");
      String userId;
      // A null info is tolerated: the logged and stored ids both become null, and the chain still
      // continues.
      if (info == null) {
         userId = null;
      } else {
         userId = info.getId();
      }

      Log.e(Decryptor.decrypt(""), message.append(prefix).append(userId).toString());
      // Written under a decrypted key before fetchStrategy is called, so the id is already saved
      // when later steps run.
      PrefsStore.getInstance().putString(Decryptor.decrypt(""), info != null ? info.getId() : null);
      MissionManager.callFetchStrategy(MissionManager.INSTANCE);
   }

   @Override
   public void onFailed(int code, String message) {
      StringBuilder text = new StringBuilder();
      Log.e(Decryptor.decrypt(""), text.append(Decryptor.decrypt("")).append(code).append("  ").append(message).toString());
      MissionManager.INSTANCE.setRegistered(false);
   }
}
