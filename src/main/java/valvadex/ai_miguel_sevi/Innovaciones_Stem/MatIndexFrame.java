package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches calls to MatIndex's ModuleMethods by selector number. The case numbers here must stay
 * in step with the selectors assigned in the MatIndex constructor.
 */
public class MatIndexFrame extends ModuleBody {
    /**
     * Set by the MatIndex constructor straight after the frame is built; every instance-method
     * case depends on it.
     */
    MatIndex mainForm;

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
            default:
                // Any other selector is rejected by the superclass with an argument-count error.
                return super.match0(module, ctx);
        }
    }

    @Override
    public Object apply0(ModuleMethod module) throws Throwable {
        switch (module.selector) {
            case 15:
                Object obj = MatIndex.nullValue();
                return obj;
            case 16:
                // $define() returns void, so an empty Values is returned in its place.
                this.mainForm.$define();
                Object obj2 = Values.empty;
                return obj2;
            case 17:
                Object obj3 = MatIndex.setFormProperties();
                return obj3;
            case 18:
                Object obj4 = MatIndex.initTableArrangement1InRepl();
                return obj4;
            case 19:
                Object obj5 = MatIndex.initTableArrangement1();
                return obj5;
            case 20:
                Object obj6 = MatIndex.initBBackInRepl();
                return obj6;
            case 21:
                Object obj7 = MatIndex.initBBack();
                return obj7;
            case 22:
                Object obj8 = this.mainForm.B_back$Click();
                return obj8;
            case 23:
                Object obj9 = MatIndex.initBHomeInRepl();
                return obj9;
            case 24:
                Object obj10 = MatIndex.initBHome();
                return obj10;
            case 25:
                Object obj11 = this.mainForm.B_home$Click();
                return obj11;
            case 26:
                Object obj12 = MatIndex.initImage1InRepl();
                return obj12;
            case 27:
                Object obj13 = MatIndex.initImage1();
                return obj13;
            case 28:
                Object obj14 = MatIndex.initLabel1InRepl();
                return obj14;
            case 29:
                Object obj15 = MatIndex.initLabel1();
                return obj15;
            case 30:
                Object obj16 = MatIndex.initButton1InRepl();
                return obj16;
            case 31:
                Object obj17 = MatIndex.initButton1();
                return obj17;
            case 32:
                Object obj18 = MatIndex.initB4x1InRepl();
                return obj18;
            case 33:
                Object obj19 = MatIndex.initB4x1();
                return obj19;
            case 34:
                Object obj20 = this.mainForm.b_4x1$TouchDown();
                return obj20;
            case 35:
                Object obj21 = MatIndex.initBTablasInRepl();
                return obj21;
            case 36:
                Object obj22 = MatIndex.initBTablas();
                return obj22;
            case 37:
                Object obj23 = this.mainForm.b_tablas$TouchDown();
                return obj23;
            case 38:
                Object obj24 = MatIndex.initBFigurasPlanasInRepl();
                return obj24;
            case 39:
                Object obj25 = MatIndex.initBFigurasPlanas();
                return obj25;
            case 40:
                Object obj26 = this.mainForm.b_figurasplanas$TouchDown();
                return obj26;
            case 41:
                Object obj27 = MatIndex.initBCoordenadasInRepl();
                return obj27;
            case 42:
                Object obj28 = MatIndex.initBCoordenadas();
                return obj28;
            case 43:
                Object obj29 = this.mainForm.b_coordenadas$TouchDown();
                return obj29;
            default:
                return super.apply0(module);
        }
    }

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
            default:
                return super.match1(module, arg1, ctx);
        }
    }

    @Override
    public Object apply1(ModuleMethod module, Object arg1) throws Throwable {
        switch (module.selector) {
            case 1:
                this.mainForm.androidLogForm(arg1);
                Object obj = Values.empty;
                return obj;
            case 3: {
                MatIndex matIndex = this.mainForm;
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                Object obj2 = matIndex.lookupInFormEnvironment(symbol);
                return obj2;
            }
            case 5: {
                MatIndex matIndex2 = this.mainForm;
                Symbol symbol2;
                try {
                    symbol2 = (Symbol) arg1;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "is-bound-in-form-environment", 1, arg1);
                }
                Boolean valueOf = matIndex2.isBoundInFormEnvironment(symbol2) ? Boolean.TRUE : Boolean.FALSE;
                return valueOf;
            }
            case 10:
                this.mainForm.addToFormDoAfterCreation(arg1);
                Object obj3 = Values.empty;
                return obj3;
            case 11:
                this.mainForm.sendError(arg1);
                Object obj4 = Values.empty;
                return obj4;
            case 12:
                this.mainForm.processException(arg1);
                Object obj5 = Values.empty;
                return obj5;
            default:
                return super.apply1(module, arg1);
        }
    }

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
                Object obj = Values.empty;
                return obj;
            }
            case 3: {
                MatIndex matIndex2 = this.mainForm;
                Symbol symbol2;
                try {
                    symbol2 = (Symbol) arg1;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "lookup-in-form-environment", 1, arg1);
                }
                Object obj2 = matIndex2.lookupInFormEnvironment(symbol2, arg2);
                return obj2;
            }
            case 6: {
                MatIndex matIndex3 = this.mainForm;
                Symbol symbol3;
                try {
                    symbol3 = (Symbol) arg1;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "add-to-global-var-environment", 1, arg1);
                }
                matIndex3.addToGlobalVarEnvironment(symbol3, arg2);
                Object obj3 = Values.empty;
                return obj3;
            }
            case 7:
                this.mainForm.addToEvents(arg1, arg2);
                Object obj4 = Values.empty;
                return obj4;
            case 9:
                this.mainForm.addToGlobalVars(arg1, arg2);
                Object obj5 = Values.empty;
                return obj5;
            case 14:
                Object obj6 = this.mainForm.lookupHandler(arg1, arg2);
                return obj6;
            default:
                return super.apply2(module, arg1, arg2);
        }
    }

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

    @Override
    public Object apply4(ModuleMethod module, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        Object obj;
        switch (module.selector) {
            case 8:
                MatIndex matIndex = this.mainForm;
                matIndex.addToComponents(arg1, arg2, arg3, arg4);
                Object obj2 = Values.empty;
                return obj2;
            case 13: {
                MatIndex matIndex3 = this.mainForm;
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e4) {
                    throw new WrongType(e4, "dispatchEvent", 1, arg1);
                }
                String str;
                try {
                    str = (String) arg2;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "dispatchEvent", 2, arg2);
                }
                String str2;
                try {
                    str2 = (String) arg3;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "dispatchEvent", 3, arg3);
                }
                Object[] eventArgs;
                try {
                    eventArgs = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                if (matIndex3.dispatchEvent(component, str, str2, eventArgs)) {
                    obj = Boolean.TRUE;
                } else {
                    obj = Boolean.FALSE;
                }
                return obj;
            }
            default:
                return super.apply4(module, arg1, arg2, arg3, arg4);
        }
    }
}
