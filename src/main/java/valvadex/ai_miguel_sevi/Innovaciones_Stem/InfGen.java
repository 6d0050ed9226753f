/*
 * Builds one App Inventor screen and wires its events, using Kawa runtime objects for names and
 * lists. run() walks the screen's declarations in order. Outside REPL mode it queues component
 * descriptors, event pairs, global variables and after-creation promises in list fields. In REPL
 * mode it applies each of them to the runtime at once. $define() then empties those queues in a
 * fixed order: events, globals, promises, component creation, property thunks, and finally
 * initialization. At run time, dispatchEvent maps a component name and event name to a handler
 * ModuleMethod bound in formEnvironment. The handlers either open another screen or start an
 * activity with a view action and a data URI.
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
 * Form subclass whose Runnable run() executes the screen's declaration body. $define() is the
 * entry point that calls run() and then builds the components from the queued data.
 */
public class InfGen extends Form implements Runnable
{
  /**
   * Holds the form only after construction has finished: run(CallContext) clears it, and $define()
   * sets it again once run() returns.
   */
  public static InfGen instance;
  /**
   * Getter used for the global named by nullValueSymbol. $define() queues it as the one global it
   * adds itself. The constructor replaces it with a new ModuleMethod on every construction.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Only used outside REPL mode. run() wraps it in a Promise, and $define() forces it after the
   * globals are created.
   */
  static ModuleMethod formInitThunk = null;
  /**
   * Each component has two static thunks: the Repl one is passed to addComponentWithinRepl, and
   * the other becomes the fourth element of a component descriptor. Both of every pair are
   * reassigned in the constructor, so after a second construction they belong to the newest form's
   * frame.
   */
  static ModuleMethod tableArrangementReplThunk = null;
  static ModuleMethod tableArrangementThunk = null;
  static ModuleMethod button1ReplThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod button2ReplThunk = null;
  static ModuleMethod button2Thunk = null;
  static ModuleMethod image1ReplThunk = null;
  static ModuleMethod image1Thunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod bInfoReplThunk = null;
  static ModuleMethod bInfoThunk = null;
  static ModuleMethod bPropuestaReplThunk = null;
  static ModuleMethod bPropuestaThunk = null;
  static ModuleMethod bCingReplThunk = null;
  static ModuleMethod bCingThunk = null;
  static ModuleMethod bCespReplThunk = null;
  static ModuleMethod bCespThunk = null;
  static ModuleMethod bRubricaReplThunk = null;
  static ModuleMethod bRubricaThunk = null;
  static ModuleMethod bProfesReplThunk = null;
  static ModuleMethod bProfesThunk = null;
  public Boolean debugForm;
  /**
   * Maps symbols to the form itself, to each created component and to each event handler
   * ModuleMethod. run() creates a new one on every call, so anything bound earlier is dropped.
   */
  public Environment formEnvironment;
  /**
   * Named by appending "-global-vars" to the form's symbol name, giving "InfGen-global-vars".
   * $define() fills it from globalVarsToCreate.
   */
  public Environment globalVarEnvironment;
  /**
   * List of (component . event) pairs, newest first, because addToEvents prepends. $define() walks
   * it without reversing.
   */
  public LList eventsToRegister;
  /**
   * List of four-element descriptors (container, class name, component name, init thunk or #f),
   * newest first. $define() reverses it once and walks the result three times.
   */
  public LList componentsToCreate;
  /**
   * List of (name getter) lists. $define() reverses it, so globals are created in the order they
   * were added.
   */
  public LList globalVarsToCreate;
  /**
   * Promises or thunks to force after the globals exist. They are kept newest first and reversed
   * before use.
   */
  public LList formDoAfterCreation;
  public Symbol formNameSymbol;
  /**
   * Component fields start as null in run(). $define() fills them by reflection using the
   * component's symbol name, so each field name must match its symbol text exactly, including
   * case, as in B_Profes versus bProfesSymbol's "B_Profes".
   */
  public Button B_Profes;
  static final SimpleSymbol bProfesTouchDownSymbol;
  static final SimpleSymbol conProfesSymbol;
  static final FString bProfesClassName;
  /**
   * Width value shared by the six text buttons and Label1. It is passed unchanged through the
   * runtime's numeric coercion.
   */
  static final IntNum bProfesWidthValue;
  static final SimpleSymbol bProfesSymbol;
  public Button B_rubrica;
  static final SimpleSymbol bRubricaTouchDownSymbol;
  static final SimpleSymbol conRubricaSymbol;
  static final FString bRubricaClassName;
  static final IntNum bRubricaWidthValue;
  static final SimpleSymbol bRubricaSymbol;
  public Button B_cesp;
  static final SimpleSymbol bCespTouchDownSymbol;
  static final SimpleSymbol conCespSymbol;
  static final FString bCespClassName;
  static final IntNum bCespWidthValue;
  static final SimpleSymbol bCespSymbol;
  public Button B_cing;
  static final SimpleSymbol bCingTouchDownSymbol;
  static final SimpleSymbol conCingSymbol;
  static final FString bCingClassName;
  static final IntNum bCingWidthValue;
  static final SimpleSymbol bCingSymbol;
  public Button B_Propuesta;
  static final SimpleSymbol bPropuestaTouchDownSymbol;
  static final SimpleSymbol conPropuestaSymbol;
  static final FString bPropuestaClassName;
  static final IntNum bPropuestaWidthValue;
  static final SimpleSymbol bPropuestaSymbol;
  public Button B_info;
  static final SimpleSymbol bInfoTouchDownSymbol;
  /**
   * StartActivity, Action and DataUri are the method and property names that every TouchDown
   * handler uses on its ActivityStarter component.
   */
  static final SimpleSymbol startActivitySymbol;
  static final SimpleSymbol actionSymbol;
  static final SimpleSymbol dataUriSymbol;
  static final SimpleSymbol conInfoSymbol;
  static final FString bInfoClassName;
  static final IntNum bInfoWidthValue;
  /**
   * FontSize used by all six text buttons. Label1 uses labelFontSizeValue instead.
   */
  static final IntNum buttonFontSizeValue;
  static final SimpleSymbol bInfoSymbol;
  /**
   * None of the six ActivityStarter components gets an init thunk (their descriptors carry #f).
   * Their Action and DataUri are set only when the matching button's TouchDown handler runs.
   */
  public ActivityStarter con_profes;
  static final FString conProfesReplClassName;
  static final FString conProfesClassName;
  public ActivityStarter con_rubrica;
  static final FString conRubricaReplClassName;
  static final FString conRubricaClassName;
  public ActivityStarter con_cesp;
  static final FString conCespReplClassName;
  static final FString conCespClassName;
  public ActivityStarter con_cing;
  static final FString conCingReplClassName;
  static final FString conCingClassName;
  public ActivityStarter con_propuesta;
  static final FString conPropuestaReplClassName;
  static final FString conPropuestaClassName;
  public ActivityStarter con_info;
  static final FString conInfoReplClassName;
  static final FString conInfoClassName;
  public Label Label1;
  static final FString labelClassName;
  static final SimpleSymbol textAlignmentSymbol;
  static final SimpleSymbol textSymbol;
  static final IntNum labelWidthValue;
  static final IntNum labelFontSizeValue;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final SimpleSymbol label1Symbol;
  public Image Image1;
  static final FString imageClassName;
  static final SimpleSymbol pictureSymbol;
  static final IntNum imageWidthValue;
  /**
   * Column index for Image1. With Button1 in column 0 and Button2 in column 1, this places Image1
   * in the third and last cell of the three-column table.
   */
  static final IntNum image1ColumnValue;
  static final SimpleSymbol image1Symbol;
  public Button Button2;
  static final SimpleSymbol button2ClickSymbol;
  static final SimpleSymbol textTypeSymbol;
  /**
   * A one-element list (text) carrying a source position. It is passed to callYailPrimitive as the
   * argument-type list for the single "Screen1" argument.
   */
  static final PairWithPosition button2ClickForm;
  static final FString button2ClassName;
  static final IntNum button2WidthValue;
  static final SimpleSymbol button2Symbol;
  public Button Button1;
  static final SimpleSymbol button1ClickSymbol;
  static final PairWithPosition button1ClickForm;
  static final FString button1ClassName;
  static final IntNum button1WidthValue;
  static final SimpleSymbol widthSymbol;
  /**
   * Height shared by Button1, Button2 and Image1.
   */
  static final IntNum heightValue;
  static final SimpleSymbol heightSymbol;
  /**
   * Row 0 for every table child, and column 0 for Button1.
   */
  static final IntNum zeroValue;
  static final SimpleSymbol columnSymbol;
  static final SimpleSymbol button1Symbol;
  public TableArrangement TableArrangement1;
  static final FString tableArrangementClassName;
  /**
   * Value 1. It sets the table's Rows and is also reused as Button2's Column and as Label1's
   * TextAlignment.
   */
  static final IntNum rowsValue;
  static final SimpleSymbol rowsSymbol;
  static final SimpleSymbol numberTypeSymbol;
  /**
   * Column count of TableArrangement1. It must be at least 3 so that Image1's column index 2 falls
   * inside the table.
   */
  static final IntNum columnsValue;
  static final SimpleSymbol columnsSymbol;
  static final SimpleSymbol tableArrangement1Symbol;
  static final SimpleSymbol appNameSymbol;
  static final FString tableArrangementReplClassName;
  static final FString bPropuestaReplClassName;
  static final FString bCingReplClassName;
  static final FString bCespReplClassName;
  static final FString bRubricaReplClassName;
  static final FString bProfesReplClassName;
  static final SimpleSymbol titleSymbol;
  static final FString bInfoReplClassName;
  static final SimpleSymbol touchDownSymbol;
  static final FString labelReplClassName;
  static final FString imageReplClassName;
  static final FString button2ReplClassName;
  static final FString button1ReplClassName;
  /**
   * Symbols naming the form's Scheme-callable procedures. The constructor gives each one to its
   * ModuleMethod.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol imageSymbol;
  static final SimpleSymbol rowSymbol;
  static final SimpleSymbol infGenSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * Each ModuleMethod gets its own index in the constructor, and the frame uses that index to call
   * the matching Java method. The event handlers among them are also bound in formEnvironment
   * under their handler symbols.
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
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod B_info$TouchDown;
  public final ModuleMethod B_Propuesta$TouchDown;
  public final ModuleMethod B_cing$TouchDown;
  public final ModuleMethod B_cesp$TouchDown;
  public final ModuleMethod B_rubrica$TouchDown;
  public final ModuleMethod B_Profes$TouchDown;
  
  /**
   * Builds every shared symbol, string and number once per class load. A failure here escapes
   * through rethrow as an unchecked throw, so the class fails to initialize.
   */
  static
  {
    try {
      // readResolve returns the shared symbol for that name, so equal names used here and in the
      // runtime refer to the same object and match in environment lookups.
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      // Fully qualified class names kept as FString. Outside REPL mode $define() instantiates them
      // through Invoke.make. The Repl copies go to addComponentWithinRepl.
      conProfesClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conProfesReplClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conRubricaClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conRubricaReplClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conPropuestaClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conPropuestaReplClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conCespClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conCespReplClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conCingClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conCingReplClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conInfoClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      conInfoReplClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      // Each text button has the same group of statics: handler symbol, ActivityStarter symbol,
      // class name, width and component symbol.
      bProfesTouchDownSymbol = (SimpleSymbol)new SimpleSymbol("B_Profes$TouchDown").readResolve();
      conProfesSymbol = (SimpleSymbol)new SimpleSymbol("con_profes").readResolve();
      bProfesClassName = new FString("com.google.appinventor.components.runtime.Button");
      bProfesWidthValue = IntNum.make(-1100);
      bProfesSymbol = (SimpleSymbol)new SimpleSymbol("B_Profes").readResolve();
      bProfesReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      bRubricaTouchDownSymbol = (SimpleSymbol)new SimpleSymbol("B_rubrica$TouchDown").readResolve();
      conRubricaSymbol = (SimpleSymbol)new SimpleSymbol("con_rubrica").readResolve();
      bRubricaClassName = new FString("com.google.appinventor.components.runtime.Button");
      bRubricaWidthValue = IntNum.make(-1100);
      bRubricaSymbol = (SimpleSymbol)new SimpleSymbol("B_rubrica").readResolve();
      bRubricaReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      bCespTouchDownSymbol = (SimpleSymbol)new SimpleSymbol("B_cesp$TouchDown").readResolve();
      conCespSymbol = (SimpleSymbol)new SimpleSymbol("con_cesp").readResolve();
      bCespClassName = new FString("com.google.appinventor.components.runtime.Button");
      bCespWidthValue = IntNum.make(-1100);
      bCespSymbol = (SimpleSymbol)new SimpleSymbol("B_cesp").readResolve();
      bCespReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      bCingTouchDownSymbol = (SimpleSymbol)new SimpleSymbol("B_cing$TouchDown").readResolve();
      conCingSymbol = (SimpleSymbol)new SimpleSymbol("con_cing").readResolve();
      bCingClassName = new FString("com.google.appinventor.components.runtime.Button");
      bCingWidthValue = IntNum.make(-1100);
      bCingSymbol = (SimpleSymbol)new SimpleSymbol("B_cing").readResolve();
      bCingReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      bPropuestaTouchDownSymbol = (SimpleSymbol)new SimpleSymbol("B_Propuesta$TouchDown").readResolve();
      conPropuestaSymbol = (SimpleSymbol)new SimpleSymbol("con_propuesta").readResolve();
      bPropuestaClassName = new FString("com.google.appinventor.components.runtime.Button");
      bPropuestaWidthValue = IntNum.make(-1100);
      bPropuestaSymbol = (SimpleSymbol)new SimpleSymbol("B_Propuesta").readResolve();
      bPropuestaReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      // Event name shared by all six text buttons. addToEvents pairs it with each button symbol.
      touchDownSymbol = (SimpleSymbol)new SimpleSymbol("TouchDown").readResolve();
      bInfoTouchDownSymbol = (SimpleSymbol)new SimpleSymbol("B_info$TouchDown").readResolve();
      startActivitySymbol = (SimpleSymbol)new SimpleSymbol("StartActivity").readResolve();
      actionSymbol = (SimpleSymbol)new SimpleSymbol("Action").readResolve();
      dataUriSymbol = (SimpleSymbol)new SimpleSymbol("DataUri").readResolve();
      conInfoSymbol = (SimpleSymbol)new SimpleSymbol("con_info").readResolve();
      bInfoClassName = new FString("com.google.appinventor.components.runtime.Button");
      bInfoWidthValue = IntNum.make(-1100);
      buttonFontSizeValue = IntNum.make(20);
      bInfoSymbol = (SimpleSymbol)new SimpleSymbol("B_info").readResolve();
      bInfoReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      labelClassName = new FString("com.google.appinventor.components.runtime.Label");
      textAlignmentSymbol = (SimpleSymbol)new SimpleSymbol("TextAlignment").readResolve();
      textSymbol = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      labelWidthValue = IntNum.make(-1100);
      labelFontSizeValue = IntNum.make(30);
      fontSizeSymbol = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      booleanTypeSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      fontBoldSymbol = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
      label1Symbol = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      labelReplClassName = new FString("com.google.appinventor.components.runtime.Label");
      imageClassName = new FString("com.google.appinventor.components.runtime.Image");
      pictureSymbol = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
      imageWidthValue = IntNum.make(-1070);
      image1ColumnValue = IntNum.make(2);
      image1Symbol = (SimpleSymbol)new SimpleSymbol("Image1").readResolve();
      imageReplClassName = new FString("com.google.appinventor.components.runtime.Image");
      button2ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button2$Click").readResolve();
      textTypeSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Must stay after the assignment of textTypeSymbol, because that field is read here as the
      // list's head. Moving this line earlier would store null in the list.
      button2ClickForm = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_user_example/Innovaciones_Stem/InfGen.yail", 229454);
      button2ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button2WidthValue = IntNum.make(-1015);
      button2Symbol = (SimpleSymbol)new SimpleSymbol("Button2").readResolve();
      button2ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      clickSymbol = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      button1ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      button1ClickForm = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_user_example/Innovaciones_Stem/InfGen.yail", 159822);
      button1ClassName = new FString("com.google.appinventor.components.runtime.Button");
      rowSymbol = (SimpleSymbol)new SimpleSymbol("Row").readResolve();
      imageSymbol = (SimpleSymbol)new SimpleSymbol("Image").readResolve();
      button1WidthValue = IntNum.make(-1015);
      widthSymbol = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      // Value 50 for the Height of the table row items.
      heightValue = IntNum.make(50);
      heightSymbol = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      zeroValue = IntNum.make(0);
      columnSymbol = (SimpleSymbol)new SimpleSymbol("Column").readResolve();
      button1Symbol = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      button1ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      tableArrangementClassName = new FString("com.google.appinventor.components.runtime.TableArrangement");
      rowsValue = IntNum.make(1);
      rowsSymbol = (SimpleSymbol)new SimpleSymbol("Rows").readResolve();
      numberTypeSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      columnsValue = IntNum.make(3);
      columnsSymbol = (SimpleSymbol)new SimpleSymbol("Columns").readResolve();
      tableArrangement1Symbol = (SimpleSymbol)new SimpleSymbol("TableArrangement1").readResolve();
      tableArrangementReplClassName = new FString("com.google.appinventor.components.runtime.TableArrangement");
      titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      // Name of the global that $define() always adds through nullValueThunk.
      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      infGenSymbol = (SimpleSymbol)new SimpleSymbol("InfGen").readResolve();
    }
    catch (Throwable t) {
      // Turns any throwable into an unchecked throw without wrapping it.
      throw rethrow(t);
    }
  }
  
