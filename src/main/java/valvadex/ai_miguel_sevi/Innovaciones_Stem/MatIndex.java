/*
 * Builds one App Inventor screen. It has a three-column table holding two image buttons and a
 * picture, a bold title label, a plain button, and four text buttons. Each text button starts a
 * VIEW intent on its own fixed https address through its own ActivityStarter. Setup runs in two
 * phases. run records every component, property block and event binding, or applies each one at
 * once when the REPL flag is set. $define then replays the recorded lists in declaration order to
 * create components, set their properties and call Initialize. Handlers are bound in
 * formEnvironment under names such as B_back$Click, and dispatchEvent finds them there; Scheme
 * reaches every Java method through ModuleMethods whose selectors MatIndexFrame switches on.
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
 * Implements Runnable so that run() can execute the recording body with its output discarded.
 * $define passes this form to EventDispatcher as the delegation target, so the form itself
 * receives every event registered there.
 */
public class MatIndex extends Form implements Runnable {
  /**
   * Set to null at the start of run and to this form only after run returns inside $define. It
   * therefore stays null for the whole recording body.
   */
  public static MatIndex instance;

  /**
   * Zero-argument setup procedures. They are static fields but are assigned in the constructor, so
   * each new MatIndex replaces them with methods bound to its own frame. The *ReplThunk ones go to
   * addComponentWithinRepl in REPL mode; the others are stored as the fourth element of a
   * component descriptor.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod tableArrangement1ReplThunk = null;
  static ModuleMethod tableArrangement1Thunk = null;
  static ModuleMethod bBackReplThunk = null;
  static ModuleMethod bBackThunk = null;
  static ModuleMethod bHomeReplThunk = null;
  static ModuleMethod bHomeThunk = null;
  static ModuleMethod image1ReplThunk = null;
  static ModuleMethod image1Thunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod button1ReplThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod b4x1ReplThunk = null;
  static ModuleMethod b4x1Thunk = null;
  static ModuleMethod bTablasReplThunk = null;
  static ModuleMethod bTablasThunk = null;
  static ModuleMethod bFigurasPlanasReplThunk = null;
  static ModuleMethod bFigurasPlanasThunk = null;
  static ModuleMethod bCoordenadasReplThunk = null;
  static ModuleMethod bCoordenadasThunk = null;

  /**
   * Symbol names follow a pattern. Name$X names a component and Symbol$X names a property, event
   * or component method. Type$X is the coercion tag passed to setAndCoerceProperty$Ex, and X$Click
   * or X$TouchDown is the key a handler is bound under.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * Class names used as component types. $define hands a descriptor's type to Invoke.make to
   * construct the component, and in REPL mode the $ReplType copies go to addComponentWithinRepl
   * instead.
   */
  static final FString c_coordenadas$Type;
  static final FString c_coordenadas$ReplType;
  static final FString c_figuras$Type;
  static final FString c_figuras$ReplType;
  static final FString c_tablas$Type;
  static final FString c_tablas$ReplType;
  static final FString c_4x1$Type;
  static final FString c_4x1$ReplType;
  static final SimpleSymbol b_coordenadas$TouchDown;
  static final SimpleSymbol Name$c_coordenadas;
  static final FString b_coordenadas$Type;
  static final IntNum bCoordenadas$Width;
  static final SimpleSymbol Name$b_coordenadas;
  static final FString b_coordenadas$ReplType;
  static final SimpleSymbol b_figurasplanas$TouchDown;
  static final SimpleSymbol Name$c_figuras;
  static final FString b_figurasplanas$Type;
  static final IntNum bFigurasPlanas$Width;
  static final SimpleSymbol Name$b_figurasplanas;
  static final FString b_figurasplanas$ReplType;
  static final SimpleSymbol b_tablas$TouchDown;
  static final SimpleSymbol Name$c_tablas;
  static final FString b_tablas$Type;
  static final IntNum bTablas$Width;
  static final SimpleSymbol Name$b_tablas;
  static final FString b_tablas$ReplType;
  static final SimpleSymbol Symbol$TouchDown;
  static final SimpleSymbol b_4x1$TouchDown;
  static final SimpleSymbol Symbol$StartActivity;
  static final SimpleSymbol Symbol$Action;
  static final SimpleSymbol Symbol$DataUri;
  static final SimpleSymbol Name$c_4x1;
  static final FString b_4x1$Type;
  static final IntNum b4x1$Width;
  static final SimpleSymbol Name$b_4x1;
  static final FString b_4x1$ReplType;
  static final FString Button1$Type;
  static final IntNum Button1$Width;
  static final IntNum Button1$Height;
  static final IntNum Button1$BackgroundColor;
  static final SimpleSymbol Symbol$BackgroundColor;
  static final SimpleSymbol Name$Button1;
  static final FString Button1$ReplType;
  static final FString Label1$Type;
  static final SimpleSymbol Symbol$TextAlignment;
  static final SimpleSymbol Symbol$Text;
  static final IntNum Label1$Width;
  static final IntNum Label1$FontSize;
  static final SimpleSymbol Symbol$FontSize;
  static final SimpleSymbol Type$boolean;
  static final SimpleSymbol Symbol$FontBold;
  static final SimpleSymbol Name$Label1;
  static final FString Label1$ReplType;
  static final FString Image1$Type;
  static final SimpleSymbol Symbol$Picture;
  static final IntNum Image1$Width;
  static final IntNum Image1$Column;
  static final SimpleSymbol Name$Image1;
  static final FString Image1$ReplType;
  static final SimpleSymbol B_home$Click;
  static final SimpleSymbol Type$text;
  /**
   * These hold a one-element list containing the text type tag, plus a source position. They are
   * passed to callYailPrimitive as the argument type list for the single screen-name argument of
   * open another screen.
   */
  static final PairWithPosition B_home$ScreenPosition;
  static final FString B_home$Type;
  static final IntNum B_home$Width;
  static final SimpleSymbol Name$B_home;
  static final FString B_home$ReplType;
  static final SimpleSymbol Symbol$Click;
  static final SimpleSymbol B_back$Click;
  static final PairWithPosition B_back$ScreenPosition;
  static final FString B_back$Type;
  static final SimpleSymbol Symbol$Row;
  static final SimpleSymbol Symbol$Image;
  static final IntNum B_back$Width;
  static final IntNum Int$50;
  static final SimpleSymbol Symbol$Height;
  static final IntNum Int$0;
  static final SimpleSymbol Symbol$Column;
  static final SimpleSymbol Name$B_back;
  static final FString B_back$ReplType;
  static final FString TableArrangement1$Type;
  static final IntNum Int$1;
  static final SimpleSymbol Symbol$Rows;
  static final IntNum TableArrangement1$Width;
  static final SimpleSymbol Symbol$Width;
  static final SimpleSymbol Type$number;
  static final IntNum TableArrangement1$Columns;
  static final SimpleSymbol Symbol$Columns;
  static final SimpleSymbol Name$TableArrangement1;
  static final FString TableArrangement1$ReplType;
  static final SimpleSymbol Symbol$Title;
  static final SimpleSymbol Symbol$AppName;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol LocalFormSymbol;

