// Stand-in for the YAIL runtime module that App Inventor's generated screens run on.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets components' properties and calls their methods by name on the current form, and runs the
 * primitives that the blocks call.
 */
public class runtime {
    public static final runtime $instance = new runtime();

    /** The app runs compiled, never under the live-testing companion. */
    public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /** The form that the blocks act on. */
    public static Object $Stthis$Mnform$St;

    /** open another screen: the current form opens the screen of that name. */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).switchForm(args[0].toString());
            return Values.empty;
        }
    };

    /** Prepares the module for the screen being built. */
    public void run() {
        initRuntime();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** Makes the active form the current one. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** Sets a property of a component of the current form, coercing the value to its type. */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
        return invoke(componentName, propertyName, new Object[] {value}, LList.list1(type));
    }

    /** Calls a method of a component of the current form, coercing each argument to its type. */
    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
        return invoke(componentName, methodName, toArray(args), types);
    }

    /** Applies a primitive to the arguments, each coerced to its type. */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, String name) throws Throwable {
        Object[] values = toArray(args);
        Object[] typeList = toArray(types);
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeList[i], Object.class);
        }
        return ((Procedure) primitive).applyN(values);
    }

    /** Live testing only: makes a component in the current form and sets its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupInCurrentForm(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment(componentName, component);
        return initThunk == Boolean.FALSE ? component : ((Procedure) initThunk).apply0();
    }

    /** Live testing only: binds a name in the current form's environment. */
    public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
        call("addToFormEnvironment", new Class<?>[] {Symbol.class, Object.class}, name, value);
    }

    private static Object lookupInCurrentForm(Object name) throws Throwable {
        return call("lookupInFormEnvironment", new Class<?>[] {Symbol.class}, name);
    }

    /** Calls one of the current form's own environment methods. */
    private static Object call(String methodName, Class<?>[] parameters, Object... args) throws Throwable {
        try {
            return $Stthis$Mnform$St.getClass().getMethod(methodName, parameters).invoke($Stthis$Mnform$St, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Object invoke(Object componentName, Object methodName, Object[] args, Object types) throws Throwable {
        Object component = lookupInCurrentForm(componentName);
        Object[] typeList = toArray(types);
        for (Method method : component.getClass().getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.getName().equals(methodName.toString()) && parameters.length == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = coerce(args[i], typeList[i], parameters[i]);
                }
                try {
                    Object result = method.invoke(component, values);
                    return method.getReturnType() == void.class ? Values.empty : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError("Component " + componentName + " has no " + methodName + " taking " + args.length + " arguments", "Runtime Error");
    }

    /** A value of the type named by the symbol ('number', 'text' or 'boolean'), fit for the target. */
    private static Object coerce(Object value, Object type, Class<?> target) {
        switch (type.toString()) {
            case "number":
                // Text such as "5" throws ClassCastException here, where App Inventor's coercion
                // parses numeric text into a number.
                Number number = (Number) value;
                return target == int.class ? (Object) number.intValue()
                        : target == float.class ? (Object) number.floatValue()
                        : target == double.class ? (Object) number.doubleValue() : number;
            case "text":
                return value == null ? null : value.toString();
            case "boolean":
                return (Boolean) value;
            default:
                return value;
        }
    }

    private static Object[] toArray(Object list) {
        List<Object> elements = new ArrayList<>();
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            elements.add(((Pair) rest).getCar());
        }
        return elements.toArray();
    }
}
