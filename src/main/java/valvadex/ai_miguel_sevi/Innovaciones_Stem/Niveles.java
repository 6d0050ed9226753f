/*
 * Builds an App Inventor screen for choosing a level, as a Form subclass run through the Kawa
 * Scheme runtime. The constructor wraps property-setting thunks and click handlers in ModuleMethod
 * objects. $define calls run(), which either applies each component at once when the REPL flag is
 * set or queues component descriptors, events and a deferred screen-init promise. $define then
 * replays those queues: it registers events, creates globals, forces the deferred thunks,
 * constructs components inside their containers, runs their property thunks and calls
 * callInitialize on each. Clicks arrive through dispatchEvent, which finds the handler bound in
 * formEnvironment and opens another screen.
 */
package valvadex.ai_miguel_sevi.Innovaciones_Stem;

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
 * A Form that is also a Runnable: $define calls run(), which executes the module body that fills
 * the queues, and then builds the user interface from them. Static ModuleMethod fields hold the
 * per-component thunks. Instance fields hold the components, the queues and the two environments.
 */
public class Niveles extends Form implements Runnable {
   /**
    * Static, so it refers to whichever Niveles most recently got past run() inside $define.
    */
   public static Niveles instance;
   /**
    * Thunk that returns null. The constructor wraps it in a ModuleMethod, and $define queues it as
    * the value source for the *the-null-value* global.
    */
   static ModuleMethod nullValueThunk = null;
   /**
    * Each static ModuleMethod below stays null until a Niveles instance is constructed.
    * run(CallContext) passes them to the runtime, so the form must be constructed first. Every new
    * instance reassigns all of them.
    */
   static ModuleMethod formInit = null;
   static ModuleMethod tableArrangement1Init = null;
   /**
    * Each ...InitAlt has the same property settings as its partner. run(CallContext) hands the
    * plain Init to addComponentWithinRepl in REPL mode and the Alt to addToComponents otherwise.
    */
   static ModuleMethod tableArrangement1InitAlt = null;
   static ModuleMethod button1Init = null;
   static ModuleMethod button1InitAlt = null;
   static ModuleMethod button2Init = null;
   static ModuleMethod button2InitAlt = null;
   static ModuleMethod image2Init = null;
   static ModuleMethod image2InitAlt = null;
   static ModuleMethod b1NivInit = null;
   static ModuleMethod b1NivInitAlt = null;
   static ModuleMethod label1Init = null;
   static ModuleMethod label1InitAlt = null;
   static ModuleMethod label4Init = null;
   static ModuleMethod label4InitAlt = null;
   static ModuleMethod b2NivInit = null;
   static ModuleMethod b2NivInitAlt = null;
   static ModuleMethod label2Init = null;
   static ModuleMethod label2InitAlt = null;
   static ModuleMethod label5Init = null;
   static ModuleMethod label5InitAlt = null;
   static ModuleMethod b3NivInit = null;
   static ModuleMethod b3NivInitAlt = null;
   static ModuleMethod label3Init = null;
   static ModuleMethod label3InitAlt = null;
   static ModuleMethod label6Init = null;
   static ModuleMethod label6InitAlt = null;
   static ModuleMethod b4NivInit = null;
   static ModuleMethod b4NivInitAlt = null;
   static ModuleMethod label7Init = null;
   static ModuleMethod label7InitAlt = null;
   /**
    * Interned symbols built in the static block. Names such as Niveles, Button1 or Width key both
    * the environments and the property setters.
    */
   static final SimpleSymbol screenNameSymbol;
   static final SimpleSymbol getMessageSymbol;
   static final SimpleSymbol theNullValueSymbol;
   static final SimpleSymbol appNameSymbol;
   static final SimpleSymbol textSymbol;
   static final SimpleSymbol titleSymbol;
   static final SimpleSymbol titleVisibleSymbol;
   static final SimpleSymbol booleanSymbol;
   static final FString tableArrangement1ReplType;
   static final SimpleSymbol tableArrangement1Symbol;
   static final SimpleSymbol columnsSymbol;
   /**
    * three and one give TableArrangement1 3 columns and 1 row. These match the column indices 0, 1
    * and 2 used by Button1, Button2 and Image2, all in row 0.
    */
   static final IntNum three;
   static final SimpleSymbol numberSymbol;
   static final SimpleSymbol rowsSymbol;
   static final IntNum one;
   static final FString tableArrangement1Type;
   static final FString button1ReplType;
   static final SimpleSymbol button1Symbol;
   static final SimpleSymbol columnSymbol;
   static final IntNum zero;
   static final SimpleSymbol heightSymbol;
   /**
    * Height of 50 shared by the three widgets in the table: Button1, Button2 and Image2.
    */
   static final IntNum iconHeight;
   static final SimpleSymbol widthSymbol;
   static final IntNum button1Width;
   static final SimpleSymbol imageSymbol;
   static final SimpleSymbol rowSymbol;
   static final FString button1Type;
   /**
    * Each ...ClickLocation is the location argument passed to callYailPrimitive when the matching
    * click handler opens another screen.
    */
   static final PairWithPosition button1ClickLocation;
   static final SimpleSymbol button1ClickSymbol;
   static final SimpleSymbol clickSymbol;
   static final FString button2ReplType;
   static final SimpleSymbol button2Symbol;
   static final IntNum button2Width;
   static final FString button2Type;
   static final PairWithPosition button2ClickLocation;
   static final SimpleSymbol button2ClickSymbol;
   static final FString image2ReplType;
   static final SimpleSymbol image2Symbol;
   static final IntNum two;
   static final IntNum image2Width;
   static final SimpleSymbol pictureSymbol;
   static final FString image2Type;
   static final FString b1NivReplType;
   static final SimpleSymbol b1NivSymbol;
   static final SimpleSymbol fontBoldSymbol;
   static final SimpleSymbol fontSizeSymbol;
   static final IntNum levelButtonFontSize;
   /**
    * Width value applied to all four level buttons and to Label2 and Label3.
    */
   static final IntNum fillParent;
   static final SimpleSymbol textPropertySymbol;
   static final FString b1NivType;
   static final PairWithPosition b1NivClickLocation;
   static final SimpleSymbol b1NivClickSymbol;
   static final FString label1ReplType;
   static final SimpleSymbol label1Symbol;
   static final IntNum labelFontSize;
   static final IntNum label1Width;
   static final FString label1Type;
   static final FString label4ReplType;
   static final SimpleSymbol label4Symbol;
   static final SimpleSymbol fontItalicSymbol;
   static final IntNum label4Width;
   static final FString label4Type;
   static final FString b2NivReplType;
   static final SimpleSymbol b2NivSymbol;
   static final FString b2NivType;
   static final PairWithPosition b2NivClickLocation;
   static final SimpleSymbol b2NivClickSymbol;
   static final FString label2ReplType;
   static final SimpleSymbol label2Symbol;
   static final FString label2Type;
   static final FString label5ReplType;
   static final SimpleSymbol label5Symbol;
   static final FString label5Type;
   static final FString b3NivReplType;
   static final SimpleSymbol b3NivSymbol;
   static final FString b3NivType;
   static final PairWithPosition b3NivClickLocation;
   static final SimpleSymbol b3NivClickSymbol;
   static final FString label3ReplType;
   static final SimpleSymbol label3Symbol;
   static final FString label3Type;
   static final FString label6ReplType;
   static final SimpleSymbol label6Symbol;
   static final FString label6Type;
   static final FString b4NivReplType;
   static final SimpleSymbol b4NivSymbol;
   static final FString b4NivType;
   static final PairWithPosition b4NivClickLocation;
   static final SimpleSymbol b4NivClickSymbol;
   static final FString label7ReplType;
   static final SimpleSymbol label7Symbol;
   static final FString label7Type;
   /**
    * Symbols naming the helper ModuleMethods created in the constructor. processException gets a
    * plain string name instead.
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
   /**
    * Reset to FALSE at the start of every run(CallContext).
    */
   public Boolean debugForm;
   /**
    * Component fields are set to null by run(CallContext) and filled by $define through SlotSet,
    * using the component's symbol name. Each field name must therefore match its symbol exactly,
    * e.g. B_niv1.
    */
   public Button B_niv1;
   public Button B_niv2;
   public Button B_niv3;
   public Button B_niv4;
   public Button Button1;
   public Button Button2;
   public Image Image2;
   public Label Label1;
   public Label Label2;
   public Label Label3;
   public Label Label4;
   public Label Label5;
   public Label Label6;
   public Label Label7;
   public TableArrangement TableArrangement1;
   /**
    * Descriptors of the form (container, type, name, init thunk), prepended by addToComponents.
    * The list stays newest-first until $define reverses it.
    */
   public LList componentsToCreate;
   /**
    * Pairs of component name and event name, prepended by addToEvents. $define registers them
    * without reversing.
    */
   public LList eventsToRegister;
   /**
    * Deferred thunks or promises. $define forces them in the order they were queued, before any
    * component exists.
    */
   public LList formDoAfterCreation;
   /**
    * Maps names to the form, its components and the click handler ModuleMethods. A new one is made
    * on each run(CallContext).
    */
   public Environment formEnvironment;
   public Symbol formNameSymbol;
   /**
    * Holds the global variables created by $define; here that is only *the-null-value*.
    */
   public Environment globalVarEnvironment;
   public LList globalVarsToCreate;
   /**
    * Scheme-callable wrappers around the helper methods, all built in the constructor against the
    * same frame.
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
    * Click handlers bound in formEnvironment under names like Button1$Click. dispatchEvent finds
    * them there through lookupHandler.
    */
   public final ModuleMethod Button1$Click;
   public final ModuleMethod Button2$Click;
   public final ModuleMethod B_niv1$Click;
   public final ModuleMethod B_niv2$Click;
   public final ModuleMethod B_niv3$Click;
   public final ModuleMethod B_niv4$Click;

