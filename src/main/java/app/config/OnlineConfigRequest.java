package app.config;

import app.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import oooOo.o0oOOOoo.oOo000o0;

/* compiled from: SafeDataConfig.kt */
@DebugMetadata(c = "", f = "SafeDataConfig.kt", l = 108, m = "invokeSuspend")
public final class OnlineConfigRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoder.DECODER.decode(new byte[]{}));
        return (Continuation<Unit>) (Continuation) new OnlineConfigRequest(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnlineConfigRequest) (Object) create(obj, (Continuation<? super Unit>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Flow configFlow = FlowKt.flow(new ConfigFetchCollector((Continuation) null));
            // map the response, fall back on errors and run the request on the given dispatcher
            Flow safeFlow = FlowKt.flowOn(ConfigRepository.catching(new ConfigMapper(configFlow), new ConfigFetchErrorHandler((Continuation) null)), oOo000o0.ooOOooo());
            ConfigSaver configSaver = new ConfigSaver();
            this.label = 1;
            if (safeFlow.collect(configSaver, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.DECODER.decode(new byte[]{}));
        }
        return Unit.INSTANCE;
    }

    public OnlineConfigRequest(Continuation continuation) {
        super(2, continuation);
    }
}
