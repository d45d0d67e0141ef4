/*
 * Runnable that finds the agent for its platform and refreshes user info: type 0 calls the
 * one-argument updateUserInfo and any other type calls the typed overload with its own callback.
 * With no agent, nothing runs.
 */
package social.agent;

public class UpdateUserInfoTask
  implements Runnable
{
  public final int platform;
  public final int type;

  public UpdateUserInfoTask(SocialManager socialManager, int platform, int type)
  {
    this.platform = platform;
    this.type = type;
  }

  @Override
  public void run() {
    SocialAgent agent = SocialManager.getInstance().getAgent(this.platform);
    if (agent != null) {
      if (this.type == 0)
        agent.updateUserInfo(new UpdateUserInfoCallback(this));
      else
        agent.updateUserInfo(new UpdateUserInfoWithTypeCallback(this), this.type);
    }
  }
}
