/*
 * Runnable that, when run, finds the agent for its platform and calls the two-argument login with
 * its type; if no agent matches, no callback is made at all.
 */
package social.agent;

public class LoginWithTypeTask
  implements Runnable
{
  public final int platform;
  public final int type;

  public LoginWithTypeTask(SocialManager socialManager, int platform, int type)
  {
    this.platform = platform;
    this.type = type;
  }

  @Override
  public void run() {
    SocialAgent agent = SocialManager.getInstance().getAgent(this.platform);
    if (agent != null)
      agent.login(this.type, new LoginWithTypeCallback(this));
  }
}
