/*
 * Forwards an agent's login result to native code: the result is flattened into a string map and
 * sent with the task's platform number.
 */
package social.agent;

import com.vimedia.social.SocialManagerNative;

import java.util.HashMap;

public class LoginCallback
  implements SocialCallback
{
  public final LoginTask task;

  public LoginCallback(LoginTask task)
  {
    this.task = task;
  }

  @Override
  public void onResult(SocialResult result) {
    HashMap<String, String> map = new HashMap<>();
    result.fillMap(map);
    SocialManagerNative.nativeOnLoginResult(this.task.platform, map);
  }
}
