/*
 * Builds an App Inventor screen with a three-cell table (back button, home button, image), two
 * bold headings, and two full-width buttons that open web addresses through ActivityStarter
 * components. run(CallContext) walks the layout in order. Depending on
 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, it either applies each setting, component, handler and
 * event at once through the runtime, or queues it in the form's lists. $define calls run and then
 * replays those queues: events, globals, the form-property promise, then components parent-first,
 * their property thunks and callInitialize. dispatchEvent sends each event to the handler bound
 * under Component$Event in formEnvironment.
 */
package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.VerticalArrangement;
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
 * The screen holds the build queues that run(CallContext) fills and is also the event target
 * registered with EventDispatcher. run() wraps the call-context version so the body can be started
 * as a plain Runnable.
 */
public class Indice extends Form implements Runnable {
    /**
     * Cleared at the start of run(CallContext) and set to this only after $define has run the
     * body, so it stays null while the screen is still being laid out.
     */
    public static Indice instance = null;

    /**
     * These start as null in the static initializer and are assigned by the constructor to
     * ModuleMethods bound to that instance's IndiceFrame. Because they are static, constructing
     * another Indice rebinds them to the newer frame. Most components have a pair: a Repl variant
     * and a queued variant of the same property setter.
     */
    static ModuleMethod nullValueThunk;
    static ModuleMethod formInitThunk;
    static ModuleMethod tableArrangement1ReplThunk;
    static ModuleMethod tableArrangement1Thunk;
    static ModuleMethod botHomeReplThunk;
    static ModuleMethod botHomeThunk;
    static ModuleMethod image2ReplThunk;
    static ModuleMethod image2Thunk;
    static ModuleMethod botRetroReplThunk;
    static ModuleMethod botRetroThunk;
    static ModuleMethod label1ReplThunk;
    static ModuleMethod label1Thunk;
    static ModuleMethod disposicionVertical1ReplThunk;
    static ModuleMethod disposicionVertical1Thunk;
    static ModuleMethod botHelicopteroReplThunk;
    static ModuleMethod botHelicopteroThunk;
    static ModuleMethod label2ReplThunk;
    static ModuleMethod label2Thunk;
    static ModuleMethod botSuperReplThunk;
    static ModuleMethod botSuperThunk;

    /**
     * Each symbol is passed through readResolve so that a name resolves to one shared interned
     * instance. Environment lookups and the names given to EventDispatcher depend on these names
     * matching exactly.
     */
    static final SimpleSymbol symLookupHandler;

    static final SimpleSymbol symDispatchEvent;

    static final SimpleSymbol symSendError;

    static final SimpleSymbol symAddToFormDoAfterCreation;

    static final SimpleSymbol symAddToGlobalVars;

    static final SimpleSymbol symAddToComponents;

    static final SimpleSymbol symAddToEvents;

    static final SimpleSymbol symAddToGlobalVarEnvironment;

    static final SimpleSymbol symIsBoundInFormEnvironment;

    static final SimpleSymbol symLookupInFormEnvironment;

    static final SimpleSymbol symAddToFormEnvironment;

    static final SimpleSymbol symAndroidLogForm;

    /**
     * The Repl copies of the class names go to addComponentWithinRepl and the others to
     * addToComponents. In $define, Invoke.make instantiates the class named by the string, so a
     * misspelt name only fails when the screen is defined.
     */
    static final FString cHelTypeRepl;

    static final FString cHelType;

    static final FString cSuperTypeRepl;

    static final FString cSuperType;

    static final SimpleSymbol symBotSuperTouchDown;

    static final SimpleSymbol symCSuper;

    static final FString typeButtonSuper;

    static final SimpleSymbol symBotSuper;

    static final FString typeButtonSuperRepl;

    static final FString typeLabel2;

    /**
     * App Inventor reads a length of -1000 minus p as p percent of the screen. So -1100 gives 100
     * percent, the full width, for the Label2 heading.
     */
    static final IntNum widthLabel2;

    static final SimpleSymbol symLabel2;

    static final FString typeLabel2Repl;

    static final SimpleSymbol symTouchDown;

    static final SimpleSymbol symBotHelicopteroTouchDown;

    static final SimpleSymbol symStartActivity;

    static final SimpleSymbol symAction;

    static final SimpleSymbol symDataUri;

    static final SimpleSymbol symCHel;

    static final FString typeButtonHelicoptero;

    static final IntNum textColorHelicoptero;

    static final SimpleSymbol symTextColor;

    static final IntNum size20;

    static final SimpleSymbol symBotHelicoptero;

    static final FString typeButtonHelicopteroRepl;

    static final FString typeVerticalArrangement;

    /**
     * 16777215 is 0x00FFFFFF, a colour with zero alpha, so the vertical arrangement draws no
     * background of its own.
     */
    static final IntNum colorNone;

    static final SimpleSymbol symBackgroundColor;

    static final SimpleSymbol symDisposicionVertical1;

    static final FString typeVerticalArrangementRepl;

    static final FString typeLabel1;

    static final SimpleSymbol symTextAlignment;

    static final SimpleSymbol symText;

    static final IntNum widthLabel1;

    static final IntNum size30;

    static final SimpleSymbol symFontSize;

    static final SimpleSymbol symFontBold;

    static final SimpleSymbol symLabel1;

    static final FString typeLabel1Repl;

    static final SimpleSymbol symBotRetroClick;

    static final SimpleSymbol symTextType;

    /**
     * Pairs the "text" symbol with a source position and is passed to callYailPrimitive alongside
     * the open-another-screen primitive in Bot_retro$Click; locHome plays the same part for
     * Bot_Home$Click.
     */
    static final PairWithPosition locNiveles;

    static final FString typeButtonRetro;

    /**
     * -1015 is 15 percent of the screen width. With widthHome also at 15 and widthImage2 at 70,
     * the three table cells add up to 100 percent.
     */
    static final IntNum widthRetro;

    static final SimpleSymbol symBotRetro;

    static final FString typeButtonRetroRepl;

    static final FString typeImage2;

    static final SimpleSymbol symPicture;

    static final IntNum widthImage2;

    /**
     * Column index 2, the right-hand cell of the three-column table, used only by Image2.
     */
    static final IntNum value2;

    static final SimpleSymbol symImage2;

    static final FString typeImage2Repl;

    static final SimpleSymbol symClick;

    static final SimpleSymbol symBotHomeClick;

    static final PairWithPosition locHome;

    static final FString typeButtonHome;

    /**
     * Zero is both the single table row and the left-hand column. Bot_retro uses it for Row and
     * Column; Bot_Home and Image2 use it only for Row.
     */
    static final IntNum value0;