  /**
   * Lookup with FALSE as the default. dispatchEvent compares the result to a component with ==, so
   * an unbound name simply fails to match.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * The body is empty, so the messages that callers format and pass here go nowhere.
   */
  public void androidLogForm(final Object obj) {
  }
  
  public void addToFormEnvironment(final Symbol symbol, final Object value) {
    // Each ~A directive prints its argument in display form: the symbol, the environment and then
    // the value.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value));
    // A later put with the same symbol replaces the earlier binding. This is how the form binding
    // and the component bindings are set in $define().
    this.formEnvironment.put(symbol, value);
  }
  
  /**
   * Returns defaultVal when the environment is null or the name is unbound. isBound is never
   * called on a null environment.
   */
  public Object lookupInFormEnvironment(final Symbol name, final Object defaultVal) {
    boolean bound;
    if (this.formEnvironment != null) {
      bound = this.formEnvironment.isBound(name);
    }
    else {
      bound = false;
    }
    if (bound) {
      return this.formEnvironment.get(name);
    }
    return defaultVal;
  }
  
  /**
   * Unlike the two-argument lookup, this does not check for a null environment. It relies on run()
   * having created formEnvironment first.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.formEnvironment.isBound(symbol);
  }
  
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, value));
    // Same pattern as addToFormEnvironment, but it writes to the global-variable environment that
    // run() created.
    this.globalVarEnvironment.put(symbol, value);
  }
  
  public void addToEvents(final Object componentName, final Object eventName) {
    // Prepends one pair. For example, queuing Button1 Click and then Button2 Click gives ((Button2
    // . Click) (Button1 . Click)).
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  public void addToComponents(final Object container, final Object componentType, final Object componentName, final Object getter) {
    // Prepends one descriptor. For example, the table's call adds (InfGen "…TableArrangement"
    // TableArrangement1 tableArrangementThunk). Passing #f as the getter means the component has
    // no property thunk.
    this.componentsToCreate = lists.cons(LList.list4(container, componentType, componentName, getter), this.componentsToCreate);
  }
  
  public void addToGlobalVars(final Object name, final Object getter) {
    // Prepends (name getter). $define() calls the getter with no arguments and binds the result
    // under name.
    this.globalVarsToCreate = lists.cons(LList.list2(name, getter), this.globalVarsToCreate);
  }
  
  /**
   * Accepts anything that misc.force can take. run() passes a Promise built around formInitThunk.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  public void sendError(final Object error) {
    // Passes the error's string form on, or null when the error itself is null.
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Reads getMessage from the exception as a named part and applies it with no arguments to get
   * the text. It then shows an alert with that text, a title, and "End Application" as the button
   * label. The title is the error type for a YailRuntimeError and "Runtime Error" for anything
   * else.
   */
  public void processException(final Object ex) {
    try {
      final Object value = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, InfGen.getMessageSymbol));
      RuntimeErrorAlert.alert(this, value == null ? null : value.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  /**
   * Returns true only when the named component is bound, the bound object is this same component,
   * and its handler runs without throwing. If the name is bound to a different object, it returns
   * false and keeps the delegation. If the name is not bound at all, it unregisters the pair so
   * later events for it are no longer delegated here.
   */
  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
    boolean result = false;
    final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        final Object handler = lookupHandler(componentName, eventName);
        try {
          // The Java argument array becomes a Scheme list, and apply spreads it as the handler's
          // arguments. If the handler lookup returned FALSE because no handler is bound, the apply
          // fails and is reported in the catch below.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        }
        catch (Throwable t) {
          // A throwable without a message passes null here. After the stack trace is printed, the
          // user sees an alert through processException, and result stays false.
          androidLogForm(t.getMessage());
          t.printStackTrace();
          processException(t);
        }
      }
    }
    else {
      // Uses the original name strings, not the symbol, because registration was done with
      // strings.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return result;
  }
  
