/*
 * Defines an App Inventor screen: a three-column, one-row table holding two image buttons and a
 * picture, with a bold label placed below it on the form. The constructor builds ModuleMethod
 * objects that Nivel2$frame dispatches by selector; $define then calls run(), which queues the
 * form properties, components, Click handlers and events into lists. Afterwards $define walks
 * those lists to register events, bind globals, apply the form properties, create components, run
 * their init thunks and call Initialize. Components and handlers are kept by symbol in
 * formEnvironment, where dispatchEvent finds them when an event arrives. Each Click handler opens
 * another screen by name.
 */
package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TableArrangement;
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
 * The "Nivel 2" screen: the same header as Nivel1 (back, home, Scratch logo) and a title label.
 * It has no tutorial buttons.
 */
public class Nivel2 extends Form implements Runnable {
   /**
    * Cleared at the start of run(CallContext) and set to this form by $define once the queues are
    * filled.
    */
   public static Nivel2 instance;
   /**
    * Static thunk methods are assigned by each Nivel2 constructor, so a later construction
    * replaces them; run(CallContext) queues them for $define.
    */
   static ModuleMethod nullThunk = null;
   static ModuleMethod formPropertiesThunk = null;
   static ModuleMethod tableArrangement1Thunk = null;
   static ModuleMethod botRetrocesoThunk = null;
   static ModuleMethod botHomeThunk = null;
   static ModuleMethod image1Thunk = null;
   static ModuleMethod label1Thunk = null;

   /**
    * Interned symbols and constants naming the form, components, properties, property types and
    * Scheme procedures, each set once in the static initializer.
    */
   static final SimpleSymbol FORM_NAME;
   static final SimpleSymbol GET_MESSAGE;
   static final SimpleSymbol NULL_VALUE;
   static final SimpleSymbol APP_NAME;
   static final SimpleSymbol TEXT_TYPE;
   static final SimpleSymbol TITLE;
   static final SimpleSymbol TITLE_VISIBLE;
   static final SimpleSymbol BOOLEAN;
   /**
    * Fully qualified class names held as FStrings; $define passes them to Invoke.make to construct
    * each component.
    */
   static final FString TABLE_ARRANGEMENT1_TYPE;
   static final SimpleSymbol TABLE_ARRANGEMENT1_NAME;
   static final SimpleSymbol COLUMNS;
   static final IntNum THREE;
   static final SimpleSymbol NUMBER;
   static final SimpleSymbol WIDTH;
   static final IntNum MINUS_TWO;
   static final SimpleSymbol ROWS;
   static final IntNum ONE;
   static final FString BOT_RETROCESO_TYPE;
   static final SimpleSymbol BOT_RETROCESO_NAME;
   static final SimpleSymbol COLUMN;
   static final IntNum ZERO;
   static final SimpleSymbol HEIGHT;
   static final IntNum FIFTY;
   static final IntNum BOT_RETROCESO_WIDTH;
   static final SimpleSymbol IMAGE_PROPERTY;
   static final SimpleSymbol ROW;
   /**
    * One-element lists holding the text type symbol with a position in Nivel2.yail attached; each
    * Click handler passes one to callYailPrimitive alongside its single text argument.
    */
   static final PairWithPosition RETROCESO_SOURCE_LOCATION;
   static final SimpleSymbol BOT_RETROCESO_HANDLER;
   static final SimpleSymbol CLICK;
   static final FString BOT_HOME_TYPE;
   static final SimpleSymbol BOT_HOME_NAME;
   static final IntNum BOT_HOME_WIDTH;
   static final PairWithPosition HOME_SOURCE_LOCATION;
   static final SimpleSymbol BOT_HOME_HANDLER;
   static final FString IMAGE1_TYPE;
   static final SimpleSymbol IMAGE1_NAME;
   static final IntNum TWO;
   static final IntNum IMAGE1_WIDTH;
   static final SimpleSymbol PICTURE;
   static final FString LABEL1_TYPE;
   static final SimpleSymbol LABEL1_NAME;
   static final SimpleSymbol FONT_BOLD;
   static final SimpleSymbol FONT_SIZE;
   static final IntNum THIRTY;
   static final IntNum LABEL1_WIDTH;
   static final SimpleSymbol TEXT_PROPERTY;
   static final SimpleSymbol TEXT_ALIGNMENT;
   static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
   static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
   static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
   static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
   static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
   static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
   static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
   static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
   static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
   static final SimpleSymbol SEND_ERROR_SYMBOL;
   static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
   static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;

