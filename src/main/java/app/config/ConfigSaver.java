package app.config;

import android.content.SharedPreferences;

import app.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import app.decode.ByteDecoder;

/* compiled from: SafeDataConfig.kt */
public final class ConfigSaver implements FlowCollector {
    @Override
    public Object emit(Object obj, Continuation continuation) {
        OnlineConfig config = (OnlineConfig) obj;
        ConfigRepository.INSTANCE.applyConfig(config);
        // only configs that are not the fallback are persisted
        if (!config.isFallback) {
            ConfigCache configCache = ConfigCache.INSTANCE;
            ByteDecoder decoder = StringDecoder.DECODER;
            Intrinsics.checkNotNullParameter(config, decoder.decode(new byte[]{}));
            SaveConfigAction saveAction = new SaveConfigAction(config);
            SharedPreferences.Editor edit = ((SharedPreferences) ConfigCache.prefs.getValue()).edit();
            Intrinsics.checkNotNullExpressionValue(edit, decoder.decode(new byte[]{}));
            saveAction.invoke(edit);
            edit.apply();
        }
        return Unit.INSTANCE;
    }
}
