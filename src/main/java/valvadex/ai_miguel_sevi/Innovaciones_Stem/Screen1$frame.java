/*
 * Routes each call on a Screen1 ModuleMethod to Screen1 code by selector number. It uses the same
 * two steps as Niveles$frame: a matchN method checks the arguments and stores them in the
 * CallContext, then the applyN method of the same arity runs the target. The selectors below 15
 * map to the same method names and argument checks for both screens. Only the zero-argument range
 * is smaller here, 15 to 23. Branches that call instance methods or $define go through $main,
 * which must be set before the first apply.
 */
package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches each ModuleMethod of Screen1 by its selector number. The selectors must stay in step
 * with the constructor of Screen1.
 */
public class Screen1$frame extends ModuleBody
{
    /**
     * Set by the Screen1 constructor. Handlers and $define() are called on this instance.
     */
    Screen1 $main;

    /**
     * Selectors 15 to 23 take no arguments.
     */
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        // All nine zero-argument selectors share one branch: there is nothing to check or store,
        // so accepting the call only sets proc and pc = 0.
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }

            default: {
                // Selectors outside 15 to 23 are left to ModuleBody, and apply0 does the same with
                // them.
                return super.match0(moduleMethod, callContext);
            }
        }
    }

    /**
     * -786431 (0xFFF40001) reports a wrong type for argument 1.
     */
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
        // n starts at 0, the accept code; branches that break instead of returning rely on it
        // reaching the final return.
        int n = 0;
        switch (moduleMethod.selector) {
            // Selectors 1, 10 and 11 accept any object, so match1 never rejects them.
            case 1: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            }

            case 5: {
                // The Symbol check comes before any store, so a rejected call leaves the
                // CallContext as it was.
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return n;
                }
                n = -786431;
                return n;
            }

            // lookup-in-form-environment takes one or two arguments.
            case 3: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return n;
                }
                n = -786431;
                return n;
            }

            case 10: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            }

            case 11: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            }

            case 12: {
                // Selector 12 accepts only a Throwable, because apply1 passes the value to
                // processException.
                if (value1 instanceof Throwable) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return n;
                }
                n = -786431;
                return n;
            }

            default: {
                // Other one-argument selectors are left to ModuleBody.
                n = super.match1(moduleMethod, value1, callContext);
                break;
            }
        }
        return n;
    }

    public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
        // Selectors 2, 3 and 6 require a Symbol as the first argument; 7, 9 and 14 accept any
        // pair.
        int n = 0;
        switch (moduleMethod.selector) {
            case 2: {
                // For example, a Symbol and a number are accepted with pc = 2, but a String and a
                // number return -786431 and store nothing.
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return n;
                }
                n = -786431;
                return n;
            }

            case 3: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return n;
                }
                n = -786431;
                return n;
            }

            case 6: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return n;
                }
                n = -786431;
                return n;
            }

            case 7: {
                // No type checks here; apply2 passes both values on as plain Objects.
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            }

            case 9: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            }

            case 14: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            }

            default: {
                n = super.match2(moduleMethod, value1, value2, callContext);
                break;
            }
        }
        return n;
    }

    /**
     * -786431 down to -786428 report a wrong type for arguments 1 to 4.
     */
    public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
        // Only selectors 8 and 13 take four arguments in this frame.
        int n = 0;
        switch (moduleMethod.selector) {
            case 13: {
                // The argument types checked here are the ones apply4 casts: Component, String,
                // String, Object[].
                if (!(value1 instanceof Component)) {
                    // Checking stops at the first wrong argument, and the arguments checked before
                    // it stay stored without proc being set. Example: a Component followed by an
                    // Integer returns -786430 with only value1 written.
                    n = -786431;
                    break;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    n = -786430;
                    break;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    n = -786429;
                    break;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    n = -786428;
                    break;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            }

            case 8: {
                // Selector 8 checks nothing; apply4 passes all four values to addToComponents
                // uncast.
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            }

            default: {
                n = super.match4(moduleMethod, value1, value2, value3, value4, callContext);
                break;
            }
        }
        return n;
    }

    /**
     * 15 is the null-value thunk, 16 runs $define, 17 sets the form properties, and 18 to 23 are
     * the button init thunks and their Click handlers.
     */
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15: {
                // Selector 15 returns the thunk's result directly.
                return Screen1.nullValueThunk();
            }

            case 16: {
                // Selector 16 discards what $define gives and returns Values.empty.
                this.$main.$define();
                return Values.empty;
            }

            case 17: {
                return Screen1.formInit();
            }

            case 18: {
                // The Init methods are static on Screen1, so they work without $main.
                return Screen1.bNivelesInit();
            }

            case 19: {
                // The Click handlers at 19, 21 and 23 are instance methods and need $main set.
                return this.$main.B_niveles$Click();
            }

            case 20: {
                return Screen1.bInfgenInit();
            }

            case 21: {
                return this.$main.B_infgen$Click();
            }

            case 22: {
                return Screen1.bMatInit();
            }

            case 23: {
                return this.$main.B_mat$Click();
            }

            default: {
                return super.apply0(moduleMethod);
            }
        }
    }

    public Object apply1(final ModuleMethod moduleMethod, Object value1) throws Throwable {
        // Runs the one-argument method accepted by match1; methods with no value to pass back
        // return Values.empty.
        switch (moduleMethod.selector) {
            case 1: {
                this.$main.androidLogForm(value1);
                return Values.empty;
            }

            case 5: {
                final Screen1 screen = this.$main;
                final Symbol key;
                try {
                    // The cast is wrapped so that a direct apply1 call with a non-Symbol fails as
                    // a WrongType naming is-bound-in-form-environment and argument 1.
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, value1);
                }
                // The boolean result is boxed into the Boolean constants.
                return screen.isBoundInFormEnvironment(key) ? Boolean.TRUE : Boolean.FALSE;
            }

            case 3: {
                // Unwrapped cast; match1 has already checked for a Symbol.
                return this.$main.lookupInFormEnvironment((Symbol)value1);
            }

            case 10: {
                this.$main.addToFormDoAfterCreation(value1);
                return Values.empty;
            }

            case 11: {
                this.$main.sendError(value1);
                return Values.empty;
            }

            case 12: {
                this.$main.processException(value1);
                return Values.empty;
            }

            default: {
                return super.apply1(moduleMethod, value1);
            }
        }
    }

    public Object apply2(final ModuleMethod moduleMethod, final Object value1, final Object value2) throws Throwable {
        // Selectors 2, 3 and 6 cast value1 to Symbol inside a try, and the others pass both values
        // uncast.
        switch (moduleMethod.selector) {
            case 7: {
                this.$main.addToEvents(value1, value2);
                return Values.empty;
            }

            case 9: {
                this.$main.addToGlobalVars(value1, value2);
                return Values.empty;
            }

            case 2: {
                final Screen1 screen = this.$main;
                final Symbol key;
                try {
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, value1);
                }
                screen.addToFormEnvironment(key, value2);
                return Values.empty;
            }

            case 3: {
                final Screen1 screen = this.$main;
                final Symbol key;
                try {
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, value1);
                }
                // This is the two-argument lookup overload, with value2 passed unchecked.
                return screen.lookupInFormEnvironment(key, value2);
            }

            case 6: {
                final Screen1 screen = this.$main;
                final Symbol key;
                try {
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, value1);
                }
                screen.addToGlobalVarEnvironment(key, value2);
                return Values.empty;
            }

            case 14: {
                // The result of lookupHandler is returned unchanged.
                return this.$main.lookupHandler(value1, value2);
            }

            default: {
                return super.apply2(moduleMethod, value1, value2);
            }
        }
    }

    public Object apply4(final ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        // Runs the four-argument method accepted by match4.
        switch (moduleMethod.selector) {
            case 8: {
                this.$main.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            }

            case 13: {
                final Screen1 screen = this.$main;
                final Component component;
                try {
                    // Each cast has its own try, so the WrongType names dispatchEvent and the
                    // exact position of the first argument with the wrong type.
                    component = (Component)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 1, value1);
                }
                final String componentName;
                try {
                    componentName = (String)value2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 2, value2);
                }
                final String eventName;
                try {
                    eventName = (String)value3;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 3, value3);
                }
                final Object[] args;
                try {
                    args = (Object[])value4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 4, value4);
                }
                // The boolean from dispatchEvent is boxed into Boolean.TRUE or Boolean.FALSE.
                return screen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }

            default: {
                // Four-argument selectors other than 8 and 13 go to ModuleBody.
                return super.apply4(moduleMethod, value1, value2, value3, value4);
            }
        }
    }
}
