/*
 * Builds one App Inventor screen and handles its buttons. The screen holds a three-cell table with
 * two navigation buttons and an image, a title label, a horizontal row of two buttons, four more
 * buttons, and seven ActivityStarter components. The constructor creates the ModuleMethod objects,
 * including the static per-component thunks. $define then calls run(), which either applies each
 * step at once in the REPL or queues components, events and property promises in list fields.
 * $define drains those lists to build and set up the components, and dispatchEvent later sends
 * each event to the handler bound under its full name in formEnvironment.
 */
package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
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
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen object serves as the Form and also as a Runnable. run() drives run(CallContext), and
 * $define calls run() before it builds anything from the queues.
 */
public class Nivel1 extends Form implements Runnable {
   /**
    * Stays null from the start of run() until $define has finished run(). Code that reads it
    * during run() or a component thunk sees null.
    */
   public static Nivel1 instance;
   /**
    * These static thunks are assigned in the constructor and not at class load. run() reads them,
    * so an instance must be constructed before run() executes. Every new instance replaces them
    * with methods bound to its own frame.
    */
   static ModuleMethod nullThunk = null;
   static ModuleMethod formPropertiesThunk = null;
   /**
    * Each component has two thunks. The Repl one goes to runtime.addComponentWithinRepl, and the
    * other is queued through addToComponents for $define to apply later.
    */
   static ModuleMethod tableArrangement1ReplThunk = null;
   static ModuleMethod tableArrangement1Thunk = null;
   static ModuleMethod botRetrocesoReplThunk = null;
   static ModuleMethod botRetrocesoThunk = null;
   static ModuleMethod botHomeReplThunk = null;
   static ModuleMethod botHomeThunk = null;
   static ModuleMethod image1ReplThunk = null;
   static ModuleMethod image1Thunk = null;
   static ModuleMethod label1ReplThunk = null;
   static ModuleMethod label1Thunk = null;
   static ModuleMethod horizontalArrangement1ReplThunk = null;
   static ModuleMethod horizontalArrangement1Thunk = null;
   static ModuleMethod bailamosReplThunk = null;
   static ModuleMethod bailamosThunk = null;
   static ModuleMethod progBailarReplThunk = null;
   static ModuleMethod progBailarThunk = null;
   static ModuleMethod animaReplThunk = null;
   static ModuleMethod animaThunk = null;
   static ModuleMethod aVolarReplThunk = null;
   static ModuleMethod aVolarThunk = null;
   static ModuleMethod carreraReplThunk = null;
   static ModuleMethod carreraThunk = null;
   static ModuleMethod libroReplThunk = null;
   static ModuleMethod libroThunk = null;
   static ModuleMethod libroengReplThunk = null;
   static ModuleMethod libroengThunk = null;

   /**
    * SimpleSymbol constants name components, properties, property types and handlers. They are
    * built once in the static block and passed to the runtime's name-based property and method
    * calls.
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
    * The FString *_TYPE constants hold full Java class names. In queued mode, $define hands them
    * to Invoke.make, which instantiates the component class by name.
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
   /**
    * Each *_TYPE_ALT holds the same class name as its *_TYPE partner. The REPL branches of run()
    * pass *_TYPE, and the queued branches pass *_TYPE_ALT.
    */
   static final FString TABLE_ARRANGEMENT1_TYPE_ALT;
   static final FString BOT_RETROCESO_TYPE;
   static final SimpleSymbol BOT_RETROCESO_NAME;
   static final SimpleSymbol COLUMN;
   static final IntNum ZERO;
   static final SimpleSymbol HEIGHT;
   static final IntNum FIFTY;
   static final IntNum BOT_RETROCESO_WIDTH;
   static final SimpleSymbol IMAGE_PROPERTY;
   static final SimpleSymbol ROW;
   static final FString BOT_RETROCESO_TYPE_ALT;
   /**
    * Pairs a text type symbol with a source file and position. The click handlers pass it to
    * callYailPrimitive alongside the open-another-screen call.
    */
   static final PairWithPosition RETROCESO_SOURCE_LOCATION;
   static final SimpleSymbol BOT_RETROCESO_HANDLER;
   static final SimpleSymbol CLICK;
   static final FString BOT_HOME_TYPE;
   static final SimpleSymbol BOT_HOME_NAME;
   static final IntNum BOT_HOME_WIDTH;
   static final FString BOT_HOME_TYPE_ALT;
   static final PairWithPosition HOME_SOURCE_LOCATION;
   static final SimpleSymbol BOT_HOME_HANDLER;
   static final FString IMAGE1_TYPE;
   static final SimpleSymbol IMAGE1_NAME;
   static final IntNum TWO;
   static final IntNum IMAGE1_WIDTH;
   static final SimpleSymbol PICTURE;
   static final FString IMAGE1_TYPE_ALT;
   static final FString LABEL1_TYPE;
   static final SimpleSymbol LABEL1_NAME;
   static final SimpleSymbol FONT_BOLD;
   static final SimpleSymbol FONT_SIZE;
   static final IntNum THIRTY;
   static final IntNum LABEL1_WIDTH;
   static final SimpleSymbol TEXT_PROPERTY;
   static final SimpleSymbol TEXT_ALIGNMENT;
   static final FString LABEL1_TYPE_ALT;
   static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_NAME;
   static final SimpleSymbol ALIGN_HORIZONTAL;
   static final SimpleSymbol ALIGN_VERTICAL;
   static final SimpleSymbol BACKGROUND_COLOR;
   static final IntNum COLOR_NONE;
   static final IntNum HORIZONTAL_WIDTH;
   static final FString HORIZONTAL_ARRANGEMENT1_TYPE_ALT;
   static final FString BAILAMOS_TYPE;
   static final SimpleSymbol BAILAMOS_NAME;
   static final IntNum TWENTY;
   static final IntNum BAILAMOS_WIDTH;
   static final FString BAILAMOS_TYPE_ALT;
   /**
    * This component name starts with a lower-case letter, unlike the other starters. $define
    * writes the created object into the field with exactly this name, so the field conector1 must
    * keep the same spelling.
    */
   static final SimpleSymbol CONECTOR1_NAME;
   static final SimpleSymbol DATA_URI;
   static final SimpleSymbol ACTION;
   static final SimpleSymbol START_ACTIVITY;
   static final SimpleSymbol BAILAMOS_TOUCH_DOWN_HANDLER;
   static final SimpleSymbol TOUCH_DOWN;
   static final FString PROG_BAILAR_TYPE;
   static final SimpleSymbol PROG_BAILAR_NAME;
   static final SimpleSymbol FONT_ITALIC;
   static final IntNum TEN;
   static final IntNum PROG_BAILAR_WIDTH;
   static final FString PROG_BAILAR_TYPE_ALT;
   static final SimpleSymbol CP_BAILA_NAME;
   static final SimpleSymbol PROG_BAILAR_TOUCH_DOWN_HANDLER;
   static final FString ANIMA_TU_NOMBRE_TYPE;
   static final SimpleSymbol ANIMA_TU_NOMBRE_NAME;
   static final IntNum ANIMA_WIDTH;
   static final FString ANIMA_TU_NOMBRE_TYPE_ALT;
   static final SimpleSymbol CONECTOR2_NAME;
   static final SimpleSymbol ANIMA_TOUCH_DOWN_HANDLER;
   static final FString A_VOLAR_TYPE;
   static final SimpleSymbol A_VOLAR_NAME;
   static final IntNum A_VOLAR_WIDTH;
   static final FString A_VOLAR_TYPE_ALT;
   static final SimpleSymbol CONECTOR3_NAME;
   static final SimpleSymbol A_VOLAR_HANDLER;
   static final FString CARRERA_TYPE;
   static final SimpleSymbol CARRERA_NAME;
   static final IntNum CARRERA_WIDTH;
   static final FString CARRERA_TYPE_ALT;
   static final SimpleSymbol CONECTOR4_NAME;
   static final SimpleSymbol CARRERA_HANDLER;
   static final FString LIBRO_TYPE;
   static final SimpleSymbol LIBRO_NAME;
   static final IntNum LIBRO_BACKGROUND;
   static final IntNum LIBRO_WIDTH;
   static final SimpleSymbol TEXT_COLOR;
   static final IntNum LIBRO_TEXT_COLOR;
   static final FString LIBRO_TYPE_ALT;
   static final SimpleSymbol CONECTOR_LIBRO_NAME;
   static final SimpleSymbol LIBRO_HANDLER;
   static final FString LIBROENG_TYPE;
   static final SimpleSymbol LIBROENG_NAME;
   static final IntNum LIBROENG_BACKGROUND;
   static final IntNum LIBROENG_WIDTH;
   static final IntNum LIBROENG_TEXT_COLOR;
   static final FString LIBROENG_TYPE_ALT;
   static final SimpleSymbol CONECTOR_LIBROINGLES_NAME;
   static final SimpleSymbol LIBROENG_HANDLER;
   static final FString CONECTOR1_TYPE;
   static final FString CONECTOR1_TYPE_ALT;
   static final FString CONECTOR2_TYPE;
   static final FString CONECTOR2_TYPE_ALT;
   static final FString CONECTOR3_TYPE;
   static final FString CONECTOR3_TYPE_ALT;
   static final FString CONECTOR4_TYPE;
   static final FString CONECTOR4_TYPE_ALT;
   static final FString CONECTOR_LIBRO_TYPE;
   static final FString CONECTOR_LIBRO_TYPE_ALT;
   static final FString CP_BAILA_TYPE;
   static final FString CP_BAILA_TYPE_ALT;
   static final FString CONECTOR_LIBROINGLES_TYPE;
   static final FString CONECTOR_LIBROINGLES_TYPE_ALT;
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
    * Each component field name must equal the symbol name used in run(). $define sets and reads
    * these fields by name through SlotSet and SlotGet, so renaming a field without renaming its
    * symbol breaks creation.
    */
   public Button A_Volar;
   public Button Anima_tu_nombre;
   public Button Bailamos;
   public Button Bot_Retroceso;
   public Button Bot_home;
   public ActivityStarter CP_baila;
   public Button Carrera;
   public ActivityStarter Conector2;
   public ActivityStarter Conector3;
   public ActivityStarter Conector4;
   public ActivityStarter Conector_Libro;
   public ActivityStarter Conector_libroingles;
   public HorizontalArrangement HorizontalArrangement1;
   public Image Image1;
   public Button LIBRO;
   public Button LIBROeng;
   public Label Label1;
   public Button ProgBailar;
   public TableArrangement TableArrangement1;
   /**
    * Each entry is a four-element list: container name, class name, component name, and the init
    * thunk or Boolean.FALSE. Entries are consed on the front, so the newest entry comes first
    * until $define reverses the list.
    */
   public LList componentsToCreate;
   public ActivityStarter conector1;
   /**
    * Each entry is a pair of a component name and an event name, consed on the front. $define
    * registers the entries in list order without reversing it, so the last event queued is
    * registered first.
    */
   public LList eventsToRegister;
   /**
    * Holds the promises queued by addToFormDoAfterCreation, newest first. $define reverses the
    * list and forces each promise before it creates any component.
    */
   public LList formDoAfterCreation;
   /**
    * Maps component names, handler names and the form's own name to objects. dispatchEvent and the
    * container lookups in $define read it, so every binding must be present before events arrive.
    */
   public Environment formEnvironment;
   public Symbol formNameSymbol;
   /**
    * Receives the values produced by the global-variable thunks in $define, keyed by variable
    * symbol.
    */
   public Environment globalVarEnvironment;
   /**
    * Each entry is a two-element list of a variable symbol and a value thunk, consed on the front.
    */
   public LList globalVarsToCreate;
   /**
    * These ModuleMethods wrap the instance helpers of the same names so Scheme code can call them
    * through the frame. They are created in the constructor, and each carries a distinct selector
    * index.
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
   /**
    * Each handler ModuleMethod is named by its full event symbol, such as Bot_Retroceso$Click.
    * run() binds it in formEnvironment under that symbol so that lookupHandler can find it.
    */
   public final ModuleMethod Bot_Retroceso$Click;
   public final ModuleMethod Bot_home$Click;
   public final ModuleMethod Bailamos$TouchDown;
   public final ModuleMethod ProgBailar$TouchDown;
   public final ModuleMethod Anima_tu_nombre$TouchDown;
   public final ModuleMethod A_Volar$TouchDown;
   public final ModuleMethod Carrera$TouchDown;
   public final ModuleMethod LIBRO$TouchDown;
   public final ModuleMethod LIBROeng$TouchDown;

