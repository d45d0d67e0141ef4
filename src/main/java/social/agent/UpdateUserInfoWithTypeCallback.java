/*
 * Reports a typed user-info update's result to native code through the same
 * nativeOnUpdateUserInfoFinish call as the untyped callback, with the task's platform and the
 * fillMap output.
 */
package social.agent;

import com.vimedia.social.SocialManagerNative;

import java.util.HashMap;

public class UpdateUserInfoWithTypeCallback
  implements SocialCallback
{
  public final UpdateUserInfoTask task;

  public UpdateUserInfoWithTypeCallback(UpdateUserInfoTask task)
  {
    this.task = task;
  }

  @Override
  public void onResult(SocialResult result) {
    HashMap<String, String> map = new HashMap<>();
    result.fillMap(map);
    SocialManagerNative.nativeOnUpdateUserInfoFinish(this.task.platform, map);
  }
}
