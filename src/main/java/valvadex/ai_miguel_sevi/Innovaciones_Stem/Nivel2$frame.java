/*
 * Routes Kawa procedure calls on the screen's ModuleMethod objects to Nivel2. Each matchN method
 * checks a call with N arguments for the selectors it knows, and for some of them checks argument
 * types. On success it stores the arguments in the CallContext and returns 0; on a wrong type it
 * returns a negative code, and unknown selectors go to ModuleBody. Each applyN method then
 * switches on the same selector, casts the arguments and calls the matching Nivel2 instance method
 * or static property setter. Instance calls all go through $main, so a frame works only after the
 * Nivel2 constructor has set that field.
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
 * Dispatches each ModuleMethod of Nivel2 by its selector number. The selectors must stay in step
 * with the constructor of Nivel2.
 */
public class Nivel2$frame extends ModuleBody
{
    /**
     * Set by the Nivel2 constructor. Handlers and $define() are called on this instance.
     */
    Nivel2 $main;

    /**
     * Selectors 15 to 24 take no arguments.
     */
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        // Selector numbers come from the Nivel2 constructor; 15 to 24 are the screen's thunks,
        // $define and the two Click handlers, all built to take no arguments, so there is nothing
        // to check here.
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24: {
                // Storing the method in proc and the count of stored arguments in pc marks a
                // successful match; match1, match2 and match4 set pc to 1, 2 and 4 the same way.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }

            default: {
                // Selectors not listed here are passed to ModuleBody, which decides the result of
                // a zero-argument call to them.
                return super.match0(moduleMethod, callContext);
            }
        }
    }

    /**
     * -786431 (0xFFF40001) reports a wrong type for argument 1.
     */
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
        // n stays 0 for a successful match; only a type-check failure or the fallback changes it.
        int n = 0;
        switch (moduleMethod.selector) {
            case 1: {
                // android-log-form accepts any value, so the argument is stored without a check.
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            }

            case 5: {
                // is-bound-in-form-environment needs a Symbol because apply1 casts its argument to
                // one.
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return n;
                }
                // On a wrong type nothing is stored in the context, and the negative code goes
                // back to the caller.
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

            // add-to-form-do-after-creation here and send-error under selector 11 take any object.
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
                // process-exception is matched only for a Throwable, even though
                // Nivel2.processException itself takes an Object.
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
                // Other selectors, including those registered with a different argument count, are
                // left to ModuleBody.
                n = super.match1(moduleMethod, value1, callContext);
                break;
            }
        }
        return n;
    }

    /**
     * Matches two-argument calls: add-to-form-environment, lookup-in-form-environment with a
     * default and add-to-global-var-environment need a Symbol first, while add-to-events,
     * add-to-global-vars and lookup-handler take any two values. The second argument is never
     * type-checked.
     */
    public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
        int n = 0;
        switch (moduleMethod.selector) {
            case 2: {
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

            // The two-argument form of lookup-in-form-environment; the second value is the default
            // returned for an unbound name.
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
        int n = 0;
        switch (moduleMethod.selector) {
            case 13: {
                // The argument types checked here are the ones apply4 casts: Component, String,
                // String, Object[].
                if (!(value1 instanceof Component)) {
                    n = -786431;
                    break;
                }
                // Each argument is stored as soon as it passes, so a failure can leave earlier
                // arguments in the context; for example a Component and an Integer store value1
                // and return -786430 without setting proc or pc.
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

            // add-to-components stores all four values unchecked; its init thunk may be
            // Boolean.FALSE, which $define skips.
            case 8: {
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
     * 15 is the null-value thunk, 16 runs $define, 17 sets the form properties, and 18 to 24 are
     * the component init thunks, each handler right after its component's thunk.
     */
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15: {
                // Returns Java null; $define binds the result of this thunk as the value of
                // *the-null-value* in the global variable environment.
                return Nivel2.nullValue();
            }

            case 16: {
                // $define returns void, so the Scheme result is Values.empty, the empty multiple
                // value.
                this.$main.$define();
                return Values.empty;
            }

            case 17: {
                // The property setters are static; each returns the result of its last
                // setAndCoerceProperty$Ex call.
                return Nivel2.setFormProperties();
            }

            case 18: {
                return Nivel2.setTableArrangement1Properties();
            }

            case 19: {
                return Nivel2.setBotRetrocesoProperties();
            }

            case 20: {
                // Click handlers are instance methods and run on $main; their result is that of
                // the open another screen primitive.
                return this.$main.Bot_Retroceso$Click();
            }

            case 21: {
                return Nivel2.setBotHomeProperties();
            }

            case 22: {
                return this.$main.Bot_home$Click();
            }

            case 23: {
                return Nivel2.setImage1Properties();
            }

            case 24: {
                return Nivel2.setLabel1Properties();
            }

            default: {
                return super.apply0(moduleMethod);
            }
        }
    }

    public Object apply1(final ModuleMethod moduleMethod, Object value1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                // Void Nivel2 methods are reported to Scheme as Values.empty.
                this.$main.androidLogForm(value1);
                return Values.empty;
            }

            case 5: {
                final Symbol key;
                try {
                    // A failed cast becomes a Kawa WrongType naming the procedure and argument 1,
                    // which covers callers that reach apply1 without match1 checking the type
                    // first.
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, value1);
                }
                // The Java boolean is boxed into the shared Boolean constants for Scheme.
                return this.$main.isBoundInFormEnvironment(key) ? Boolean.TRUE : Boolean.FALSE;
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
        switch (moduleMethod.selector) {
            case 7: {
                // Only queues the pair; registration happens later in $define.
                this.$main.addToEvents(value1, value2);
                return Values.empty;
            }

            case 9: {
                this.$main.addToGlobalVars(value1, value2);
                return Values.empty;
            }

            case 2: {
                final Symbol key;
                try {
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, value1);
                }
                this.$main.addToFormEnvironment(key, value2);
                return Values.empty;
            }

            case 3: {
                final Symbol key;
                try {
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, value1);
                }
                // An unbound name yields value2 here instead of Boolean.FALSE.
                return this.$main.lookupInFormEnvironment(key, value2);
            }

            case 6: {
                final Symbol key;
                try {
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, value1);
                }
                this.$main.addToGlobalVarEnvironment(key, value2);
                return Values.empty;
            }

            case 14: {
                // lookupHandler turns both values into strings itself, so any objects are
                // accepted.
                return this.$main.lookupHandler(value1, value2);
            }

            default: {
                return super.apply2(moduleMethod, value1, value2);
            }
        }
    }

    /**
     * Four-argument calls: add-to-components passes its values through, while dispatchEvent casts
     * each argument to the type its Java signature needs and reports the first bad one as a
     * WrongType with its position.
     */
    public Object apply4(final ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8: {
                this.$main.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            }

            case 13: {
                final Component component;
                try {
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
                // dispatchEvent's result, true only when a handler ran without throwing, is boxed
                // for Scheme.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }

            default: {
                return super.apply4(moduleMethod, value1, value2, value3, value4);
            }
        }
    }
}
