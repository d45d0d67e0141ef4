/*
 * Singleton entry point that opens notice screens from any Context. openNotice and
 * openNoticeWithInfo wrap a URL and optional extra text in a PushMessage, put it in the "info"
 * extra and start NoticeActivity from a Runnable handed to ThreadUtils.post. openWebDialog sends
 * its three strings as the "linkUrl", "title" and "flag" extras to WebDialogActivity, but only
 * when given an Activity, and otherwise logs.
 */
package app.notice.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ui.notice.push.NoticeActivity;
import ui.webdialog.WebDialogActivity;

import ad.manager.common.base.utils.Logger2;
import ad.sdk.util.common.thread.ThreadUtils;
import sdk.core.common.base.singleton.SingletonBase;

public class NoticeLauncher extends SingletonBase {
    public static NoticeLauncher getDefault() {
        // SingletonBase keeps one instance per class, and the cast narrows it to this type.
        return (NoticeLauncher) getInstance(NoticeLauncher.class);
    }

    public void openNotice(final Context context, String str) {
        openNoticeWithInfo(context, str, null);
    }

    public void openNoticeWithInfo(final Context context, final String url, final String info) {
        // The activity starts when the posted Runnable runs, not during this call, so the context
        // must still be usable then.
        ThreadUtils.post(new Runnable() {
            public void run() {
                Intent intent = new Intent(context, NoticeActivity.class);
                PushMessage ptPushMessage = new PushMessage();
                ptPushMessage.url = url;
                ptPushMessage.extra = info;
                intent.putExtra("info", ptPushMessage);
                context.startActivity(intent);
            }
        });
    }

    public void openWebDialog(Context context, String str, String str2, String str3) {
        // A null context also fails instanceof, so it reaches the log line rather than throwing.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, WebDialogActivity.class);
            intent.putExtra("linkUrl", str);
            intent.putExtra("title", str2);
            intent.putExtra("flag", str3);
            context.startActivity(intent);
            return;
        }
        Logger2.log("webUtil", "openDialogWebView fail, context is null or context can't instanceof Activity! url is " + str);
    }
}
