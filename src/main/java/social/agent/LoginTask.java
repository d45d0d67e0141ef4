/*
 * Runnable that looks up the agent for its platform when run and starts a login; with no matching
 * agent nothing happens and no result is sent.
 */
package social.agent;

public class LoginTask
  implements Runnable
{
  public final int platform;

  public LoginTask(SocialManager socialManager, int platform)
  {
    this.platform = platform;
  }

  @Override
  public void run() {
    SocialAgent agent = SocialManager.getInstance().getAgent(this.platform);
    if (agent != null)
      agent.login(new LoginCallback(this));
  }
}
