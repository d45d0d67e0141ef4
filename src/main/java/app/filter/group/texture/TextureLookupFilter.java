/*
 * Sprite stage whose shader sources are read from bundled assets rather than supplied by the
 * caller.
 */
package app.filter.group.texture;

import android.content.Context;

import app.cache.storage.GlHelper;
import app.util.text.StringDecoder;
import app.util.text.StringDecoder2;

public class TextureLookupFilter extends DualLayerSprite {


    public TextureLookupFilter(Context context) {
        // Both asset names come from the decoders; the texts read are passed on in fs, vs order.
        this(context, GlHelper.readAssetText(context, StringDecoder2.decode(new byte[]{}, 36)),
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 170)));
    }

    public TextureLookupFilter(Context context, String fs, String vs) {
        super(context, fs, vs);
    }

}