   public Boolean debugForm;
   /**
    * Component fields start null in run(CallContext) and are filled by $define through SlotSet by
    * name, so each field name must equal its component's symbol.
    */
   public Button Bot_Retroceso;
   public Button Bot_home;
   public Image Image1;
   public Label Label1;
   public TableArrangement TableArrangement1;
   /**
    * Work queues built by prepending in run(CallContext); $define reverses componentsToCreate,
    * globalVarsToCreate and formDoAfterCreation but walks eventsToRegister as it stands.
    */
   public LList componentsToCreate;
   public LList eventsToRegister;
   public LList formDoAfterCreation;
   /**
    * Holds the form, each component and each Click handler under its symbol; dispatchEvent and the
    * component creation loop both read it.
    */
   public Environment formEnvironment;
   public Symbol formNameSymbol;
   /**
    * Holds the global variables bound in $define, here only *the-null-value*.
    */
   public Environment globalVarEnvironment;
   public LList globalVarsToCreate;
   /**
    * Procedure objects for the methods below, each routed through Nivel2$frame by its selector and
    * built in the constructor.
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
   public final ModuleMethod Bot_Retroceso$Click;
   public final ModuleMethod Bot_home$Click;

   static {
      // Symbols are interned through readResolve, so they are identical to the runtime's symbols
      // of the same name.
      try {
         FORM_NAME = (SimpleSymbol) new SimpleSymbol("Nivel2").readResolve();
         GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         // Assigned before the source locations below, which hold it.
         TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
         BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         TABLE_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
         TABLE_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
         COLUMNS = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
         THREE = IntNum.make(3);
         NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         MINUS_TWO = IntNum.make(-2);
         ROWS = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
         ONE = IntNum.make(1);
         BOT_RETROCESO_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BOT_RETROCESO_NAME = (SimpleSymbol) new SimpleSymbol("Bot_Retroceso").readResolve();
         COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
         ZERO = IntNum.make(0);
         HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         FIFTY = IntNum.make(50);
         BOT_RETROCESO_WIDTH = IntNum.make(-1015);
         IMAGE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
         ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
         RETROCESO_SOURCE_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty, "Nivel2.yail", 172110);
         BOT_RETROCESO_HANDLER = (SimpleSymbol) new SimpleSymbol("Bot_Retroceso$Click").readResolve();
         CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         BOT_HOME_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BOT_HOME_NAME = (SimpleSymbol) new SimpleSymbol("Bot_home").readResolve();
         BOT_HOME_WIDTH = IntNum.make(-1015);
         HOME_SOURCE_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty, "Nivel2.yail", 241742);
         BOT_HOME_HANDLER = (SimpleSymbol) new SimpleSymbol("Bot_home$Click").readResolve();
         IMAGE1_TYPE = new FString("com.google.appinventor.components.runtime.Image");
         IMAGE1_NAME = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
         TWO = IntNum.make(2);
         IMAGE1_WIDTH = IntNum.make(-1070);
         PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
         LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
         FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
         FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
         THIRTY = IntNum.make(30);
         LABEL1_WIDTH = IntNum.make(-1100);
         TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
         ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      } catch (Throwable undeclared) {
         // rethrow lets a checked Throwable leave the static initializer without being wrapped.
         throw rethrow(undeclared);
      }
   }

   /**
    * Resets the per-form state, then queues the form properties and each component, handler and
    * event for $define to process.
    */
   public final void run(CallContext $ctx) throws Throwable {
      // Runs the runtime module body so its procedures and state exist before this form uses them.
      runtime.$instance.run();
      this.debugForm = Boolean.FALSE;
      // The form environment is named after the form symbol, Nivel2; the global one appends a
      // suffix, giving Nivel2-global-vars.
      this.formEnvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
      this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      instance = null;
      this.formNameSymbol = FORM_NAME;
      // Emptying the queues first means a repeated run starts from nothing instead of adding to
      // the previous lists.
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      runtime.$instance.run();
      // The form properties are wrapped in a Promise; $define forces it after binding globals and
      // before creating any component.
      this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));

      // Containers are queued before their children; $define looks each parent up by name.
      this.TableArrangement1 = null;
      // TableArrangement1's container is the form itself, found under FORM_NAME because $define
      // binds the form before creating components.
      this.addToComponents(FORM_NAME, TABLE_ARRANGEMENT1_TYPE, TABLE_ARRANGEMENT1_NAME, tableArrangement1Thunk);

      this.Bot_Retroceso = null;
      this.addToComponents(TABLE_ARRANGEMENT1_NAME, BOT_RETROCESO_TYPE, BOT_RETROCESO_NAME, botRetrocesoThunk);
      // dispatchEvent finds a handler through lookupHandler, which looks up the symbol built by
      // EventDispatcher.makeFullEventName, so this binding must carry that name for Bot_Retroceso
      // and Click.
      this.addToFormEnvironment(BOT_RETROCESO_HANDLER, this.Bot_Retroceso$Click);
      // Only queued here; $define registers the Click event for delegation by component name.
      this.addToEvents(BOT_RETROCESO_NAME, CLICK);

      this.Bot_home = null;
      this.addToComponents(TABLE_ARRANGEMENT1_NAME, BOT_HOME_TYPE, BOT_HOME_NAME, botHomeThunk);
      this.addToFormEnvironment(BOT_HOME_HANDLER, this.Bot_home$Click);
      this.addToEvents(BOT_HOME_NAME, CLICK);

      this.Image1 = null;
      this.addToComponents(TABLE_ARRANGEMENT1_NAME, IMAGE1_TYPE, IMAGE1_NAME, image1Thunk);

      this.Label1 = null;
      // Label1's container is the form, so it is created outside the table.
      this.addToComponents(FORM_NAME, LABEL1_TYPE, LABEL1_NAME, label1Thunk);

      runtime.initRuntime();
   }

   /**
    * The body of formPropertiesThunk.
    */
   static Object setFormProperties() throws Throwable {
      // Each call names the component by symbol, the property, the value and a type symbol that
      // tells the runtime how to coerce the value.
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Innovaciones_Stem", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Nivel 2", TEXT_TYPE);
      // The last call's result is returned, which apply0 hands back to Scheme.
      return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
   }

   /**
    * Three columns and one row: Bot_Retroceso, Bot_home and Image1 in columns 0, 1 and 2.
    */
   static Object setTableArrangement1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_NAME, COLUMNS, THREE, NUMBER);
      runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_NAME, WIDTH, MINUS_TWO, NUMBER);
      return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_NAME, ROWS, ONE, NUMBER);
   }

   static Object setBotRetrocesoProperties() throws Throwable {
      // Column 0, row 0 of TableArrangement1, with a height of 50 and the back image.
      runtime.setAndCoerceProperty$Ex(BOT_RETROCESO_NAME, COLUMN, ZERO, NUMBER);
      runtime.setAndCoerceProperty$Ex(BOT_RETROCESO_NAME, HEIGHT, FIFTY, NUMBER);
      runtime.setAndCoerceProperty$Ex(BOT_RETROCESO_NAME, WIDTH, BOT_RETROCESO_WIDTH, NUMBER);
      runtime.setAndCoerceProperty$Ex(BOT_RETROCESO_NAME, IMAGE_PROPERTY, "boton_retroceso.png", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(BOT_RETROCESO_NAME, ROW, ZERO, NUMBER);
   }

   /**
    * Opens "Niveles".
    */
   public Object Bot_Retroceso$Click() throws Throwable {
      // Sets the current form for the runtime before the primitive runs.
      runtime.setThisForm();
      // The arguments are the list holding "Niveles", the one-element list holding the text type
      // symbol, and the description string.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Niveles"), RETROCESO_SOURCE_LOCATION, "open another screen");
   }

   static Object setBotHomeProperties() throws Throwable {
      // Laid out like Bot_Retroceso, but in column 1 with the home image.
      runtime.setAndCoerceProperty$Ex(BOT_HOME_NAME, COLUMN, ONE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BOT_HOME_NAME, HEIGHT, FIFTY, NUMBER);
      runtime.setAndCoerceProperty$Ex(BOT_HOME_NAME, WIDTH, BOT_HOME_WIDTH, NUMBER);
      runtime.setAndCoerceProperty$Ex(BOT_HOME_NAME, IMAGE_PROPERTY, "boton_home.png", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(BOT_HOME_NAME, ROW, ZERO, NUMBER);
   }

   /**
    * Opens "Screen1".
    */
   public Object Bot_home$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), HOME_SOURCE_LOCATION, "open another screen");
   }

   static Object setImage1Properties() throws Throwable {
      // Column 2 fills the last of the three columns TableArrangement1 declares.
      runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, COLUMN, TWO, NUMBER);
      runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, HEIGHT, FIFTY, NUMBER);
      runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, WIDTH, IMAGE1_WIDTH, NUMBER);
      runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE, "Scratch.png", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, ROW, ZERO, NUMBER);
   }

   /**
    * Label1 is placed directly on the form, below the table.
    */
   static Object setLabel1Properties() throws Throwable {
      // Label1 shows the same "Nivel 2" text as the form title, in bold at size 30.
      runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_SIZE, THIRTY, NUMBER);
      runtime.setAndCoerceProperty$Ex(LABEL1_NAME, WIDTH, LABEL1_WIDTH, NUMBER);
      runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROPERTY, "Nivel 2", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_ALIGNMENT, ONE, NUMBER);
   }

   /**
    * Has no body, so log messages are discarded.
    */
   public void androidLogForm(Object message) {
   }

   public void addToFormEnvironment(Symbol name, Object object) {
      // The message is formatted before storing, although androidLogForm ignores it.
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
      // Storing under a symbol that is already bound replaces the earlier value.
      this.formEnvironment.put(name, object);
   }

   /**
    * Returns defaultValue when there is no environment yet or the name is unbound.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // Checking for null lets lookups run before run(CallContext) has created the environment.
      boolean bound = this.formEnvironment != null && this.formEnvironment.isBound(name);
      return bound ? this.formEnvironment.get(name) : defaultValue;
   }

   public Object lookupInFormEnvironment(Symbol name) {
      // An unbound name yields Boolean.FALSE; isBoundInFormEnvironment tells that apart from a
      // name bound to FALSE.
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * No null check: call only after run(CallContext) has created the environment.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.formEnvironment.isBound(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
      this.globalVarEnvironment.put(name, object);
   }

   public void addToEvents(Object componentName, Object eventName) {
      // Prepends a (component . event) pair; $define walks this list without reversing it, so
      // events are registered from the last added to the first.
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
   }

   /**
    * Prepends (container type name init-thunk); $define reverses the list.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
   }

   public void addToGlobalVars(Object var, Object valThunk) {
      // Prepends a (var valThunk) list; $define reverses the queue and calls each thunk to get the
      // value.
      this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
   }

   public void addToFormDoAfterCreation(Object thunk) {
      // $define reverses this list and forces each entry in the order it was added.
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
   }

   public void sendError(Object error) {
      // A null error is passed on as null rather than as the string "null".
      RetValManager.sendError(error == null ? null : error.toString());
   }

   public void processException(Object ex) {
      try {
         // GetNamedPart resolves getMessage on the exception object and applyToArgs calls it with
         // no arguments, giving the message or null.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
         // The alert takes the YailRuntimeError's error type as its title when there is one, else
         // "Runtime Error", with "End Application" as the button text.
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable undeclared) {
         // rethrow passes any failure from the reflective call on unchanged.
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
      // Names are compared as symbols, so the registered string is converted first.
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
         // Identity comparison: if the name now holds another object, nothing runs and false is
         // returned, but the delegation stays registered.
         if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
            Object handler = this.lookupHandler(registeredComponentName, eventName);
            try {
               // The handler gets the event arguments as a Scheme list built from the array
               // starting at index 0; the Click handlers here take none.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               // A throwing handler is logged, printed and reported through processException, and
               // dispatchEvent then returns false.
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         // An unbound name removes the delegation so later events for it stop reaching this form.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      return handled;
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Null names are passed on as null; the full event name is looked up as a symbol, and
      // Boolean.FALSE comes back when no handler is bound.
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
            componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   /**
    * Fills the queues via run(), then registers events, binds globals, forces the form properties,
    * creates every component, runs the init thunks and finally calls Initialize on each component.
    */
   @Override
   public void $define() {
      try {
         // Scheme is made the default language before run() builds any Scheme values.
         Language.setDefaults(Scheme.getInstance());
         try {
            this.run();
         } catch (Exception exception) {
            // A queueing failure is reported, and definition carries on with whatever was queued.
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }
         instance = this;
         // The form is bound under its own name so components whose container is FORM_NAME find
         // it.
         this.addToFormEnvironment(FORM_NAME, this);
         Pair eventPair;
         for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr()) {
            try {
               // Each list cell must be a Pair; anything else ends the loop with a WrongType.
               eventPair = (Pair)rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }
            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            // Component and event names are registered as strings.
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
         }
         try {
            // Added last, so after reversal *the-null-value* is bound after any other queued
            // globals; with none queued here it is the only one.
            this.addToGlobalVars(NULL_VALUE, nullThunk);
            LList varValPairs = lists.reverse(this.globalVarsToCreate);
            Pair varPair;
            for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
               try {
                  varPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }
               // The value thunk runs now, so each global holds a computed value, not the thunk.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }
            Pair thunkPair;
            for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               // Forcing the Promise around formPropertiesThunk sets AppName, Title and
               // TitleVisible before any component exists.
               misc.force(thunkPair.getCar());
            }
            // Reversing restores queue order, TableArrangement1, Bot_Retroceso, Bot_home, Image1,
            // Label1, so each container is created before its children; the two passes below reuse
            // this reversed list.
            LList componentDescriptors = lists.reverse(this.componentsToCreate);
            Pair createPair;
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
               try {
                  createPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = createPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               // Each descriptor is (container type name init-thunk), read with car, cadr, caddr
               // and cadddr.
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // For Bot_Retroceso this finds TableArrangement1, bound by an earlier pass of this
               // loop; a container queued later would come back as Boolean.FALSE instead.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Invoke.make constructs the named class with the container as its only constructor
               // argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the component into the public field of the same name.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               // Binding the component lets later children use it as a container and lets
               // dispatchEvent compare it by identity.
               this.addToFormEnvironment(componentSymbol, componentObject);
            }
            Pair initPair;
            // Init thunks run in a second pass, after every component exists.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
               try {
                  initPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initPair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // Boolean.FALSE marks a component without an init thunk; every component queued
               // here has one.
               if (initThunk != Boolean.FALSE) {
                  // Applying the thunk dispatches through Nivel2$frame.apply0 to the matching
                  // property setter.
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            Pair initializePair;
            // A third pass calls Initialize on each component only after all properties are set.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
               try {
                  initializePair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               // The component is read back from the field of its name, so that field must hold
               // it.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Body of nullThunk, selector 15.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Selector numbers must match the cases in Nivel2$frame.
    */
   public Nivel2() {
      // Registers this module instance with Kawa's ModuleInfo.
      ModuleInfo.register(this);
      Nivel2$frame frame = new Nivel2$frame();
      // $main must be set before any ModuleMethod below is applied, since every instance call in
      // the frame goes through it.
      frame.$main = this;
      // The last argument packs the argument counts as the maximum shifted left by 12 plus the
      // minimum: 4097 is 1<<12 | 1, exactly one argument.
      this.androidLogForm = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYMBOL, 4097);
      this.addToFormEnvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
      // 8193 is 2<<12 | 1, so lookup-in-form-environment takes one or two arguments, matching its
      // cases in match1 and match2.
      this.lookupInFormEnvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
      this.isBoundInFormEnvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
      this.addToGlobalVarEnvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
      this.addToEvents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYMBOL, 8194);
      // 16388 is 4<<12 | 4: exactly four arguments, routed to match4.
      this.addToComponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYMBOL, 16388);
      this.addToGlobalVars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
      this.addToFormDoAfterCreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
      this.sendError = new ModuleMethod(frame, 11, SEND_ERROR_SYMBOL, 4097);
      this.processException = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYMBOL, 16388);
      this.lookupHandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYMBOL, 8194);
      // Selector 15, the null-value thunk, takes no arguments and carries a source-location
      // property.
      ModuleMethod method = new ModuleMethod(frame, 15, null, 0);
      method.setProperty("source-location", "/tmp/runtime6822567996989306086.scm:553");
      nullThunk = method;
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      // The thunks are static fields, so each construction replaces the thunks of the previous
      // instance.
      formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
      tableArrangement1Thunk = new ModuleMethod(frame, 18, null, 0);
      botRetrocesoThunk = new ModuleMethod(frame, 19, null, 0);
      this.Bot_Retroceso$Click = new ModuleMethod(frame, 20, BOT_RETROCESO_HANDLER, 0);
      botHomeThunk = new ModuleMethod(frame, 21, null, 0);
      this.Bot_home$Click = new ModuleMethod(frame, 22, BOT_HOME_HANDLER, 0);
      image1Thunk = new ModuleMethod(frame, 23, null, 0);
      label1Thunk = new ModuleMethod(frame, 24, null, 0);
   }

   /**
    * Runs run(CallContext) with output discarded; runCleanup gets any failure.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      // Output goes to VoidConsumer while the body runs; the original consumer is saved for
      // runCleanup.
      context.consumer = VoidConsumer.instance;
      Throwable error;
      try {
         this.run(context);
         error = null;
      } catch (Throwable thrown) {
         error = thrown;
      }
      ModuleBody.runCleanup(context, error, consumer);
   }

   /**
    * Throws any Throwable unchecked. Never returns; the return type lets callers write "throw".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Type inference makes T unchecked at each call site, so a checked Throwable is thrown
      // without a throws clause; the cast is erased and does nothing at run time.
      throw (T)thrown;
   }
}
