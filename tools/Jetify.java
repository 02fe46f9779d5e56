// Rewrites android.support.* references in a jar to androidx.* with the served Jetifier, for the
// few served libraries still built on the old support library. Run by tools/aars.sh:
//   java -cp 'target/jetifier/*' tools/Jetify.java IN.jar OUT.jar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true);
    }
}
