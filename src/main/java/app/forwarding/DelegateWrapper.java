/*
 * Adapts a LiveEventChannel to WritableContent: length, writing and the handle each come straight
 * from the wrapped channel, while the mode is fixed here.
 */
package app.forwarding;

import app.core.content.WritableContent;
import app.core.content.channel.ContentHandle;
import app.core.content.channel.LiveEventChannel;
import app.core.content.channel.output.ByteOutput;

public final class DelegateWrapper implements WritableContent {
    public final LiveEventChannel delegate;

    public DelegateWrapper(LiveEventChannel delegate) {
        this.delegate = delegate;
    }

    @Override
    public long getLength() {
        return this.delegate.contentLength();
    }

    @Override
    public void write(ByteOutput.Target target) {
        this.delegate.writeTo(target);
    }

    @Override
    public int getMode() {
        // The mode is always zero, whatever the delegate channel reports or holds.
        return 0;
    }

    @Override
    public ContentHandle getHandle() {
        return this.delegate.contentHandle();
    }
}
