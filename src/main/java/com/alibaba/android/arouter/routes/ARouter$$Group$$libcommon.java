/*
 * Registers three FRAGMENT routes in group "libcommon", all under "/libcommon/cornucopia/fm/",
 * mapping to award and dialog classes from one package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.binding.switchmap2.VideoDialogFragment;
import app.binding.switchmap2.AwardFragment;
import app.binding.switchmap2.RedPacketAwardDialog;

public class ARouter$$Group$$libcommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "cornucopia" is only a middle segment of a "libcommon" path here, so these entries belong to
    // the "libcommon" group and not to the separate "cornucopia" group.
    atlas.put("/libcommon/cornucopia/fm/award", RouteMeta.build(RouteType.FRAGMENT, AwardFragment.class, "/libcommon/cornucopia/fm/award", "libcommon", null, -1, -2147483648));
    atlas.put("/libcommon/cornucopia/fm/red_packet_award/dialog", RouteMeta.build(RouteType.FRAGMENT, RedPacketAwardDialog.class, "/libcommon/cornucopia/fm/red_packet_award/dialog", "libcommon", null, -1, -2147483648));
    // The entries are put in path order: award, red_packet_award, then video.
    atlas.put("/libcommon/cornucopia/fm/video/dialog", RouteMeta.build(RouteType.FRAGMENT, VideoDialogFragment.class, "/libcommon/cornucopia/fm/video/dialog", "libcommon", null, -1, -2147483648));
  }
}
