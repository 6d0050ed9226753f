/*
 * Builds the start screen of an App Inventor app on the Kawa Scheme runtime, with three buttons
 * that each open another screen. run(CallContext) resets the form and global environments and
 * queues work on four lists: events to register, global variables, promises for screen properties
 * and component descriptors. $define calls run() and then drains those lists in a fixed order, so
 * the screen is bound before components look up their container, and every component exists before
 * any init thunk or Initialize call runs. Clicks come back through dispatchEvent, which looks up
 * the handler bound in formEnvironment under the component's name and event.
 */
package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The start screen: three buttons that open Niveles, InfGen and MatIndex.
 */
public class Screen1 extends Form implements Runnable {
   /**
    * $define sets this to the screen after run(), which clears it to null, so it is null while
    * run(CallContext) executes.
    */
   public static Screen1 instance;
   /**
    * Thunk for *the-null-value*. The constructor builds it, and $define queues it as the only
    * global variable, since run queues none.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod formInit = null;
   /**
    * Init thunks for the three buttons. Each is stored as the fourth element of its component
    * descriptor, and $define calls it after all components exist.
    */
   static ModuleMethod bNivelesInit = null;
   static ModuleMethod bInfgenInit = null;
   static ModuleMethod bMatInit = null;
   /**
    * The screen's name. It names the form environment, is the container of every button and is the
    * key under which $define binds this object.
    */
   static final SimpleSymbol screenNameSymbol;
   static final SimpleSymbol getMessageSymbol;
   static final SimpleSymbol theNullValueSymbol;
   static final SimpleSymbol appNameSymbol;
   static final SimpleSymbol textSymbol;
   static final SimpleSymbol titleSymbol;
   static final SimpleSymbol numberSymbol;
   static final SimpleSymbol fontSizeSymbol;
   static final SimpleSymbol widthSymbol;
   static final SimpleSymbol textPropertySymbol;
   static final SimpleSymbol clickSymbol;
   static final IntNum buttonFontSize;
   static final IntNum fillParent;
   /**
    * Full class name of the component to create. $define passes it to Invoke.make together with
    * the container. All three button types hold the same name.
    */
   static final FString bNivelesType;
   static final SimpleSymbol bNivelesSymbol;
   /**
    * A one-element list (text) carrying a position in Screen1.yail. B_niveles$Click passes it as
    * the third argument of callYailPrimitive, and the other two location fields serve their own
    * handlers the same way.
    */
   static final PairWithPosition bNivelesClickLocation;
   /**
    * The key under which run binds the click handler. lookupHandler reaches it from component
    * B_niveles and event Click.
    */
   static final SimpleSymbol bNivelesClickSymbol;
   static final FString bInfgenType;
   static final SimpleSymbol bInfgenSymbol;
   static final PairWithPosition bInfgenClickLocation;
   static final SimpleSymbol bInfgenClickSymbol;
   static final FString bMatType;
   static final SimpleSymbol bMatSymbol;
   static final PairWithPosition bMatClickLocation;
   static final SimpleSymbol bMatClickSymbol;
   /**
    * The Scheme names that the constructor gives to the matching ModuleMethods.
    */
   static final SimpleSymbol androidLogFormName;
   static final SimpleSymbol addToFormEnvironmentName;
   static final SimpleSymbol lookupInFormEnvironmentName;
   static final SimpleSymbol isBoundInFormEnvironmentName;
   static final SimpleSymbol addToGlobalVarEnvironmentName;
   static final SimpleSymbol addToEventsName;
   static final SimpleSymbol addToComponentsName;
   static final SimpleSymbol addToGlobalVarsName;
   static final SimpleSymbol addToFormDoAfterCreationName;
   static final SimpleSymbol sendErrorName;
   static final SimpleSymbol dispatchEventName;
   static final SimpleSymbol lookupHandlerName;
   public Boolean debugForm;
   /**
    * run nulls these button fields, and $define sets them through SlotSet using the component's
    * name. Each field name must therefore equal its symbol's text, e.g. B_niveles.
    */
   public Button B_infgen;
   public Button B_mat;
   public Button B_niveles;
   /**
    * Queues filled by run. The add methods prepend, so $define reverses all of them except
    * eventsToRegister to get back run's order.
    */
   public LList componentsToCreate;
   public LList eventsToRegister;
   public LList formDoAfterCreation;
   /**
    * Maps symbols to this screen, each component and each click handler. Every run(CallContext)
    * creates it anew and empty.
    */
   public Environment formEnvironment;
   public Symbol formNameSymbol;
   public Environment globalVarEnvironment;
   public LList globalVarsToCreate;
   /**
    * Scheme-callable wrappers over the methods of the same role. The constructor builds each one
    * with its own selector on the shared frame.
    */
   public final ModuleMethod androidLogForm;
   public final ModuleMethod addToFormEnvironment;
   public final ModuleMethod lookupInFormEnvironment;
   public final ModuleMethod isBoundInFormEnvironment;
   public final ModuleMethod addToGlobalVarEnvironment;
   public final ModuleMethod addToEvents;
   public final ModuleMethod addToComponents;
   public final ModuleMethod addToGlobalVars;
   public final ModuleMethod addToFormDoAfterCreation;
   public final ModuleMethod sendError;
   public final ModuleMethod processException;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookupHandler;
   public final ModuleMethod $define;
   public final ModuleMethod B_niveles$Click;
   public final ModuleMethod B_infgen$Click;
   public final ModuleMethod B_mat$Click;