  public Boolean debugForm;

  /**
   * Each component field stays null until $define's creation pass assigns it by name through
   * SlotSet.set-field!. A field's name must therefore match its component name symbol exactly, or
   * the assignment and the later SlotGet read fail.
   */
  public Button B_back;
  public Button B_home;
  public Button Button1;
  public Image Image1;
  public Label Label1;
  public TableArrangement TableArrangement1;
  public Button b_4x1;
  public Button b_coordenadas;
  public Button b_figurasplanas;
  public Button b_tablas;
  public ActivityStarter c_4x1;
  public ActivityStarter c_coordenadas;
  public ActivityStarter c_figuras;
  public ActivityStarter c_tablas;
  /**
   * All four lists are built by consing, so each holds its newest entry first. $define reverses
   * componentsToCreate, globalVarsToCreate and formDoAfterCreation to restore call order. It walks
   * eventsToRegister as built, newest first.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * formEnvironment maps component names, the form name MatIndex and handler names like
   * b_tablas$TouchDown to their values. run creates it fresh, so anything bound before a rerun is
   * discarded.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;

  /**
   * Scheme-callable wrappers around the methods below. Each pairs the frame with a selector
   * number, and MatIndexFrame's match and apply switches must handle that number.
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
  public final ModuleMethod defineMethod;
  public final ModuleMethod bBackClickMethod;
  public final ModuleMethod bHomeClickMethod;
  public final ModuleMethod b4x1TouchDownMethod;
  public final ModuleMethod bTablasTouchDownMethod;
  public final ModuleMethod bFigurasPlanasTouchDownMethod;
  public final ModuleMethod bCoordenadasTouchDownMethod;

  static {
    try {
      // readResolve returns the shared interned symbol for each name. This lets environment
      // lookups match symbols that dispatchEvent and lookupHandler later build from strings with
      // string->symbol.
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      c_coordenadas$Type = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      c_coordenadas$ReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      c_figuras$Type = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      c_figuras$ReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      c_tablas$Type = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      c_tablas$ReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      c_4x1$Type = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      c_4x1$ReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      b_coordenadas$TouchDown = (SimpleSymbol) new SimpleSymbol("b_coordenadas$TouchDown").readResolve();
      Name$c_coordenadas = (SimpleSymbol) new SimpleSymbol("c_coordenadas").readResolve();
      b_coordenadas$Type = new FString("com.google.appinventor.components.runtime.Button");
      bCoordenadas$Width = IntNum.make(-1099);
      Name$b_coordenadas = (SimpleSymbol) new SimpleSymbol("b_coordenadas").readResolve();
      b_coordenadas$ReplType = new FString("com.google.appinventor.components.runtime.Button");
      b_figurasplanas$TouchDown = (SimpleSymbol) new SimpleSymbol("b_figurasplanas$TouchDown").readResolve();
      Name$c_figuras = (SimpleSymbol) new SimpleSymbol("c_figuras").readResolve();
      b_figurasplanas$Type = new FString("com.google.appinventor.components.runtime.Button");
      bFigurasPlanas$Width = IntNum.make(-1099);
      Name$b_figurasplanas = (SimpleSymbol) new SimpleSymbol("b_figurasplanas").readResolve();
      b_figurasplanas$ReplType = new FString("com.google.appinventor.components.runtime.Button");
      b_tablas$TouchDown = (SimpleSymbol) new SimpleSymbol("b_tablas$TouchDown").readResolve();
      Name$c_tablas = (SimpleSymbol) new SimpleSymbol("c_tablas").readResolve();
      b_tablas$Type = new FString("com.google.appinventor.components.runtime.Button");
      bTablas$Width = IntNum.make(-1099);
      Name$b_tablas = (SimpleSymbol) new SimpleSymbol("b_tablas").readResolve();
      b_tablas$ReplType = new FString("com.google.appinventor.components.runtime.Button");
      Symbol$TouchDown = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
      b_4x1$TouchDown = (SimpleSymbol) new SimpleSymbol("b_4x1$TouchDown").readResolve();
      Symbol$StartActivity = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      Symbol$Action = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      Symbol$DataUri = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      Name$c_4x1 = (SimpleSymbol) new SimpleSymbol("c_4x1").readResolve();
      b_4x1$Type = new FString("com.google.appinventor.components.runtime.Button");
      b4x1$Width = IntNum.make(-1099);
      Name$b_4x1 = (SimpleSymbol) new SimpleSymbol("b_4x1").readResolve();
      b_4x1$ReplType = new FString("com.google.appinventor.components.runtime.Button");
      Button1$Type = new FString("com.google.appinventor.components.runtime.Button");
      Button1$Width = IntNum.make(-1100);
      Button1$Height = IntNum.make(25);
      Button1$BackgroundColor = IntNum.make(16777215);
      Symbol$BackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Name$Button1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      Button1$ReplType = new FString("com.google.appinventor.components.runtime.Button");
      Label1$Type = new FString("com.google.appinventor.components.runtime.Label");
      Symbol$TextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      Symbol$Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Label1$Width = IntNum.make(-1100);
      Label1$FontSize = IntNum.make(30);
      Symbol$FontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Type$boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Symbol$FontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      Name$Label1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      Label1$ReplType = new FString("com.google.appinventor.components.runtime.Label");
      Image1$Type = new FString("com.google.appinventor.components.runtime.Image");
      Symbol$Picture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      Image1$Width = IntNum.make(-1070);
      Image1$Column = IntNum.make(2);
      Name$Image1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      Image1$ReplType = new FString("com.google.appinventor.components.runtime.Image");
      B_home$Click = (SimpleSymbol) new SimpleSymbol("B_home$Click").readResolve();
      Type$text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // The position arguments tie the list to a location in the block source. The list itself
      // holds only the text type tag, matching the one Screen1 argument.
      B_home$ScreenPosition = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_example_user/Innovaciones_Stem/MatIndex.yail",
          237646);
      B_home$Type = new FString("com.google.appinventor.components.runtime.Button");
      B_home$Width = IntNum.make(-1015);
      Name$B_home = (SimpleSymbol) new SimpleSymbol("B_home").readResolve();
      B_home$ReplType = new FString("com.google.appinventor.components.runtime.Button");
      Symbol$Click = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      B_back$Click = (SimpleSymbol) new SimpleSymbol("B_back$Click").readResolve();
      B_back$ScreenPosition = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_example_user/Innovaciones_Stem/MatIndex.yail",
          168014);
      B_back$Type = new FString("com.google.appinventor.components.runtime.Button");
      Symbol$Row = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      Symbol$Image = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      B_back$Width = IntNum.make(-1015);
      Int$50 = IntNum.make(50);
      Symbol$Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Int$0 = IntNum.make(0);
      Symbol$Column = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      Name$B_back = (SimpleSymbol) new SimpleSymbol("B_back").readResolve();
      B_back$ReplType = new FString("com.google.appinventor.components.runtime.Button");
      TableArrangement1$Type = new FString("com.google.appinventor.components.runtime.TableArrangement");
      Int$1 = IntNum.make(1);
      Symbol$Rows = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      TableArrangement1$Width = IntNum.make(-1100);
      Symbol$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Type$number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      TableArrangement1$Columns = IntNum.make(3);
      Symbol$Columns = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      Name$TableArrangement1 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      TableArrangement1$ReplType = new FString("com.google.appinventor.components.runtime.TableArrangement");
      Symbol$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Symbol$AppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // LocalFormSymbol names the form itself. It is the container symbol for every top-level
      // component, and $define binds this form under it before any component is created.
      LocalFormSymbol = (SimpleSymbol) new SimpleSymbol("MatIndex").readResolve();
    } catch (Throwable th) {
      // A static initializer may not throw a checked exception, so rethrow is used to let any
      // Throwable leave the block unchanged.
      throw rethrow(th);
    }
  }

  /**
   * Swaps the context's consumer for VoidConsumer, so values that run(CallContext) writes are
   * dropped. Any Throwable is captured rather than left to propagate, and it is handed with the
   * saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable $ex;
    try {
      run(context);
      $ex = null;
    } catch (Throwable th) {
      $ex = th;
    }
    ModuleBody.runCleanup(context, $ex, consumer);
  }

  /**
   * Records the whole screen. Each step tests the REPL flag. When the flag is not FALSE, the step
   * adds the component or binds the handler at once and writes the result to $result. Otherwise it
   * only appends to the lists that $define replays. A container must be recorded before its
   * children: $define creates components in recorded order and looks each container up in
   * formEnvironment.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // The form environment is named MatIndex. The global environment built below gets the name
    // MatIndex-global-vars.
    this.formEnvironment = Environment.make(misc.symbol$To$String(LocalFormSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(LocalFormSymbol), "-global-vars");
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    instance = null;
    this.formNameSymbol = LocalFormSymbol;
    // The four queues are reset to empty so a second run does not replay descriptors left over
    // from the first.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode AppName and Title are applied immediately, and only the Title result is
      // written to the consumer.
      runtime.setAndCoerceProperty$Ex(LocalFormSymbol, Symbol$AppName, "Innovaciones_Stem", Type$text);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(LocalFormSymbol, Symbol$Title, "MatIndex", Type$text), $result);
    } else {
      // In compiled mode both properties are wrapped in a Promise over formPropertiesThunk.
      // $define forces it after global variables are created and before any component exists.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // The field is cleared first. In compiled mode the component object is created later by
    // $define and stored back into this field by name.
    this.TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, TableArrangement1$ReplType, Name$TableArrangement1, tableArrangement1ReplThunk), $result);
    } else {
      // Records the descriptor (MatIndex, TableArrangement type, TableArrangement1,
      // tableArrangement1Thunk). Its container is the form symbol, which $define binds before the
      // creation pass.
      addToComponents(LocalFormSymbol, TableArrangement1$Type, Name$TableArrangement1, tableArrangement1Thunk);
    }
    this.B_back = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // B_back, B_home and Image1 use TableArrangement1 as their container, so they must stay
      // after its record. Their cells are columns 0, 1 and 2 of row 0, which fill the table's 3
      // columns by 1 row exactly.
      Values.writeValues(runtime.addComponentWithinRepl(Name$TableArrangement1, B_back$ReplType, Name$B_back, bBackReplThunk), $result);
    } else {
      addToComponents(Name$TableArrangement1, B_back$Type, Name$B_back, bBackThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under the symbol B_back$Click. dispatchEvent reaches it only if
      // EventDispatcher.makeFullEventName turns the pair B_back and Click into this same name.
      runtime.addToCurrentFormEnvironment(B_back$Click, this.bBackClickMethod);
    } else {
      addToFormEnvironment(B_back$Click, this.bBackClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode registers the delegation right away against the current runtime form. Compiled
      // mode queues the pair (B_back . Click) for $define to register.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B_back", "Click");
    } else {
      addToEvents(Name$B_back, Symbol$Click);
    }
    this.B_home = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Name$TableArrangement1, B_home$ReplType, Name$B_home, bHomeReplThunk), $result);
    } else {
      addToComponents(Name$TableArrangement1, B_home$Type, Name$B_home, bHomeThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(B_home$Click, this.bHomeClickMethod);
    } else {
      addToFormEnvironment(B_home$Click, this.bHomeClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B_home", "Click");
    } else {
      addToEvents(Name$B_home, Symbol$Click);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Name$TableArrangement1, Image1$ReplType, Name$Image1, image1ReplThunk), $result);
    } else {
      addToComponents(Name$TableArrangement1, Image1$Type, Name$Image1, image1Thunk);
    }
    // Label1 and every button recorded after it are placed directly in the form rather than in the
    // table.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, Label1$ReplType, Name$Label1, label1ReplThunk), $result);
    } else {
      addToComponents(LocalFormSymbol, Label1$Type, Name$Label1, label1Thunk);
    }
    // Button1 gets no event binding; its descriptor only sets colour, height and width.
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, Button1$ReplType, Name$Button1, button1ReplThunk), $result);
    } else {
      addToComponents(LocalFormSymbol, Button1$Type, Name$Button1, button1Thunk);
    }
    this.b_4x1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, b_4x1$ReplType, Name$b_4x1, b4x1ReplThunk), $result);
    } else {
      addToComponents(LocalFormSymbol, b_4x1$Type, Name$b_4x1, b4x1Thunk);
    }
    // The four link buttons are wired to TouchDown, not Click, so each fires when the button is
    // pressed down.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(b_4x1$TouchDown, this.b4x1TouchDownMethod);
    } else {
      addToFormEnvironment(b_4x1$TouchDown, this.b4x1TouchDownMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "b_4x1", "TouchDown");
    } else {
      addToEvents(Name$b_4x1, Symbol$TouchDown);
    }
    this.b_tablas = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, b_tablas$ReplType, Name$b_tablas, bTablasReplThunk), $result);
    } else {
      addToComponents(LocalFormSymbol, b_tablas$Type, Name$b_tablas, bTablasThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(b_tablas$TouchDown, this.bTablasTouchDownMethod);
    } else {
      addToFormEnvironment(b_tablas$TouchDown, this.bTablasTouchDownMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "b_tablas", "TouchDown");
    } else {
      addToEvents(Name$b_tablas, Symbol$TouchDown);
    }
    this.b_figurasplanas = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, b_figurasplanas$ReplType, Name$b_figurasplanas, bFigurasPlanasReplThunk), $result);
    } else {
      addToComponents(LocalFormSymbol, b_figurasplanas$Type, Name$b_figurasplanas, bFigurasPlanasThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(b_figurasplanas$TouchDown, this.bFigurasPlanasTouchDownMethod);
    } else {
      addToFormEnvironment(b_figurasplanas$TouchDown, this.bFigurasPlanasTouchDownMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "b_figurasplanas", "TouchDown");
    } else {
      addToEvents(Name$b_figurasplanas, Symbol$TouchDown);
    }
    this.b_coordenadas = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, b_coordenadas$ReplType, Name$b_coordenadas, bCoordenadasReplThunk), $result);
    } else {
      addToComponents(LocalFormSymbol, b_coordenadas$Type, Name$b_coordenadas, bCoordenadasThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(b_coordenadas$TouchDown, this.bCoordenadasTouchDownMethod);
    } else {
      addToFormEnvironment(b_coordenadas$TouchDown, this.bCoordenadasTouchDownMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "b_coordenadas", "TouchDown");
    } else {
      addToEvents(Name$b_coordenadas, Symbol$TouchDown);
    }
    // Each ActivityStarter passes Boolean.FALSE as its init thunk, so $define's property pass
    // skips it. Its DataUri and Action are set only when the matching TouchDown handler runs.
    this.c_4x1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, c_4x1$ReplType, Name$c_4x1, Boolean.FALSE), $result);
    } else {
      addToComponents(LocalFormSymbol, c_4x1$Type, Name$c_4x1, Boolean.FALSE);
    }
    this.c_tablas = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, c_tablas$ReplType, Name$c_tablas, Boolean.FALSE), $result);
    } else {
      addToComponents(LocalFormSymbol, c_tablas$Type, Name$c_tablas, Boolean.FALSE);
    }
    this.c_figuras = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, c_figuras$ReplType, Name$c_figuras, Boolean.FALSE), $result);
    } else {
      addToComponents(LocalFormSymbol, c_figuras$Type, Name$c_figuras, Boolean.FALSE);
    }
    this.c_coordenadas = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LocalFormSymbol, c_coordenadas$ReplType, Name$c_coordenadas, Boolean.FALSE), $result);
    } else {
      addToComponents(LocalFormSymbol, c_coordenadas$Type, Name$c_coordenadas, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  /**
   * Body of formPropertiesThunk, selector 17. It returns the result of setting Title, which
   * becomes the Promise's value when $define forces it.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LocalFormSymbol, Symbol$AppName, "Innovaciones_Stem", Type$text);
    return runtime.setAndCoerceProperty$Ex(LocalFormSymbol, Symbol$Title, "MatIndex", Type$text);
  }

  /**
   * The REPL and compiled bodies are identical: 3 columns, a width, and 1 row. Both exist because
   * run passes one to addComponentWithinRepl and stores the other in the descriptor.
   */
  static Object initTableArrangement1InRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$TableArrangement1, Symbol$Columns, TableArrangement1$Columns, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$TableArrangement1, Symbol$Width, TableArrangement1$Width, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$TableArrangement1, Symbol$Rows, Int$1, Type$number);
  }

  static Object initTableArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$TableArrangement1, Symbol$Columns, TableArrangement1$Columns, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$TableArrangement1, Symbol$Width, TableArrangement1$Width, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$TableArrangement1, Symbol$Rows, Int$1, Type$number);
  }

  /**
   * Places B_back at column 0, row 0 of the table with height 50 and an image asset. These cell
   * values must stay inside the table's 3 by 1 grid.
   */
  static Object initBBackInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$B_back, Symbol$Column, Int$0, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_back, Symbol$Height, Int$50, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_back, Symbol$Width, B_back$Width, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_back, Symbol$Image, "boton_retroceso.png", Type$text);
    return runtime.setAndCoerceProperty$Ex(Name$B_back, Symbol$Row, Int$0, Type$number);
  }

  static Object initBBack() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$B_back, Symbol$Column, Int$0, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_back, Symbol$Height, Int$50, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_back, Symbol$Width, B_back$Width, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_back, Symbol$Image, "boton_retroceso.png", Type$text);
    return runtime.setAndCoerceProperty$Ex(Name$B_back, Symbol$Row, Int$0, Type$number);
  }

  /**
   * setThisForm comes first so the runtime acts on this form. Then the open another screen
   * primitive is called with the single argument Screen1, using B_back$ScreenPosition as its
   * argument type list.
   */
  public Object B_back$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), B_back$ScreenPosition, "open another screen");
  }

  /**
   * Differs from the B_back bodies only in the column, which is 1, and the image asset.
   */
  static Object initBHomeInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$B_home, Symbol$Column, Int$1, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_home, Symbol$Height, Int$50, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_home, Symbol$Width, B_home$Width, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_home, Symbol$Image, "boton_home.png", Type$text);
    return runtime.setAndCoerceProperty$Ex(Name$B_home, Symbol$Row, Int$0, Type$number);
  }

  static Object initBHome() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$B_home, Symbol$Column, Int$1, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_home, Symbol$Height, Int$50, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_home, Symbol$Width, B_home$Width, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$B_home, Symbol$Image, "boton_home.png", Type$text);
    return runtime.setAndCoerceProperty$Ex(Name$B_home, Symbol$Row, Int$0, Type$number);
  }

  /**
   * Does the same as B_back$Click, opening Screen1, but carries its own position list.
   */
  public Object B_home$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), B_home$ScreenPosition, "open another screen");
  }

  /**
   * Image1 takes column 2 of row 0, the last cell of the 3 by 1 table, and shows a picture asset
   * rather than a button image.
   */
  static Object initImage1InRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$Image1, Symbol$Column, Image1$Column, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Image1, Symbol$Height, Int$50, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Image1, Symbol$Width, Image1$Width, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Image1, Symbol$Picture, "Scratch.png", Type$text);
    return runtime.setAndCoerceProperty$Ex(Name$Image1, Symbol$Row, Int$0, Type$number);
  }

  static Object initImage1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$Image1, Symbol$Column, Image1$Column, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Image1, Symbol$Height, Int$50, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Image1, Symbol$Width, Image1$Width, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Image1, Symbol$Picture, "Scratch.png", Type$text);
    return runtime.setAndCoerceProperty$Ex(Name$Image1, Symbol$Row, Int$0, Type$number);
  }

  /**
   * Sets bold text at size 30 with a width and TextAlignment 1. The text literal uses a Unicode
   * escape for its accented letter.
   */
  static Object initLabel1InRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$Label1, Symbol$FontBold, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Name$Label1, Symbol$FontSize, Label1$FontSize, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Label1, Symbol$Width, Label1$Width, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Label1, Symbol$Text, "Matem\u00e1ticas", Type$text);
    return runtime.setAndCoerceProperty$Ex(Name$Label1, Symbol$TextAlignment, Int$1, Type$number);
  }

  static Object initLabel1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$Label1, Symbol$FontBold, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Name$Label1, Symbol$FontSize, Label1$FontSize, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Label1, Symbol$Width, Label1$Width, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Label1, Symbol$Text, "Matem\u00e1ticas", Type$text);
    return runtime.setAndCoerceProperty$Ex(Name$Label1, Symbol$TextAlignment, Int$1, Type$number);
  }

  /**
   * These bodies set only appearance: background colour, height 25 and a width.
   */
  static Object initButton1InRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$Button1, Symbol$BackgroundColor, Button1$BackgroundColor, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Button1, Symbol$Height, Button1$Height, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$Button1, Symbol$Width, Button1$Width, Type$number);
  }

  static Object initButton1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$Button1, Symbol$BackgroundColor, Button1$BackgroundColor, Type$number);
    runtime.setAndCoerceProperty$Ex(Name$Button1, Symbol$Height, Button1$Height, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$Button1, Symbol$Width, Button1$Width, Type$number);
  }

  /**
   * Sets width, then the button text naming the four arithmetic operations.
   */
  static Object initB4x1InRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$b_4x1, Symbol$Width, b4x1$Width, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$b_4x1, Symbol$Text, "4x1 Operaciones ( + - x / )", Type$text);
  }

  static Object initB4x1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$b_4x1, Symbol$Width, b4x1$Width, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$b_4x1, Symbol$Text, "4x1 Operaciones ( + - x / )", Type$text);
  }

  /**
   * DataUri and Action are set on c_4x1 before StartActivity, which then starts the intent from
   * them. StartActivity gets empty argument and type lists. Both properties are set again on every
   * touch, so anything that changes them elsewhere is overwritten here.
   */
  public Object b_4x1$TouchDown() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Name$c_4x1, Symbol$DataUri, "https://www.school.example/stem/c%C3%A1lculo-4-x-1", Type$text);
    runtime.setAndCoerceProperty$Ex(Name$c_4x1, Symbol$Action, "android.intent.action.VIEW", Type$text);
    return runtime.callComponentMethod(Name$c_4x1, Symbol$StartActivity, LList.Empty, LList.Empty);
  }

  /**
   * Same pattern as b_4x1: width first, then the label text.
   */
  static Object initBTablasInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$b_tablas, Symbol$Width, bTablas$Width, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$b_tablas, Symbol$Text, "Tablas Multiplicar", Type$text);
  }

  static Object initBTablas() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$b_tablas, Symbol$Width, bTablas$Width, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$b_tablas, Symbol$Text, "Tablas Multiplicar", Type$text);
  }

  /**
   * Mirrors b_4x1$TouchDown but drives c_tablas with its own address.
   */
  public Object b_tablas$TouchDown() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Name$c_tablas, Symbol$DataUri, "https://www.school.example/stem/tablas-de-multiplicar", Type$text);
    runtime.setAndCoerceProperty$Ex(Name$c_tablas, Symbol$Action, "android.intent.action.VIEW", Type$text);
    return runtime.callComponentMethod(Name$c_tablas, Symbol$StartActivity, LList.Empty, LList.Empty);
  }

  /**
   * Same pattern as b_4x1: width, then text.
   */
  static Object initBFigurasPlanasInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$b_figurasplanas, Symbol$Width, bFigurasPlanas$Width, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$b_figurasplanas, Symbol$Text, "Dibujar figuras planas", Type$text);
  }

  static Object initBFigurasPlanas() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$b_figurasplanas, Symbol$Width, bFigurasPlanas$Width, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$b_figurasplanas, Symbol$Text, "Dibujar figuras planas", Type$text);
  }

  /**
   * Mirrors b_4x1$TouchDown using c_figuras.
   */
  public Object b_figurasplanas$TouchDown() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Name$c_figuras, Symbol$DataUri, "https://www.school.example/stem/dibujar-figuras-planas", Type$text);
    runtime.setAndCoerceProperty$Ex(Name$c_figuras, Symbol$Action, "android.intent.action.VIEW", Type$text);
    return runtime.callComponentMethod(Name$c_figuras, Symbol$StartActivity, LList.Empty, LList.Empty);
  }

  /**
   * Same pattern as b_4x1: width, then text.
   */
  static Object initBCoordenadasInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$b_coordenadas, Symbol$Width, bCoordenadas$Width, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$b_coordenadas, Symbol$Text, "Eje de coordenadas", Type$text);
  }

  static Object initBCoordenadas() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Name$b_coordenadas, Symbol$Width, bCoordenadas$Width, Type$number);
    return runtime.setAndCoerceProperty$Ex(Name$b_coordenadas, Symbol$Text, "Eje de coordenadas", Type$text);
  }

  /**
   * Mirrors b_4x1$TouchDown using c_coordenadas; this is the last of the four link handlers.
   */
  public Object b_coordenadas$TouchDown() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Name$c_coordenadas, Symbol$DataUri, "https://www.school.example/stem/situar-puntos-en-eje-de-coordenadas", Type$text);
    runtime.setAndCoerceProperty$Ex(Name$c_coordenadas, Symbol$Action, "android.intent.action.VIEW", Type$text);
    return runtime.callComponentMethod(Name$c_coordenadas, Symbol$StartActivity, LList.Empty, LList.Empty);
  }

  /**
   * Registers the module, then builds one MatIndexFrame and points it back at this form. mainForm
   * must be set before any ModuleMethod is applied, because every instance-method case in the
   * frame reads it. Each selector number here must equal a case label in MatIndexFrame's match and
   * apply methods.
   */
  public MatIndex() {
    ModuleInfo.register(this);
    MatIndexFrame frame = new MatIndexFrame();
    frame.mainForm = this;
    this.androidLogForm = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    this.addToFormEnvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEvents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    this.addToComponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.sendError = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    this.processException = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    this.lookupHandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // Selector 15 backs the *the-null-value* global: applying it calls nullValue, which returns
    // Java null. The method also carries a source-location property.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime6822567996989306086.scm:553");
    nullValueThunk = nullValueMethod;
    // Selector 16 lets Scheme trigger $define; the frame returns Values.empty for it.
    this.defineMethod = new ModuleMethod(frame, 16, "$define", 0);
    // These static thunks are reassigned on every construction, replacing any left by a previous
    // instance.
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    tableArrangement1ReplThunk = new ModuleMethod(frame, 18, null, 0);
    tableArrangement1Thunk = new ModuleMethod(frame, 19, null, 0);
    bBackReplThunk = new ModuleMethod(frame, 20, null, 0);
    bBackThunk = new ModuleMethod(frame, 21, null, 0);
    // Each handler method takes its event symbol as its name, for example B_back$Click. These are
    // the values run binds in formEnvironment.
    this.bBackClickMethod = new ModuleMethod(frame, 22, B_back$Click, 0);
    bHomeReplThunk = new ModuleMethod(frame, 23, null, 0);
    bHomeThunk = new ModuleMethod(frame, 24, null, 0);
    this.bHomeClickMethod = new ModuleMethod(frame, 25, B_home$Click, 0);
    image1ReplThunk = new ModuleMethod(frame, 26, null, 0);
    image1Thunk = new ModuleMethod(frame, 27, null, 0);
    label1ReplThunk = new ModuleMethod(frame, 28, null, 0);
    label1Thunk = new ModuleMethod(frame, 29, null, 0);
    button1ReplThunk = new ModuleMethod(frame, 30, null, 0);
    button1Thunk = new ModuleMethod(frame, 31, null, 0);
    b4x1ReplThunk = new ModuleMethod(frame, 32, null, 0);
    b4x1Thunk = new ModuleMethod(frame, 33, null, 0);
    this.b4x1TouchDownMethod = new ModuleMethod(frame, 34, b_4x1$TouchDown, 0);
    bTablasReplThunk = new ModuleMethod(frame, 35, null, 0);
    bTablasThunk = new ModuleMethod(frame, 36, null, 0);
    this.bTablasTouchDownMethod = new ModuleMethod(frame, 37, b_tablas$TouchDown, 0);
    bFigurasPlanasReplThunk = new ModuleMethod(frame, 38, null, 0);
    bFigurasPlanasThunk = new ModuleMethod(frame, 39, null, 0);
    this.bFigurasPlanasTouchDownMethod = new ModuleMethod(frame, 40, b_figurasplanas$TouchDown, 0);
    bCoordenadasReplThunk = new ModuleMethod(frame, 41, null, 0);
    bCoordenadasThunk = new ModuleMethod(frame, 42, null, 0);
    this.bCoordenadasTouchDownMethod = new ModuleMethod(frame, 43, b_coordenadas$TouchDown, 0);
  }

  // No-op: form logging is disabled.
  public void androidLogForm(Object message) { }

  /**
   * The log message is formatted before binding even though androidLogForm ignores it. A later put
   * with the same symbol replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol symbol, Object obj) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, obj));
    this.formEnvironment.put(symbol, obj);
  }

  // Returns the bound value only when the environment exists and the symbol is bound.
  public Object lookupInFormEnvironment(Symbol symbol, Object obj) {
    // isBound is never called on a null formEnvironment.
    boolean hasEnvironment = this.formEnvironment != null;
    return (hasEnvironment && this.formEnvironment.isBound(symbol)) ? this.formEnvironment.get(symbol) : obj;
  }

  /**
   * The one-argument form returns Boolean.FALSE for an unbound symbol, and lookupHandler inherits
   * that default.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Reads formEnvironment without a null check, so it assumes run has already created the
   * environment.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.formEnvironment.isBound(symbol);
  }

  /**
   * Same pattern as addToFormEnvironment, but it binds into globalVarEnvironment.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, obj));
    this.globalVarEnvironment.put(symbol, obj);
  }

  /**
   * Stores (component . event) pairs with the newest first. $define registers them in that order
   * without reversing.
   */
  public void addToEvents(Object component, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(component, eventName), this.eventsToRegister);
  }

  /**
   * The four-element layout (container type name thunk) is exactly what $define reads back with
   * car, cadr, caddr and cadddr. Example: (TableArrangement1, Button class name, B_back,
   * bBackThunk).
   */
  public void addToComponents(Object component_container, Object component_type, Object component_name, Object init_thunk) {
    this.componentsToCreate = lists.cons(LList.list4(component_container, component_type, component_name, init_thunk), this.componentsToCreate);
  }

  /**
   * Stores each variable with a thunk rather than a value, and $define applies the thunk when it
   * creates the variable.
   */
  public void addToGlobalVars(Object var, Object val_thunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(var, val_thunk), this.globalVarsToCreate);
  }

  /**
   * Thunks are consed newest first; $define reverses them and forces each one in queue order.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  /**
   * A null error is passed on as a null message rather than converted to text.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the exception's getMessage member through Scheme named-part lookup and applies it with no
   * arguments. It then shows an alert with that message, titled with the YailRuntimeError's error
   * type or Runtime Error for other exceptions. Any failure inside is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Returns true only when the component name is bound to this exact object and its handler ran
   * without throwing. If the name is bound to another object, it returns false and keeps the
   * delegation. If the name is unbound, it unregisters the event from this form. A throwing
   * handler is logged, its stack trace printed and passed to processException, and the result
   * stays false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean found = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity comparison: the event must come from the very object created under this name, not
      // an equal one.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event arguments become a Scheme list and are spread as the handler's parameters.
          // Every handler in this class takes none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          found = true;
        } catch (Throwable th) {
          androidLogForm(th.getMessage());
          th.printStackTrace();
          processException(th);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return found;
  }

  /**
   * Example: B_back and Click are combined by makeFullEventName, turned into a symbol and looked
   * up with the Boolean.FALSE default. Null names are passed on as null strings.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Drives setup in a fixed order. It runs the recording body, publishes instance, binds the form,
   * registers events, creates globals and forces the after-creation thunks. Then it makes three
   * passes over the component descriptors. Top-level components need the form already bound under
   * MatIndex, and property thunks and Initialize run only after every component exists.
   */
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run so the recording body executes under it.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      instance = this;
      // Binds the form under MatIndex so that every descriptor whose container is LocalFormSymbol
      // can find it.
      addToFormEnvironment(LocalFormSymbol, this);
      Object events = this.eventsToRegister;
      // Each queue is walked by casting to Pair; a tail that is not a pair raises WrongType.
      while (events != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object event = pair.getCar();
        Object car = lists.car.apply1(event);
        String component_name = car == null ? null : car.toString();
        Object cdr = lists.cdr.apply1(event);
        EventDispatcher.registerEventForDelegation(this, component_name, cdr == null ? null : cdr.toString());
        events = pair.getCdr();
      }
      try {
        // Queued after run has finished, so after reversal it comes after any globals run
        // recorded. Each global's thunk is applied once and its result stored under the variable's
        // symbol.
        addToGlobalVars(theNullValueSymbol, nullValueThunk);
        Object vars_and_vals = lists.reverse(this.globalVarsToCreate);
        while (vars_and_vals != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) vars_and_vals;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, vars_and_vals);
          }
          Object varAndVal = pair.getCar();
          Object var = lists.car.apply1(varAndVal);
          Object val_thunk = lists.cadr.apply1(varAndVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val_thunk));
          vars_and_vals = pair.getCdr();
        }
        // Reversed so promises are forced in queue order. In compiled mode this list holds the
        // form-properties Promise.
        Object thunks = lists.reverse(this.formDoAfterCreation);
        while (thunks != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          misc.force(pair.getCar());
          thunks = pair.getCdr();
        }
        // Reversal restores recording order: TableArrangement1 first, then B_back, B_home and
        // Image1, and c_coordenadas last of the 14 descriptors. The same reversed list drives all
        // three passes below.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        Object toCreate = componentDescriptors;
        while (toCreate != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) toCreate;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, toCreate);
          }
          Object descriptor = pair.getCar();
          Object component_name = lists.caddr.apply1(descriptor);
          lists.cadddr.apply1(descriptor);
          Object component_type = lists.cadr.apply1(descriptor);
          Object container_name = lists.car.apply1(descriptor);
          Symbol container;
          try {
            container = (Symbol) container_name;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, container_name);
          }
          // The container must already be bound: the form under LocalFormSymbol, or an arrangement
          // created earlier in this same loop.
          Object componentContainer = lookupInFormEnvironment(container);
          Object componentObject = Invoke.make.apply2(component_type, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, component_name, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component_name;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component_name);
          }
          addToFormEnvironment(componentSymbol, componentObject);
          toCreate = pair.getCdr();
        }
        // Second pass: every init thunk that is not FALSE is applied, now that all components
        // exist. This pass skips the four ActivityStarters.
        Object toInit = componentDescriptors;
        while (toInit != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) toInit;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, toInit);
          }
          Object descriptor = pair.getCar();
          lists.caddr.apply1(descriptor);
          Object init_thunk = lists.cadddr.apply1(descriptor);
          if (init_thunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init_thunk);
          }
          toInit = pair.getCdr();
        }
        // Third pass: callInitialize runs on each component, read back from its field, after every
        // property has been set.
        Object toInitialize = componentDescriptors;
        while (toInitialize != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) toInitialize;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, toInitialize);
          }
          Object descriptor = pair.getCar();
          Object component_name = lists.caddr.apply1(descriptor);
          lists.cadddr.apply1(descriptor);
          callInitialize(SlotGet.field.apply2(this, component_name));
          toInitialize = pair.getCdr();
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Concatenates symbol names into one interned symbol. It converts each argument to its string
   * and collects them in reverse. It then reverses the list in place, applies string-append, and
   * interns the result. Example: b_4x1 and $TouchDown give b_4x1$TouchDown. An argument that is
   * not a symbol raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] $argsArray) throws Throwable {
    LList symbols = LList.makeList($argsArray, 0);
    LList lList = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object next = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) next;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, next);
      }
      lList = Pair.make(misc.symbol$To$String(symbol), lList);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(lList));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of the selector-15 thunk, so the *the-null-value* global holds Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * The cast to the type variable is unchecked, so a checked Throwable leaves without a throws
   * clause. The RuntimeException return type only lets callers write throw rethrow(th); the method
   * never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
