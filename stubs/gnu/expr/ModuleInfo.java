// Stand-in for the Kawa runtime the screens were compiled against: the registry of modules.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

    /** Records the module's newest instance under its class. */
    public static void register(Object module) {
        instances.put(module.getClass(), module);
    }
}
