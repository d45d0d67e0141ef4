package app.databinding;

import app.core.util.text.codec.StringDecoder;
import app.core.util.text.codec.TextDecoder;

public final class DrawConstants {

	public static final Boolean DEFAULT_FLAG = Boolean.FALSE;

	// Decoded once on class load; the results are not kept.
	static {
		TextDecoder.decode(new byte[]{}, 82);
		StringDecoder.decode(new byte[]{}, 93);
		StringDecoder.decode(new byte[]{}, 197);
		StringDecoder.decode(new byte[]{}, 209);
	}

}