   /**
    * Screen properties, queued by run(CallContext) as a Promise and forced in $define.
    */
   static Object formInit() throws Throwable {
      // AppName and Title both get the same text, each coerced as text before it is set on the
      // screen.
      runtime.setAndCoerceProperty$Ex(screenNameSymbol, appNameSymbol, "Innovaciones_Stem", textSymbol);
      return runtime.setAndCoerceProperty$Ex(screenNameSymbol, titleSymbol, "Innovaciones_Stem", textSymbol);
   }

   static Object bNivelesInit() throws Throwable {
      // The width comes from fillParent. All three buttons share this property sequence and differ
      // only in symbol and text.
      runtime.setAndCoerceProperty$Ex(bNivelesSymbol, fontSizeSymbol, buttonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(bNivelesSymbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(bNivelesSymbol, textPropertySymbol, "Niveles", textSymbol);
   }

   public Object B_niveles$Click() throws Throwable {
      // Makes this screen the current form before the primitive runs.
      runtime.setThisForm();
      // Opens the screen named Niveles, passing the name in a one-element list together with the
      // type list and the primitive's name.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Niveles"), bNivelesClickLocation, "open another screen");
   }

   static Object bInfgenInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(bInfgenSymbol, fontSizeSymbol, buttonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(bInfgenSymbol, widthSymbol, fillParent, numberSymbol);
      // The label reads Descubriendo Scratch while the click handler opens InfGen. The text alone
      // does not decide the target screen.
      return runtime.setAndCoerceProperty$Ex(bInfgenSymbol, textPropertySymbol, "Descubriendo Scratch", textSymbol);
   }

   public Object B_infgen$Click() throws Throwable {
      runtime.setThisForm();
      // Same path as B_niveles$Click, with InfGen as the target screen.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("InfGen"), bInfgenClickLocation, "open another screen");
   }

   static Object bMatInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(bMatSymbol, fontSizeSymbol, buttonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(bMatSymbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(bMatSymbol, textPropertySymbol, "Matem\u00e1ticas", textSymbol);
   }

   public Object B_mat$Click() throws Throwable {
      runtime.setThisForm();
      // Same path as B_niveles$Click, with MatIndex as the target screen.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("MatIndex"), bMatClickLocation, "open another screen");
   }

   /**
    * Has no body, so log messages are discarded.
    */
   public void androidLogForm(Object message) {
   }

   public void addToFormEnvironment(Symbol name, Object object) {
      // The log line is formatted first and then dropped by androidLogForm. put binds the name to
      // the new value, so rebinding a name replaces its earlier value.
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
      this.formEnvironment.put(name, object);
   }

   /**
    * Returns defaultValue when there is no environment yet or the name is unbound.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // The null check lets lookups run before run(CallContext) has created the environment.
      boolean bound = this.formEnvironment != null && this.formEnvironment.isBound(name);
      return bound ? this.formEnvironment.get(name) : defaultValue;
   }

   /**
    * No null check: call only after run(CallContext) has created the environment.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.formEnvironment.isBound(name);
   }

   public Object lookupInFormEnvironment(Symbol name) {
      // An unbound name yields Boolean.FALSE, the Scheme false value.
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
      // Same as addToFormEnvironment, but writes into the environment whose name ends in
      // -global-vars.
      this.globalVarEnvironment.put(name, object);
   }

   public void addToEvents(Object componentName, Object eventName) {
      // Prepends a (component . event) pair. $define walks this list without reversing it, so
      // events register in reverse order: B_mat, then B_infgen, then B_niveles.
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
   }

   /**
    * Prepends (container type name init-thunk); $define reverses the list.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      // With the three buttons queued by run, the reversed list yields B_niveles, B_infgen, B_mat,
      // so components are built in the order run listed them.
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
   }

   public void addToGlobalVars(Object var, Object valThunk) {
      // Prepends (var thunk). $define later calls the thunk, and its result becomes the variable's
      // value.
      this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
   }

   public void addToFormDoAfterCreation(Object thunk) {
      // Prepends a promise. $define forces queued promises in the order they were added.
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
   }

   public void sendError(Object error) {
      // Passes the error's string form to RetValManager, or null for a null error.
      RetValManager.sendError(error == null ? null : error.toString());
   }

   public void processException(Object ex) {
      try {
         // Looks up the named part getMessage of the exception and applies it, which gives the
         // exception's message.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
         // A YailRuntimeError supplies its own error type as the alert title, and any other
         // exception gets the title Runtime Error. The alert's button reads End Application.
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable undeclared) {
         // Any failure while building the alert escapes unchecked and unwrapped.
         throw rethrow(undeclared);
      }
   }

   /**
    * Runs the handler only if the name is bound to this very component; an unbound name has its
    * delegation removed.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      // Turns the registered name into a symbol to key formEnvironment, where $define bound each
      // component.
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
         // An identity check: the handler runs only while the name is still bound to the very
         // component that fired. If the name is bound to another object, the method returns false
         // and the delegation stays registered.
         if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
            // For example, B_niveles and Click give the handler that run bound under
            // B_niveles$Click.
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // Turns the args array into a Scheme list and applies the handler to it.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         // Drops the delegation for a name with no binding in the form environment, so later
         // events for that name are no longer routed here.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }

      return handled;
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Null names pass through as null. The full name is the key under which run bound the
      // handler, such as B_niveles$Click.
      String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), (eventName != null ? eventName.toString() : null));
      return this.lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
   }

   /**
    * Fills the queues via run(), then registers events, binds globals, forces the form properties,
    * creates every component, runs the init thunks and finally calls Initialize on each component.
    */
   @Override
   public void $define() {
      try {
         // Makes Scheme the default language before run() builds any Scheme values.
         Language.setDefaults(Scheme.getInstance());
         try {
            // Exceptions escaping run() are logged and shown as an alert but do not stop the rest
            // of $define.
            run();
         } catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         // Restores the reference that run() cleared to null.
         instance = this;
         // Bound before components are created, because each button's container is looked up by
         // this name further down.
         addToFormEnvironment(screenNameSymbol, this);
         Pair eventPair;
         // Registers each queued (component . event) pair with EventDispatcher so that clicks
         // reach dispatchEvent.
         for (Object rest = eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr()) {
            try {
               eventPair = (Pair) rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }
            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
         }
         try {
            // Queued here rather than in run, so after the reversal it is the last global bound.
            // In this screen it is the only one.
            addToGlobalVars(theNullValueSymbol, nullValueThunk);
            LList varValPairs = lists.reverse(globalVarsToCreate);
            Pair varPair;
            for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
               try {
                  varPair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol) var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }
               // Calls each value thunk and binds its result in the global environment.
               addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }
            Pair thunkPair;
            // Forces the promise queued by run, which sets AppName and Title before any component
            // is created.
            for (Object rest = lists.reverse(formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               misc.force(thunkPair.getCar());
            }
            // Reversed once and walked three times, so creation, init and Initialize each follow
            // run's order.
            LList componentDescriptors = lists.reverse(componentsToCreate);
            Pair descriptorPair;
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = descriptorPair.getCdr()) {
               try {
                  descriptorPair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = descriptorPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol) containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // For these buttons the container is this screen, bound above under Screen1.
               Object componentContainer = lookupInFormEnvironment(containerSymbol);
               // Builds the component from its class name, with the container as the constructor
               // argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the component into the public field of the same name.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol) componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               // dispatchEvent compares this binding against the component that fires an event.
               addToFormEnvironment(componentSymbol, componentObject);
            }
            Pair initPair;
            // Init thunks run only after every component exists. A descriptor whose thunk is false
            // is skipped.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
               try {
                  initPair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initPair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            Pair initializePair;
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
               try {
                  initializePair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               // Reads back the field set by SlotSet and calls Initialize on it, after all init
               // thunks have set their properties.
               callInitialize(SlotGet.field.apply2(this, componentName));
            }
            return;
         } catch (YailRuntimeError exception) {
            processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Resets the environments and queues, then queues the form properties, each component, its
    * handler and its event, for $define to process.
    */
   public final void run(CallContext ctx) throws Throwable {
      // Runs the runtime module body before this screen's state is set up.
      runtime.$instance.run();
      this.debugForm = Boolean.FALSE;
      // The form environment is named Screen1 and the global one Screen1-global-vars.
      this.formEnvironment = Environment.make(misc.symbol$To$String(screenNameSymbol));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screenNameSymbol), "-global-vars");
      this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Stays null until $define has finished run() and sets it again.
      instance = null;
      this.formNameSymbol = screenNameSymbol;
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      runtime.$instance.run();
      // Form properties are queued as a Promise, so formInit runs only when $define forces it.
      this.addToFormDoAfterCreation(new Promise(formInit));

      // Each button goes through the same four steps: its field is nulled, its descriptor is
      // queued with Screen1 as container and its init thunk, its click handler is bound and its
      // Click event is queued.
      this.B_niveles = null;
      this.addToComponents(screenNameSymbol, bNivelesType, bNivelesSymbol, bNivelesInit);
      this.addToFormEnvironment(bNivelesClickSymbol, this.B_niveles$Click);
      this.addToEvents(bNivelesSymbol, clickSymbol);

      this.B_infgen = null;
      this.addToComponents(screenNameSymbol, bInfgenType, bInfgenSymbol, bInfgenInit);
      this.addToFormEnvironment(bInfgenClickSymbol, this.B_infgen$Click);
      this.addToEvents(bInfgenSymbol, clickSymbol);

      this.B_mat = null;
      this.addToComponents(screenNameSymbol, bMatType, bMatSymbol, bMatInit);
      this.addToFormEnvironment(bMatClickSymbol, this.B_mat$Click);
      this.addToEvents(bMatSymbol, clickSymbol);

      // Called after all queues are filled.
      runtime.initRuntime();
   }

   /**
    * The value thunk for *the-null-value*.
    */
   static Object nullValueThunk() {
      return null;
   }

   /**
    * Selector numbers must match the cases in Screen1$frame.
    */
   public Screen1() {
      ModuleInfo.register(this);
      // One frame serves all the methods, and its $main points back to this instance.
      Screen1$frame frame = new Screen1$frame();
      frame.$main = this;
      // Each ModuleMethod pairs the frame, a selector and a Scheme name. The ones built with a
      // null name are the anonymous thunks.
      this.androidLogForm = new ModuleMethod(frame, 1, androidLogFormName, 4097);
      this.addToFormEnvironment = new ModuleMethod(frame, 2, addToFormEnvironmentName, 8194);
      this.lookupInFormEnvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentName, 8193);
      this.isBoundInFormEnvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentName, 4097);
      this.addToGlobalVarEnvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentName, 8194);
      this.addToEvents = new ModuleMethod(frame, 7, addToEventsName, 8194);
      this.addToComponents = new ModuleMethod(frame, 8, addToComponentsName, 16388);
      this.addToGlobalVars = new ModuleMethod(frame, 9, addToGlobalVarsName, 8194);
      this.addToFormDoAfterCreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationName, 4097);
      this.sendError = new ModuleMethod(frame, 11, sendErrorName, 4097);
      this.processException = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventName, 16388);
      this.lookupHandler = new ModuleMethod(frame, 14, lookupHandlerName, 8194);
      // The anonymous thunk for *the-null-value*, given a source-location property and stored in
      // the static field that $define queues.
      ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime6822567996989306086.scm:553");
      nullValueThunk = nullValueMethod;
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      // These thunk fields are static, so each new instance reassigns them.
      formInit = new ModuleMethod(frame, 17, null, 0);
      bNivelesInit = new ModuleMethod(frame, 18, null, 0);
      this.B_niveles$Click = new ModuleMethod(frame, 19, bNivelesClickSymbol, 0);
      bInfgenInit = new ModuleMethod(frame, 20, null, 0);
      this.B_infgen$Click = new ModuleMethod(frame, 21, bInfgenClickSymbol, 0);
      bMatInit = new ModuleMethod(frame, 22, null, 0);
      this.B_mat$Click = new ModuleMethod(frame, 23, bMatClickSymbol, 0);
   }

   /**
    * Runs run(CallContext) with output discarded; runCleanup gets any failure.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      // Saves the current consumer and swaps in VoidConsumer, so anything run(context) writes is
      // dropped. runCleanup receives the saved consumer on both paths.
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;

      try {
         this.run(context);
      } catch (Throwable failure) {
         ModuleBody.runCleanup(context, failure, consumer);
         return;
      }

      ModuleBody.runCleanup(context, null, consumer);
   }

   /**
    * Throws any Throwable unchecked. Never returns; the return type lets callers write "throw".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown as is, whether
      // checked or not.
      throw (T) thrown;
   }

   static {
      try {
         // readResolve returns the shared symbol for each name, so these symbols are the same
         // objects as equal-named symbols made elsewhere in Kawa.
         screenNameSymbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
         getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         // Assigned before the location pairs below, which hold it.
         textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
         widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         // The font size shared by all three buttons.
         buttonFontSize = IntNum.make(20);
         // -2 is the fill-parent size.
         fillParent = IntNum.make(-2);
         bNivelesType = new FString("com.google.appinventor.components.runtime.Button");
         bNivelesSymbol = (SimpleSymbol) new SimpleSymbol("B_niveles").readResolve();
         bNivelesClickLocation = PairWithPosition.make(textSymbol, LList.Empty, "Screen1.yail", 110669);
         bNivelesClickSymbol = (SimpleSymbol) new SimpleSymbol("B_niveles$Click").readResolve();
         bInfgenType = new FString("com.google.appinventor.components.runtime.Button");
         bInfgenSymbol = (SimpleSymbol) new SimpleSymbol("B_infgen").readResolve();
         bInfgenClickLocation = PairWithPosition.make(textSymbol, LList.Empty, "Screen1.yail", 180301);
         bInfgenClickSymbol = (SimpleSymbol) new SimpleSymbol("B_infgen$Click").readResolve();
         bMatType = new FString("com.google.appinventor.components.runtime.Button");
         bMatSymbol = (SimpleSymbol) new SimpleSymbol("B_mat").readResolve();
         bMatClickLocation = PairWithPosition.make(textSymbol, LList.Empty, "Screen1.yail", 249933);
         bMatClickSymbol = (SimpleSymbol) new SimpleSymbol("B_mat$Click").readResolve();
         androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      } catch (Throwable undeclared) {
         // A failure while building the constants escapes unchecked from class initialization.
         throw rethrow(undeclared);
      }
   }
}
