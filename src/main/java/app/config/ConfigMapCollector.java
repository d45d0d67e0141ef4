package app.config;

import app.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class ConfigMapCollector implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    @DebugMetadata(c = "com.dn.dg.repo.SafeDataConfig$reqOnlineConfig$1$invokeSuspend$$inlined$map$1$2", f = "SafeDataConfig.kt", l = 138, m = "emit")
    final class EmitContinuation extends ContinuationImpl {
        public Object result;
        public int label;

        public EmitContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return ConfigMapCollector.this.emit(null, this);
        }
    }

    public ConfigMapCollector(FlowCollector collector, ConfigMapper configMapper) {
        this.$this_unsafeFlow = collector;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        try {
            EmitContinuation emitContinuation;
            reuse:
            {
                if (continuation instanceof EmitContinuation) {
                    emitContinuation = (EmitContinuation) continuation;
                    int label = emitContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        emitContinuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                emitContinuation = new EmitContinuation(continuation);
            }
            Object result = emitContinuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = emitContinuation.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.DECODER.decode(new byte[]{}));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                FlowCollector downstream = $this_unsafeFlow;
                ApiResponse response = (ApiResponse) obj;
                // only a 200 response carries a config
                if (response.getCode() != 200) {
                    throw new Exception(StringDecoder.DECODER.decode(new byte[]{}));
                }
                Object data = response.getData();
                Intrinsics.checkNotNull(data);
                OnlineConfig config = (OnlineConfig) data;
                emitContinuation.label = 1;
                if (downstream.emit(config, emitContinuation) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
