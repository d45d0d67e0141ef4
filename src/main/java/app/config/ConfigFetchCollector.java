package app.config;

import app.StringDecoder;

import com.dn.dg.delegate.LogDelegate;

import java.util.List;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import ooooO0oO.ooO0OOO0_2;

import app.decode.ByteDecoder;

/* compiled from: SafeDataConfig.kt */
@DebugMetadata(c = "", f = "SafeDataConfig.kt", l = {84, 84}, m = "invokeSuspend")
public final class ConfigFetchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoder.DECODER.decode(new byte[]{}));
        ConfigFetchCollector safeDataConfig = new ConfigFetchCollector(continuation);
        safeDataConfig.value = obj;
        return (Continuation<Unit>) (Continuation) safeDataConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigFetchCollector) (Object) create(obj, (Continuation<? super Unit>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        FlowCollector collector;
        if (i != 0) {
            if (i == 1) {
                collector = (FlowCollector) this.value;
                ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoder.DECODER.decode(new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            collector = (FlowCollector) this.value;
            DeviceInfoCollector deviceInfoCollector = DeviceInfoCollector.INSTANCE;
            List buildParamPairs = deviceInfoCollector.buildParamPairs();
            ByteDecoder decoder = StringDecoder.DECODER;
            Intrinsics.checkNotNullParameter(buildParamPairs, decoder.decode(new byte[]{}));
            CollectionsKt.sortWith(buildParamPairs, new ParamComparator());
            // the signature source is the joined params followed by the app key
            String joinedParams = deviceInfoCollector.joinParams(buildParamPairs, true);
            String joinParams = joinedParams + decoder.decode(new byte[]{}) + deviceInfoCollector.getParamsDelegate().getAppKey();
            String tag = DeviceInfoCollector.TAG;
            LogDelegate.INSTANCE.log(deviceInfoCollector, tag, decoder.decode(new byte[]{}) + joinedParams);
            ooO0OOO0_2.o0oOOOoo byteStrings = ooO0OOO0_2.oOOO0;
            String sign = byteStrings.oo0o0oOO(joinParams).oo0O0000().oOOO0();
            buildParamPairs.add(TuplesKt.to(decoder.decode(new byte[]{}), sign));
            String joinParams3 = deviceInfoCollector.joinParams(buildParamPairs, false);
            LogDelegate.INSTANCE.log(deviceInfoCollector, tag, decoder.decode(new byte[]{}) + joinParams3);
            String encodedParams = byteStrings.oo0o0oOO(joinParams3).ooOOooo();
            ConfigRepository repository = ConfigRepository.INSTANCE;
            SafeControlApi safeControlApi = (SafeControlApi) ConfigRepository.api.getValue();
            this.value = collector;
            this.label = 1;
            obj = safeControlApi.requestSafeControl(encodedParams, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        this.value = null;
        this.label = 2;
        if (collector.emit(obj, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public ConfigFetchCollector(Continuation continuation) {
        super(2, continuation);
    }
}
