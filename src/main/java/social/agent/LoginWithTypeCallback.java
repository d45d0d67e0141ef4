/*
 * Sends a typed login's result to native code through the same nativeOnLoginResult call as plain
 * login, with the task's platform and the map built by fillMap.
 */
package social.agent;

import com.vimedia.social.SocialManagerNative;

import java.util.HashMap;

public class LoginWithTypeCallback
  implements SocialCallback
{
  public final LoginWithTypeTask task;

  public LoginWithTypeCallback(LoginWithTypeTask task)
  {
    this.task = task;
  }

  @Override
  public void onResult(SocialResult result) {
    HashMap<String, String> ret = new HashMap<>();
    result.fillMap(ret);
    SocialManagerNative.nativeOnLoginResult(this.task.platform, ret);
  }
}