  /**
   * Converts both names to strings (null stays null), builds the full event name, and looks that
   * symbol up with a FALSE default. For B_info and TouchDown, the handler is bound under
   * B_info$TouchDown, so makeFullEventName must produce that exact text for the lookup to find it.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    final String componentNameString = (componentName == null) ? null : componentName.toString();
    String eventNameString;
    if (eventName != null) {
      eventNameString = eventName.toString();
    }
    else {
      eventNameString = null;
    }
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameString, eventNameString)));
  }
  
  /**
   * Runs the declaration body and then builds the screen from the queues it filled. The steps go
   * in this order: register events, create globals, force the after-creation promises, create
   * every component, run every property thunk, and then initialize every component. Each later
   * step relies on the earlier ones; for example, property thunks can refer to any component
   * because all of them already exist.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in the body is logged and shown through processException, but construction
        // then continues with whatever had been queued before the failure.
        this.run();
      }
      catch (Exception e) {
        androidLogForm(e.getMessage());
        this.processException(e);
      }
      InfGen.instance = this;
      // Binding the form under its own symbol lets descriptors whose container is InfGen find it
      // during the creation pass.
      this.addToFormEnvironment(InfGen.infGenSymbol, this);
      Pair eventPair;
      // The list is walked as stored, newest first, so events are registered in the reverse of
      // their declaration order. A non-pair tail raises WrongType.
      for (Object events = this.eventsToRegister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair)events;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        final Object eventInfo = eventPair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final String componentNameString = (componentName == null) ? null : componentName.toString();
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null) ? null : eventName.toString());
      }
      try {
        // Added before the list is reversed, so this global is created after every global declared
        // in run().
        this.addToGlobalVars(InfGen.nullValueSymbol, InfGen.nullValueThunk);
        Pair varPair;
        for (Object vars = lists.reverse(this.globalVarsToCreate); vars != LList.Empty; vars = varPair.getCdr()) {
          try {
            varPair = (Pair)vars;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, vars);
          }
          final Object varInfo = varPair.getCar();
          final Object name = lists.car.apply1(varInfo);
          final Object getter = lists.cadr.apply1(varInfo);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)name;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, name);
          }
          // The getter is applied with no arguments, and its result, not the getter, is what gets
          // bound.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(getter));
        }
        Pair thunkPair;
        for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)thunks;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          // Forcing the Promise evaluates formInitThunk, which sets AppName and Title. This
          // happens after the form is bound and before any component object exists.
          misc.force(thunkPair.getCar());
        }
        // Reversal restores declaration order, which puts containers before their children. In
        // this order TableArrangement1 is created before Button1, Button2 and Image1, which use it
        // as their container.
        final LList componentDescriptors = lists.reverse(this.componentsToCreate);
        Pair createPair;
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = createPair.getCdr()) {
          try {
            createPair = (Pair)descriptors;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          final Object componentInfo = createPair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // With the one-argument lookup, an unbound container name returns FALSE, which is then
          // passed to the component constructor.
          final Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make instantiates the named class with the container as its one constructor
          // argument. For example, it creates a Button whose parent is the TableArrangement1
          // object.
          final Object componentObject = Invoke.make.apply2(componentType, container);
          // Writes the new object into the field of this form whose name matches the component
          // symbol, for example Button1 into the field Button1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          this.addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        // The second pass runs property thunks only after every component exists. Descriptors
        // whose fourth element is FALSE, which is the case for all six ActivityStarters, are
        // skipped.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
          try {
            initPair = (Pair)descriptors;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          final Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // The third pass reads each component back from its field by name and hands it to
        // callInitialize, in declaration order.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initializePair.getCdr()) {
          try {
            initializePair = (Pair)descriptors;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          final Object componentInfo = initializePair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError e) {
        this.processException(e);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  /**
   * Joins the names of the given symbols into one new symbol; for example, symbols B_info and
   * $TouchDown give B_info$TouchDown. Any argument that is not a symbol raises WrongType naming
   * symbol->string.
   */
  public static SimpleSymbol symbolAppend(final Object[] args) throws Throwable {
    LList symbols = LList.makeList(args, 0);
    LList list = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      }
      catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      final Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car;
      }
      catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Prepending builds the string list backwards. The in-place reverse below restores argument
      // order before string-append runs.
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence)appended;
    }
    catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Returns Java null for the null-value global.
   */
  static Object nullValue() {
    return null;
  }
  
  /**
   * Registers the module and creates the frame whose $main points back to this form, so each
   * ModuleMethod index can be routed to the method on this instance. The handler ModuleMethods are
   * named by the same symbols that run() binds them under. The static thunk fields are overwritten
   * on each construction.
   */
  public InfGen() {
    ModuleInfo.register(this);
    final InfGen$frame moduleFrame = new InfGen$frame();
    moduleFrame.$main = this;
    this.androidLogForm = new ModuleMethod(moduleFrame, 1, InfGen.androidLogFormSymbol, 4097);
    this.addToFormEnvironment = new ModuleMethod(moduleFrame, 2, InfGen.addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironment = new ModuleMethod(moduleFrame, 3, InfGen.lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(moduleFrame, 5, InfGen.isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(moduleFrame, 6, InfGen.addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEvents = new ModuleMethod(moduleFrame, 7, InfGen.addToEventsSymbol, 8194);
    this.addToComponents = new ModuleMethod(moduleFrame, 8, InfGen.addToComponentsSymbol, 16388);
    this.addToGlobalVars = new ModuleMethod(moduleFrame, 9, InfGen.addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(moduleFrame, 10, InfGen.addToFormDoAfterCreationSymbol, 4097);
    this.sendError = new ModuleMethod(moduleFrame, 11, InfGen.sendErrorSymbol, 4097);
    this.processException = new ModuleMethod(moduleFrame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(moduleFrame, 13, InfGen.dispatchEventSymbol, 16388);
    this.lookupHandler = new ModuleMethod(moduleFrame, 14, InfGen.lookupHandlerSymbol, 8194);
    // Nameless zero-argument ModuleMethod that becomes nullValueThunk. It also records a source
    // location property.
    final ModuleMethod moduleMethod = new ModuleMethod(moduleFrame, 15, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime6822567996989306086.scm:553");
    InfGen.nullValueThunk = moduleMethod;
    this.$define = new ModuleMethod(moduleFrame, 16, "$define", 0);
    InfGen.formInitThunk = new ModuleMethod(moduleFrame, 17, null, 0);
    InfGen.tableArrangementReplThunk = new ModuleMethod(moduleFrame, 18, null, 0);
    InfGen.tableArrangementThunk = new ModuleMethod(moduleFrame, 19, null, 0);
    InfGen.button1ReplThunk = new ModuleMethod(moduleFrame, 20, null, 0);
    InfGen.button1Thunk = new ModuleMethod(moduleFrame, 21, null, 0);
    this.Button1$Click = new ModuleMethod(moduleFrame, 22, InfGen.button1ClickSymbol, 0);
    InfGen.button2ReplThunk = new ModuleMethod(moduleFrame, 23, null, 0);
    InfGen.button2Thunk = new ModuleMethod(moduleFrame, 24, null, 0);
    this.Button2$Click = new ModuleMethod(moduleFrame, 25, InfGen.button2ClickSymbol, 0);
    InfGen.image1ReplThunk = new ModuleMethod(moduleFrame, 26, null, 0);
    InfGen.image1Thunk = new ModuleMethod(moduleFrame, 27, null, 0);
    InfGen.label1ReplThunk = new ModuleMethod(moduleFrame, 28, null, 0);
    InfGen.label1Thunk = new ModuleMethod(moduleFrame, 29, null, 0);
    InfGen.bInfoReplThunk = new ModuleMethod(moduleFrame, 30, null, 0);
    InfGen.bInfoThunk = new ModuleMethod(moduleFrame, 31, null, 0);
    this.B_info$TouchDown = new ModuleMethod(moduleFrame, 32, InfGen.bInfoTouchDownSymbol, 0);
    InfGen.bPropuestaReplThunk = new ModuleMethod(moduleFrame, 33, null, 0);
    InfGen.bPropuestaThunk = new ModuleMethod(moduleFrame, 34, null, 0);
    this.B_Propuesta$TouchDown = new ModuleMethod(moduleFrame, 35, InfGen.bPropuestaTouchDownSymbol, 0);
    InfGen.bCingReplThunk = new ModuleMethod(moduleFrame, 36, null, 0);
    InfGen.bCingThunk = new ModuleMethod(moduleFrame, 37, null, 0);
    this.B_cing$TouchDown = new ModuleMethod(moduleFrame, 38, InfGen.bCingTouchDownSymbol, 0);
    InfGen.bCespReplThunk = new ModuleMethod(moduleFrame, 39, null, 0);
    InfGen.bCespThunk = new ModuleMethod(moduleFrame, 40, null, 0);
    this.B_cesp$TouchDown = new ModuleMethod(moduleFrame, 41, InfGen.bCespTouchDownSymbol, 0);
    InfGen.bRubricaReplThunk = new ModuleMethod(moduleFrame, 42, null, 0);
    InfGen.bRubricaThunk = new ModuleMethod(moduleFrame, 43, null, 0);
    this.B_rubrica$TouchDown = new ModuleMethod(moduleFrame, 44, InfGen.bRubricaTouchDownSymbol, 0);
    InfGen.bProfesReplThunk = new ModuleMethod(moduleFrame, 45, null, 0);
    InfGen.bProfesThunk = new ModuleMethod(moduleFrame, 46, null, 0);
    this.B_Profes$TouchDown = new ModuleMethod(moduleFrame, 47, InfGen.bProfesTouchDownSymbol, 0);
  }
  
  @Override
  public void run() {
    final CallContext $ctx = CallContext.getInstance();
    final Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex;
    try {
      this.run($ctx);
      $ex = null;
    }
    catch (Throwable caught) {
      $ex = caught;
    }
    ModuleBody.runCleanup($ctx, $ex, $result);
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
    throw (T)ex;
  }
  
  /**
   * Declaration body of the screen. For each item, the runtime flag $Stthis$Mnis$Mnthe$Mnrepl$St
   * chooses between applying the item now through the runtime, in the REPL branch, and queuing it
   * for $define() otherwise. The queuing order here becomes the creation and initialization order.
   */
  public final void run(final CallContext $ctx) throws Throwable {
    final Consumer $result = $ctx.consumer;
    // Runs the runtime module's body so that its state is set before this body reads the REPL flag
    // and calls other runtime procedures.
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // Creates new, empty environments and queues, so running the body again starts from scratch.
    this.formEnvironment = Environment.make(misc.symbol$To$String(InfGen.infGenSymbol));
    final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(InfGen.infGenSymbol), "-global-vars");
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    InfGen.instance = null;
    this.formNameSymbol = InfGen.infGenSymbol;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL branch the form properties are set right away, and the returned value is written
    // to the consumer, which run() has set to discard it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(InfGen.infGenSymbol, InfGen.appNameSymbol, "Innovaciones_Stem", InfGen.textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(InfGen.infGenSymbol, InfGen.titleSymbol, "InfGen", InfGen.textTypeSymbol), $result);
    }
    else {
      // Deferred as a Promise, so AppName and Title are set only when $define() forces it, after
      // globals exist.
      this.addToFormDoAfterCreation(new Promise(InfGen.formInitThunk));
    }
    this.TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.tableArrangementReplClassName, InfGen.tableArrangement1Symbol, InfGen.tableArrangementReplThunk), $result);
    }
    else {
      // The table's container is the form itself, named by infGenSymbol.
      this.addToComponents(InfGen.infGenSymbol, InfGen.tableArrangementClassName, InfGen.tableArrangement1Symbol, InfGen.tableArrangementThunk);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1's container is TableArrangement1, which is queued before it and so is created
      // first.
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.tableArrangement1Symbol, InfGen.button1ReplClassName, InfGen.button1Symbol, InfGen.button1ReplThunk), $result);
    }
    else {
      this.addToComponents(InfGen.tableArrangement1Symbol, InfGen.button1ClassName, InfGen.button1Symbol, InfGen.button1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Click handler under Button1$Click, the name that lookupHandler later builds from
      // "Button1" and "Click".
      runtime.addToCurrentFormEnvironment(InfGen.button1ClickSymbol, this.Button1$Click);
    }
    else {
      this.addToFormEnvironment(InfGen.button1ClickSymbol, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode, delegation is registered at once against the runtime's current form, not
      // queued for $define().
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    else {
      this.addToEvents(InfGen.button1Symbol, InfGen.clickSymbol);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.tableArrangement1Symbol, InfGen.button2ReplClassName, InfGen.button2Symbol, InfGen.button2ReplThunk), $result);
    }
    else {
      this.addToComponents(InfGen.tableArrangement1Symbol, InfGen.button2ClassName, InfGen.button2Symbol, InfGen.button2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(InfGen.button2ClickSymbol, this.Button2$Click);
    }
    else {
      this.addToFormEnvironment(InfGen.button2ClickSymbol, this.Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    }
    else {
      this.addToEvents(InfGen.button2Symbol, InfGen.clickSymbol);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.tableArrangement1Symbol, InfGen.imageReplClassName, InfGen.image1Symbol, InfGen.image1ReplThunk), $result);
    }
    else {
      this.addToComponents(InfGen.tableArrangement1Symbol, InfGen.imageClassName, InfGen.image1Symbol, InfGen.image1Thunk);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label1 and the six text buttons sit directly on the form, not inside the table.
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.labelReplClassName, InfGen.label1Symbol, InfGen.label1ReplThunk), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.labelClassName, InfGen.label1Symbol, InfGen.label1Thunk);
    }
    this.B_info = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.bInfoReplClassName, InfGen.bInfoSymbol, InfGen.bInfoReplThunk), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.bInfoClassName, InfGen.bInfoSymbol, InfGen.bInfoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(InfGen.bInfoTouchDownSymbol, this.B_info$TouchDown);
    }
    else {
      this.addToFormEnvironment(InfGen.bInfoTouchDownSymbol, this.B_info$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "B_info", "TouchDown");
    }
    else {
      this.addToEvents(InfGen.bInfoSymbol, InfGen.touchDownSymbol);
    }
    this.B_Propuesta = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.bPropuestaReplClassName, InfGen.bPropuestaSymbol, InfGen.bPropuestaReplThunk), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.bPropuestaClassName, InfGen.bPropuestaSymbol, InfGen.bPropuestaThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(InfGen.bPropuestaTouchDownSymbol, this.B_Propuesta$TouchDown);
    }
    else {
      this.addToFormEnvironment(InfGen.bPropuestaTouchDownSymbol, this.B_Propuesta$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "B_Propuesta", "TouchDown");
    }
    else {
      this.addToEvents(InfGen.bPropuestaSymbol, InfGen.touchDownSymbol);
    }
    this.B_cing = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.bCingReplClassName, InfGen.bCingSymbol, InfGen.bCingReplThunk), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.bCingClassName, InfGen.bCingSymbol, InfGen.bCingThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(InfGen.bCingTouchDownSymbol, this.B_cing$TouchDown);
    }
    else {
      this.addToFormEnvironment(InfGen.bCingTouchDownSymbol, this.B_cing$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "B_cing", "TouchDown");
    }
    else {
      this.addToEvents(InfGen.bCingSymbol, InfGen.touchDownSymbol);
    }
    this.B_cesp = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.bCespReplClassName, InfGen.bCespSymbol, InfGen.bCespReplThunk), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.bCespClassName, InfGen.bCespSymbol, InfGen.bCespThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(InfGen.bCespTouchDownSymbol, this.B_cesp$TouchDown);
    }
    else {
      this.addToFormEnvironment(InfGen.bCespTouchDownSymbol, this.B_cesp$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "B_cesp", "TouchDown");
    }
    else {
      this.addToEvents(InfGen.bCespSymbol, InfGen.touchDownSymbol);
    }
    this.B_rubrica = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.bRubricaReplClassName, InfGen.bRubricaSymbol, InfGen.bRubricaReplThunk), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.bRubricaClassName, InfGen.bRubricaSymbol, InfGen.bRubricaThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(InfGen.bRubricaTouchDownSymbol, this.B_rubrica$TouchDown);
    }
    else {
      this.addToFormEnvironment(InfGen.bRubricaTouchDownSymbol, this.B_rubrica$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "B_rubrica", "TouchDown");
    }
    else {
      this.addToEvents(InfGen.bRubricaSymbol, InfGen.touchDownSymbol);
    }
    this.B_Profes = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.bProfesReplClassName, InfGen.bProfesSymbol, InfGen.bProfesReplThunk), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.bProfesClassName, InfGen.bProfesSymbol, InfGen.bProfesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(InfGen.bProfesTouchDownSymbol, this.B_Profes$TouchDown);
    }
    else {
      this.addToFormEnvironment(InfGen.bProfesTouchDownSymbol, this.B_Profes$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "B_Profes", "TouchDown");
    }
    else {
      this.addToEvents(InfGen.bProfesSymbol, InfGen.touchDownSymbol);
    }
    this.con_info = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE as the thunk means no initial properties are set. The DataUri and Action are
      // supplied later by B_info$TouchDown.
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.conInfoReplClassName, InfGen.conInfoSymbol, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.conInfoClassName, InfGen.conInfoSymbol, Boolean.FALSE);
    }
    this.con_cing = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.conCingReplClassName, InfGen.conCingSymbol, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.conCingClassName, InfGen.conCingSymbol, Boolean.FALSE);
    }
    this.con_cesp = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.conCespReplClassName, InfGen.conCespSymbol, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.conCespClassName, InfGen.conCespSymbol, Boolean.FALSE);
    }
    this.con_propuesta = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.conPropuestaReplClassName, InfGen.conPropuestaSymbol, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.conPropuestaClassName, InfGen.conPropuestaSymbol, Boolean.FALSE);
    }
    this.con_rubrica = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.conRubricaReplClassName, InfGen.conRubricaSymbol, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.conRubricaClassName, InfGen.conRubricaSymbol, Boolean.FALSE);
    }
    this.con_profes = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(InfGen.infGenSymbol, InfGen.conProfesReplClassName, InfGen.conProfesSymbol, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(InfGen.infGenSymbol, InfGen.conProfesClassName, InfGen.conProfesSymbol, Boolean.FALSE);
    }
    // Called after all declarations, in both REPL and non-REPL mode.
    runtime.initRuntime();
  }
  
  /**
   * Same two property sets that the REPL branch of run() performs directly. The second call's
   * result is returned.
   */
  static Object formInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.infGenSymbol, InfGen.appNameSymbol, "Innovaciones_Stem", InfGen.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.infGenSymbol, InfGen.titleSymbol, "InfGen", InfGen.textTypeSymbol);
  }
  
  /**
   * The REPL copy of the table setup. It gives 3 columns and 1 row, which leaves cells (0,0),
   * (1,0) and (2,0) for Button1, Button2 and Image1.
   */
  static Object tableArrangementReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.tableArrangement1Symbol, InfGen.columnsSymbol, InfGen.columnsValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.tableArrangement1Symbol, InfGen.rowsSymbol, InfGen.rowsValue, InfGen.numberTypeSymbol);
  }
  
  /**
   * Same body as the REPL variant. It runs in $define()'s property pass.
   */
  static Object tableArrangementInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.tableArrangement1Symbol, InfGen.columnsSymbol, InfGen.columnsValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.tableArrangement1Symbol, InfGen.rowsSymbol, InfGen.rowsValue, InfGen.numberTypeSymbol);
  }
  
  /**
   * Places Button1 at column 0, row 0, with height 50, its width value and an image file. The Row
   * is set last, and its result is returned.
   */
  static Object button1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.button1Symbol, InfGen.columnSymbol, InfGen.zeroValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button1Symbol, InfGen.heightSymbol, InfGen.heightValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button1Symbol, InfGen.widthSymbol, InfGen.button1WidthValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button1Symbol, InfGen.imageSymbol, "boton_retroceso.png", InfGen.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.button1Symbol, InfGen.rowSymbol, InfGen.zeroValue, InfGen.numberTypeSymbol);
  }
  
  /**
   * Same settings as button1ReplInit.
   */
  static Object button1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.button1Symbol, InfGen.columnSymbol, InfGen.zeroValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button1Symbol, InfGen.heightSymbol, InfGen.heightValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button1Symbol, InfGen.widthSymbol, InfGen.button1WidthValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button1Symbol, InfGen.imageSymbol, "boton_retroceso.png", InfGen.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.button1Symbol, InfGen.rowSymbol, InfGen.zeroValue, InfGen.numberTypeSymbol);
  }
  
  static Object button2ReplInit() throws Throwable {
    // Column is set from rowsValue, which is 1, so Button2 sits in the middle cell of the table.
    runtime.setAndCoerceProperty$Ex(InfGen.button2Symbol, InfGen.columnSymbol, InfGen.rowsValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button2Symbol, InfGen.heightSymbol, InfGen.heightValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button2Symbol, InfGen.widthSymbol, InfGen.button2WidthValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button2Symbol, InfGen.imageSymbol, "boton_home.png", InfGen.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.button2Symbol, InfGen.rowSymbol, InfGen.zeroValue, InfGen.numberTypeSymbol);
  }
  
  /**
   * Same settings as button2ReplInit.
   */
  static Object button2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.button2Symbol, InfGen.columnSymbol, InfGen.rowsValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button2Symbol, InfGen.heightSymbol, InfGen.heightValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button2Symbol, InfGen.widthSymbol, InfGen.button2WidthValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.button2Symbol, InfGen.imageSymbol, "boton_home.png", InfGen.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.button2Symbol, InfGen.rowSymbol, InfGen.zeroValue, InfGen.numberTypeSymbol);
  }
  
  /**
   * Places Image1 in column 2, row 0, with height 50, its own width value and a picture file.
   */
  static Object image1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.image1Symbol, InfGen.columnSymbol, InfGen.image1ColumnValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.image1Symbol, InfGen.heightSymbol, InfGen.heightValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.image1Symbol, InfGen.widthSymbol, InfGen.imageWidthValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.image1Symbol, InfGen.pictureSymbol, "Scratch.png", InfGen.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.image1Symbol, InfGen.rowSymbol, InfGen.zeroValue, InfGen.numberTypeSymbol);
  }
  
  /**
   * Same settings as image1ReplInit.
   */
  static Object image1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.image1Symbol, InfGen.columnSymbol, InfGen.image1ColumnValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.image1Symbol, InfGen.heightSymbol, InfGen.heightValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.image1Symbol, InfGen.widthSymbol, InfGen.imageWidthValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.image1Symbol, InfGen.pictureSymbol, "Scratch.png", InfGen.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.image1Symbol, InfGen.rowSymbol, InfGen.zeroValue, InfGen.numberTypeSymbol);
  }
  
  /**
   * Bold title text at font size 30. TextAlignment reuses the constant 1 held in rowsValue.
   */
  static Object label1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.label1Symbol, InfGen.fontBoldSymbol, Boolean.TRUE, InfGen.booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.label1Symbol, InfGen.fontSizeSymbol, InfGen.labelFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.label1Symbol, InfGen.widthSymbol, InfGen.labelWidthValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.label1Symbol, InfGen.textSymbol, "Descubriendo Scratch", InfGen.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.label1Symbol, InfGen.textAlignmentSymbol, InfGen.rowsValue, InfGen.numberTypeSymbol);
  }
  
  /**
   * Same settings as label1ReplInit.
   */
  static Object label1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.label1Symbol, InfGen.fontBoldSymbol, Boolean.TRUE, InfGen.booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.label1Symbol, InfGen.fontSizeSymbol, InfGen.labelFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.label1Symbol, InfGen.widthSymbol, InfGen.labelWidthValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.label1Symbol, InfGen.textSymbol, "Descubriendo Scratch", InfGen.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.label1Symbol, InfGen.textAlignmentSymbol, InfGen.rowsValue, InfGen.numberTypeSymbol);
  }
  
  /**
   * Font size 20, the shared width, and the caption text. The other five text-button init methods
   * follow the same pattern.
   */
  static Object bInfoReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bInfoSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bInfoSymbol, InfGen.widthSymbol, InfGen.bInfoWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bInfoSymbol, InfGen.textSymbol, "Informaci\u00f3n General", InfGen.textTypeSymbol);
  }
  
  /**
   * Same settings as bInfoReplInit.
   */
  static Object bInfoInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bInfoSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bInfoSymbol, InfGen.widthSymbol, InfGen.bInfoWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bInfoSymbol, InfGen.textSymbol, "Informaci\u00f3n General", InfGen.textTypeSymbol);
  }
  
  /**
   * setThisForm comes first so that the runtime's current-form reference points to this screen
   * before the primitive runs. The primitive opens the screen named "Screen1" and is described as
   * "open another screen".
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), InfGen.button1ClickForm, "open another screen");
  }
  
  /**
   * Does exactly what Button1$Click does, so both table buttons lead to "Screen1".
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), InfGen.button2ClickForm, "open another screen");
  }
  
  /**
   * Sets DataUri and then Action on con_info, and only then calls StartActivity with no arguments.
   * Setting the properties first means the activity starts with both already in place. The values
   * stay on the component after the call.
   */
  public Object B_info$TouchDown() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(InfGen.conInfoSymbol, InfGen.dataUriSymbol, "http://blog.example/blog/descubriendo-scratch", InfGen.textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.conInfoSymbol, InfGen.actionSymbol, "android.intent.action.VIEW", InfGen.textTypeSymbol);
    return runtime.callComponentMethod(InfGen.conInfoSymbol, InfGen.startActivitySymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * Same pattern as bInfoReplInit, for the B_Propuesta caption.
   */
  static Object bPropuestaReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bPropuestaSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bPropuestaSymbol, InfGen.widthSymbol, InfGen.bPropuestaWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bPropuestaSymbol, InfGen.textSymbol, "Propuesta de Aplicaci\u00f3n", InfGen.textTypeSymbol);
  }
  
  /**
   * Same settings as bPropuestaReplInit.
   */
  static Object bPropuestaInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bPropuestaSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bPropuestaSymbol, InfGen.widthSymbol, InfGen.bPropuestaWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bPropuestaSymbol, InfGen.textSymbol, "Propuesta de Aplicaci\u00f3n", InfGen.textTypeSymbol);
  }
  
  /**
   * Same sequence as B_info$TouchDown, using the con_propuesta starter and its own URI.
   */
  public Object B_Propuesta$TouchDown() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(InfGen.conPropuestaSymbol, InfGen.dataUriSymbol, "https://drive.google.com/file/d/DRIVE_FILE_ID_1/view?usp=sharing", InfGen.textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.conPropuestaSymbol, InfGen.actionSymbol, "android.intent.action.VIEW", InfGen.textTypeSymbol);
    return runtime.callComponentMethod(InfGen.conPropuestaSymbol, InfGen.startActivitySymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * Same pattern as bInfoReplInit, for the B_cing caption.
   */
  static Object bCingReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bCingSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bCingSymbol, InfGen.widthSymbol, InfGen.bCingWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bCingSymbol, InfGen.textSymbol, "Curriculum en Ingl\u00e9s", InfGen.textTypeSymbol);
  }
  
  /**
   * Same settings as bCingReplInit.
   */
  static Object bCingInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bCingSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bCingSymbol, InfGen.widthSymbol, InfGen.bCingWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bCingSymbol, InfGen.textSymbol, "Curriculum en Ingl\u00e9s", InfGen.textTypeSymbol);
  }
  
  /**
   * Same sequence as B_info$TouchDown, using con_cing.
   */
  public Object B_cing$TouchDown() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(InfGen.conCingSymbol, InfGen.dataUriSymbol, "https://drive.google.com/open?id=DRIVE_FILE_ID_2", InfGen.textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.conCingSymbol, InfGen.actionSymbol, "android.intent.action.VIEW", InfGen.textTypeSymbol);
    return runtime.callComponentMethod(InfGen.conCingSymbol, InfGen.startActivitySymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * Same pattern as bInfoReplInit, for the B_cesp caption.
   */
  static Object bCespReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bCespSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bCespSymbol, InfGen.widthSymbol, InfGen.bCespWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bCespSymbol, InfGen.textSymbol, "Curriculum en Castellano", InfGen.textTypeSymbol);
  }
  
  /**
   * Same settings as bCespReplInit.
   */
  static Object bCespInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bCespSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bCespSymbol, InfGen.widthSymbol, InfGen.bCespWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bCespSymbol, InfGen.textSymbol, "Curriculum en Castellano", InfGen.textTypeSymbol);
  }
  
  /**
   * Same sequence as B_info$TouchDown, using con_cesp.
   */
  public Object B_cesp$TouchDown() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(InfGen.conCespSymbol, InfGen.dataUriSymbol, "https://drive.google.com/open?id=DRIVE_FILE_ID_3", InfGen.textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.conCespSymbol, InfGen.actionSymbol, "android.intent.action.VIEW", InfGen.textTypeSymbol);
    return runtime.callComponentMethod(InfGen.conCespSymbol, InfGen.startActivitySymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * Same pattern as bInfoReplInit, for the B_rubrica caption.
   */
  static Object bRubricaReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bRubricaSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bRubricaSymbol, InfGen.widthSymbol, InfGen.bRubricaWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bRubricaSymbol, InfGen.textSymbol, "R\u00fabrica", InfGen.textTypeSymbol);
  }
  
  /**
   * Same settings as bRubricaReplInit.
   */
  static Object bRubricaInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bRubricaSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bRubricaSymbol, InfGen.widthSymbol, InfGen.bRubricaWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bRubricaSymbol, InfGen.textSymbol, "R\u00fabrica", InfGen.textTypeSymbol);
  }
  
  /**
   * Same sequence as B_info$TouchDown, using con_rubrica. The URI string is already
   * percent-encoded and is passed through unchanged.
   */
  public Object B_rubrica$TouchDown() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(InfGen.conRubricaSymbol, InfGen.dataUriSymbol, "https://school.example/proyecto/r%C3%BAbrica-evaluaci%C3%B3n", InfGen.textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.conRubricaSymbol, InfGen.actionSymbol, "android.intent.action.VIEW", InfGen.textTypeSymbol);
    return runtime.callComponentMethod(InfGen.conRubricaSymbol, InfGen.startActivitySymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * Same pattern as bInfoReplInit, for the B_Profes caption.
   */
  static Object bProfesReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bProfesSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bProfesSymbol, InfGen.widthSymbol, InfGen.bProfesWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bProfesSymbol, InfGen.textSymbol, "Presentaci\u00f3n a Profesores", InfGen.textTypeSymbol);
  }
  
  /**
   * Same settings as bProfesReplInit.
   */
  static Object bProfesInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(InfGen.bProfesSymbol, InfGen.fontSizeSymbol, InfGen.buttonFontSizeValue, InfGen.numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.bProfesSymbol, InfGen.widthSymbol, InfGen.bProfesWidthValue, InfGen.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(InfGen.bProfesSymbol, InfGen.textSymbol, "Presentaci\u00f3n a Profesores", InfGen.textTypeSymbol);
  }
  
  /**
   * Same sequence as B_info$TouchDown, using con_profes. It is the last of the six handlers that
   * each pair one button with one ActivityStarter.
   */
  public Object B_Profes$TouchDown() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(InfGen.conProfesSymbol, InfGen.dataUriSymbol, "https://drive.google.com/open?id=DRIVE_FILE_ID_4", InfGen.textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(InfGen.conProfesSymbol, InfGen.actionSymbol, "android.intent.action.VIEW", InfGen.textTypeSymbol);
    return runtime.callComponentMethod(InfGen.conProfesSymbol, InfGen.startActivitySymbol, LList.Empty, LList.Empty);
  }
}
