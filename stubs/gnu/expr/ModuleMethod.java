// Stand-in for the Kawa runtime the screens were compiled against: a procedure of a module.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure that its module runs by selector number. numArgs packs the smallest argument count
 * in its low 12 bits and the largest above them (min | max << 12); a negative numArgs takes any
 * number of arguments, which the module runs through applyN.
 */
public class ModuleMethod extends Procedure {
    /** A match result with these high bits is a wrong type; its low bits name the argument. */
    static final int MATCH_WRONG_TYPE = 0xFFF40000;

    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object apply0() throws Throwable {
        check(module.match0(this, CallContext.getInstance()));
        return module.apply0(this);
    }

    @Override
    public Object apply1(Object arg1) throws Throwable {
        check(module.match1(this, arg1, CallContext.getInstance()), arg1);
        return module.apply1(this, arg1);
    }

    @Override
    public Object apply2(Object arg1, Object arg2) throws Throwable {
        check(module.match2(this, arg1, arg2, CallContext.getInstance()), arg1, arg2);
        return module.apply2(this, arg1, arg2);
    }

    @Override
    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        check(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()), arg1, arg2, arg3, arg4);
        return module.apply4(this, arg1, arg2, arg3, arg4);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (numArgs < 0) {
            return module.applyN(this, args);
        }
        switch (args.length) {
            case 0:
                return apply0();
            case 1:
                return apply1(args[0]);
            case 2:
                return apply2(args[0], args[1]);
            case 4:
                return apply4(args[0], args[1], args[2], args[3]);
            // Calls with three or more than four arguments fail here. Kawa's ModuleMethod runs
            // three through match3 and apply3, and larger counts through matchN.
            default:
                throw ModuleBody.wrongCount(this, args.length);
        }
    }

    /** Turns a refused match into the error it stands for. */
    private void check(int match, Object... args) {
        if (match == 0) {
            return;
        }
        if ((match & 0xFFFF0000) == MATCH_WRONG_TYPE) {
            int argument = match & 0xFFFF;
            throw new WrongType(null, toString(), argument, args[argument - 1]);
        }
        throw ModuleBody.wrongCount(this, args.length);
    }

    @Override
    public String toString() {
        return name != null ? name.toString() : "#<procedure " + selector + ">";
    }
}