   static {
      // Any failure while building the constants is rethrown unchanged through rethrow, so class
      // initialisation fails with the original throwable.
      try {
         // readResolve gives back the canonical symbol for each name. This lets these constants
         // match symbols that are created elsewhere from the same string.
         LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         CONECTOR_LIBROINGLES_TYPE_ALT = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR_LIBROINGLES_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CP_BAILA_TYPE_ALT = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CP_BAILA_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR_LIBRO_TYPE_ALT = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR_LIBRO_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR4_TYPE_ALT = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR4_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR3_TYPE_ALT = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR3_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR2_TYPE_ALT = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR2_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CONECTOR1_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         // The handler symbol names must be the component name, a dollar sign, and the event name.
         // lookupHandler builds exactly that full event name when a LIBROeng TouchDown arrives.
         LIBROENG_HANDLER = (SimpleSymbol) new SimpleSymbol("LIBROeng$TouchDown").readResolve();
         CONECTOR_LIBROINGLES_NAME = (SimpleSymbol) new SimpleSymbol("Conector_libroingles").readResolve();
         LIBROENG_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
         // Colors are given as two-word IntNum magnitudes (low word first)
         int[] libroengTextColorWords = new int[2];
         libroengTextColorWords[0] = -1;
         LIBROENG_TEXT_COLOR = IntNum.make(libroengTextColorWords);
         LIBROENG_WIDTH = IntNum.make(-1100);
         int[] libroengBackgroundWords = new int[2];
         libroengBackgroundWords[0] = -7829368;
         LIBROENG_BACKGROUND = IntNum.make(libroengBackgroundWords);
         LIBROENG_NAME = (SimpleSymbol) new SimpleSymbol("LIBROeng").readResolve();
         LIBROENG_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         LIBRO_HANDLER = (SimpleSymbol) new SimpleSymbol("LIBRO$TouchDown").readResolve();
         CONECTOR_LIBRO_NAME = (SimpleSymbol) new SimpleSymbol("Conector_Libro").readResolve();
         LIBRO_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
         int[] libroTextColorWords = new int[2];
         libroTextColorWords[0] = -1;
         LIBRO_TEXT_COLOR = IntNum.make(libroTextColorWords);
         TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
         LIBRO_WIDTH = IntNum.make(-1100);
         int[] libroBackgroundWords = new int[2];
         libroBackgroundWords[0] = -7829368;
         LIBRO_BACKGROUND = IntNum.make(libroBackgroundWords);
         LIBRO_NAME = (SimpleSymbol) new SimpleSymbol("LIBRO").readResolve();
         LIBRO_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         CARRERA_HANDLER = (SimpleSymbol) new SimpleSymbol("Carrera$TouchDown").readResolve();
         CONECTOR4_NAME = (SimpleSymbol) new SimpleSymbol("Conector4").readResolve();
         CARRERA_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
         CARRERA_WIDTH = IntNum.make(-1100);
         CARRERA_NAME = (SimpleSymbol) new SimpleSymbol("Carrera").readResolve();
         CARRERA_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         A_VOLAR_HANDLER = (SimpleSymbol) new SimpleSymbol("A_Volar$TouchDown").readResolve();
         CONECTOR3_NAME = (SimpleSymbol) new SimpleSymbol("Conector3").readResolve();
         A_VOLAR_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
         A_VOLAR_WIDTH = IntNum.make(-1100);
         A_VOLAR_NAME = (SimpleSymbol) new SimpleSymbol("A_Volar").readResolve();
         A_VOLAR_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         ANIMA_TOUCH_DOWN_HANDLER = (SimpleSymbol) new SimpleSymbol("Anima_tu_nombre$TouchDown").readResolve();
         CONECTOR2_NAME = (SimpleSymbol) new SimpleSymbol("Conector2").readResolve();
         ANIMA_TU_NOMBRE_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
         ANIMA_WIDTH = IntNum.make(-1100);
         ANIMA_TU_NOMBRE_NAME = (SimpleSymbol) new SimpleSymbol("Anima_tu_nombre").readResolve();
         ANIMA_TU_NOMBRE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         PROG_BAILAR_TOUCH_DOWN_HANDLER = (SimpleSymbol) new SimpleSymbol("ProgBailar$TouchDown").readResolve();
         CP_BAILA_NAME = (SimpleSymbol) new SimpleSymbol("CP_baila").readResolve();
         PROG_BAILAR_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
         PROG_BAILAR_WIDTH = IntNum.make(-1028);
         TEN = IntNum.make(10);
         FONT_ITALIC = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
         PROG_BAILAR_NAME = (SimpleSymbol) new SimpleSymbol("ProgBailar").readResolve();
         PROG_BAILAR_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
         BAILAMOS_TOUCH_DOWN_HANDLER = (SimpleSymbol) new SimpleSymbol("Bailamos$TouchDown").readResolve();
         START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
         ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
         DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
         CONECTOR1_NAME = (SimpleSymbol) new SimpleSymbol("conector1").readResolve();
         BAILAMOS_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
         BAILAMOS_WIDTH = IntNum.make(-1069);
         TWENTY = IntNum.make(20);
         BAILAMOS_NAME = (SimpleSymbol) new SimpleSymbol("Bailamos").readResolve();
         BAILAMOS_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         HORIZONTAL_ARRANGEMENT1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         HORIZONTAL_WIDTH = IntNum.make(-1099);
         COLOR_NONE = IntNum.make(16777215);
         BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
         ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
         ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
         HORIZONTAL_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
         HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         LABEL1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Label");
         TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
         TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         LABEL1_WIDTH = IntNum.make(-1100);
         THIRTY = IntNum.make(30);
         FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
         FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
         LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
         LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         IMAGE1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Image");
         PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
         IMAGE1_WIDTH = IntNum.make(-1070);
         TWO = IntNum.make(2);
         IMAGE1_NAME = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
         IMAGE1_TYPE = new FString("com.google.appinventor.components.runtime.Image");
         BOT_HOME_HANDLER = (SimpleSymbol) new SimpleSymbol("Bot_home$Click").readResolve();
         TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         // This and RETROCESO_SOURCE_LOCATION differ only in the position value they carry. Each
         // is used by one click handler.
         HOME_SOURCE_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty,
               "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_sample_user/Innovaciones_Stem/Nivel1.yail",
               241742);
         BOT_HOME_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
         BOT_HOME_WIDTH = IntNum.make(-1015);
         BOT_HOME_NAME = (SimpleSymbol) new SimpleSymbol("Bot_home").readResolve();
         BOT_HOME_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         BOT_RETROCESO_HANDLER = (SimpleSymbol) new SimpleSymbol("Bot_Retroceso$Click").readResolve();
         RETROCESO_SOURCE_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty,
               "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_sample_user/Innovaciones_Stem/Nivel1.yail",
               172110);
         BOT_RETROCESO_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
         ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
         IMAGE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
         BOT_RETROCESO_WIDTH = IntNum.make(-1015);
         FIFTY = IntNum.make(50);
         HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         ZERO = IntNum.make(0);
         COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
         BOT_RETROCESO_NAME = (SimpleSymbol) new SimpleSymbol("Bot_Retroceso").readResolve();
         BOT_RETROCESO_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         TABLE_ARRANGEMENT1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.TableArrangement");
         ONE = IntNum.make(1);
         ROWS = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
         MINUS_TWO = IntNum.make(-2);
         WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         THREE = IntNum.make(3);
         COLUMNS = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
         TABLE_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
         TABLE_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
         BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
         TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         FORM_NAME = (SimpleSymbol) new SimpleSymbol("Nivel1").readResolve();
      } catch (Throwable undeclared) {
         // rethrow lets a checked Throwable escape the static block without being wrapped.
         throw rethrow(undeclared);
      }
   }

   /**
    * Sets up the form's environments and empty queues, then walks every component in layout order.
    * For each one, REPL mode creates it, binds its handler and registers its events at once,
    * writing results to the context's consumer. Otherwise the same steps are only queued for
    * $define. Containers are always handled before their children, and that order survives into
    * the creation loop.
    */
   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      // Runs the runtime module body before any runtime call below.
      runtime.$instance.run();
      this.debugForm = Boolean.FALSE;
      // The environment is named by the form symbol's text, which is "Nivel1".
      this.formEnvironment = Environment.make(misc.symbol$To$String(Nivel1.FORM_NAME));
      // The form name with a suffix gives "Nivel1" + "-global-vars" = "Nivel1-global-vars". The
      // null check below only guards the conversion to a Java String.
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Nivel1.FORM_NAME), "-global-vars");
      this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Clears the static instance for the duration of run(). $define sets it again only after
      // run() returns.
      Nivel1.instance = null;
      this.formNameSymbol = Nivel1.FORM_NAME;
      // Resets all four queues, so a second run() starts from empty lists instead of adding to
      // earlier entries.
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      runtime.$instance.run();
      // The REPL flag is compared against Boolean.FALSE, so any other value, not only
      // Boolean.TRUE, selects the immediate branch.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(Nivel1.FORM_NAME, Nivel1.APP_NAME, "Innovaciones_Stem", Nivel1.TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(Nivel1.FORM_NAME, Nivel1.TITLE, "Nivel1", Nivel1.TEXT_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(Nivel1.FORM_NAME, Nivel1.TITLE_VISIBLE, Boolean.FALSE, Nivel1.BOOLEAN), $result);
      } else {
         // The form settings are wrapped in a Promise so that $define can force them once, before
         // the components are created.
         this.addToFormDoAfterCreation(new Promise(Nivel1.formPropertiesThunk));
      }

      // The field is nulled before registration. In queued mode it stays null until the creation
      // loop in $define assigns the created object.
      this.TableArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.TABLE_ARRANGEMENT1_TYPE, Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.tableArrangement1ReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.TABLE_ARRANGEMENT1_TYPE_ALT, Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.tableArrangement1Thunk);
      }

      this.Bot_Retroceso = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Bot_Retroceso names TableArrangement1 as its container. In queued mode, $define looks
         // the container up by name, so TableArrangement1 has to be queued and created first.
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.BOT_RETROCESO_TYPE, Nivel1.BOT_RETROCESO_NAME, Nivel1.botRetrocesoReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.BOT_RETROCESO_TYPE_ALT, Nivel1.BOT_RETROCESO_NAME, Nivel1.botRetrocesoThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The handler is bound before the event is registered. An event that arrived after
         // registration would then always find its handler.
         runtime.addToCurrentFormEnvironment(Nivel1.BOT_RETROCESO_HANDLER, this.Bot_Retroceso$Click);
      } else {
         this.addToFormEnvironment(Nivel1.BOT_RETROCESO_HANDLER, this.Bot_Retroceso$Click);
      }

      // In the REPL the event is delegated immediately. Otherwise it waits in eventsToRegister
      // until $define.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Bot_Retroceso", "Click");
      } else {
         this.addToEvents(Nivel1.BOT_RETROCESO_NAME, Nivel1.CLICK);
      }

      this.Bot_home = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.BOT_HOME_TYPE, Nivel1.BOT_HOME_NAME, Nivel1.botHomeReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.BOT_HOME_TYPE_ALT, Nivel1.BOT_HOME_NAME, Nivel1.botHomeThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Nivel1.BOT_HOME_HANDLER, this.Bot_home$Click);
      } else {
         this.addToFormEnvironment(Nivel1.BOT_HOME_HANDLER, this.Bot_home$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Bot_home", "Click");
      } else {
         this.addToEvents(Nivel1.BOT_HOME_NAME, Nivel1.CLICK);
      }

      this.Image1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.IMAGE1_TYPE, Nivel1.IMAGE1_NAME, Nivel1.image1ReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.IMAGE1_TYPE_ALT, Nivel1.IMAGE1_NAME, Nivel1.image1Thunk);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Label1, HorizontalArrangement1, the four single buttons and all starters are placed
         // directly in the form. They look up FORM_NAME, which $define binds to the form itself
         // before creating components.
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.LABEL1_TYPE, Nivel1.LABEL1_NAME, Nivel1.label1ReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.LABEL1_TYPE_ALT, Nivel1.LABEL1_NAME, Nivel1.label1Thunk);
      }

      this.HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.HORIZONTAL_ARRANGEMENT1_TYPE, Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.horizontalArrangement1ReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.HORIZONTAL_ARRANGEMENT1_TYPE_ALT, Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.horizontalArrangement1Thunk);
      }

      this.Bailamos = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Bailamos and ProgBailar are children of HorizontalArrangement1, which is queued just
         // before them.
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.BAILAMOS_TYPE, Nivel1.BAILAMOS_NAME, Nivel1.bailamosReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.BAILAMOS_TYPE_ALT, Nivel1.BAILAMOS_NAME, Nivel1.bailamosThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Nivel1.BAILAMOS_TOUCH_DOWN_HANDLER, this.Bailamos$TouchDown);
      } else {
         this.addToFormEnvironment(Nivel1.BAILAMOS_TOUCH_DOWN_HANDLER, this.Bailamos$TouchDown);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Bailamos", "TouchDown");
      } else {
         this.addToEvents(Nivel1.BAILAMOS_NAME, Nivel1.TOUCH_DOWN);
      }

      this.ProgBailar = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.PROG_BAILAR_TYPE, Nivel1.PROG_BAILAR_NAME, Nivel1.progBailarReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.PROG_BAILAR_TYPE_ALT, Nivel1.PROG_BAILAR_NAME, Nivel1.progBailarThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Nivel1.PROG_BAILAR_TOUCH_DOWN_HANDLER, this.ProgBailar$TouchDown);
      } else {
         this.addToFormEnvironment(Nivel1.PROG_BAILAR_TOUCH_DOWN_HANDLER, this.ProgBailar$TouchDown);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ProgBailar", "TouchDown");
      } else {
         this.addToEvents(Nivel1.PROG_BAILAR_NAME, Nivel1.TOUCH_DOWN);
      }

      this.Anima_tu_nombre = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.ANIMA_TU_NOMBRE_TYPE, Nivel1.ANIMA_TU_NOMBRE_NAME, Nivel1.animaReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.ANIMA_TU_NOMBRE_TYPE_ALT, Nivel1.ANIMA_TU_NOMBRE_NAME, Nivel1.animaThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Nivel1.ANIMA_TOUCH_DOWN_HANDLER, this.Anima_tu_nombre$TouchDown);
      } else {
         this.addToFormEnvironment(Nivel1.ANIMA_TOUCH_DOWN_HANDLER, this.Anima_tu_nombre$TouchDown);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Anima_tu_nombre", "TouchDown");
      } else {
         this.addToEvents(Nivel1.ANIMA_TU_NOMBRE_NAME, Nivel1.TOUCH_DOWN);
      }

      this.A_Volar = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.A_VOLAR_TYPE, Nivel1.A_VOLAR_NAME, Nivel1.aVolarReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.A_VOLAR_TYPE_ALT, Nivel1.A_VOLAR_NAME, Nivel1.aVolarThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Nivel1.A_VOLAR_HANDLER, this.A_Volar$TouchDown);
      } else {
         this.addToFormEnvironment(Nivel1.A_VOLAR_HANDLER, this.A_Volar$TouchDown);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "A_Volar", "TouchDown");
      } else {
         this.addToEvents(Nivel1.A_VOLAR_NAME, Nivel1.TOUCH_DOWN);
      }

      this.Carrera = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.CARRERA_TYPE, Nivel1.CARRERA_NAME, Nivel1.carreraReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.CARRERA_TYPE_ALT, Nivel1.CARRERA_NAME, Nivel1.carreraThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Nivel1.CARRERA_HANDLER, this.Carrera$TouchDown);
      } else {
         this.addToFormEnvironment(Nivel1.CARRERA_HANDLER, this.Carrera$TouchDown);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Carrera", "TouchDown");
      } else {
         this.addToEvents(Nivel1.CARRERA_NAME, Nivel1.TOUCH_DOWN);
      }

      this.LIBRO = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.LIBRO_TYPE, Nivel1.LIBRO_NAME, Nivel1.libroReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.LIBRO_TYPE_ALT, Nivel1.LIBRO_NAME, Nivel1.libroThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Nivel1.LIBRO_HANDLER, this.LIBRO$TouchDown);
      } else {
         this.addToFormEnvironment(Nivel1.LIBRO_HANDLER, this.LIBRO$TouchDown);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "LIBRO", "TouchDown");
      } else {
         this.addToEvents(Nivel1.LIBRO_NAME, Nivel1.TOUCH_DOWN);
      }

      this.LIBROeng = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.LIBROENG_TYPE, Nivel1.LIBROENG_NAME, Nivel1.libroengReplThunk), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.LIBROENG_TYPE_ALT, Nivel1.LIBROENG_NAME, Nivel1.libroengThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Nivel1.LIBROENG_HANDLER, this.LIBROeng$TouchDown);
      } else {
         this.addToFormEnvironment(Nivel1.LIBROENG_HANDLER, this.LIBROeng$TouchDown);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "LIBROeng", "TouchDown");
      } else {
         this.addToEvents(Nivel1.LIBROENG_NAME, Nivel1.TOUCH_DOWN);
      }

      this.conector1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The starters get Boolean.FALSE instead of an init thunk. The property pass in $define
         // skips them, and their DataUri and Action are set only inside the touch handlers.
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.CONECTOR1_TYPE, Nivel1.CONECTOR1_NAME, Boolean.FALSE), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.CONECTOR1_TYPE_ALT, Nivel1.CONECTOR1_NAME, Boolean.FALSE);
      }

      this.Conector2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.CONECTOR2_TYPE, Nivel1.CONECTOR2_NAME, Boolean.FALSE), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.CONECTOR2_TYPE_ALT, Nivel1.CONECTOR2_NAME, Boolean.FALSE);
      }

      this.Conector3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.CONECTOR3_TYPE, Nivel1.CONECTOR3_NAME, Boolean.FALSE), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.CONECTOR3_TYPE_ALT, Nivel1.CONECTOR3_NAME, Boolean.FALSE);
      }

      this.Conector4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.CONECTOR4_TYPE, Nivel1.CONECTOR4_NAME, Boolean.FALSE), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.CONECTOR4_TYPE_ALT, Nivel1.CONECTOR4_NAME, Boolean.FALSE);
      }

      this.Conector_Libro = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.CONECTOR_LIBRO_TYPE, Nivel1.CONECTOR_LIBRO_NAME, Boolean.FALSE), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.CONECTOR_LIBRO_TYPE_ALT, Nivel1.CONECTOR_LIBRO_NAME, Boolean.FALSE);
      }

      this.CP_baila = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.CP_BAILA_TYPE, Nivel1.CP_BAILA_NAME, Boolean.FALSE), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.CP_BAILA_TYPE_ALT, Nivel1.CP_BAILA_NAME, Boolean.FALSE);
      }

      this.Conector_libroingles = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Nivel1.FORM_NAME, Nivel1.CONECTOR_LIBROINGLES_TYPE, Nivel1.CONECTOR_LIBROINGLES_NAME, Boolean.FALSE), $result);
      } else {
         this.addToComponents(Nivel1.FORM_NAME, Nivel1.CONECTOR_LIBROINGLES_TYPE_ALT, Nivel1.CONECTOR_LIBROINGLES_NAME, Boolean.FALSE);
      }

      // Runs once every component, handler and event has been created or queued.
      runtime.initRuntime();
   }

   /**
    * Applies the same three form settings, in the same order, that the REPL branch of run()
    * applies directly. The value of the last setter is the result.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.FORM_NAME, Nivel1.APP_NAME, "Innovaciones_Stem", Nivel1.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Nivel1.FORM_NAME, Nivel1.TITLE, "Nivel1", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.FORM_NAME, Nivel1.TITLE_VISIBLE, Boolean.FALSE, Nivel1.BOOLEAN);
   }

   /**
    * A table of three columns and one row. The children use Column 0, 1 and 2 in Row 0, so Columns
    * must stay at least 3 for Image1's cell to exist.
    */
   static Object setTableArrangement1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.COLUMNS, Nivel1.THREE, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.WIDTH, Nivel1.MINUS_TWO, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.ROWS, Nivel1.ONE, Nivel1.NUMBER);
   }

   /**
    * Makes the same three calls as setTableArrangement1Properties.
    */
   static Object setTableArrangement1PropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.COLUMNS, Nivel1.THREE, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.WIDTH, Nivel1.MINUS_TWO, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.TABLE_ARRANGEMENT1_NAME, Nivel1.ROWS, Nivel1.ONE, Nivel1.NUMBER);
   }

   /**
    * Places the back button in the first cell, Column 0 and Row 0, with a height of 50 and an
    * image asset. The final Row setter's value is returned.
    */
   static Object setBotRetrocesoProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_RETROCESO_NAME, Nivel1.COLUMN, Nivel1.ZERO, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_RETROCESO_NAME, Nivel1.HEIGHT, Nivel1.FIFTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_RETROCESO_NAME, Nivel1.WIDTH, Nivel1.BOT_RETROCESO_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_RETROCESO_NAME, Nivel1.IMAGE_PROPERTY, "boton_retroceso.png", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.BOT_RETROCESO_NAME, Nivel1.ROW, Nivel1.ZERO, Nivel1.NUMBER);
   }

   /**
    * Makes the same calls, in the same order, as setBotRetrocesoProperties.
    */
   static Object setBotRetrocesoPropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_RETROCESO_NAME, Nivel1.COLUMN, Nivel1.ZERO, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_RETROCESO_NAME, Nivel1.HEIGHT, Nivel1.FIFTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_RETROCESO_NAME, Nivel1.WIDTH, Nivel1.BOT_RETROCESO_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_RETROCESO_NAME, Nivel1.IMAGE_PROPERTY, "boton_retroceso.png", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.BOT_RETROCESO_NAME, Nivel1.ROW, Nivel1.ZERO, Nivel1.NUMBER);
   }

   /**
    * Switches to the screen named "Niveles" through the runtime's open-another-screen primitive.
    * setThisForm runs first so the call is made in the context of this screen.
    */
   public Object Bot_Retroceso$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Niveles"), Nivel1.RETROCESO_SOURCE_LOCATION, "open another screen");
   }

   /**
    * Puts the home button in Column 1 of Row 0, next to the back button. It uses the same height
    * of 50 and its own image asset.
    */
   static Object setBotHomeProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_HOME_NAME, Nivel1.COLUMN, Nivel1.ONE, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_HOME_NAME, Nivel1.HEIGHT, Nivel1.FIFTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_HOME_NAME, Nivel1.WIDTH, Nivel1.BOT_HOME_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_HOME_NAME, Nivel1.IMAGE_PROPERTY, "boton_home.png", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.BOT_HOME_NAME, Nivel1.ROW, Nivel1.ZERO, Nivel1.NUMBER);
   }

   /**
    * Makes the same calls as setBotHomeProperties.
    */
   static Object setBotHomePropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_HOME_NAME, Nivel1.COLUMN, Nivel1.ONE, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_HOME_NAME, Nivel1.HEIGHT, Nivel1.FIFTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_HOME_NAME, Nivel1.WIDTH, Nivel1.BOT_HOME_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BOT_HOME_NAME, Nivel1.IMAGE_PROPERTY, "boton_home.png", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.BOT_HOME_NAME, Nivel1.ROW, Nivel1.ZERO, Nivel1.NUMBER);
   }

   /**
    * Same pattern as Bot_Retroceso$Click, but it opens "Screen1" and passes HOME_SOURCE_LOCATION.
    */
   public Object Bot_home$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Nivel1.HOME_SOURCE_LOCATION, "open another screen");
   }

   /**
    * Fills the third table cell, Column 2 and Row 0, with the picture asset at a height of 50.
    * This cell is the reason the table needs three columns.
    */
   static Object setImage1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.IMAGE1_NAME, Nivel1.COLUMN, Nivel1.TWO, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.IMAGE1_NAME, Nivel1.HEIGHT, Nivel1.FIFTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.IMAGE1_NAME, Nivel1.WIDTH, Nivel1.IMAGE1_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.IMAGE1_NAME, Nivel1.PICTURE, "Scratch.png", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.IMAGE1_NAME, Nivel1.ROW, Nivel1.ZERO, Nivel1.NUMBER);
   }

   /**
    * Makes the same calls as setImage1Properties.
    */
   static Object setImage1PropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.IMAGE1_NAME, Nivel1.COLUMN, Nivel1.TWO, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.IMAGE1_NAME, Nivel1.HEIGHT, Nivel1.FIFTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.IMAGE1_NAME, Nivel1.WIDTH, Nivel1.IMAGE1_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.IMAGE1_NAME, Nivel1.PICTURE, "Scratch.png", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.IMAGE1_NAME, Nivel1.ROW, Nivel1.ZERO, Nivel1.NUMBER);
   }

   /**
    * Sets the heading text "Nivel 1" in bold at size 30, with TextAlignment set to the number 1.
    */
   static Object setLabel1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.LABEL1_NAME, Nivel1.FONT_BOLD, Boolean.TRUE, Nivel1.BOOLEAN);
      runtime.setAndCoerceProperty$Ex(Nivel1.LABEL1_NAME, Nivel1.FONT_SIZE, Nivel1.THIRTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LABEL1_NAME, Nivel1.WIDTH, Nivel1.LABEL1_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LABEL1_NAME, Nivel1.TEXT_PROPERTY, "Nivel 1", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.LABEL1_NAME, Nivel1.TEXT_ALIGNMENT, Nivel1.ONE, Nivel1.NUMBER);
   }

   /**
    * Makes the same calls as setLabel1Properties.
    */
   static Object setLabel1PropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.LABEL1_NAME, Nivel1.FONT_BOLD, Boolean.TRUE, Nivel1.BOOLEAN);
      runtime.setAndCoerceProperty$Ex(Nivel1.LABEL1_NAME, Nivel1.FONT_SIZE, Nivel1.THIRTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LABEL1_NAME, Nivel1.WIDTH, Nivel1.LABEL1_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LABEL1_NAME, Nivel1.TEXT_PROPERTY, "Nivel 1", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.LABEL1_NAME, Nivel1.TEXT_ALIGNMENT, Nivel1.ONE, Nivel1.NUMBER);
   }

   /**
    * Sets both alignments, a background colour and a width for the row that holds Bailamos and
    * ProgBailar.
    */
   static Object setHorizontalArrangement1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.ALIGN_HORIZONTAL, Nivel1.THREE, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.ALIGN_VERTICAL, Nivel1.TWO, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.BACKGROUND_COLOR, Nivel1.COLOR_NONE, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.WIDTH, Nivel1.HORIZONTAL_WIDTH, Nivel1.NUMBER);
   }

   /**
    * Makes the same calls as setHorizontalArrangement1Properties.
    */
   static Object setHorizontalArrangement1PropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.ALIGN_HORIZONTAL, Nivel1.THREE, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.ALIGN_VERTICAL, Nivel1.TWO, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.BACKGROUND_COLOR, Nivel1.COLOR_NONE, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.HORIZONTAL_ARRANGEMENT1_NAME, Nivel1.WIDTH, Nivel1.HORIZONTAL_WIDTH, Nivel1.NUMBER);
   }

   /**
    * Sets font size 20, a width and the caption "Bailamos".
    */
   static Object setBailamosProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.BAILAMOS_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BAILAMOS_NAME, Nivel1.WIDTH, Nivel1.BAILAMOS_WIDTH, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.BAILAMOS_NAME, Nivel1.TEXT_PROPERTY, "Bailamos", Nivel1.TEXT_TYPE);
   }

   /**
    * Makes the same calls as setBailamosProperties.
    */
   static Object setBailamosPropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.BAILAMOS_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.BAILAMOS_NAME, Nivel1.WIDTH, Nivel1.BAILAMOS_WIDTH, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.BAILAMOS_NAME, Nivel1.TEXT_PROPERTY, "Bailamos", Nivel1.TEXT_TYPE);
   }

   /**
    * Reuses the single starter conector1 on every touch: it overwrites DataUri, then Action, and
    * then starts the activity with no arguments. Both setters must come before StartActivity
    * because the starter reads them at start time.
    */
   public Object Bailamos$TouchDown() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(Nivel1.CONECTOR1_NAME, Nivel1.DATA_URI, "https://www.school.example/projects/%C2%BFbailamos", Nivel1.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Nivel1.CONECTOR1_NAME, Nivel1.ACTION, "android.intent.action.VIEW", Nivel1.TEXT_TYPE);
      return runtime.callComponentMethod(Nivel1.CONECTOR1_NAME, Nivel1.START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Sets the caption "Programación" at size 10 in italics, smaller than the neighbouring Bailamos
    * at size 20.
    */
   static Object setProgBailarProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.PROG_BAILAR_NAME, Nivel1.FONT_ITALIC, Boolean.TRUE, Nivel1.BOOLEAN);
      runtime.setAndCoerceProperty$Ex(Nivel1.PROG_BAILAR_NAME, Nivel1.FONT_SIZE, Nivel1.TEN, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.PROG_BAILAR_NAME, Nivel1.WIDTH, Nivel1.PROG_BAILAR_WIDTH, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.PROG_BAILAR_NAME, Nivel1.TEXT_PROPERTY, "Programación", Nivel1.TEXT_TYPE);
   }

   /**
    * Makes the same calls as setProgBailarProperties.
    */
   static Object setProgBailarPropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.PROG_BAILAR_NAME, Nivel1.FONT_ITALIC, Boolean.TRUE, Nivel1.BOOLEAN);
      runtime.setAndCoerceProperty$Ex(Nivel1.PROG_BAILAR_NAME, Nivel1.FONT_SIZE, Nivel1.TEN, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.PROG_BAILAR_NAME, Nivel1.WIDTH, Nivel1.PROG_BAILAR_WIDTH, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.PROG_BAILAR_NAME, Nivel1.TEXT_PROPERTY, "Programación", Nivel1.TEXT_TYPE);
   }

   /**
    * Follows the Bailamos$TouchDown pattern, but it drives CP_baila with its own URI.
    */
   public Object ProgBailar$TouchDown() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(Nivel1.CP_BAILA_NAME, Nivel1.DATA_URI, "http://blog.example/blog/programacion-proyecto-a-bailar", Nivel1.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Nivel1.CP_BAILA_NAME, Nivel1.ACTION, "android.intent.action.VIEW", Nivel1.TEXT_TYPE);
      return runtime.callComponentMethod(Nivel1.CP_BAILA_NAME, Nivel1.START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Sets font size 20, a width and the caption "Anima tu nombre".
    */
   static Object setAnimaProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.ANIMA_TU_NOMBRE_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.ANIMA_TU_NOMBRE_NAME, Nivel1.WIDTH, Nivel1.ANIMA_WIDTH, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.ANIMA_TU_NOMBRE_NAME, Nivel1.TEXT_PROPERTY, "Anima tu nombre", Nivel1.TEXT_TYPE);
   }

   /**
    * Makes the same calls as setAnimaProperties.
    */
   static Object setAnimaPropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.ANIMA_TU_NOMBRE_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.ANIMA_TU_NOMBRE_NAME, Nivel1.WIDTH, Nivel1.ANIMA_WIDTH, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.ANIMA_TU_NOMBRE_NAME, Nivel1.TEXT_PROPERTY, "Anima tu nombre", Nivel1.TEXT_TYPE);
   }

   /**
    * Loads a URI and the VIEW action into Conector2 and then starts it. Each button owns its own
    * starter, so touches on different buttons never overwrite each other's settings.
    */
   public Object Anima_tu_nombre$TouchDown() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(Nivel1.CONECTOR2_NAME, Nivel1.DATA_URI, "https://www.school.example/projects/anima-tu-nombre-2", Nivel1.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Nivel1.CONECTOR2_NAME, Nivel1.ACTION, "android.intent.action.VIEW", Nivel1.TEXT_TYPE);
      return runtime.callComponentMethod(Nivel1.CONECTOR2_NAME, Nivel1.START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Sets font size 20, a width and the caption "A volar".
    */
   static Object setAVolarProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.A_VOLAR_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.A_VOLAR_NAME, Nivel1.WIDTH, Nivel1.A_VOLAR_WIDTH, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.A_VOLAR_NAME, Nivel1.TEXT_PROPERTY, "A volar", Nivel1.TEXT_TYPE);
   }

   /**
    * Makes the same calls as setAVolarProperties.
    */
   static Object setAVolarPropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.A_VOLAR_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.A_VOLAR_NAME, Nivel1.WIDTH, Nivel1.A_VOLAR_WIDTH, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.A_VOLAR_NAME, Nivel1.TEXT_PROPERTY, "A volar", Nivel1.TEXT_TYPE);
   }

   /**
    * Same three steps as the other touch handlers, applied to Conector3.
    */
   public Object A_Volar$TouchDown() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(Nivel1.CONECTOR3_NAME, Nivel1.DATA_URI, "https://www.school.example/projects/volar-0", Nivel1.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Nivel1.CONECTOR3_NAME, Nivel1.ACTION, "android.intent.action.VIEW", Nivel1.TEXT_TYPE);
      return runtime.callComponentMethod(Nivel1.CONECTOR3_NAME, Nivel1.START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Sets font size 20, a width and the caption "Carrera".
    */
   static Object setCarreraProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.CARRERA_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.CARRERA_NAME, Nivel1.WIDTH, Nivel1.CARRERA_WIDTH, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.CARRERA_NAME, Nivel1.TEXT_PROPERTY, "Carrera", Nivel1.TEXT_TYPE);
   }

   /**
    * Makes the same calls as setCarreraProperties.
    */
   static Object setCarreraPropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.CARRERA_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.CARRERA_NAME, Nivel1.WIDTH, Nivel1.CARRERA_WIDTH, Nivel1.NUMBER);
      return runtime.setAndCoerceProperty$Ex(Nivel1.CARRERA_NAME, Nivel1.TEXT_PROPERTY, "Carrera", Nivel1.TEXT_TYPE);
   }

   /**
    * Same three steps as the other touch handlers, applied to Conector4.
    */
   public Object Carrera$TouchDown() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(Nivel1.CONECTOR4_NAME, Nivel1.DATA_URI, "https://www.school.example/projects/%C2%BFuna-carrera", Nivel1.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Nivel1.CONECTOR4_NAME, Nivel1.ACTION, "android.intent.action.VIEW", Nivel1.TEXT_TYPE);
      return runtime.callComponentMethod(Nivel1.CONECTOR4_NAME, Nivel1.START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Applies six settings: background colour, bold text, font size 20, width, the caption for the
    * Spanish book, and text colour. The text colour comes last, and its value is returned.
    */
   static Object setLibroProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.BACKGROUND_COLOR, Nivel1.LIBRO_BACKGROUND, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.FONT_BOLD, Boolean.TRUE, Nivel1.BOOLEAN);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.WIDTH, Nivel1.LIBRO_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.TEXT_PROPERTY, "Libro de Clase (ESP)", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.TEXT_COLOR, Nivel1.LIBRO_TEXT_COLOR, Nivel1.NUMBER);
   }

   /**
    * Makes the same calls as setLibroProperties.
    */
   static Object setLibroPropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.BACKGROUND_COLOR, Nivel1.LIBRO_BACKGROUND, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.FONT_BOLD, Boolean.TRUE, Nivel1.BOOLEAN);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.WIDTH, Nivel1.LIBRO_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.TEXT_PROPERTY, "Libro de Clase (ESP)", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.LIBRO_NAME, Nivel1.TEXT_COLOR, Nivel1.LIBRO_TEXT_COLOR, Nivel1.NUMBER);
   }

   /**
    * Points Conector_Libro at a shared document URI with the VIEW action and then starts it.
    */
   public Object LIBRO$TouchDown() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(
         Nivel1.CONECTOR_LIBRO_NAME, Nivel1.DATA_URI, "https://drive.google.com/file/d/EXAMPLE_FILE_ID_ES/view?usp=sharing", Nivel1.TEXT_TYPE
      );
      runtime.setAndCoerceProperty$Ex(Nivel1.CONECTOR_LIBRO_NAME, Nivel1.ACTION, "android.intent.action.VIEW", Nivel1.TEXT_TYPE);
      return runtime.callComponentMethod(Nivel1.CONECTOR_LIBRO_NAME, Nivel1.START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Matches setLibroProperties, with the same colours and sizes, except for the English caption.
    */
   static Object setLibroengProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.BACKGROUND_COLOR, Nivel1.LIBROENG_BACKGROUND, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.FONT_BOLD, Boolean.TRUE, Nivel1.BOOLEAN);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.WIDTH, Nivel1.LIBROENG_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.TEXT_PROPERTY, "Libro de Clase (ENG)", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.TEXT_COLOR, Nivel1.LIBROENG_TEXT_COLOR, Nivel1.NUMBER);
   }

   /**
    * Makes the same calls as setLibroengProperties.
    */
   static Object setLibroengPropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.BACKGROUND_COLOR, Nivel1.LIBROENG_BACKGROUND, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.FONT_BOLD, Boolean.TRUE, Nivel1.BOOLEAN);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.FONT_SIZE, Nivel1.TWENTY, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.WIDTH, Nivel1.LIBROENG_WIDTH, Nivel1.NUMBER);
      runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.TEXT_PROPERTY, "Libro de Clase (ENG)", Nivel1.TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Nivel1.LIBROENG_NAME, Nivel1.TEXT_COLOR, Nivel1.LIBROENG_TEXT_COLOR, Nivel1.NUMBER);
   }

   /**
    * Same three steps as LIBRO$TouchDown, but it uses Conector_libroingles and its own URI.
    */
   public Object LIBROeng$TouchDown() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(
         Nivel1.CONECTOR_LIBROINGLES_NAME, Nivel1.DATA_URI, "https://drive.google.com/open?id=EXAMPLE_FILE_ID_EN", Nivel1.TEXT_TYPE
      );
      runtime.setAndCoerceProperty$Ex(Nivel1.CONECTOR_LIBROINGLES_NAME, Nivel1.ACTION, "android.intent.action.VIEW", Nivel1.TEXT_TYPE);
      return runtime.callComponentMethod(Nivel1.CONECTOR_LIBROINGLES_NAME, Nivel1.START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * The body is empty, so every message built for it is discarded. The callers still format their
    * text before calling it.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * A later put with the same symbol replaces the earlier value. dispatchEvent depends on the
    * latest binding for each component name.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
      this.formEnvironment.put(name, object);
   }

   /**
    * Returns defaultValue both when the environment has not been created yet and when the name is
    * unbound. For example, looking up a missing container gives the caller the default instead of
    * an exception.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // Only consult the environment when it exists; otherwise fall back to the default
      boolean hasEnvironment = this.formEnvironment != null;
      return (hasEnvironment && this.formEnvironment.isBound(name)) ? this.formEnvironment.get(name) : defaultValue;
   }

   /**
    * With Boolean.FALSE as the default, callers must test for FALSE, not null, to detect a missing
    * binding.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Unlike lookupInFormEnvironment, this has no null guard, so it requires run() to have created
    * formEnvironment first.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.formEnvironment.isBound(name);
   }

   /**
    * Same put-and-replace rule as addToFormEnvironment, but on the global variable environment.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
      this.globalVarEnvironment.put(name, object);
   }

   /**
    * Stores the pair with constant-time consing on the front. $define walks the list as stored.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
   }

   /**
    * Queues a component descriptor in the layout run() follows. $define reverses the list so that
    * containers are built before their children.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
   }

   /**
    * Queues a variable-and-thunk pair. The thunk is not run until $define evaluates the queue.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
   }

   /**
    * Accepts any object, but $define passes each entry to misc.force, so the entries are expected
    * to be promises such as the one run() queues.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
   }

   /**
    * Passes null through unchanged and stringifies any other value before handing it to
    * RetValManager.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Reads the message by calling getMessage dynamically and shows it in a runtime error alert.
    * The alert also gets the error type, or "Runtime Error" for other exceptions, and "End
    * Application". Any failure inside this path is rethrown unchecked.
    */
   public void processException(Object ex) {
      try {
         // GetNamedPart resolves the getMessage method on the exception object, and applyToArgs
         // calls it with no arguments.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Nivel1.GET_MESSAGE));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Converts the registered name to a symbol and runs the handler only when that symbol is bound
    * to this exact component object, compared with ==. It returns true only when the handler
    * completes. A handler exception is logged, printed and passed to processException, and the
    * method then returns false. A name with no binding gets its delegation removed.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
         // A different object bound under the same name, such as a component from an older
         // instance, fails this identity check. Its event is ignored without being unregistered.
         if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
            Object handler = this.lookupHandler(registeredComponentName, eventName);
            try {
               // The event's argument array becomes a Scheme list, which is spread across the
               // handler's parameters. The touch and click handlers here take no parameters.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         // Removes delegation for an event whose component name is unknown in this form, so this
         // form stops receiving it.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      return handled;
   }

   /**
    * Builds the full event name from the component and event names and looks up its symbol. The
    * result matches only when it equals a handler symbol bound in run(), such as Bot_home$Click,
    * and otherwise the lookup returns Boolean.FALSE.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
            componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   /**
    * Brings the form up in a fixed order: language defaults, run(), the instance pointer and form
    * binding, event delegation, global variables, forced form properties, and component creation.
    * Creation is followed by the init thunks and then Initialize. Each of the last three passes
    * finishes for every component before the next pass starts.
    */
   @Override
   public void $define() {
      try {
         // Scheme must be the default language before run() evaluates any Scheme primitives.
         Language.setDefaults(Scheme.getInstance());
         try {
            // Only an Exception from run() is caught here, and execution then continues with
            // whatever was queued before the failure. Other throwables go to the outer catch.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }
         // The static Nivel1.instance is set only here. run() clears it to null first, so it stays
         // null until $define has finished run().
         Nivel1.instance = this;
         // Binding the form under its own name lets components whose container is FORM_NAME
         // resolve it in the creation loop.
         this.addToFormEnvironment(Nivel1.FORM_NAME, this);
         Pair eventPair;
         // Walks the list without reversing it. With the queue from run(), LIBROeng TouchDown is
         // registered first and Bot_Retroceso Click last.
         for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr()) {
            try {
               eventPair = (Pair)rest;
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
            // run() queues no global variables, so after this call the list holds just the
            // null-value entry paired with nullThunk.
            this.addToGlobalVars(Nivel1.NULL_VALUE, Nivel1.nullThunk);
            // Reversing restores insertion order, so variables are bound in the order they were
            // queued.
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
               // Each thunk is called with no arguments, and its result, not the thunk itself, is
               // stored under the variable symbol.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }
            Pair thunkPair;
            // In queued mode this forces the form-properties promise, so the form's name, title
            // and title visibility are set before any child component exists.
            for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               misc.force(thunkPair.getCar());
            }
            // After reversal, creation follows the order of run(): TableArrangement1,
            // Bot_Retroceso, Bot_home, Image1, Label1, HorizontalArrangement1, Bailamos,
            // ProgBailar, the four single buttons, the two book buttons, then the seven starters.
            // The three passes below reuse this one reversed list.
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
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // The container must already be bound. A child queued before its parent would get
               // Boolean.FALSE here in place of a component.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // The component is instantiated from its class name with the container as the
               // constructor argument, which is how it gets placed in the layout.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new object in the Java field named after the component, which is why
               // field names and symbol names must agree exactly.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               // This binding is what dispatchEvent later compares, by identity, against the
               // component that raised an event.
               this.addToFormEnvironment(componentSymbol, componentObject);
            }
            Pair initPair;
            // This second pass runs property thunks only after every component exists, so a thunk
            // can refer to any component by name.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
               try {
                  initPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initPair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // Boolean.FALSE marks components without setup, which here are the seven starters.
               // They are skipped.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            Pair initializePair;
            // This third pass calls callInitialize on each field's current value, in creation
            // order.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
               try {
                  initializePair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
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
    * Joins the names of symbol arguments into one symbol. For example, Bot_home and $Click give
    * Bot_home$Click. A non-symbol argument raises WrongType.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList names = LList.Empty;
      Object remaining = LList.makeList(argsArray, 0);
      while (remaining != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)remaining;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
         }
         remaining = pair.getCdr();
         Object element = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol)element;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, element);
         }
         // Each name is consed in front, so the list builds in reverse and is reversed in place
         // before the join.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      // Applies string-append to the whole list, so the strings are joined in argument order.
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
         sequence = (CharSequence)joined;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, joined);
      }
      // The joined text must be a CharSequence before it can be made into a symbol, which the cast
      // above checks.
      return misc.string$To$Symbol(sequence);
   }

   /**
    * Returns Java null for callers that need a no-argument null producer.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Registers the module and builds one frame that carries this instance. It then creates every
    * ModuleMethod with a distinct selector index through which the frame routes calls. Both the
    * instance methods and the static thunks are set here, which is why construction must precede
    * run().
    */
   public Nivel1() {
      ModuleInfo.register(this);
      // The frame's $main back-reference lets the ModuleMethods created on it reach this
      // instance's methods and fields.
      Nivel1$frame frame = new Nivel1$frame();
      frame.$main = this;
      this.androidLogForm = new ModuleMethod(frame, 1, Nivel1.ANDROID_LOG_FORM_SYMBOL, 4097);
      this.addToFormEnvironment = new ModuleMethod(frame, 2, Nivel1.ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
      this.lookupInFormEnvironment = new ModuleMethod(frame, 3, Nivel1.LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
      this.isBoundInFormEnvironment = new ModuleMethod(frame, 5, Nivel1.IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
      this.addToGlobalVarEnvironment = new ModuleMethod(frame, 6, Nivel1.ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
      this.addToEvents = new ModuleMethod(frame, 7, Nivel1.ADD_TO_EVENTS_SYMBOL, 8194);
      this.addToComponents = new ModuleMethod(frame, 8, Nivel1.ADD_TO_COMPONENTS_SYMBOL, 16388);
      this.addToGlobalVars = new ModuleMethod(frame, 9, Nivel1.ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
      this.addToFormDoAfterCreation = new ModuleMethod(frame, 10, Nivel1.ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
      this.sendError = new ModuleMethod(frame, 11, Nivel1.SEND_ERROR_SYMBOL, 4097);
      this.processException = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, Nivel1.DISPATCH_EVENT_SYMBOL, 16388);
      this.lookupHandler = new ModuleMethod(frame, 14, Nivel1.LOOKUP_HANDLER_SYMBOL, 8194);
      // This method has no name and only carries a source-location property. It becomes the thunk
      // that $define pairs with the null-value global.
      ModuleMethod method = new ModuleMethod(frame, 15, null, 0);
      method.setProperty("source-location", "/tmp/runtime6822567996989306086.scm:553");
      Nivel1.nullThunk = method;
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      // Thunks without names are anonymous procedures. Only the handler ModuleMethods are named,
      // with the full event symbols that lookupHandler produces.
      Nivel1.formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
      Nivel1.tableArrangement1ReplThunk = new ModuleMethod(frame, 18, null, 0);
      Nivel1.tableArrangement1Thunk = new ModuleMethod(frame, 19, null, 0);
      Nivel1.botRetrocesoReplThunk = new ModuleMethod(frame, 20, null, 0);
      Nivel1.botRetrocesoThunk = new ModuleMethod(frame, 21, null, 0);
      this.Bot_Retroceso$Click = new ModuleMethod(frame, 22, Nivel1.BOT_RETROCESO_HANDLER, 0);
      Nivel1.botHomeReplThunk = new ModuleMethod(frame, 23, null, 0);
      Nivel1.botHomeThunk = new ModuleMethod(frame, 24, null, 0);
      this.Bot_home$Click = new ModuleMethod(frame, 25, Nivel1.BOT_HOME_HANDLER, 0);
      Nivel1.image1ReplThunk = new ModuleMethod(frame, 26, null, 0);
      Nivel1.image1Thunk = new ModuleMethod(frame, 27, null, 0);
      Nivel1.label1ReplThunk = new ModuleMethod(frame, 28, null, 0);
      Nivel1.label1Thunk = new ModuleMethod(frame, 29, null, 0);
      Nivel1.horizontalArrangement1ReplThunk = new ModuleMethod(frame, 30, null, 0);
      Nivel1.horizontalArrangement1Thunk = new ModuleMethod(frame, 31, null, 0);
      Nivel1.bailamosReplThunk = new ModuleMethod(frame, 32, null, 0);
      Nivel1.bailamosThunk = new ModuleMethod(frame, 33, null, 0);
      this.Bailamos$TouchDown = new ModuleMethod(frame, 34, Nivel1.BAILAMOS_TOUCH_DOWN_HANDLER, 0);
      Nivel1.progBailarReplThunk = new ModuleMethod(frame, 35, null, 0);
      Nivel1.progBailarThunk = new ModuleMethod(frame, 36, null, 0);
      this.ProgBailar$TouchDown = new ModuleMethod(frame, 37, Nivel1.PROG_BAILAR_TOUCH_DOWN_HANDLER, 0);
      Nivel1.animaReplThunk = new ModuleMethod(frame, 38, null, 0);
      Nivel1.animaThunk = new ModuleMethod(frame, 39, null, 0);
      this.Anima_tu_nombre$TouchDown = new ModuleMethod(frame, 40, Nivel1.ANIMA_TOUCH_DOWN_HANDLER, 0);
      Nivel1.aVolarReplThunk = new ModuleMethod(frame, 41, null, 0);
      Nivel1.aVolarThunk = new ModuleMethod(frame, 42, null, 0);
      this.A_Volar$TouchDown = new ModuleMethod(frame, 43, Nivel1.A_VOLAR_HANDLER, 0);
      Nivel1.carreraReplThunk = new ModuleMethod(frame, 44, null, 0);
      Nivel1.carreraThunk = new ModuleMethod(frame, 45, null, 0);
      this.Carrera$TouchDown = new ModuleMethod(frame, 46, Nivel1.CARRERA_HANDLER, 0);
      Nivel1.libroReplThunk = new ModuleMethod(frame, 47, null, 0);
      Nivel1.libroThunk = new ModuleMethod(frame, 48, null, 0);
      this.LIBRO$TouchDown = new ModuleMethod(frame, 49, Nivel1.LIBRO_HANDLER, 0);
      Nivel1.libroengReplThunk = new ModuleMethod(frame, 50, null, 0);
      Nivel1.libroengThunk = new ModuleMethod(frame, 51, null, 0);
      this.LIBROeng$TouchDown = new ModuleMethod(frame, 52, Nivel1.LIBROENG_HANDLER, 0);
   }

   /**
    * Runs the form body with output discarded. Values written by the REPL branches of
    * run(CallContext) go to a void consumer instead of the caller's.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      // Saves the current consumer first, so it can be handed back once the body has finished.
      context.consumer = VoidConsumer.instance;
      Throwable error;
      try {
         this.run(context);
         error = null;
      } catch (Throwable thrown) {
         error = thrown;
      }
      // Hands the caught error, if any, and the saved consumer to runCleanup, so cleanup takes
      // place whether the body succeeded or threw.
      ModuleBody.runCleanup(context, error, consumer);
   }

   /**
    * The unchecked cast to the type variable is erased, so the original throwable, even a checked
    * one, is thrown unwrapped. The RuntimeException return type lets callers write throw
    * rethrow(x) to satisfy flow analysis, although the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
