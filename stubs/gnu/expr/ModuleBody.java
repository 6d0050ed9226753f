// Stand-in for the Kawa runtime the screens were compiled against: a module's compiled body.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A module's body runs the ModuleMethods made on it. For a call with K arguments, matchK checks
 * the arguments of the method's selector and returns 0 to accept them; applyK then runs it. These
 * defaults answer for a selector that no subclass takes with that many arguments.
 */
public class ModuleBody {
    /** What matchK returns when the selector takes no call with that many arguments. */
    public static final int MATCH_WRONG_COUNT = -1;

    public int match0(ModuleMethod method, CallContext ctx) {
        return MATCH_WRONG_COUNT;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return MATCH_WRONG_COUNT;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        return MATCH_WRONG_COUNT;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return MATCH_WRONG_COUNT;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw wrongCount(method, 0);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw wrongCount(method, 1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw wrongCount(method, 2);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw wrongCount(method, 4);
    }

    /** Runs a method that takes any number of arguments. */
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw wrongCount(method, args.length);
    }

    static IllegalArgumentException wrongCount(ModuleMethod method, int count) {
        return new IllegalArgumentException("call to '" + method + "' with " + count + " arguments: wrong number of arguments");
    }

    /**
     * Ends a module's run: puts the caller's consumer back, then rethrows the failure, if any.
     */
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer consumer) {
        ctx.consumer = consumer;
        if (failure != null) {
            ModuleBody.<RuntimeException>sneakyThrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