   /**
    * Screen-level settings: AppName, the title text and a hidden title bar. Only the last setter's
    * value is returned. In non-REPL mode this runs once, when $define forces the Promise made in
    * run(CallContext).
    */
   static Object formInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(screenNameSymbol, appNameSymbol, "Innovaciones_Stem", textSymbol);
      runtime.setAndCoerceProperty$Ex(screenNameSymbol, titleSymbol, "Niveles", textSymbol);
      return runtime.setAndCoerceProperty$Ex(screenNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
   }

   /**
    * Sizes the table to 3 columns by 1 row so its three children can set Column and Row. In
    * non-REPL mode those children are created after it and set their properties in the second pass
    * of $define, once every component exists.
    */
   static Object tableArrangement1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, columnsSymbol, three, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, rowsSymbol, one, numberSymbol);
   }

   /**
    * Used by the init pass of $define in non-REPL mode.
    */
   static Object tableArrangement1InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, columnsSymbol, three, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, rowsSymbol, one, numberSymbol);
   }

   /**
    * Places Button1 at column 0, row 0 of TableArrangement1, with height 50 and an image instead
    * of text.
    */
   static Object button1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(button1Symbol, columnSymbol, zero, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, iconHeight, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1Width, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "boton_retroceso.png", textSymbol);
      return runtime.setAndCoerceProperty$Ex(button1Symbol, rowSymbol, zero, numberSymbol);
   }

   static Object button1InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(button1Symbol, columnSymbol, zero, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, iconHeight, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1Width, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "boton_retroceso.png", textSymbol);
      return runtime.setAndCoerceProperty$Ex(button1Symbol, rowSymbol, zero, numberSymbol);
   }

   /**
    * Runs when dispatchEvent receives a Click for Button1. setThisForm points the runtime at this
    * form before the primitive runs, and the primitive then opens the screen named Screen1.
    */
   public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), button1ClickLocation, "open another screen");
   }

   /**
    * Button2 takes column 1 of row 0, with the same width value as Button1 and a different image.
    */
   static Object button2Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(button2Symbol, columnSymbol, one, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, iconHeight, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, button2Width, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button2Symbol, imageSymbol, "boton_home.png", textSymbol);
      return runtime.setAndCoerceProperty$Ex(button2Symbol, rowSymbol, zero, numberSymbol);
   }

   static Object button2InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(button2Symbol, columnSymbol, one, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, iconHeight, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, button2Width, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button2Symbol, imageSymbol, "boton_home.png", textSymbol);
      return runtime.setAndCoerceProperty$Ex(button2Symbol, rowSymbol, zero, numberSymbol);
   }

   /**
    * Opens the same Screen1 target as Button1$Click; only the location argument differs.
    */
   public Object Button2$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), button2ClickLocation, "open another screen");
   }

   /**
    * Image2 fills column 2 of the table row. Unlike the buttons, it sets Picture rather than
    * Image.
    */
   static Object image2Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(image2Symbol, columnSymbol, two, numberSymbol);
      runtime.setAndCoerceProperty$Ex(image2Symbol, heightSymbol, iconHeight, numberSymbol);
      runtime.setAndCoerceProperty$Ex(image2Symbol, widthSymbol, image2Width, numberSymbol);
      runtime.setAndCoerceProperty$Ex(image2Symbol, pictureSymbol, "Scratch.png", textSymbol);
      return runtime.setAndCoerceProperty$Ex(image2Symbol, rowSymbol, zero, numberSymbol);
   }

   static Object image2InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(image2Symbol, columnSymbol, two, numberSymbol);
      runtime.setAndCoerceProperty$Ex(image2Symbol, heightSymbol, iconHeight, numberSymbol);
      runtime.setAndCoerceProperty$Ex(image2Symbol, widthSymbol, image2Width, numberSymbol);
      runtime.setAndCoerceProperty$Ex(image2Symbol, pictureSymbol, "Scratch.png", textSymbol);
      return runtime.setAndCoerceProperty$Ex(image2Symbol, rowSymbol, zero, numberSymbol);
   }

   /**
    * The level buttons share bold text, font size 20 and the shared width, and differ only in
    * Text. B_niv1 is added to the screen itself, after the table, not inside it.
    */
   static Object b1NivInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(b1NivSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(b1NivSymbol, fontSizeSymbol, levelButtonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(b1NivSymbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(b1NivSymbol, textPropertySymbol, "Nivel 1", textSymbol);
   }

   static Object b1NivInitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(b1NivSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(b1NivSymbol, fontSizeSymbol, levelButtonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(b1NivSymbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(b1NivSymbol, textPropertySymbol, "Nivel 1", textSymbol);
   }

   /**
    * Opens the screen named Nivel1.
    */
   public Object B_niv1$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Nivel1"), b1NivClickLocation, "open another screen");
   }

   /**
    * Description for level 1: font size 16 with its own width value.
    */
   static Object label1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, labelFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, label1Width, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Pensado para los que nunca han usado Scratch.", textSymbol);
   }

   static Object label1InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, labelFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, label1Width, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Pensado para los que nunca han usado Scratch.", textSymbol);
   }

   /**
    * Italic count label for level 1. No FontSize is set, so it keeps the component's default.
    */
   static Object label4Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label4Symbol, fontItalicSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(label4Symbol, widthSymbol, label4Width, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(label4Symbol, textPropertySymbol, "4 Tutoriales", textSymbol);
   }

   static Object label4InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label4Symbol, fontItalicSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(label4Symbol, widthSymbol, label4Width, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(label4Symbol, textPropertySymbol, "4 Tutoriales", textSymbol);
   }

   /**
    * Same settings as B_niv1 except the Text.
    */
   static Object b2NivInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(b2NivSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(b2NivSymbol, fontSizeSymbol, levelButtonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(b2NivSymbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(b2NivSymbol, textPropertySymbol, "Nivel 2", textSymbol);
   }

   static Object b2NivInitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(b2NivSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(b2NivSymbol, fontSizeSymbol, levelButtonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(b2NivSymbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(b2NivSymbol, textPropertySymbol, "Nivel 2", textSymbol);
   }

   /**
    * Opens the screen named Nivel2.
    */
   public Object B_niv2$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Nivel2"), b2NivClickLocation, "open another screen");
   }

   /**
    * Label2 uses the width value shared with the level buttons rather than label1Width.
    */
   static Object label2Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, labelFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(label2Symbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(label2Symbol, textPropertySymbol, "Animaciones sencillas y divertidas.", textSymbol);
   }

   static Object label2InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, labelFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(label2Symbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(label2Symbol, textPropertySymbol, "Animaciones sencillas y divertidas.", textSymbol);
   }

   /**
    * Label5 sets only FontItalic and Text, like Label6; neither sets a width.
    */
   static Object label5Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label5Symbol, fontItalicSymbol, Boolean.TRUE, booleanSymbol);
      return runtime.setAndCoerceProperty$Ex(label5Symbol, textPropertySymbol, "4 Tutoriales", textSymbol);
   }

   static Object label5InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label5Symbol, fontItalicSymbol, Boolean.TRUE, booleanSymbol);
      return runtime.setAndCoerceProperty$Ex(label5Symbol, textPropertySymbol, "4 Tutoriales", textSymbol);
   }

   /**
    * Same settings as B_niv1 except the Text.
    */
   static Object b3NivInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(b3NivSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(b3NivSymbol, fontSizeSymbol, levelButtonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(b3NivSymbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(b3NivSymbol, textPropertySymbol, "Nivel 3", textSymbol);
   }

   static Object b3NivInitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(b3NivSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(b3NivSymbol, fontSizeSymbol, levelButtonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(b3NivSymbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(b3NivSymbol, textPropertySymbol, "Nivel 3", textSymbol);
   }

   /**
    * B_niv3$Click and B_niv4$Click both open the screen named Indice.
    */
   public Object B_niv3$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Indice"), b3NivClickLocation, "open another screen");
   }

   /**
    * Like Label2: font size 16 and the shared width value.
    */
   static Object label3Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, labelFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(label3Symbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(label3Symbol, textPropertySymbol, "Primeros juegos completos.", textSymbol);
   }

   static Object label3InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, labelFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(label3Symbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(label3Symbol, textPropertySymbol, "Primeros juegos completos.", textSymbol);
   }

   /**
    * Italic count label with text only.
    */
   static Object label6Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label6Symbol, fontItalicSymbol, Boolean.TRUE, booleanSymbol);
      return runtime.setAndCoerceProperty$Ex(label6Symbol, textPropertySymbol, "1 Tutorial", textSymbol);
   }

   static Object label6InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label6Symbol, fontItalicSymbol, Boolean.TRUE, booleanSymbol);
      return runtime.setAndCoerceProperty$Ex(label6Symbol, textPropertySymbol, "1 Tutorial", textSymbol);
   }

   /**
    * Same settings as B_niv1 except the Text.
    */
   static Object b4NivInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(b4NivSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(b4NivSymbol, fontSizeSymbol, levelButtonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(b4NivSymbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(b4NivSymbol, textPropertySymbol, "Nivel 4", textSymbol);
   }

   static Object b4NivInitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(b4NivSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(b4NivSymbol, fontSizeSymbol, levelButtonFontSize, numberSymbol);
      runtime.setAndCoerceProperty$Ex(b4NivSymbol, widthSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(b4NivSymbol, textPropertySymbol, "Nivel 4", textSymbol);
   }

   /**
    * Opens Indice, like B_niv3$Click.
    */
   public Object B_niv4$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Indice"), b4NivClickLocation, "open another screen");
   }

   /**
    * Label7 has no width and no italic setting, only font size 16 and its text.
    */
   static Object label7Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label7Symbol, fontSizeSymbol, labelFontSize, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(label7Symbol, textPropertySymbol, "Super Gato Bross.", textSymbol);
   }

   static Object label7InitAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label7Symbol, fontSizeSymbol, labelFontSize, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(label7Symbol, textPropertySymbol, "Super Gato Bross.", textSymbol);
   }

   public void androidLogForm(Object message) {
   }

   /**
    * The log call and the put run on every call. put on a name that is already bound replaces the
    * value, so a later binding wins.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
      this.formEnvironment.put(name, object);
   }

   /**
    * With no environment, defaultValue is returned without touching the map. With an environment,
    * isBound is consulted. An unbound name also falls back to defaultValue.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // Returns the bound value only when the environment exists and binds the name.
      boolean hasEnvironment = this.formEnvironment != null;
      return (hasEnvironment && this.formEnvironment.isBound(name)) ? this.formEnvironment.get(name) : defaultValue;
   }

   /**
    * Unlike the lookup, this does not check for a missing environment. It must be called only
    * after run(CallContext) has created formEnvironment, or it throws NullPointerException.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.formEnvironment.isBound(name);
   }

   /**
    * One-argument form used by dispatchEvent and $define. An unbound name yields Boolean.FALSE, so
    * callers compare against FALSE rather than null.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Same as addToFormEnvironment but for globalVarEnvironment. $define feeds it each queued
    * global after evaluating its thunk.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
      this.globalVarEnvironment.put(name, object);
   }

   /**
    * Prepends (component . event). After run() queues Button1, Button2 and B_niv1 through B_niv4,
    * the list starts with (B_niv4 . Click).
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
   }

   /**
    * Prepends a four-element list. $define reads it back with car (container), cadr (type), caddr
    * (name) and cadddr (init thunk), so the element order here must match.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
   }

   /**
    * Prepends (var thunk). $define reads car and cadr and evaluates the thunk to get the value.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
   }

   /**
    * Prepends a thunk or Promise. $define reverses the list and forces each entry, so the first
    * entry queued runs first.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
   }

   /**
    * Passes the error's string form to RetValManager, or null when the error is null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Gets the message by calling ex.getMessage() through Kawa named-part access. It then shows the
    * message in a runtime error alert. The alert's title is the YailRuntimeError's error type, or
    * the fallback "Runtime Error", and it has an End Application button.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable undeclared) {
         // Any Throwable from the lookup or the alert escapes unwrapped through rethrow.
         throw rethrow(undeclared);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      // Converts the registered name to an interned symbol so it matches the keys put in
      // formEnvironment, e.g. B_niv2.
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
         // Compares by identity: the event must come from the exact object stored under that name.
         if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // The component's arguments become a Scheme list spread over the handler's
               // parameters. The click handlers here take none.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         // A name with no binding at all ends future delegation for this component and event pair.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }

      return handled;
   }

   /**
    * Builds the full event name from the two names, converts it to a symbol and looks it up. The
    * result must equal the symbol that run(CallContext) bound, such as Button1$Click, or the FALSE
    * default comes back.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), (eventName != null ? eventName.toString() : null));
      return this.lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
   }

   @Override
   public void $define() {
      try {
         // Makes Scheme the default Kawa language before the module body runs.
         Language.setDefaults(Scheme.getInstance());
         try {
            run();
         } catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         // The static instance field was cleared in run(CallContext) and is set only here, after
         // the lists are built.
         instance = this;
         // Binding the screen symbol Niveles to this form lets components whose container is the
         // screen find it in the construction loop below.
         addToFormEnvironment(screenNameSymbol, this);
         Pair eventPair;
         // Walks eventsToRegister as stored, newest first. Each element is a (component . event)
         // pair whose names are turned into strings for EventDispatcher.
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
            // Queued last, so after the reversal below the null-value global comes after any
            // globals that run() queued.
            addToGlobalVars(theNullValueSymbol, nullValueThunk);
            // The reversal restores queue order, since every add-to helper prepends.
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
               // The stored value is the thunk's result, evaluated now, not the thunk itself.
               addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }
            Pair thunkPair;
            // Runs deferred screen setup, here the formInit promise, before components are
            // created.
            for (Object rest = lists.reverse(formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               // misc.force evaluates the Promise, so formInit sets AppName, Title and
               // TitleVisible at this point.
               misc.force(thunkPair.getCar());
            }
            // Reversed once and reused by all three loops below. Each pass therefore walks
            // components in declaration order: TableArrangement1, Button1, Button2, Image2, B_niv1
            // and so on.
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
               // The container must already be bound. The screen was bound above, and
               // TableArrangement1 comes before Button1, Button2 and Image2 in the list, so it is
               // created and bound first.
               Object componentContainer = lookupInFormEnvironment(containerSymbol);
               // Calls the component type's constructor with the container object as its argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new component in the Java field of the same name, e.g. this.Button1.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol) componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               // This binding lets later children use the component as their container, and lets
               // dispatchEvent check identity.
               addToFormEnvironment(componentSymbol, componentObject);
            }
            Pair initPair;
            // Second pass: property thunks run only after every component exists.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
               try {
                  initPair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initPair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // A descriptor whose thunk slot is FALSE skips property setup. Every descriptor
               // queued in this class carries an InitAlt thunk.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            Pair initializePair;
            // Third pass: calls callInitialize on each component, read back from its field, in the
            // same order.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
               try {
                  initializePair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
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
    * Module body. Resets per-run state, then for each component either applies it at once when the
    * REPL flag is set or queues it for $define. The queue order follows the order of these blocks,
    * and $define relies on that order for container lookup.
    */
   public final void run(CallContext ctx) throws Throwable {
      // Receives REPL-mode results through Values.writeValues. When called through run(), this is
      // the VoidConsumer installed there, so those results are discarded.
      Consumer result = ctx.consumer;
      runtime.$instance.run();
      this.debugForm = Boolean.FALSE;
      // A new environment named after the screen symbol, so components and handlers from an
      // earlier run are not visible.
      this.formEnvironment = Environment.make(misc.symbol$To$String(screenNameSymbol));
      // The global-variable environment is named Niveles-global-vars.
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screenNameSymbol), "-global-vars");
      this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      instance = null;
      this.formNameSymbol = screenNameSymbol;
      // The queues start empty, and every add-to helper prepends to them.
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      runtime.$instance.run();
      // In REPL mode the screen properties are set at once. Otherwise formInit is wrapped in a
      // Promise so that $define can force it later.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(screenNameSymbol, appNameSymbol, "Innovaciones_Stem", textSymbol);
         runtime.setAndCoerceProperty$Ex(screenNameSymbol, titleSymbol, "Niveles", textSymbol);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(screenNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), result);
      } else {
         this.addToFormDoAfterCreation(new Promise(formInit));
      }

      // The field is cleared so it stays null until $define assigns the constructed component.
      this.TableArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // REPL path: the runtime adds the component at once, using the plain Init thunk.
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, tableArrangement1ReplType, tableArrangement1Symbol, tableArrangement1Init), result);
      } else {
         // The non-REPL path queues the screen as container. Button1, Button2 and Image2 below
         // name TableArrangement1 instead.
         this.addToComponents(screenNameSymbol, tableArrangement1Type, tableArrangement1Symbol, tableArrangement1InitAlt);
      }

      this.Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, button1ReplType, button1Symbol, button1Init), result);
      } else {
         this.addToComponents(tableArrangement1Symbol, button1Type, button1Symbol, button1InitAlt);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // REPL mode binds the handler through the runtime's current form environment; otherwise
         // it goes straight into this form's environment.
         runtime.addToCurrentFormEnvironment(button1ClickSymbol, this.Button1$Click);
      } else {
         this.addToFormEnvironment(button1ClickSymbol, this.Button1$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In REPL mode the event registers at once on the runtime's current form; otherwise it is
         // queued for $define.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
      } else {
         this.addToEvents(button1Symbol, clickSymbol);
      }

      this.Button2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, button2ReplType, button2Symbol, button2Init), result);
      } else {
         this.addToComponents(tableArrangement1Symbol, button2Type, button2Symbol, button2InitAlt);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(button2ClickSymbol, this.Button2$Click);
      } else {
         this.addToFormEnvironment(button2ClickSymbol, this.Button2$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
      } else {
         this.addToEvents(button2Symbol, clickSymbol);
      }

      this.Image2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, image2ReplType, image2Symbol, image2Init), result);
      } else {
         this.addToComponents(tableArrangement1Symbol, image2Type, image2Symbol, image2InitAlt);
      }

      // Level buttons and labels from here on use the screen as their container.
      this.B_niv1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, b1NivReplType, b1NivSymbol, b1NivInit), result);
      } else {
         this.addToComponents(screenNameSymbol, b1NivType, b1NivSymbol, b1NivInitAlt);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(b1NivClickSymbol, this.B_niv1$Click);
      } else {
         this.addToFormEnvironment(b1NivClickSymbol, this.B_niv1$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B_niv1", "Click");
      } else {
         this.addToEvents(b1NivSymbol, clickSymbol);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, label1ReplType, label1Symbol, label1Init), result);
      } else {
         this.addToComponents(screenNameSymbol, label1Type, label1Symbol, label1InitAlt);
      }

      this.Label4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, label4ReplType, label4Symbol, label4Init), result);
      } else {
         this.addToComponents(screenNameSymbol, label4Type, label4Symbol, label4InitAlt);
      }

      this.B_niv2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, b2NivReplType, b2NivSymbol, b2NivInit), result);
      } else {
         this.addToComponents(screenNameSymbol, b2NivType, b2NivSymbol, b2NivInitAlt);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(b2NivClickSymbol, this.B_niv2$Click);
      } else {
         this.addToFormEnvironment(b2NivClickSymbol, this.B_niv2$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B_niv2", "Click");
      } else {
         this.addToEvents(b2NivSymbol, clickSymbol);
      }

      this.Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, label2ReplType, label2Symbol, label2Init), result);
      } else {
         this.addToComponents(screenNameSymbol, label2Type, label2Symbol, label2InitAlt);
      }

      this.Label5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, label5ReplType, label5Symbol, label5Init), result);
      } else {
         this.addToComponents(screenNameSymbol, label5Type, label5Symbol, label5InitAlt);
      }

      this.B_niv3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, b3NivReplType, b3NivSymbol, b3NivInit), result);
      } else {
         this.addToComponents(screenNameSymbol, b3NivType, b3NivSymbol, b3NivInitAlt);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(b3NivClickSymbol, this.B_niv3$Click);
      } else {
         this.addToFormEnvironment(b3NivClickSymbol, this.B_niv3$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B_niv3", "Click");
      } else {
         this.addToEvents(b3NivSymbol, clickSymbol);
      }

      this.Label3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, label3ReplType, label3Symbol, label3Init), result);
      } else {
         this.addToComponents(screenNameSymbol, label3Type, label3Symbol, label3InitAlt);
      }

      this.Label6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, label6ReplType, label6Symbol, label6Init), result);
      } else {
         this.addToComponents(screenNameSymbol, label6Type, label6Symbol, label6InitAlt);
      }

      this.B_niv4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, b4NivReplType, b4NivSymbol, b4NivInit), result);
      } else {
         this.addToComponents(screenNameSymbol, b4NivType, b4NivSymbol, b4NivInitAlt);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(b4NivClickSymbol, this.B_niv4$Click);
      } else {
         this.addToFormEnvironment(b4NivClickSymbol, this.B_niv4$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B_niv4", "Click");
      } else {
         this.addToEvents(b4NivSymbol, clickSymbol);
      }

      this.Label7 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, label7ReplType, label7Symbol, label7Init), result);
      } else {
         this.addToComponents(screenNameSymbol, label7Type, label7Symbol, label7InitAlt);
      }

      // Called after all components and events have been queued or added.
      runtime.initRuntime();
   }

   /**
    * Joins the names of the given symbols into one new symbol; for example, Button1 and $Click
    * give Button1$Click. Any argument that is not a Symbol raises WrongType.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair) rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
         }
         // Advances before converting, so the loop ends once the tail reaches the empty list.
         rest = pair.getCdr();
         Object element = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol) element;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, element);
         }
         // Pair.make prepends, so the names are built in reverse.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      // reverseInPlace restores argument order before string-append joins the names.
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
         sequence = (CharSequence) joined;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
   }

   /**
    * Value thunk for *the-null-value*; $define stores its result, null.
    */
   static Object nullValueThunk() {
      return null;
   }

   /**
    * Wires every ModuleMethod to one frame whose $main is this form, each with its own selector
    * number. The static thunk fields are assigned here, so any call to run() must come after
    * construction.
    */
   public Niveles() {
      // Registers this module instance with Kawa's module table.
      ModuleInfo.register(this);
      Niveles$frame frame = new Niveles$frame();
      frame.$main = this;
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
      // Anonymous thunk whose only use is nullValueThunk.
      ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime6822567996989306086.scm:553");
      nullValueThunk = nullValueMethod;
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      formInit = new ModuleMethod(frame, 17, null, 0);
      tableArrangement1Init = new ModuleMethod(frame, 18, null, 0);
      tableArrangement1InitAlt = new ModuleMethod(frame, 19, null, 0);
      button1Init = new ModuleMethod(frame, 20, null, 0);
      button1InitAlt = new ModuleMethod(frame, 21, null, 0);
      this.Button1$Click = new ModuleMethod(frame, 22, button1ClickSymbol, 0);
      button2Init = new ModuleMethod(frame, 23, null, 0);
      button2InitAlt = new ModuleMethod(frame, 24, null, 0);
      this.Button2$Click = new ModuleMethod(frame, 25, button2ClickSymbol, 0);
      image2Init = new ModuleMethod(frame, 26, null, 0);
      image2InitAlt = new ModuleMethod(frame, 27, null, 0);
      b1NivInit = new ModuleMethod(frame, 28, null, 0);
      b1NivInitAlt = new ModuleMethod(frame, 29, null, 0);
      this.B_niv1$Click = new ModuleMethod(frame, 30, b1NivClickSymbol, 0);
      label1Init = new ModuleMethod(frame, 31, null, 0);
      label1InitAlt = new ModuleMethod(frame, 32, null, 0);
      label4Init = new ModuleMethod(frame, 33, null, 0);
      label4InitAlt = new ModuleMethod(frame, 34, null, 0);
      b2NivInit = new ModuleMethod(frame, 35, null, 0);
      b2NivInitAlt = new ModuleMethod(frame, 36, null, 0);
      this.B_niv2$Click = new ModuleMethod(frame, 37, b2NivClickSymbol, 0);
      label2Init = new ModuleMethod(frame, 38, null, 0);
      label2InitAlt = new ModuleMethod(frame, 39, null, 0);
      label5Init = new ModuleMethod(frame, 40, null, 0);
      label5InitAlt = new ModuleMethod(frame, 41, null, 0);
      b3NivInit = new ModuleMethod(frame, 42, null, 0);
      b3NivInitAlt = new ModuleMethod(frame, 43, null, 0);
      this.B_niv3$Click = new ModuleMethod(frame, 44, b3NivClickSymbol, 0);
      label3Init = new ModuleMethod(frame, 45, null, 0);
      label3InitAlt = new ModuleMethod(frame, 46, null, 0);
      label6Init = new ModuleMethod(frame, 47, null, 0);
      label6InitAlt = new ModuleMethod(frame, 48, null, 0);
      b4NivInit = new ModuleMethod(frame, 49, null, 0);
      b4NivInitAlt = new ModuleMethod(frame, 50, null, 0);
      this.B_niv4$Click = new ModuleMethod(frame, 51, b4NivClickSymbol, 0);
      label7Init = new ModuleMethod(frame, 52, null, 0);
      label7InitAlt = new ModuleMethod(frame, 53, null, 0);
   }

   /**
    * Runnable entry point called by $define. It swaps the context's consumer for a VoidConsumer
    * while the body runs, then passes the outcome and the saved consumer to ModuleBody.runCleanup.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;

      try {
         this.run(context);
      } catch (Throwable failure) {
         // A failure is handed to runCleanup along with the saved consumer rather than thrown
         // directly here.
         ModuleBody.runCleanup(context, failure, consumer);
         return;
      }

      ModuleBody.runCleanup(context, null, consumer);
   }

   /**
    * Throws any Throwable without wrapping it. The unchecked cast to T is erased, so checked
    * exceptions get through too. The RuntimeException return type lets callers write throw
    * rethrow(x), so the compiler sees that branch end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Each symbol is canonicalized with readResolve, so it is the same object as symbols made
      // later by string->symbol; the lookups in dispatchEvent depend on this. The assignment order
      // matters for static finals.
      try {
         lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         label7Type = new FString("com.google.appinventor.components.runtime.Label");
         label7Symbol = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
         label7ReplType = new FString("com.google.appinventor.components.runtime.Label");
         b4NivClickSymbol = (SimpleSymbol) new SimpleSymbol("B_niv4$Click").readResolve();
         // Must come before b4NivClickLocation, which reads it; using a static final before its
         // assignment does not compile.
         textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         // Each location pair holds textSymbol and an empty tail along with its position data.
         b4NivClickLocation = PairWithPosition.make(textSymbol, LList.Empty,
               "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_sample_dev/Innovaciones_Stem/Niveles.yail",
               794701);
         b4NivType = new FString("com.google.appinventor.components.runtime.Button");
         b4NivSymbol = (SimpleSymbol) new SimpleSymbol("B_niv4").readResolve();
         b4NivReplType = new FString("com.google.appinventor.components.runtime.Button");
         label6Type = new FString("com.google.appinventor.components.runtime.Label");
         label6Symbol = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
         label6ReplType = new FString("com.google.appinventor.components.runtime.Label");
         label3Type = new FString("com.google.appinventor.components.runtime.Label");
         label3Symbol = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
         label3ReplType = new FString("com.google.appinventor.components.runtime.Label");
         b3NivClickSymbol = (SimpleSymbol) new SimpleSymbol("B_niv3$Click").readResolve();
         b3NivClickLocation = PairWithPosition.make(textSymbol, LList.Empty,
               "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_sample_dev/Innovaciones_Stem/Niveles.yail",
               651341);
         b3NivType = new FString("com.google.appinventor.components.runtime.Button");
         b3NivSymbol = (SimpleSymbol) new SimpleSymbol("B_niv3").readResolve();
         b3NivReplType = new FString("com.google.appinventor.components.runtime.Button");
         label5Type = new FString("com.google.appinventor.components.runtime.Label");
         label5Symbol = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
         label5ReplType = new FString("com.google.appinventor.components.runtime.Label");
         label2Type = new FString("com.google.appinventor.components.runtime.Label");
         label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
         label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
         b2NivClickSymbol = (SimpleSymbol) new SimpleSymbol("B_niv2$Click").readResolve();
         b2NivClickLocation = PairWithPosition.make(textSymbol, LList.Empty,
               "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_sample_dev/Innovaciones_Stem/Niveles.yail",
               507981);
         b2NivType = new FString("com.google.appinventor.components.runtime.Button");
         b2NivSymbol = (SimpleSymbol) new SimpleSymbol("B_niv2").readResolve();
         b2NivReplType = new FString("com.google.appinventor.components.runtime.Button");
         label4Type = new FString("com.google.appinventor.components.runtime.Label");
         // label4Width and label1Width hold the same value.
         label4Width = IntNum.make(-1100);
         fontItalicSymbol = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
         label4Symbol = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
         label4ReplType = new FString("com.google.appinventor.components.runtime.Label");
         label1Type = new FString("com.google.appinventor.components.runtime.Label");
         label1Width = IntNum.make(-1100);
         labelFontSize = IntNum.make(16);
         label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
         label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
         b1NivClickSymbol = (SimpleSymbol) new SimpleSymbol("B_niv1$Click").readResolve();
         b1NivClickLocation = PairWithPosition.make(textSymbol, LList.Empty,
               "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_sample_dev/Innovaciones_Stem/Niveles.yail",
               356429);
         b1NivType = new FString("com.google.appinventor.components.runtime.Button");
         textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         fillParent = IntNum.make(-2);
         levelButtonFontSize = IntNum.make(20);
         fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
         fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
         b1NivSymbol = (SimpleSymbol) new SimpleSymbol("B_niv1").readResolve();
         b1NivReplType = new FString("com.google.appinventor.components.runtime.Button");
         image2Type = new FString("com.google.appinventor.components.runtime.Image");
         pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
         image2Width = IntNum.make(-1070);
         two = IntNum.make(2);
         image2Symbol = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
         image2ReplType = new FString("com.google.appinventor.components.runtime.Image");
         button2ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
         button2ClickLocation = PairWithPosition.make(textSymbol, LList.Empty,
               "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_sample_dev/Innovaciones_Stem/Niveles.yail",
               233550);
         button2Type = new FString("com.google.appinventor.components.runtime.Button");
         button2Width = IntNum.make(-1015);
         button2Symbol = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
         button2ReplType = new FString("com.google.appinventor.components.runtime.Button");
         clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
         button1ClickLocation = PairWithPosition.make(textSymbol, LList.Empty,
               "/tmp/1532988790755_0.6723195990581776-0/youngandroidproject/../src/valvadex/ai_sample_dev/Innovaciones_Stem/Niveles.yail",
               163918);
         button1Type = new FString("com.google.appinventor.components.runtime.Button");
         rowSymbol = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
         imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
         // button1Width holds the same value as button2Width.
         button1Width = IntNum.make(-1015);
         widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         iconHeight = IntNum.make(50);
         heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         zero = IntNum.make(0);
         columnSymbol = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
         button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
         button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
         tableArrangement1Type = new FString("com.google.appinventor.components.runtime.TableArrangement");
         one = IntNum.make(1);
         rowsSymbol = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
         numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         three = IntNum.make(3);
         columnsSymbol = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
         tableArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
         tableArrangement1ReplType = new FString("com.google.appinventor.components.runtime.TableArrangement");
         booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
         titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         // The screen symbol: the name of the form environment, the container key for components
         // placed directly on the screen, and the key this form is bound under in $define.
         screenNameSymbol = (SimpleSymbol) new SimpleSymbol("Niveles").readResolve();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
}