    static final SimpleSymbol symRow;

    static final SimpleSymbol symImage;

    static final IntNum widthHome;

    /**
     * Height shared by the two table buttons and the image, so all three cells of the row have the
     * same height.
     */
    static final IntNum height50;

    static final SimpleSymbol symHeight;

    static final SimpleSymbol symColumn;

    static final SimpleSymbol symBotHome;

    static final FString typeButtonHomeRepl;

    static final FString typeTableArrangement;

    /**
     * One serves as the table's Rows count, as Bot_Home's Column and as the TextAlignment of both
     * labels.
     */
    static final IntNum value1;

    static final SimpleSymbol symRows;

    /**
     * Used as Width by the table, both full-width buttons and the vertical arrangement, and as the
     * arrangement's Height as well.
     */
    static final IntNum valueMinus2;

    static final SimpleSymbol symWidth;

    static final SimpleSymbol symNumber;

    /**
     * Three columns, matching the cell indices 0, 1 and 2 given to Bot_retro, Bot_Home and Image2.
     */
    static final IntNum value3 ;

    static final SimpleSymbol symColumns;

    static final SimpleSymbol symTableArrangement1;

    static final FString typeTableArrangementRepl;

    static final SimpleSymbol symTitleVisible;

    static final SimpleSymbol symTitle;

    static final SimpleSymbol symBoolean;

    static final SimpleSymbol symScrollable;

    static final SimpleSymbol symScreenOrientation;

    static final SimpleSymbol symOpenScreenAnimation;

    static final SimpleSymbol symCloseScreenAnimation;

    static final SimpleSymbol symAppName;

    static final SimpleSymbol symNullValue;

    static final SimpleSymbol symGetMessage;

    static final SimpleSymbol symIndice;

    public Boolean debugForm;

    /**
     * Component fields are named exactly after their component symbols. $define stores each new
     * component with SlotSet.set$Mnfield$Ex and reads it back with SlotGet.field using that
     * symbol, so renaming a field without its symbol breaks creation.
     */
    public Button Bot_Helicoptero;

    public Button Bot_Home;

    public Button Bot_Super;

    public Button Bot_retro;

    /**
     * The accented field name has to match the symbol DisposiciónVertical1 character for
     * character, ó included, for the reflective field set in $define to find it.
     */
    public VerticalArrangement DisposiciónVertical1;

    public Image Image2;

    public Label Label1;

    public Label Label2;

    public TableArrangement TableArrangement1;

    /**
     * c_hel and c_super are queued with Boolean.FALSE instead of an init thunk, so $define sets no
     * properties on them. Their DataUri and Action are only set inside the TouchDown handlers,
     * just before StartActivity.
     */
    public ActivityStarter c_hel;

    public ActivityStarter c_super;

    /**
     * Holds the screen's own symbol, the same one that names formEnvironment and serves as the
     * container symbol for every top-level component.
     */
    public Symbol formNameSymbol;

    /**
     * Each entry is a four-element list: container symbol, class-name string, component symbol,
     * and init thunk or FALSE. New entries are consed on the front, so the list is newest first
     * until $define reverses it.
     */
    public LList componentsToCreate;

    /**
     * Holds dotted pairs of component symbol and event symbol. $define walks this list without
     * reversing it, so events are registered in the reverse of the order run queued them.
     */
    public LList eventsToRegister;

    /**
     * Holds promises that $define forces after the globals exist and before any component is
     * created; on this screen run queues one, for initForm.
     */
    public LList formDoAfterCreation;

    /**
     * Holds two-element lists of variable symbol and value thunk, which $define reads with car and
     * cadr.
     */
    public LList globalVarsToCreate;

    /**
     * Maps the screen itself under Indice, each component under its own symbol, and each event
     * handler under its Component$Event symbol; dispatchEvent, lookupHandler and the creation pass
     * of $define all read from it.
     */
    public Environment formEnvironment;

    /**
     * Receives each global variable's computed value in $define; on this screen the only queued
     * global is *the-null-value*.
     */
    public Environment globalVarEnvironment;

    /**
     * These wrap the form's helper methods as ModuleMethods so Scheme code can call them. The
     * selector number each is given in the constructor picks the matching case in IndiceFrame's
     * match and apply methods.
     */
    public final ModuleMethod androidLogFormProc;

    public final ModuleMethod addToFormEnvironmentProc;

    public final ModuleMethod lookupInFormEnvironmentProc;

    public final ModuleMethod isBoundInFormEnvironmentProc;

    public final ModuleMethod addToGlobalVarEnvironmentProc;

    public final ModuleMethod addToEventsProc;

    public final ModuleMethod addToComponentsProc;

    public final ModuleMethod addToGlobalVarsProc;

    public final ModuleMethod addToFormDoAfterCreationProc;

    public final ModuleMethod sendErrorProc;

    public final ModuleMethod processExceptionProc;

    public final ModuleMethod dispatchEventProc;

    public final ModuleMethod lookupHandlerProc;

    public final ModuleMethod defineProc;

    /**
     * The four handler procedures are bound in formEnvironment under names such as Bot_Home$Click,
     * which is exactly the key lookupHandler rebuilds from the component name Bot_Home and the
     * event name Click.
     */
    public final ModuleMethod botHomeClickProc;

    public final ModuleMethod botRetroClickProc;

    public final ModuleMethod botHelicopteroTouchDownProc;

    public final ModuleMethod botSuperTouchDownProc;

