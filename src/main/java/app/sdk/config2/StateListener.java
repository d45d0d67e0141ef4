package app.sdk.config2;

/**
 * SdkConfigStore calls this with state 0 after the config is first stored.
 */
public interface StateListener {

    /** 状态改变通知 @param state*/
    void onChanged(int state);

}//END:interface StateListener
