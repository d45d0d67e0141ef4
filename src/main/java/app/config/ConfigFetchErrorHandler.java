package app.config;

import app.StringDecoder;

import com.dn.dg.delegate.LogDelegate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import app.decode.ByteDecoder;

/* compiled from: SafeDataConfig.kt */
@DebugMetadata(c = "", f = "SafeDataConfig.kt", l = {93}, m = "invokeSuspend")
public final class ConfigFetchErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object collector;
    public Object error;
    public int label;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        ByteDecoder decoder = StringDecoder.DECODER;
        Intrinsics.checkNotNullParameter(flowCollector, decoder.decode(new byte[]{}));
        Intrinsics.checkNotNullParameter(th, decoder.decode(new byte[]{}));
        Intrinsics.checkNotNullParameter(continuation, decoder.decode(new byte[]{}));
        ConfigFetchErrorHandler handler = new ConfigFetchErrorHandler(continuation);
        handler.collector = flowCollector;
        handler.error = th;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FlowCollector flowCollector = (FlowCollector) this.collector;
            Throwable th = (Throwable) this.error;
            LogDelegate.INSTANCE.logError(flowCollector, null, StringDecoder.DECODER.decode(new byte[]{}) + th.getMessage(), 1);
            // fall back to the cached config, or to a default one
            CachedConfig cachedConfig = ConfigCache.INSTANCE.readCached();
            OnlineConfig config = cachedConfig != null ? cachedConfig.toConfig() : null;
            if (config == null) {
                config = new OnlineConfig((String) null, (String) null, (String) null, (String) null, (String) null, 0L, true);
            }
            this.collector = null;
            this.label = 1;
            if (flowCollector.emit(config, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.DECODER.decode(new byte[]{}));
        }
        return Unit.INSTANCE;
    }

    public ConfigFetchErrorHandler(Continuation continuation) {
        super(3, continuation);
    }
}
