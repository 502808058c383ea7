/*
 * Init callback: on success it logs and has MissionManager register a visitor; on failure it logs
 * the code and message and marks MissionManager as not registered.
 */
package app.mission2;

import android.util.Log;

import com.richox.base.InitCallback;

import app.Decryptor;

public final class MissionInitCallback implements InitCallback {
   @Override
   public void onSuccess() {
      Log.e(Decryptor.decrypt(""), Decryptor.decrypt(""));
      MissionManager.callRegisterVisitor(MissionManager.INSTANCE);
   }

   @Override
   public void onFailed(int code, String message) {
      StringBuilder text = new StringBuilder();
      Log.e(Decryptor.decrypt(""), text.append(Decryptor.decrypt("")).append(code).append("  ").append(message).toString());
      MissionManager.INSTANCE.setRegistered(false);
   }
}
