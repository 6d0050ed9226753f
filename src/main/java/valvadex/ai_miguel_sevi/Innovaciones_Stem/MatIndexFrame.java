/*
 * Routes Kawa procedure calls on MatIndex's ModuleMethods to the matching Java code. Each
 * ModuleMethod carries a selector number. A matchN method checks the argument count and types and
 * stores the arguments in the CallContext, and applyN switches on the same selector to call a
 * static setup body or a method on mainForm. Selectors 15 to 43 take no arguments, while 1, 3, 5,
 * 10, 11 and 12 take one. Selectors 2, 3, 6, 7, 9 and 14 take two, and 8 and 13 take four. Any
 * other selector falls through to ModuleBody.
 */
package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class MatIndexFrame extends ModuleBody {
    /**
     * Back reference to the owning form, set by the MatIndex constructor. Every instance-method
     * case dereferences it, so it must be set before any apply runs.
     */
    MatIndex mainForm;

    /**
     * Accepts every zero-argument selector from 15 through 43 with no type checks. Each records
     * the procedure, sets pc to 0 and returns 0 to report a match. Any other selector is handed to
     * the superclass, which decides the result.
     */
    @Override
    public int match0(ModuleMethod module, CallContext ctx) {
        switch (module.selector) {
            case 15:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 16:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 17:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 32:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 33:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 38:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 42:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            case 43:
                ctx.proc = module;
                ctx.pc = 0;
                return 0;
            // Selectors 1 to 14 need arguments, so a zero-argument call on them ends up here.
            default:
                return super.match0(module, ctx);
        }
    }

    /**
     * Setup bodies come in pairs of a REPL version and a compiled version, such as 20
     * initBBackInRepl and 21 initBBack. The event handlers sit at 22, 25, 34, 37, 40 and 43 and
     * call instance methods on mainForm. Any exception from a body propagates to the caller.
     */
    @Override
    public Object apply0(ModuleMethod module) throws Throwable {
        switch (module.selector) {
            case 15:
                return MatIndex.nullValue();
            case 16:
                // $define returns nothing, so Values.empty stands for no result.
                this.mainForm.$define();
                return Values.empty;
            case 17:
                return MatIndex.setFormProperties();
            case 18:
                return MatIndex.initTableArrangement1InRepl();
            case 19:
                return MatIndex.initTableArrangement1();
            case 20:
                return MatIndex.initBBackInRepl();
            case 21:
                return MatIndex.initBBack();
            case 22:
                // Handlers run on mainForm, so they act on the form whose constructor built this
                // frame.
                return this.mainForm.B_back$Click();
            case 23:
                return MatIndex.initBHomeInRepl();
            case 24:
                return MatIndex.initBHome();
            case 25:
                return this.mainForm.B_home$Click();
            case 26:
                return MatIndex.initImage1InRepl();
            case 27:
                return MatIndex.initImage1();
            case 28:
                return MatIndex.initLabel1InRepl();
            case 29:
                return MatIndex.initLabel1();
            case 30:
                return MatIndex.initButton1InRepl();
            case 31:
                return MatIndex.initButton1();
            case 32:
                return MatIndex.initB4x1InRepl();
            case 33:
                return MatIndex.initB4x1();
            case 34:
                return this.mainForm.b_4x1$TouchDown();
            case 35:
                return MatIndex.initBTablasInRepl();
            case 36:
                return MatIndex.initBTablas();
            case 37:
                return this.mainForm.b_tablas$TouchDown();
            case 38:
                return MatIndex.initBFigurasPlanasInRepl();
            case 39:
                return MatIndex.initBFigurasPlanas();
            case 40:
                return this.mainForm.b_figurasplanas$TouchDown();
            case 41:
                return MatIndex.initBCoordenadasInRepl();
            case 42:
                return MatIndex.initBCoordenadas();
            case 43:
                return this.mainForm.b_coordenadas$TouchDown();
            default:
                return super.apply0(module);
        }
    }

    /**
     * Selectors 3 and 5 require a Symbol argument and return a non-zero code otherwise, leaving
     * the context untouched. Selectors 1, 10 and 11 accept any object. On a match the argument
     * goes into value1 and pc becomes 1, the number of stored values.
     */
    @Override
    public int match1(ModuleMethod module, Object arg1, CallContext ctx) {
        switch (module.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = module;
                ctx.pc = 1;
                return 0;
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = module;
                ctx.pc = 1;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = module;
                ctx.pc = 1;
                return 0;
            case 10:
                ctx.value1 = arg1;
                ctx.proc = module;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = module;
                ctx.pc = 1;
                return 0;
            case 12:
                // Only an error (a Throwable) is accepted here; apply1 passes it straight to
                // processException, which reads its getMessage.
                if (!(arg1 instanceof Throwable)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = module;
                ctx.pc = 1;
                return 0;
            // Any selector not listed, including the zero-argument ones, defers to the superclass.
            default:
                return super.match1(module, arg1, ctx);
        }
    }

    /**
     * Casts the argument again and reports a bad cast as WrongType, naming the Scheme procedure
     * and position 1. Void methods return Values.empty, and selector 5 turns its boolean into
     * Boolean.TRUE or Boolean.FALSE.
     */
    @Override
    public Object apply1(ModuleMethod module, Object arg1) throws Throwable {
        switch (module.selector) {
            case 1:
                this.mainForm.androidLogForm(arg1);
                return Values.empty;
            case 3: {
                MatIndex matIndex = this.mainForm;
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // The one-argument lookup returns Boolean.FALSE for an unbound symbol.
                return matIndex.lookupInFormEnvironment(symbol);
            }
            case 5: {
                MatIndex matIndex = this.mainForm;
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                return matIndex.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                // Queues the thunk or Promise; it is forced only later, when $define runs.
                this.mainForm.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                this.mainForm.sendError(arg1);
                return Values.empty;
            case 12:
                // The Throwable check in match1 ensures processException gets an object with a
                // getMessage member.
                this.mainForm.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(module, arg1);
        }
    }

    /**
     * Selectors 2, 3 and 6 check only that the first argument is a Symbol; the second may be any
     * value. Selector 3 appears in both match1 and match2, so lookup-in-form-environment accepts
     * one or two arguments.
     */
    @Override
    public int match2(ModuleMethod module, Object arg1, Object arg2, CallContext ctx) {
        switch (module.selector) {
            case 2:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = module;
                ctx.pc = 2;
                return 0;
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = module;
                ctx.pc = 2;
                return 0;
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = module;
                ctx.pc = 2;
                return 0;
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = module;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = module;
                ctx.pc = 2;
                return 0;
            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = module;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(module, arg1, arg2, ctx);
        }
    }

    /**
     * With two arguments, selector 3 returns arg2 when the symbol is unbound. Selector 14 returns
     * the handler found, or Boolean.FALSE if none is bound. Selectors 2 and 6 bind arg2 under the
     * symbol and replace any earlier value.
     */
    @Override
    public Object apply2(ModuleMethod module, Object arg1, Object arg2) throws Throwable {
        switch (module.selector) {
            case 2: {
                MatIndex matIndex = this.mainForm;
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                matIndex.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 3: {
                MatIndex matIndex = this.mainForm;
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return matIndex.lookupInFormEnvironment(symbol, arg2);
            }
            case 6: {
                MatIndex matIndex = this.mainForm;
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                matIndex.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 7:
                // The component and event arrive as any objects; $define later turns them into
                // strings when it registers the event.
                this.mainForm.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.mainForm.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return this.mainForm.lookupHandler(arg1, arg2);
            default:
                return super.apply2(module, arg1, arg2);
        }
    }

    /**
     * Selector 8 stores four values of any kind for addToComponents. Selector 13 checks for
     * Component, String, String and Object[] in that order and returns at the first failure, with
     * a different code for each position. Values stored before the failing check remain in the
     * context. On success pc becomes 4.
     */
    @Override
    public int match4(ModuleMethod module, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (module.selector) {
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = module;
                ctx.pc = 4;
                return 0;
            case 13:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                ctx.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                ctx.value4 = arg4;
                ctx.proc = module;
                ctx.pc = 4;
                return 0;
            default:
                return super.match4(module, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Selector 13 repeats each cast, reporting the failing argument's position 1 to 4 in
     * WrongType. It then turns dispatchEvent's boolean into Boolean.TRUE or Boolean.FALSE so
     * Scheme gets an object.
     */
    @Override
    public Object apply4(ModuleMethod module, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        Object handled;
        switch (module.selector) {
            case 8:
                // Only records the descriptor; the component is not created until $define replays
                // the list.
                this.mainForm.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13: {
                MatIndex matIndex = this.mainForm;
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] eventArgs;
                try {
                    eventArgs = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                if (matIndex.dispatchEvent(component, componentName, eventName, eventArgs)) {
                    handled = Boolean.TRUE;
                } else {
                    handled = Boolean.FALSE;
                }
                return handled;
            }
            default:
                return super.apply4(module, arg1, arg2, arg3, arg4);
        }
    }
}
