/*
 * Routes calls on Nivel1's ModuleMethod objects to Nivel1 code by selector number. A matchN method
 * checks the argument types for a selector and, if they pass, records the arguments, the procedure
 * and pc in the CallContext and returns 0; otherwise it returns a negative code. The applyN of the
 * matching arity then runs the target. Static methods are called on Nivel1 itself, while the
 * environment, registry, dispatch and event-handler selectors run on the shared $main instance,
 * and any selector not listed falls back to ModuleBody.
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
 * Dispatches each ModuleMethod of Nivel1 by its selector number. The selectors must stay in step
 * with the constructor of Nivel1.
 */
public class Nivel1$frame extends ModuleBody
{
    /**
     * Set by the Nivel1 constructor. Handlers and $define() are called on this instance.
     */
    Nivel1 $main;

    /**
     * Selectors 15 to 52 take no arguments. Each records the procedure and returns 0 to accept the
     * call.
     */
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        // Acceptance here depends only on the selector, since a call without arguments has no
        // types to check.
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52: {
                // Setting pc to 0, the stored argument count, makes the later dispatch reach
                // apply0.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                // A 0 result means accepted throughout this class; rejections are negative.
                return 0;
            }

            // Selectors 15 and 16 have separate branches with the same effect as the shared one
            // above.
            case 15: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }

            case 16: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }

            default: {
                // A selector outside 15 to 52 gets the base-class answer, so one-, two- or
                // four-argument selectors are not taken as zero-argument calls.
                return super.match0(moduleMethod, callContext);
            }
        }
    }

    /**
     * Accepts the one-argument selectors 1, 3, 5, 10, 11 and 12. A Symbol is required for 3 and 5
     * and a Throwable for 12; the rest accept any value.
     */
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
        // Starts at 0 so that the branches ending in break report success.
        int n = 0;
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            }

            case 5: {
                // apply1 casts this value to Symbol, so anything else, null included, is rejected
                // here.
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return n;
                }
                // -786431 marks the first argument as the wrong type; in match4 the later
                // positions count up to -786428.
                n = -786431;
                return n;
            }

            // Selector 3 also appears in match2, so both a one-argument and a two-argument lookup
            // call are accepted.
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

            // Selectors 1, 10 and 11 store the value without a type check.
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

            // Only an error (a Throwable) is accepted here; apply1 passes it straight to
            // processException, which reads its getMessage.
            case 12: {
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
                n = super.match1(moduleMethod, value1, callContext);
                break;
            }
        }
        // Here n is 0 after the break-ending cases, or the base-class result after the default.
        return n;
    }

    /**
     * Accepts the two-argument selectors 2, 3, 6, 7, 9 and 14. Only value1 is checked, and only
     * for 2, 3 and 6, whose apply2 branches cast it to Symbol; value2 is never checked.
     */
    public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
        int n = 0;
        switch (moduleMethod.selector) {
            case 2: {
                // Selector 2 binds value2 under the key value1, so the key must be a Symbol.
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
                // Selector 6 has the same key rule as selector 2, but apply2 sends it to the
                // global-variable environment.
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

            // Selectors 7, 9 and 14 record both values without checks.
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
     * Two four-argument selectors are handled here: 13 type-checks each argument, 8 none.
     */
    public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
        int n = 0;
        switch (moduleMethod.selector) {
            case 13: {
                // The argument types checked here are the ones apply4 casts: Component, String,
                // String, Object[].
                if (!(value1 instanceof Component)) {
                    // On a failed check n is set and the switch is left without writing proc or
                    // pc, though earlier values stay stored. A null value1 returns -786431 at
                    // once; a non-String value2 returns -786430 after value1 was stored.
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
                // Because Java arrays are covariant, a String[] passes this check, while a List
                // does not and gives -786428.
                if (!(value4 instanceof Object[])) {
                    n = -786428;
                    break;
                }
                callContext.value4 = value4;
                // pc = 4 is written only when all four checks have passed.
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            }

            // Selector 8 records all four values unchecked for addToComponents.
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
     * Calls with no arguments: selector 15 is the null thunk, 16 runs $define, 17 sets the form
     * properties, and the rest are component property thunks (REPL one first, then the plain one)
     * or event handlers.
     */
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        // Instance targets need $main to be set before they run, since each is called through it;
        // the static targets do not use it.
        switch (moduleMethod.selector) {
            case 15: {
                return Nivel1.nullValue();
            }

            case 16: {
                // The work happens on the shared $main instance; the branch itself returns
                // Values.empty.
                this.$main.$define();
                return Values.empty;
            }

            case 17: {
                return Nivel1.setFormProperties();
            }

            // Each component takes two or three consecutive selectors. TableArrangement1 uses 18
            // and 19, and Bot_Retroceso uses 20 to 22, the last being its Click handler.
            case 18: {
                return Nivel1.setTableArrangement1Properties();
            }

            case 19: {
                return Nivel1.setTableArrangement1PropertiesAlt();
            }

            case 20: {
                return Nivel1.setBotRetrocesoProperties();
            }

            case 21: {
                return Nivel1.setBotRetrocesoPropertiesAlt();
            }

            case 22: {
                // Handlers are instance methods of Nivel1, run on $main, and their result is
                // returned unchanged.
                return this.$main.Bot_Retroceso$Click();
            }

            case 23: {
                return Nivel1.setBotHomeProperties();
            }

            case 24: {
                return Nivel1.setBotHomePropertiesAlt();
            }

            case 25: {
                return this.$main.Bot_home$Click();
            }

            case 26: {
                // Image1, Label1 and HorizontalArrangement1 (26 to 31) have only the two static
                // calls each and no handler.
                return Nivel1.setImage1Properties();
            }

            case 27: {
                return Nivel1.setImage1PropertiesAlt();
            }

            case 28: {
                return Nivel1.setLabel1Properties();
            }

            case 29: {
                return Nivel1.setLabel1PropertiesAlt();
            }

            case 30: {
                return Nivel1.setHorizontalArrangement1Properties();
            }

            case 31: {
                return Nivel1.setHorizontalArrangement1PropertiesAlt();
            }

            case 32: {
                // From 32 on, every component uses three selectors, the two static calls and then
                // its TouchDown handler; for Bailamos these are 32, 33 and 34, and for Carrera 44,
                // 45 and 46.
                return Nivel1.setBailamosProperties();
            }

            case 33: {
                return Nivel1.setBailamosPropertiesAlt();
            }

            case 34: {
                return this.$main.Bailamos$TouchDown();
            }

            case 35: {
                return Nivel1.setProgBailarProperties();
            }

            case 36: {
                return Nivel1.setProgBailarPropertiesAlt();
            }

            case 37: {
                return this.$main.ProgBailar$TouchDown();
            }

            case 38: {
                return Nivel1.setAnimaProperties();
            }

            case 39: {
                return Nivel1.setAnimaPropertiesAlt();
            }

            case 40: {
                // This handler name differs from the Anima prefix of selectors 38 and 39, but it
                // still completes that three-selector run.
                return this.$main.Anima_tu_nombre$TouchDown();
            }

            case 41: {
                return Nivel1.setAVolarProperties();
            }

            case 42: {
                return Nivel1.setAVolarPropertiesAlt();
            }

            case 43: {
                return this.$main.A_Volar$TouchDown();
            }

            case 44: {
                return Nivel1.setCarreraProperties();
            }

            case 45: {
                return Nivel1.setCarreraPropertiesAlt();
            }

            case 46: {
                return this.$main.Carrera$TouchDown();
            }

            case 47: {
                return Nivel1.setLibroProperties();
            }

            case 48: {
                return Nivel1.setLibroPropertiesAlt();
            }

            case 49: {
                return this.$main.LIBRO$TouchDown();
            }

            case 50: {
                return Nivel1.setLibroengProperties();
            }

            case 51: {
                return Nivel1.setLibroengPropertiesAlt();
            }

            case 52: {
                // 52 is the last selector handled, the top of the range match0 accepts.
                return this.$main.LIBROeng$TouchDown();
            }

            default: {
                return super.apply0(moduleMethod);
            }
        }
    }

    /**
     * Runs the selectors that match1 accepts. The state-changing calls return Values.empty, and
     * the is-bound query returns a boxed Boolean.
     */
    public Object apply1(final ModuleMethod moduleMethod, Object value1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                this.$main.androidLogForm(value1);
                return Values.empty;
            }

            case 5: {
                final Symbol key;
                try {
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    // A failed cast is rethrown as WrongType with the hyphenated procedure name
                    // and position 1.
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, value1);
                }
                // The boolean is returned as one of the shared Boolean constants.
                return this.$main.isBoundInFormEnvironment(key) ? Boolean.TRUE : Boolean.FALSE;
            }

            case 3: {
                // The single-key lookup result is returned directly; through match1 the value is
                // already known to be a Symbol.
                return this.$main.lookupInFormEnvironment((Symbol)value1);
            }

            case 10: {
                // Selectors 10, 11 and 12 each forward value1 to $main and return Values.empty
                // once that call returns.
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

    /**
     * Runs the selectors that match2 accepts. The registry and environment updates answer with
     * Values.empty, and the lookups return their own results.
     */
    public Object apply2(final ModuleMethod moduleMethod, final Object value1, final Object value2) throws Throwable {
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
                final Symbol key;
                try {
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    // A non-Symbol key gives a WrongType naming add-to-form-environment at
                    // position 1.
                    throw new WrongType(ex, "add-to-form-environment", 1, value1);
                }
                this.$main.addToFormEnvironment(key, value2);
                return Values.empty;
            }

            case 3: {
                // In the two-argument form of selector 3, value2 goes to the lookup along with the
                // key.
                final Symbol key;
                try {
                    key = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, value1);
                }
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
                // lookupHandler's result goes straight back to the caller.
                return this.$main.lookupHandler(value1, value2);
            }

            default: {
                return super.apply2(moduleMethod, value1, value2);
            }
        }
    }

    /**
     * Runs the two selectors accepted by match4: 8 stores four values, 13 dispatches an event.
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
                    // Each cast failure names dispatchEvent and the position, 1 to 4, in the same
                    // order match4 checks.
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
                // The boolean from dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }

            default: {
                return super.apply4(moduleMethod, value1, value2, value3, value4);
            }
        }
    }
}