    static  {
        // The whole static setup sits in one try so any throwable, checked or not, leaves through
        // rethrow without a throws clause on the initializer.
        try {
            nullValueThunk = null;
            formInitThunk = null;
            tableArrangement1ReplThunk = null;
            tableArrangement1Thunk = null;
            botHomeReplThunk = null;
            botHomeThunk = null;
            image2ReplThunk = null;
            image2Thunk = null;
            botRetroReplThunk = null;
            botRetroThunk = null;
            label1ReplThunk = null;
            label1Thunk = null;
            disposicionVertical1ReplThunk = null;
            disposicionVertical1Thunk = null;
            botHelicopteroReplThunk = null;
            botHelicopteroThunk = null;
            label2ReplThunk = null;
            label2Thunk = null;
            botSuperReplThunk = null;
            botSuperThunk = null;
            symLookupHandler = (SimpleSymbol) (new SimpleSymbol("lookup-handler")).readResolve();
            symDispatchEvent = (SimpleSymbol) (new SimpleSymbol("dispatchEvent")).readResolve();
            symSendError = (SimpleSymbol) (new SimpleSymbol("send-error")).readResolve();
            symAddToFormDoAfterCreation = (SimpleSymbol) (new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
            symAddToGlobalVars = (SimpleSymbol) (new SimpleSymbol("add-to-global-vars")).readResolve();
            symAddToComponents = (SimpleSymbol) (new SimpleSymbol("add-to-components")).readResolve();
            symAddToEvents = (SimpleSymbol) (new SimpleSymbol("add-to-events")).readResolve();
            symAddToGlobalVarEnvironment = (SimpleSymbol) (new SimpleSymbol("add-to-global-var-environment")).readResolve();
            symIsBoundInFormEnvironment = (SimpleSymbol) (new SimpleSymbol("is-bound-in-form-environment")).readResolve();
            symLookupInFormEnvironment = (SimpleSymbol) (new SimpleSymbol("lookup-in-form-environment")).readResolve();
            symAddToFormEnvironment = (SimpleSymbol) (new SimpleSymbol("add-to-form-environment")).readResolve();
            symAndroidLogForm = (SimpleSymbol) (new SimpleSymbol("android-log-form")).readResolve();
            cHelTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            cHelType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            cSuperTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            cSuperType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            symBotSuperTouchDown = (SimpleSymbol) (new SimpleSymbol("Bot_Super$TouchDown")).readResolve();
            symCSuper = (SimpleSymbol) (new SimpleSymbol("c_super")).readResolve();
            typeButtonSuper = new FString("com.google.appinventor.components.runtime.Button");
            symBotSuper = (SimpleSymbol) (new SimpleSymbol("Bot_Super")).readResolve();
            typeButtonSuperRepl = new FString("com.google.appinventor.components.runtime.Button");
            typeLabel2 = new FString("com.google.appinventor.components.runtime.Label");
            widthLabel2 = IntNum.make(-1100);
            symLabel2 = (SimpleSymbol) (new SimpleSymbol("Label2")).readResolve();
            typeLabel2Repl = new FString("com.google.appinventor.components.runtime.Label");
            symTouchDown = (SimpleSymbol) (new SimpleSymbol("TouchDown")).readResolve();
            symBotHelicopteroTouchDown = (SimpleSymbol) (new SimpleSymbol("Bot_Helicoptero$TouchDown")).readResolve();
            symStartActivity = (SimpleSymbol) (new SimpleSymbol("StartActivity")).readResolve();
            symAction = (SimpleSymbol) (new SimpleSymbol("Action")).readResolve();
            symDataUri = (SimpleSymbol) (new SimpleSymbol("DataUri")).readResolve();
            symCHel = (SimpleSymbol) (new SimpleSymbol("c_hel")).readResolve();
            typeButtonHelicoptero = new FString("com.google.appinventor.components.runtime.Button");
            // Two words so the colour stays the positive value 0xFF000000
            textColorHelicoptero = IntNum.make(new int[]{-16777216, 0});
            symTextColor = (SimpleSymbol) (new SimpleSymbol("TextColor")).readResolve();
            size20 = IntNum.make(20);
            symBotHelicoptero = (SimpleSymbol) (new SimpleSymbol("Bot_Helicoptero")).readResolve();
            typeButtonHelicopteroRepl = new FString("com.google.appinventor.components.runtime.Button");
            typeVerticalArrangement = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            colorNone = IntNum.make(16777215);
            symBackgroundColor = (SimpleSymbol) (new SimpleSymbol("BackgroundColor")).readResolve();
            symDisposicionVertical1 = (SimpleSymbol) (new SimpleSymbol("DisposiciónVertical1")).readResolve();
            typeVerticalArrangementRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            typeLabel1 = new FString("com.google.appinventor.components.runtime.Label");
            symTextAlignment = (SimpleSymbol) (new SimpleSymbol("TextAlignment")).readResolve();
            symText = (SimpleSymbol) (new SimpleSymbol("Text")).readResolve();
            widthLabel1 = IntNum.make(-1100);
            size30 = IntNum.make(30);
            symFontSize = (SimpleSymbol) (new SimpleSymbol("FontSize")).readResolve();
            symFontBold = (SimpleSymbol) (new SimpleSymbol("FontBold")).readResolve();
            symLabel1 = (SimpleSymbol) (new SimpleSymbol("Label1")).readResolve();
            typeLabel1Repl = new FString("com.google.appinventor.components.runtime.Label");
            symBotRetroClick = (SimpleSymbol) (new SimpleSymbol("Bot_retro$Click")).readResolve();
            // The "text", "number" and "boolean" symbols are the type tags passed last to
            // setAndCoerceProperty$Ex, which coerces each value to that type before setting the
            // property.
            symTextType = (SimpleSymbol) (new SimpleSymbol("text")).readResolve();
            locNiveles = PairWithPosition.make(symTextType, LList.Empty, "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_example_user/Innovaciones_Stem/Indice.yail", 319566);
            typeButtonRetro = new FString("com.google.appinventor.components.runtime.Button");
            widthRetro = IntNum.make(-1015);
            symBotRetro = (SimpleSymbol) (new SimpleSymbol("Bot_retro")).readResolve();
            typeButtonRetroRepl = new FString("com.google.appinventor.components.runtime.Button");
            typeImage2 = new FString("com.google.appinventor.components.runtime.Image");
            symPicture = (SimpleSymbol) (new SimpleSymbol("Picture")).readResolve();
            widthImage2 = IntNum.make(-1070);
            value2 = IntNum.make(2);
            symImage2 = (SimpleSymbol) (new SimpleSymbol("Image2")).readResolve();
            typeImage2Repl = new FString("com.google.appinventor.components.runtime.Image");
            symClick = (SimpleSymbol) (new SimpleSymbol("Click")).readResolve();
            symBotHomeClick = (SimpleSymbol) (new SimpleSymbol("Bot_Home$Click")).readResolve();
            locHome = PairWithPosition.make(symTextType, LList.Empty, "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_example_user/Innovaciones_Stem/Indice.yail", 188494);
            typeButtonHome = new FString("com.google.appinventor.components.runtime.Button");
            value0 = IntNum.make(0);
            symRow = (SimpleSymbol) (new SimpleSymbol("Row")).readResolve();
            symImage = (SimpleSymbol) (new SimpleSymbol("Image")).readResolve();
            widthHome = IntNum.make(-1015);
            height50 = IntNum.make(50);
            symHeight = (SimpleSymbol) (new SimpleSymbol("Height")).readResolve();
            symColumn = (SimpleSymbol) (new SimpleSymbol("Column")).readResolve();
            symBotHome = (SimpleSymbol) (new SimpleSymbol("Bot_Home")).readResolve();
            typeButtonHomeRepl = new FString("com.google.appinventor.components.runtime.Button");
            typeTableArrangement = new FString("com.google.appinventor.components.runtime.TableArrangement");
            value1 = IntNum.make(1);
            symRows = (SimpleSymbol) (new SimpleSymbol("Rows")).readResolve();
            valueMinus2 = IntNum.make(-2);
            symWidth = (SimpleSymbol) (new SimpleSymbol("Width")).readResolve();
            symNumber = (SimpleSymbol) (new SimpleSymbol("number")).readResolve();
            value3 = IntNum.make(3);
            symColumns = (SimpleSymbol) (new SimpleSymbol("Columns")).readResolve();
            symTableArrangement1 = (SimpleSymbol) (new SimpleSymbol("TableArrangement1")).readResolve();
            typeTableArrangementRepl = new FString("com.google.appinventor.components.runtime.TableArrangement");
            symTitleVisible = (SimpleSymbol) (new SimpleSymbol("TitleVisible")).readResolve();
            symTitle = (SimpleSymbol) (new SimpleSymbol("Title")).readResolve();
            symBoolean = (SimpleSymbol) (new SimpleSymbol("boolean")).readResolve();
            symScrollable = (SimpleSymbol) (new SimpleSymbol("Scrollable")).readResolve();
            symScreenOrientation = (SimpleSymbol) (new SimpleSymbol("ScreenOrientation")).readResolve();
            symOpenScreenAnimation = (SimpleSymbol) (new SimpleSymbol("OpenScreenAnimation")).readResolve();
            symCloseScreenAnimation = (SimpleSymbol) (new SimpleSymbol("CloseScreenAnimation")).readResolve();
            symAppName = (SimpleSymbol) (new SimpleSymbol("AppName")).readResolve();
            symNullValue = (SimpleSymbol) (new SimpleSymbol("*the-null-value*")).readResolve();
            symGetMessage = (SimpleSymbol) (new SimpleSymbol("getMessage")).readResolve();
            symIndice = (SimpleSymbol) (new SimpleSymbol("Indice")).readResolve();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Resets the form state and then handles each part of the layout in one of two ways. When
     * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not FALSE, it applies the part through the runtime
     * at once and writes results to the caller's consumer; otherwise it only queues the part for
     * $define. Steps follow layout order, and a container is always handled before the components
     * placed in it.
     */
    public final void run(final CallContext callContext) throws Throwable {
        Consumer result = callContext.consumer;
        runtime.$instance.run();
        debugForm = Boolean.FALSE;
        // The form environment is named after the screen symbol, Indice, and the global one after
        // Indice-global-vars. Both are made afresh with Environment.make on each run.
        formEnvironment = Environment.make(misc.symbol$To$String(Indice.symIndice));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Indice.symIndice), "-global-vars");
        globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set again by $define once the body has finished.
        instance = null;
        formNameSymbol = Indice.symIndice;
        // The four queues restart empty, so $define only sees what this run queued.
        eventsToRegister = LList.Empty;
        componentsToCreate = LList.Empty;
        globalVarsToCreate = LList.Empty;
        formDoAfterCreation = LList.Empty;
        runtime.$instance.run();
        // In this branch the seven screen properties are set now, and only the last setter's
        // result reaches the consumer. The other branch wraps the same settings in a Promise over
        // formInitThunk and queues it for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symAppName, "Innovaciones_Stem", Indice.symTextType);
            runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symCloseScreenAnimation, "fade", Indice.symTextType);
            runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symOpenScreenAnimation, "fade", Indice.symTextType);
            runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symScreenOrientation, "portrait", Indice.symTextType);
            runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symScrollable, Boolean.TRUE, Indice.symBoolean);
            runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symTitle, "Nivel 3", Indice.symTextType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symTitleVisible, Boolean.FALSE, Indice.symBoolean), result);
        } else
            addToFormDoAfterCreation(new Promise(formInitThunk));
        // Every component follows this pattern: its field is cleared, then it is either created
        // through addComponentWithinRepl with the Repl thunk or queued through addToComponents
        // with the other thunk. TableArrangement1 sits under the screen and is queued before its
        // three children, so they find it in formEnvironment when $define creates them.
        TableArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symIndice, Indice.typeTableArrangementRepl, Indice.symTableArrangement1, tableArrangement1ReplThunk), result);
        else
            addToComponents(Indice.symIndice, Indice.typeTableArrangement, Indice.symTableArrangement1, tableArrangement1Thunk);
        Bot_Home = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symTableArrangement1, Indice.typeButtonHomeRepl, Indice.symBotHome, botHomeReplThunk), result);
        else
            addToComponents(Indice.symTableArrangement1, Indice.typeButtonHome, Indice.symBotHome, botHomeThunk);
        // The handler is bound under Bot_Home$Click because dispatchEvent finds it by that name.
        // Registering the event for delegation is what makes EventDispatcher send the Bot_Home
        // Click to this form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(Indice.symBotHomeClick, botHomeClickProc);
        else
            addToFormEnvironment(Indice.symBotHomeClick, botHomeClickProc);
        // In the queued path only the (Bot_Home . Click) pair is stored; $define registers it with
        // EventDispatcher before any component is created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bot_Home", "Click");
        else
            addToEvents(Indice.symBotHome, Indice.symClick);
        // Image2 gets no handler or event; it only shows a picture in the table's right-hand cell.
        Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symTableArrangement1, Indice.typeImage2Repl, Indice.symImage2, image2ReplThunk), result);
        else
            addToComponents(Indice.symTableArrangement1, Indice.typeImage2, Indice.symImage2, image2Thunk);
        Bot_retro = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symTableArrangement1, Indice.typeButtonRetroRepl, Indice.symBotRetro, botRetroReplThunk), result);
        else
            addToComponents(Indice.symTableArrangement1, Indice.typeButtonRetro, Indice.symBotRetro, botRetroThunk);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(Indice.symBotRetroClick, botRetroClickProc);
        else
            addToFormEnvironment(Indice.symBotRetroClick, botRetroClickProc);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bot_retro", "Click");
        else
            addToEvents(Indice.symBotRetro, Indice.symClick);
        // Label1 and Label2 are top-level, so their container symbol is the screen itself, which
        // $define binds to this before creating components.
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symIndice, Indice.typeLabel1Repl, Indice.symLabel1, label1ReplThunk), result);
        else
            addToComponents(Indice.symIndice, Indice.typeLabel1, Indice.symLabel1, label1Thunk);
        // The vertical arrangement is queued before Bot_Helicoptero, whose container symbol is
        // DisposiciónVertical1, so the parent exists when the child is made.
        DisposiciónVertical1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symIndice, Indice.typeVerticalArrangementRepl, Indice.symDisposicionVertical1, disposicionVertical1ReplThunk), result);
        else
            addToComponents(Indice.symIndice, Indice.typeVerticalArrangement, Indice.symDisposicionVertical1, disposicionVertical1Thunk);
        Bot_Helicoptero = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symDisposicionVertical1, Indice.typeButtonHelicopteroRepl, Indice.symBotHelicoptero, botHelicopteroReplThunk), result);
        else
            addToComponents(Indice.symDisposicionVertical1, Indice.typeButtonHelicoptero, Indice.symBotHelicoptero, botHelicopteroThunk);
        // Bot_Helicoptero and Bot_Super listen for TouchDown rather than Click, so their handlers
        // fire as the button is pressed.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(Indice.symBotHelicopteroTouchDown, botHelicopteroTouchDownProc);
        else
            addToFormEnvironment(Indice.symBotHelicopteroTouchDown, botHelicopteroTouchDownProc);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bot_Helicoptero", "TouchDown");
        else
            addToEvents(Indice.symBotHelicoptero, Indice.symTouchDown);
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symIndice, Indice.typeLabel2Repl, Indice.symLabel2, label2ReplThunk), result);
        else
            addToComponents(Indice.symIndice, Indice.typeLabel2, Indice.symLabel2, label2Thunk);
        Bot_Super = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symIndice, Indice.typeButtonSuperRepl, Indice.symBotSuper, botSuperReplThunk), result);
        else
            addToComponents(Indice.symIndice, Indice.typeButtonSuper, Indice.symBotSuper, botSuperThunk);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(Indice.symBotSuperTouchDown, botSuperTouchDownProc);
        else
            addToFormEnvironment(Indice.symBotSuperTouchDown, botSuperTouchDownProc);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bot_Super", "TouchDown");
        else
            addToEvents(Indice.symBotSuper, Indice.symTouchDown);
        // Passing Boolean.FALSE in place of a thunk makes $define skip the property pass for
        // c_hel, and c_super below is treated the same way.
        c_hel = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symIndice, Indice.cHelTypeRepl, Indice.symCHel, Boolean.FALSE), result);
        else
            addToComponents(Indice.symIndice, Indice.cHelType, Indice.symCHel, Boolean.FALSE);
        c_super = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(Indice.symIndice, Indice.cSuperTypeRepl, Indice.symCSuper, Boolean.FALSE), result);
        else
            addToComponents(Indice.symIndice, Indice.cSuperType, Indice.symCSuper, Boolean.FALSE);
        // Runs last, after every component has been added or queued.
        runtime.initRuntime();
    }

    /**
     * Forced by $define from the queued Promise before components are created. It repeats the
     * seven settings of the direct branch of run and returns the result of the last one, which
     * hides the title bar.
     */
    static Object initForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symAppName, "Innovaciones_Stem", Indice.symTextType);
        runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symCloseScreenAnimation, "fade", Indice.symTextType);
        runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symOpenScreenAnimation, "fade", Indice.symTextType);
        runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symScreenOrientation, "portrait", Indice.symTextType);
        runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symScrollable, Boolean.TRUE, Indice.symBoolean);
        runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symTitle, "Nivel 3", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symIndice, Indice.symTitleVisible, Boolean.FALSE, Indice.symBoolean);
    }

    /**
     * Width -2 is App Inventor's fill-parent code. With 3 columns and 1 row, the table holds the
     * back button, the home button and the image in cells 0, 1 and 2.
     */
    static Object initTableArrangement1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symTableArrangement1, Indice.symColumns, value3, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symTableArrangement1, Indice.symWidth, valueMinus2, Indice.symNumber);
        return runtime.setAndCoerceProperty$Ex(Indice.symTableArrangement1, Indice.symRows, value1, Indice.symNumber);
    }

    /**
     * Same three settings as initTableArrangement1Repl. This copy is the thunk queued through
     * addToComponents and called in the second pass of $define.
     */
    static Object initTableArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symTableArrangement1, Indice.symColumns, value3, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symTableArrangement1, Indice.symWidth, valueMinus2, Indice.symNumber);
        return runtime.setAndCoerceProperty$Ex(Indice.symTableArrangement1, Indice.symRows, value1, Indice.symNumber);
    }

    /**
     * Places the home button in the middle cell (Column 1, Row 0), 50 high and 15 percent wide,
     * showing boton_home.png as its image.
     */
    static Object initBotHomeRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symBotHome, Indice.symColumn, value1, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotHome, Indice.symHeight, height50, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotHome, Indice.symWidth, widthHome, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotHome, Indice.symImage, "boton_home.png", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symBotHome, Indice.symRow, value0, Indice.symNumber);
    }

    /**
     * The queued twin of initBotHomeRepl with identical values. The two must stay in step, or the
     * button looks different depending on which path built the screen.
     */
    static Object initBotHome() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symBotHome, Indice.symColumn, value1, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotHome, Indice.symHeight, height50, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotHome, Indice.symWidth, widthHome, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotHome, Indice.symImage, "boton_home.png", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symBotHome, Indice.symRow, value0, Indice.symNumber);
    }

    /**
     * Bound as Bot_Home$Click and reached through dispatchEvent. setThisForm runs first so the
     * runtime treats this screen as the current form before the primitive switches to the screen
     * named Screen1.
     */
    public Object Bot_Home$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), locHome, "open another screen");
    }

    /**
     * Right-hand cell (Column 2, Row 0), 50 high and 70 percent wide, showing Scratch.png.
     */
    static Object initImage2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symImage2, Indice.symColumn, value2, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symImage2, Indice.symHeight, height50, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symImage2, Indice.symWidth, widthImage2, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symImage2, Indice.symPicture, "Scratch.png", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symImage2, Indice.symRow, value0, Indice.symNumber);
    }

    static Object initImage2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symImage2, Indice.symColumn, value2, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symImage2, Indice.symHeight, height50, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symImage2, Indice.symWidth, widthImage2, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symImage2, Indice.symPicture, "Scratch.png", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symImage2, Indice.symRow, value0, Indice.symNumber);
    }

    /**
     * Left-hand cell (Column 0, Row 0), 50 high and 15 percent wide, with boton_retroceso.png as
     * its image.
     */
    static Object initBotRetroRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symBotRetro, Indice.symColumn, value0, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotRetro, Indice.symHeight, height50, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotRetro, Indice.symWidth, widthRetro, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotRetro, Indice.symImage, "boton_retroceso.png", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symBotRetro, Indice.symRow, value0, Indice.symNumber);
    }

    static Object initBotRetro() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symBotRetro, Indice.symColumn, value0, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotRetro, Indice.symHeight, height50, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotRetro, Indice.symWidth, widthRetro, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotRetro, Indice.symImage, "boton_retroceso.png", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symBotRetro, Indice.symRow, value0, Indice.symNumber);
    }

    /**
     * Same pattern as Bot_Home$Click but opens the screen named Niveles, with locNiveles as the
     * location passed to callYailPrimitive.
     */
    public Object Bot_retro$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Niveles"), locNiveles, "open another screen");
    }

    /**
     * A bold heading with font size 30 across the full width, reading Nivel 3, the same text as
     * the screen Title that the form hides. TextAlignment 1 centres it.
     */
    static Object initLabel1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symLabel1, Indice.symFontBold, Boolean.TRUE, Indice.symBoolean);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel1, Indice.symFontSize, size30, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel1, Indice.symWidth, widthLabel1, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel1, Indice.symText, "Nivel 3", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symLabel1, Indice.symTextAlignment, value1, Indice.symNumber);
    }

    static Object initLabel1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symLabel1, Indice.symFontBold, Boolean.TRUE, Indice.symBoolean);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel1, Indice.symFontSize, size30, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel1, Indice.symWidth, widthLabel1, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel1, Indice.symText, "Nivel 3", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symLabel1, Indice.symTextAlignment, value1, Indice.symNumber);
    }

    /**
     * Transparent, and filling both width and height with -2. It sits between Label1 and Label2
     * and holds Bot_Helicoptero.
     */
    static Object initDisposicionVertical1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symDisposicionVertical1, Indice.symBackgroundColor, colorNone, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symDisposicionVertical1, Indice.symHeight, valueMinus2, Indice.symNumber);
        return runtime.setAndCoerceProperty$Ex(Indice.symDisposicionVertical1, Indice.symWidth, valueMinus2, Indice.symNumber);
    }

    static Object initDisposicionVertical1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symDisposicionVertical1, Indice.symBackgroundColor, colorNone, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symDisposicionVertical1, Indice.symHeight, valueMinus2, Indice.symNumber);
        return runtime.setAndCoerceProperty$Ex(Indice.symDisposicionVertical1, Indice.symWidth, valueMinus2, Indice.symNumber);
    }

    /**
     * A full-width button with font size 20 and the text Helicóptero. Its text colour comes from
     * the two-word constant, which is opaque black.
     */
    static Object initBotHelicopteroRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symBotHelicoptero, Indice.symFontSize, size20, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotHelicoptero, Indice.symWidth, valueMinus2, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotHelicoptero, Indice.symText, "Helicóptero", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symBotHelicoptero, Indice.symTextColor, textColorHelicoptero, Indice.symNumber);
    }

    static Object initBotHelicoptero() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symBotHelicoptero, Indice.symFontSize, size20, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotHelicoptero, Indice.symWidth, valueMinus2, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotHelicoptero, Indice.symText, "Helicóptero", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symBotHelicoptero, Indice.symTextColor, textColorHelicoptero, Indice.symNumber);
    }

    /**
     * Both properties are set on every touch before StartActivity, because c_hel builds the
     * activity from its current DataUri and Action. The VIEW action with a web address asks
     * Android to open it in a suitable viewer.
     */
    public Object Bot_Helicoptero$TouchDown() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Indice.symCHel, Indice.symDataUri, "https://www.school.example/stem/helicoptero", Indice.symTextType);
        runtime.setAndCoerceProperty$Ex(Indice.symCHel, Indice.symAction, "android.intent.action.VIEW", Indice.symTextType);
        return runtime.callComponentMethod(Indice.symCHel, Indice.symStartActivity, LList.Empty, LList.Empty);
    }

    /**
     * Same style as Label1 but reading Nivel 4, placed between the vertical arrangement and
     * Bot_Super.
     */
    static Object initLabel2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symLabel2, Indice.symFontBold, Boolean.TRUE, Indice.symBoolean);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel2, Indice.symFontSize, size30, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel2, Indice.symWidth, widthLabel2, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel2, Indice.symText, "Nivel 4", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symLabel2, Indice.symTextAlignment, value1, Indice.symNumber);
    }

    static Object initLabel2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symLabel2, Indice.symFontBold, Boolean.TRUE, Indice.symBoolean);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel2, Indice.symFontSize, size30, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel2, Indice.symWidth, widthLabel2, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symLabel2, Indice.symText, "Nivel 4", Indice.symTextType);
        return runtime.setAndCoerceProperty$Ex(Indice.symLabel2, Indice.symTextAlignment, value1, Indice.symNumber);
    }

    /**
     * Like Bot_Helicoptero but with no TextColor setting, so the button keeps its default text
     * colour.
     */
    static Object initBotSuperRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symBotSuper, Indice.symFontSize, size20, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotSuper, Indice.symWidth, valueMinus2, Indice.symNumber);
        return runtime.setAndCoerceProperty$Ex(Indice.symBotSuper, Indice.symText, "Super Gato Bross", Indice.symTextType);
    }

    static Object initBotSuper() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Indice.symBotSuper, Indice.symFontSize, size20, Indice.symNumber);
        runtime.setAndCoerceProperty$Ex(Indice.symBotSuper, Indice.symWidth, valueMinus2, Indice.symNumber);
        return runtime.setAndCoerceProperty$Ex(Indice.symBotSuper, Indice.symText, "Super Gato Bross", Indice.symTextType);
    }

    /**
     * Mirrors Bot_Helicoptero$TouchDown, using c_super and its own web address.
     */
    public Object Bot_Super$TouchDown() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Indice.symCSuper, Indice.symDataUri, "https://www.school.example/stem/super-gato-bross", Indice.symTextType);
        runtime.setAndCoerceProperty$Ex(Indice.symCSuper, Indice.symAction, "android.intent.action.VIEW", Indice.symTextType);
        return runtime.callComponentMethod(Indice.symCSuper, Indice.symStartActivity, LList.Empty, LList.Empty);
    }

    /**
     * The body is empty, so log messages are dropped, though callers such as addToFormEnvironment
     * still build the formatted string before calling it.
     */
    public void androidLogForm(final Object message) {
    }

    /**
     * Formats a message whose ~A directives print each argument, then binds name in
     * formEnvironment for dispatchEvent and the creation pass of $define to read later.
     */
    public void addToFormEnvironment(final Symbol name, final Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
        this.formEnvironment.put(name, object);
    }

    /**
     * Reads the field once into a local. A null environment or an unbound name gives back
     * defaultValue instead of an exception; for example, looking up Bot_Home before the creation
     * pass of $define returns defaultValue.
     */
    public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
        final Environment formEnvironment = this.formEnvironment;
        // A missing environment counts as unbound
        final boolean bound = formEnvironment != null && formEnvironment.isBound(name);
        return bound ? this.formEnvironment.get(name) : defaultValue;
    }

    /**
     * With no default given, an unbound name yields Boolean.FALSE, the Scheme false value.
     */
    public Object lookupInFormEnvironment(final Symbol name) {
        return this.lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * There is no null check on formEnvironment here, so run(CallContext) must have created it
     * before this is called.
     */
    public boolean isBoundInFormEnvironment(final Symbol name) {
        return this.formEnvironment.isBound(name);
    }

    /**
     * Uses the same logging as addToFormEnvironment but writes into globalVarEnvironment. $define
     * calls it once per queued global with the value its thunk returns.
     */
    public void addToGlobalVarEnvironment(final Symbol name, final Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
        this.globalVarEnvironment.put(name, object);
    }

    /**
     * Stores a dotted pair, so $define gets the event name with cdr rather than cadr. Consing on
     * the front keeps the list newest first.
     */
    public void addToEvents(final Object componentName, final Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * Builds the descriptor that $define reads with car (container), cadr (type), caddr (name) and
     * cadddr (thunk). Consing on the front keeps the list newest first.
     */
    public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    /**
     * Stores a proper two-element list, so the thunk is read with cadr, unlike the dotted pairs
     * made by addToEvents.
     */
    public void addToGlobalVars(final Object var, final Object valThunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
    }

    /**
     * Conses on the front like the other queues; $define reverses the list so promises are forced
     * in the order they were added.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    /**
     * A null error is passed on as a null string rather than being converted with toString.
     */
    public void sendError(final Object error) {
        RetValManager.sendError((error == null) ? null : error.toString());
    }

    /**
     * Fetches and calls the throwable's getMessage reflectively through GetNamedPart and
     * applyToArgs. The alert title is the YailRuntimeError's own error type, or Runtime Error for
     * anything else, and the RuntimeErrorAlert button reads End Application. Any failure along the
     * way is rethrown unchecked.
     */
    public void processException(final Object ex) {
        try {
            final Object getMessage = GetNamedPart.getNamedPart.apply2(ex, Indice.symGetMessage);
            final Object message = Scheme.applyToArgs.apply1(getMessage);
            final String messageText = (message == null) ? null : message.toString();
            final String errorType = (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
            RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * An event is handled only when registeredComponentName is bound and its bound object is the
     * very component that fired, compared by identity; the handler from lookupHandler is then
     * applied to the event arguments. An unbound name unregisters the event. A bound name holding
     * a different object just returns false.
     */
    @Override
    public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
        boolean handled = false;
        final SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            if (this.lookupInFormEnvironment(componentSymbol) == componentObject) {
                final Object handler = this.lookupHandler(registeredComponentName, eventName);
                try {
                    // LList.makeList turns the argument array into a Scheme list from index 0, and
                    // Scheme.apply spreads it over the handler's parameters. The four handlers on
                    // this screen are made with zero parameters.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                }
                catch (Throwable t) {
                    // Any throwable from the handler is logged, printed and shown through
                    // processException, and handled stays false.
                    this.androidLogForm(t.getMessage());
                    t.printStackTrace();
                    this.processException(t);
                }
            }
        }
        else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Rebuilds the handler's binding name with EventDispatcher.makeFullEventName and looks it up
     * with FALSE as the default. For example, Bot_Super and TouchDown give the symbol
     * Bot_Super$TouchDown, under which run bound botSuperTouchDownProc.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
    }

    /**
     * Order: run the body, publish instance and bind the screen under Indice, and register the
     * queued events. Then, inside one try, create the globals, force the promises and make three
     * passes over the component descriptors. Only a YailRuntimeError from that inner try is shown
     * through processException; other throwables leave through rethrow.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from the body is reported, and definition carries on with whatever
                // the queues hold at that point; Errors are not caught here and reach the outer
                // rethrow.
                this.run();
            }
            catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            // Assigned here because run(CallContext) clears it; from this point other code can
            // reach the screen through Indice.instance.
            instance = this;
            // Binding the screen under its own symbol is what lets top-level components, whose
            // container symbol is Indice, find their parent in the creation pass.
            this.addToFormEnvironment(Indice.symIndice, this);
            // Walks the pairs front to back, newest first, registering each component and event by
            // name. This happens before the components exist, because delegation is keyed by name.
            Object events = this.eventsToRegister;
            while (events != LList.Empty) {
                final Pair eventPair = (Pair) events;
                final Object eventInfo = eventPair.getCar();
                final Object componentName = lists.car.apply1(eventInfo);
                final String componentNameText = (componentName == null) ? null : componentName.toString();
                final Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, (eventName == null) ? null : eventName.toString());
                events = eventPair.getCdr();
            }
            try {
                // The null-value global is consed onto the front, so after the reversal below it
                // is created after any global queued earlier. Its thunk returns Java null.
                this.addToGlobalVars(Indice.symNullValue, nullValueThunk);
                Object varValPairs = lists.reverse(this.globalVarsToCreate);
                while (varValPairs != LList.Empty) {
                    final Pair varValPair = (Pair) varValPairs;
                    final Object varVal = varValPair.getCar();
                    final Object var = lists.car.apply1(varVal);
                    final Object valThunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        symbol = (Symbol)var;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-global-var-environment", 0, var);
                    }
                    // The value thunk is called with no arguments and its result is bound in
                    // globalVarEnvironment; a queued variable that is not a Symbol raises
                    // WrongType.
                    this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = varValPair.getCdr();
                }
                // Forces each queued promise in queue order; here that applies the seven screen
                // settings of initForm before any component exists.
                for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
                    misc.force(((Pair)thunks).getCar());
                }
                // Reversing restores the order in which run queued components, putting each
                // container before its children. The same reversed list is reused by all three
                // passes.
                final LList componentDescriptors = lists.reverse(this.componentsToCreate);
                Object descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    final Pair descriptorPair = (Pair) descriptors;
                    final Object componentInfo = descriptorPair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    // The thunk is read and discarded here; only the second pass uses it.
                    lists.cadddr.apply1(componentInfo);
                    final Object componentType = lists.cadr.apply1(componentInfo);
                    final Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol)containerName;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 0, containerName);
                    }
                    // Finds the parent, either the screen or a component created earlier in this
                    // pass, by its symbol; an unbound parent name yields FALSE.
                    final Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
                    // Constructs the named class with the container as its single constructor
                    // argument; for Bot_Home that is a Button inside TableArrangement1.
                    final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the public field of the same name, then binds it in
                    // formEnvironment so later children and dispatchEvent can find it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol)componentName;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-form-environment", 0, componentName);
                    }
                    this.addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = descriptorPair.getCdr();
                }
                // The second pass runs only after every component exists. It calls each init thunk
                // to set properties, skipping the FALSE entries of c_hel and c_super.
                Object initDescriptors = componentDescriptors;
                while (initDescriptors != LList.Empty) {
                    final Pair initPair = (Pair) initDescriptors;
                    final Object componentInfo = initPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    final Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    initDescriptors = initPair.getCdr();
                }
                // The third pass reads each component back from its field and hands it to
                // callInitialize, so initialization follows all property settings.
                Object initializeDescriptors = componentDescriptors;
                while (initializeDescriptors != LList.Empty) {
                    final Pair initializePair = (Pair) initializeDescriptors;
                    final Object componentInfo = initializePair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    this.callInitialize(SlotGet.field.apply2(this, componentName));
                    initializeDescriptors = initializePair.getCdr();
                }
            }
            catch (YailRuntimeError yailRuntimeError) {
                // Only a YailRuntimeError is caught here; any other throwable from the globals or
                // components goes to the outer catch and rethrow.
                this.processException(yailRuntimeError);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Joins the names of its symbol arguments into one symbol; for example, Bot_Home and Click
     * give Bot_HomeClick. The names are gathered in reverse by consing and restored with
     * reverseInPlace before string-append. A non-symbol argument raises WrongType naming
     * symbol->string.
     */
    public static SimpleSymbol symbolAppend(final Object[] argsArray) throws Throwable {
        final LList symbols = LList.makeList(argsArray, 0);
        LList symbolStrings = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair)rest;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            final Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol)car;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "symbol->string", 1, car);
            }
            symbolStrings = Pair.make(misc.symbol$To$String(symbol), symbolStrings);
        }
        final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolStrings));
        final CharSequence charSequence;
        try {
            charSequence = (CharSequence)appended;
        }
        catch (ClassCastException ex) {
            throw new WrongType(ex, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(charSequence);
    }

    /**
     * Body of nullValueThunk (selector 15); $define binds its null result as *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module and creates the IndiceFrame that dispatches every ModuleMethod built
     * here. Selectors 15 to 39 are zero-argument thunks and handlers; 1 to 14 are the form
     * helpers. Each number must match a case in IndiceFrame, since a selector with no case falls
     * through to ModuleBody's default.
     */
    public Indice() {
        ModuleInfo.register(this);
        final IndiceFrame frame = new IndiceFrame();
        final ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime6822567996989306086.scm:553");
        nullValueThunk = moduleMethod;
        // Set before any procedure is called, since frame cases that call instance methods
        // dereference screen.
        frame.screen = this;
        this.defineProc = new ModuleMethod(frame, 16, "$define", 0);
        formInitThunk = new ModuleMethod(frame, 17, null, 0);
        tableArrangement1ReplThunk = new ModuleMethod(frame, 18, null, 0);
        tableArrangement1Thunk = new ModuleMethod(frame, 19, null, 0);
        botHomeReplThunk = new ModuleMethod(frame, 20, null, 0);
        botHomeThunk = new ModuleMethod(frame, 21, null, 0);
        this.botHomeClickProc = new ModuleMethod(frame, 22, Indice.symBotHomeClick, 0);
        image2ReplThunk = new ModuleMethod(frame, 23, null, 0);
        image2Thunk = new ModuleMethod(frame, 24, null, 0);
        botRetroReplThunk = new ModuleMethod(frame, 25, null, 0);
        botRetroThunk = new ModuleMethod(frame, 26, null, 0);
        this.botRetroClickProc = new ModuleMethod(frame, 27, Indice.symBotRetroClick, 0);
        label1ReplThunk = new ModuleMethod(frame, 28, null, 0);
        label1Thunk = new ModuleMethod(frame, 29, null, 0);
        disposicionVertical1ReplThunk = new ModuleMethod(frame, 30, null, 0);
        disposicionVertical1Thunk = new ModuleMethod(frame, 31, null, 0);
        botHelicopteroReplThunk = new ModuleMethod(frame, 32, null, 0);
        botHelicopteroThunk = new ModuleMethod(frame, 33, null, 0);
        this.botHelicopteroTouchDownProc = new ModuleMethod(frame, 34, Indice.symBotHelicopteroTouchDown, 0);
        label2ReplThunk = new ModuleMethod(frame, 35, null, 0);
        label2Thunk = new ModuleMethod(frame, 36, null, 0);
        botSuperReplThunk = new ModuleMethod(frame, 37, null, 0);
        botSuperThunk = new ModuleMethod(frame, 38, null, 0);
        this.botSuperTouchDownProc = new ModuleMethod(frame, 39, Indice.symBotSuperTouchDown, 0);
        // The last argument packs the accepted argument counts, maximum shifted left by 12 and
        // minimum in the low bits. So 4097 means exactly one argument, 8194 exactly two, 16388
        // exactly four, and 8193 one or two, matching the two lookupInFormEnvironment overloads.
        this.androidLogFormProc = new ModuleMethod(frame, 1, Indice.symAndroidLogForm, 4097);
        this.addToFormEnvironmentProc = new ModuleMethod(frame, 2, Indice.symAddToFormEnvironment, 8194);
        this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 3, Indice.symLookupInFormEnvironment, 8193);
        this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 5, Indice.symIsBoundInFormEnvironment, 4097);
        this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 6, Indice.symAddToGlobalVarEnvironment, 8194);
        this.addToEventsProc = new ModuleMethod(frame, 7, Indice.symAddToEvents, 8194);
        this.addToComponentsProc = new ModuleMethod(frame, 8, Indice.symAddToComponents, 16388);
        this.addToGlobalVarsProc = new ModuleMethod(frame, 9, Indice.symAddToGlobalVars, 8194);
        this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 10, Indice.symAddToFormDoAfterCreation, 4097);
        this.sendErrorProc = new ModuleMethod(frame, 11, Indice.symSendError, 4097);
        this.processExceptionProc = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEventProc = new ModuleMethod(frame, 13, Indice.symDispatchEvent, 16388);
        this.lookupHandlerProc = new ModuleMethod(frame, 14, Indice.symLookupHandler, 8194);
    }

    /**
     * Swaps in VoidConsumer so values the body writes are discarded, and keeps the caller's
     * consumer. Any throwable from run(CallContext) is caught and handed to ModuleBody.runCleanup
     * together with that saved consumer.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable ex) {
            failure = ex;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at run time, so the throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw rethrow(e),
        // so Java's flow rules see the branch end.
        throw (T) thrown;
    }
}
