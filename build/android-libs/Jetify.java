import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/**
 * Rewrites one jar's android.support references to androidx in place (jetifier-processor, default
 * config), as the Android build does for a library published before androidx: arouter-api 1.5.2.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]);
        File out = new File(jar.getPath() + ".jetified");
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform2(Collections.singleton(new FileMapping(jar, out)), true, false);
        if (!out.renameTo(jar) && !(jar.delete() && out.renameTo(jar))) throw new IllegalStateException("jetify: " + jar);
    }
}
