/*
 * Reports the outcome of an untyped user-info update (type 0) to native code via
 * nativeOnUpdateUserInfoFinish, passing the task's platform and the result flattened by fillMap.
 */
package social.agent;

import com.vimedia.social.SocialManagerNative;

import java.util.HashMap;

public class UpdateUserInfoCallback
  implements SocialCallback 
{
  public final UpdateUserInfoTask task;

  public UpdateUserInfoCallback(UpdateUserInfoTask task)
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
