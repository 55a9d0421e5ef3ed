/*
 * Builds and runs one app screen that connects to a Bluetooth device, sends a one-character
 * command, polls for incoming text and opens Screen2 when that text equals "p". The constructor
 * creates the ModuleMethod handles. run(CallContext) then either applies each setting, component
 * and handler at once, when runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not false, or queues them on
 * four lists. $define later reverses those lists and replays them in a fixed order: global
 * variables, form property thunks, component creation, component init thunks, then callInitialize.
 * Components and handlers are found by name through form$Mnenvironment, which dispatchEvent and
 * lookupHandler read when events arrive. sendCommand and printMessage become global procedures
 * that the handlers fetch by symbol, not by direct Java call.
 */
package valvadex.ai_shihkuo_lin.BT_Receive_Msg;

import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import gnu.mapping.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The no-argument run() executes the screen body. $define is the Form override that calls it and
 * then wires components and events from what the body queued.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Cleared by run(CallContext) and set to this by $define only after the body has run, so it is
   * null while the body executes.
   */
  public static Screen1 Screen1;
  /**
   * These static handles stay null until the constructor assigns them, and each new Screen1
   * instance replaces them. nullValueThunk is added last to the global variables in $define, under
   * the name *the-null-value*.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Three handles per global procedure. The Repl one is bound immediately in REPL mode. The Thunk
   * one is queued with addToGlobalVars, and $define applies it and stores the result as the global
   * value. The Procedure one is what sendCommandValue returns.
   */
  static ModuleMethod sendCommandRepl = null;
  static ModuleMethod sendCommandThunk = null;
  static ModuleMethod sendCommandProcedure = null;
  /**
   * Same three-way split as the sendCommand handles, for the global procedure named by symPrint.
   */
  static ModuleMethod printMessageRepl = null;
  static ModuleMethod printMessageThunk = null;
  static ModuleMethod printMessageProcedure = null;
  /**
   * Wrapped in a Promise in queued mode, so forcing it in $define runs the form property settings
   * once.
   */
  static ModuleMethod formPropertiesThunk = null;
  /**
   * Each component with settings has an Init handle, passed to addComponentWithinRepl in REPL
   * mode, and an InitDeferred handle, queued with addToComponents and applied in $define's init
   * loop.
   */
  static ModuleMethod verticalArrangement1Init = null;
  static ModuleMethod verticalArrangement1InitDeferred = null;
  static ModuleMethod listPicker1Init = null;
  static ModuleMethod listPicker1InitDeferred = null;
  static ModuleMethod label1Init = null;
  static ModuleMethod label1InitDeferred = null;
  static ModuleMethod tableArrangement1Init = null;
  static ModuleMethod tableArrangement1InitDeferred = null;
  static ModuleMethod recMsgInit = null;
  static ModuleMethod recMsgInitDeferred = null;
  static ModuleMethod textBox1Init = null;
  static ModuleMethod textBox1InitDeferred = null;
  static ModuleMethod verticalArrangement2Init = null;
  static ModuleMethod verticalArrangement2InitDeferred = null;
  static ModuleMethod label2Init = null;
  static ModuleMethod label2InitDeferred = null;
  static ModuleMethod web1Init = null;
  static ModuleMethod web1InitDeferred = null;
  /**
   * Symbols naming component types, properties, events and runtime helpers. They are built once in
   * the static block and compared by identity against the runtime's symbols.
   */
  static final SimpleSymbol symAnyType;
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
   * Fully qualified class names of components. In queued mode $define passes such a name to
   * Invoke.make together with the container object to construct the component.
   */
  static final FString typeWeb1;
  static final SimpleSymbol symUrl;
  static final SimpleSymbol symWeb1;
  static final FString typeWeb1Repl;
  static final SimpleSymbol symTimer;
  static final SimpleSymbol symClock1Timer;
  static final SimpleSymbol symTextType;
  /**
   * Each PairWithPosition chain lists one type symbol per argument of the call it travels with.
   * posEqualArgs has two "any" entries for the two values compared in Clock1$Timer.
   */
  static final PairWithPosition posOpenScreenArgs;
  static final PairWithPosition posEqualArgs;
  static final SimpleSymbol symNumberType;
  /**
   * One "number" entry, for the single byte count passed to ReceiveText.
   */
  static final PairWithPosition posReceiveTextArgs;
  static final SimpleSymbol symBytesAvailableToReceive;
  static final SimpleSymbol symReceiveText;
  static final FString typeClock1;
  static final FString typeClock1Repl;
  static final FString typeNotifier1;
  static final FString typeNotifier1Repl;
  static final FString typeBluetoothClient1;
  static final FString typeBluetoothClient1Repl;
  static final FString typeLabelMessage;
  static final FString typeLabelMessageRepl;
  static final FString typeLabel2;
  static final SimpleSymbol symLabel2;
  static final FString typeLabel2Repl;
  static final FString typeVerticalArrangement2;
  static final IntNum numColorOrange;
  static final SimpleSymbol symVerticalArrangement2;
  static final FString typeVerticalArrangement2Repl;
  static final FString typeTextBox1;
  static final SimpleSymbol symTextAlignment;
  static final IntNum numTwelve;
  static final SimpleSymbol symFontSize;
  static final SimpleSymbol symTextBox1;
  static final FString typeTextBox1Repl;
  static final SimpleSymbol symClick;
  static final SimpleSymbol symRecMsgClick;
  static final SimpleSymbol symBooleanType;
  static final SimpleSymbol symTimerEnabled;
  static final SimpleSymbol symClock1;
  static final FString typeRecMsg;
  static final IntNum numZero;
  static final SimpleSymbol symRow;
  static final IntNum numOne;
  static final SimpleSymbol symColumn;
  static final SimpleSymbol symRecMsg;
  static final FString typeRecMsgRepl;
  static final FString typeTableArrangement1;
  static final SimpleSymbol symColumns;
  static final SimpleSymbol symTableArrangement1;
  static final FString typeTableArrangement1Repl;
  static final FString typeLabel1;
  static final SimpleSymbol symLabel1;
  static final FString typeLabel1Repl;
  static final SimpleSymbol symBeforePicking;
  static final SimpleSymbol symListPicker1BeforePicking;
  static final SimpleSymbol symElementsFromString;
  static final SimpleSymbol symListType;
  static final SimpleSymbol symAddressesAndNames;
  static final SimpleSymbol symElements;
  /**
   * Single "boolean" entries used for the three "not" calls on IsConnected and Available. Each
   * call site has its own list.
   */
  static final PairWithPosition posIsConnectedNot;
  static final PairWithPosition posShowAlertArgs;
  static final SimpleSymbol symShowAlert;
  static final SimpleSymbol symNotifier1;
  static final PairWithPosition posAvailableNot;
  static final SimpleSymbol symAfterPicking;
  static final SimpleSymbol symListPicker1AfterPicking;
  static final SimpleSymbol symDisconnect;
  /**
   * Two "text" entries, matching the two parts joined into the connection message in
   * ListPicker1$AfterPicking.
   */
  static final PairWithPosition posConnectedJoin;
  static final PairWithPosition posConnectArgs;
  static final SimpleSymbol symSelection;
  static final SimpleSymbol symConnect;
  static final PairWithPosition posConnectedNot;
  static final SimpleSymbol symAvailable;
  static final FString typeListPicker1;
  static final SimpleSymbol symListPicker1;
  static final FString typeListPicker1Repl;
  static final FString typeVerticalArrangement1;
  /**
   * This -2 is used as the Width of VerticalArrangement1, ListPicker1, TextBox1 and
   * VerticalArrangement2.
   */
  static final IntNum numFillParent;
  static final SimpleSymbol symWidth;
  static final SimpleSymbol symVerticalArrangement1;
  static final FString typeVerticalArrangement1Repl;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symSizing;
  static final IntNum numColorLightGray;
  static final SimpleSymbol symBackgroundColor;
  static final SimpleSymbol symAppName;
  static final IntNum numThree;
  static final SimpleSymbol symAlignHorizontal;
  static final SimpleSymbol symAboutScreen;
  /**
   * Three "text" entries, matching the three parts joined by printMessage. The Repl copy has the
   * same contents but is a separate object for the REPL variant.
   */
  static final PairWithPosition posPrintJoin;
  static final PairWithPosition posPrintJoinRepl;
  static final SimpleSymbol symMessage;
  static final SimpleSymbol symText;
  static final SimpleSymbol symLabelMessage;
  static final SimpleSymbol symPrint;
  /**
   * One "text" entry for the single argument of SendText. The Repl copy serves sendCommand and the
   * plain one serves sendCommandDeferred.
   */
  static final PairWithPosition posSendText;
  static final PairWithPosition posSendTextRepl;
  static final SimpleSymbol symCmd;
  static final SimpleSymbol symSendText;
  static final SimpleSymbol symIsConnected;
  static final SimpleSymbol symBluetoothClient1;
  static final SimpleSymbol symSendCommand;
  static final SimpleSymbol symTheNullValue;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symScreen1;
  /** Scheme's string-append procedure, which Kawa 3 gives no Java name. */
  static final Object stringAppend;
  /**
   * Set to FALSE at the start of every run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Each component field is reset to null by run(CallContext). It is filled in $define's creation
   * loop through SlotSet.setField by the component's symbol name, so a field name must match the
   * name queued in addToComponents exactly.
   */
  public BluetoothClient BluetoothClient1;
  public Clock Clock1;
  public Label Label1;
  public Label Label2;
  public Label LabelMessage;
  public ListPicker ListPicker1;
  public Notifier Notifier1;
  public Button Rec_Msg;
  public TableArrangement TableArrangement1;
  public TextBox TextBox1;
  public VerticalArrangement VerticalArrangement1;
  public VerticalArrangement VerticalArrangement2;
  public Web Web1;
  /**
   * Newest-first list of four-element descriptors: container symbol, type name, component symbol,
   * init thunk or FALSE. $define reverses it so creation follows the order run queued them, with
   * containers first.
   */
  public LList components$Mnto$Mncreate;
  /**
   * List of (component . event) pairs. $define walks it and registers each pair with
   * EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises forced once, in queue order, by $define after global variables and before any
   * component exists.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component symbols, handler symbols such as Clock1$Timer, and Screen1 itself to their
   * objects. Containers, components and handlers are all resolved by name through this map.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values produced from the global variable thunks, such as the sendCommand and print
   * procedures.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each handle is assigned once in the constructor. The four named after events are stored under
   * their handler symbols by run(CallContext), and that is what lookupHandler retrieves.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod ListPicker1$AfterPicking;
  public final ModuleMethod ListPicker1$BeforePicking;
  public final ModuleMethod Rec_Msg$Click;
  public final ModuleMethod Clock1$Timer;

  static {
    try {
      // readResolve yields the shared symbol for the given name, so these compare identical to
      // symbols the runtime creates from the same text.
      symAnyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      // Each component type appears twice, once for the queued path and once for the REPL path,
      // with identical text.
      typeWeb1 = new FString("com.google.appinventor.components.runtime.Web");
      symUrl = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      symWeb1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      typeWeb1Repl = new FString("com.google.appinventor.components.runtime.Web");
      symTimer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      symClock1Timer = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      symTextType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // One "text" entry for the single screen name passed to "open another screen".
      posOpenScreenArgs = PairWithPosition.make(symTextType, LList.Empty,
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          504230);
      posEqualArgs = PairWithPosition.make(symAnyType,
          PairWithPosition.make(symAnyType, LList.Empty,
              "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
              504138),
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          504133);
      symNumberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      posReceiveTextArgs = PairWithPosition.make(symNumberType, LList.Empty,
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          504023);
      symBytesAvailableToReceive = (SimpleSymbol) new SimpleSymbol("BytesAvailableToReceive").readResolve();
      symReceiveText = (SimpleSymbol) new SimpleSymbol("ReceiveText").readResolve();
      typeClock1 = new FString("com.google.appinventor.components.runtime.Clock");
      typeClock1Repl = new FString("com.google.appinventor.components.runtime.Clock");
      typeNotifier1 = new FString("com.google.appinventor.components.runtime.Notifier");
      typeNotifier1Repl = new FString("com.google.appinventor.components.runtime.Notifier");
      typeBluetoothClient1 = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      typeBluetoothClient1Repl = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      typeLabelMessage = new FString("com.google.appinventor.components.runtime.Label");
      typeLabelMessageRepl = new FString("com.google.appinventor.components.runtime.Label");
      typeLabel2 = new FString("com.google.appinventor.components.runtime.Label");
      symLabel2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      typeLabel2Repl = new FString("com.google.appinventor.components.runtime.Label");
      typeVerticalArrangement2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      // two words, so the color value stays positive
      int[] orangeWords = new int[2];
      orangeWords[0] = -14336;
      numColorOrange = IntNum.make(orangeWords);
      symVerticalArrangement2 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement2").readResolve();
      typeVerticalArrangement2Repl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      typeTextBox1 = new FString("com.google.appinventor.components.runtime.TextBox");
      symTextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      numTwelve = IntNum.make(12);
      symFontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      symTextBox1 = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      typeTextBox1Repl = new FString("com.google.appinventor.components.runtime.TextBox");
      symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      symRecMsgClick = (SimpleSymbol) new SimpleSymbol("Rec_Msg$Click").readResolve();
      symBooleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      symTimerEnabled = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      symClock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      typeRecMsg = new FString("com.google.appinventor.components.runtime.Button");
      numZero = IntNum.make(0);
      symRow = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      numOne = IntNum.make(1);
      symColumn = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      symRecMsg = (SimpleSymbol) new SimpleSymbol("Rec_Msg").readResolve();
      typeRecMsgRepl = new FString("com.google.appinventor.components.runtime.Button");
      typeTableArrangement1 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      symColumns = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      symTableArrangement1 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      typeTableArrangement1Repl = new FString("com.google.appinventor.components.runtime.TableArrangement");
      typeLabel1 = new FString("com.google.appinventor.components.runtime.Label");
      symLabel1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      typeLabel1Repl = new FString("com.google.appinventor.components.runtime.Label");
      symBeforePicking = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
      symListPicker1BeforePicking = (SimpleSymbol) new SimpleSymbol("ListPicker1$BeforePicking").readResolve();
      symElementsFromString = (SimpleSymbol) new SimpleSymbol("ElementsFromString").readResolve();
      symListType = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      symAddressesAndNames = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
      symElements = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      posIsConnectedNot = PairWithPosition.make(symBooleanType, LList.Empty,
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          160110);
      posShowAlertArgs = PairWithPosition.make(symTextType, LList.Empty,
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          159999);
      symShowAlert = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      symNotifier1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      posAvailableNot = PairWithPosition.make(symBooleanType, LList.Empty,
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          159849);
      symAfterPicking = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      symListPicker1AfterPicking = (SimpleSymbol) new SimpleSymbol("ListPicker1$AfterPicking").readResolve();
      symDisconnect = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
      posConnectedJoin = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType, LList.Empty,
              "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
              152119),
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          152113);
      posConnectArgs = PairWithPosition.make(symTextType, LList.Empty,
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          151857);
      symSelection = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      symConnect = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
      posConnectedNot = PairWithPosition.make(symBooleanType, LList.Empty,
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          151716);
      symAvailable = (SimpleSymbol) new SimpleSymbol("Available").readResolve();
      typeListPicker1 = new FString("com.google.appinventor.components.runtime.ListPicker");
      symListPicker1 = (SimpleSymbol) new SimpleSymbol("ListPicker1").readResolve();
      typeListPicker1Repl = new FString("com.google.appinventor.components.runtime.ListPicker");
      typeVerticalArrangement1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      // -2, shared as the Width value by four components.
      numFillParent = IntNum.make(-2);
      symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      symVerticalArrangement1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      typeVerticalArrangement1Repl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      symSizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      // two words, so the color value stays positive
      int[] lightGrayWords = new int[2];
      lightGrayWords[0] = -3355444;
      numColorLightGray = IntNum.make(lightGrayWords);
      symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      numThree = IntNum.make(3);
      symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      symAboutScreen = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      // Nested make calls build a three-element list, innermost last, one entry per string-append
      // argument.
      posPrintJoin = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType,
              PairWithPosition.make(symTextType, LList.Empty,
                  "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
                  37070),
              "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
              37065),
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          37059);
      posPrintJoinRepl = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType,
              PairWithPosition.make(symTextType, LList.Empty,
                  "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
                  37070),
              "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
              37065),
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          37059);
      // symMessage and symCmd are used only to name the variable in an "Unbound Variable" error
      // message.
      symMessage = (SimpleSymbol) new SimpleSymbol("$message").readResolve();
      symText = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      symLabelMessage = (SimpleSymbol) new SimpleSymbol("LabelMessage").readResolve();
      // Name under which the message-printing procedure is stored as a global. The handlers look
      // it up by this symbol at call time.
      symPrint = (SimpleSymbol) new SimpleSymbol("p$print").readResolve();
      posSendText = PairWithPosition.make(symTextType, LList.Empty,
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          32949);
      posSendTextRepl = PairWithPosition.make(symTextType, LList.Empty,
          "/tmp/1497842452389_0.9622885239517787-0/youngandroidproject/../src/valvadex/ai_example_user/BT_Receive_Msg/Screen1.yail",
          32949);
      symCmd = (SimpleSymbol) new SimpleSymbol("$cmd").readResolve();
      symSendText = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
      symIsConnected = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
      symBluetoothClient1 = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
      // Name of the global command-sending procedure. Rec_Msg$Click fetches it by this symbol.
      symSendCommand = (SimpleSymbol) new SimpleSymbol("p$sendCommand").readResolve();
      symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
      // Resolved once from the Scheme environment. It is used as the "join" primitive in
      // callYailPrimitive and by symbolAppend.
      stringAppend = Scheme.getInstance().lookup("string-append");
    } catch (Throwable undeclared) {
      // Any failure while building the constants is rethrown unchecked, so the class fails to
      // initialise rather than leaving null constants.
      throw rethrow(undeclared);
    }
  }

  /**
   * Runs the screen body. Each block checks the REPL flag and either acts now, writing results to
   * the consumer, or appends to the queues that $define replays. Queued registrations therefore
   * depend on running this before $define's loops.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The runtime module must run before any runtime.* member below is read, including the REPL
    // flag.
    Object obj = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable) obj;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, obj);
    }
    runnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Creates a fresh form environment named after the screen symbol, and a global environment
    // named by appending "-global-vars" to it, giving "Screen1-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen1).toString());
    FString globalVarsName = mstrings.stringAppend(misc.symbol$To$String(symScreen1), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Each run starts with no current screen instance, and the four queues are reset below so
    // entries from an earlier run are not replayed twice.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = symScreen1;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object obj1 = require.find("com.google.youngandroid.runtime");
    Runnable runnable1;
    try {
      runnable1 = (Runnable) obj1;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, obj1);
    }
    runnable1.run();
    // Any value other than Boolean.FALSE counts as true here, following Scheme truthiness. The
    // same test guards every block below.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symSendCommand, sendCommandRepl), $result);
    } else {
      addToGlobalVars(symSendCommand, sendCommandThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symPrint, printMessageRepl), $result);
    } else {
      addToGlobalVars(symPrint, printMessageThunk);
    }
    // These six property settings must stay identical to formPropertiesInit, which is what the
    // queued path eventually runs.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(symScreen1, symAboutScreen, "Bluetooth communication LCD", symTextType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, numThree, symNumberType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "BT_Receive_Msg", symTextType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, numColorLightGray, symNumberType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Responsive", symTextType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Bluetooth Communication LCD", symTextType),
          $result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // Components are queued in an order where each container comes before its children. $define
    // looks the container up by name while creating each child, so a child queued before its
    // container would get FALSE as its container.
    this.VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeVerticalArrangement1Repl,
          symVerticalArrangement1, verticalArrangement1Init), $result);
    } else {
      addToComponents(symScreen1, typeVerticalArrangement1, symVerticalArrangement1, verticalArrangement1InitDeferred);
    }
    this.ListPicker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, typeListPicker1Repl,
          symListPicker1, listPicker1Init), $result);
    } else {
      addToComponents(symVerticalArrangement1, typeListPicker1, symListPicker1, listPicker1InitDeferred);
    }
    // A handler is bound in the form environment before its event is registered, so a dispatched
    // event can always find it by name.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symListPicker1AfterPicking, ListPicker1$AfterPicking);
    } else {
      addToFormEnvironment(symListPicker1AfterPicking, ListPicker1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPicker1",
          "AfterPicking");
    } else {
      addToEvents(symListPicker1, symAfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symListPicker1BeforePicking, ListPicker1$BeforePicking);
    } else {
      addToFormEnvironment(symListPicker1BeforePicking, ListPicker1$BeforePicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPicker1",
          "BeforePicking");
    } else {
      addToEvents(symListPicker1, symBeforePicking);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeLabel1Repl, symLabel1, label1Init), $result);
    } else {
      addToComponents(symScreen1, typeLabel1, symLabel1, label1InitDeferred);
    }
    this.TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeTableArrangement1Repl,
          symTableArrangement1, tableArrangement1Init), $result);
    } else {
      addToComponents(symScreen1, typeTableArrangement1, symTableArrangement1, tableArrangement1InitDeferred);
    }
    this.Rec_Msg = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symTableArrangement1, typeRecMsgRepl, symRecMsg, recMsgInit),
          $result);
    } else {
      addToComponents(symTableArrangement1, typeRecMsg, symRecMsg, recMsgInitDeferred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symRecMsgClick, Rec_Msg$Click);
    } else {
      addToFormEnvironment(symRecMsgClick, Rec_Msg$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Rec_Msg",
          "Click");
    } else {
      addToEvents(symRecMsg, symClick);
    }
    this.TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symTableArrangement1, typeTextBox1Repl, symTextBox1,
          textBox1Init), $result);
    } else {
      addToComponents(symTableArrangement1, typeTextBox1, symTextBox1, textBox1InitDeferred);
    }
    this.VerticalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeVerticalArrangement2Repl,
          symVerticalArrangement2, verticalArrangement2Init), $result);
    } else {
      addToComponents(symScreen1, typeVerticalArrangement2, symVerticalArrangement2, verticalArrangement2InitDeferred);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement2, typeLabel2Repl, symLabel2,
          label2Init), $result);
    } else {
      addToComponents(symVerticalArrangement2, typeLabel2, symLabel2, label2InitDeferred);
    }
    this.LabelMessage = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE in the init slot means no setup thunk: $define's init loop skips it, but the
      // component is still created and still gets callInitialize.
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement2, typeLabelMessageRepl,
          symLabelMessage, Boolean.FALSE), $result);
    } else {
      addToComponents(symVerticalArrangement2, typeLabelMessage, symLabelMessage, Boolean.FALSE);
    }
    this.BluetoothClient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeBluetoothClient1Repl, symBluetoothClient1,
          Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen1, typeBluetoothClient1, symBluetoothClient1, Boolean.FALSE);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeNotifier1Repl, symNotifier1, Boolean.FALSE),
          $result);
    } else {
      addToComponents(symScreen1, typeNotifier1, symNotifier1, Boolean.FALSE);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeClock1Repl, symClock1, Boolean.FALSE),
          $result);
    } else {
      addToComponents(symScreen1, typeClock1, symClock1, Boolean.FALSE);
    }
    // Clock1's Timer handler is bound and registered like the picker and button handlers. It
    // starts firing once Rec_Msg$Click enables the timer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symClock1Timer, Clock1$Timer);
    } else {
      addToFormEnvironment(symClock1Timer, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Clock1",
          "Timer");
    } else {
      addToEvents(symClock1, symTimer);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeWeb1Repl, symWeb1, web1Init), $result);
    } else {
      addToComponents(symScreen1, typeWeb1, symWeb1, web1InitDeferred);
    }
    // Runs after all registrations in both modes.
    runtime.initRuntime();
  }

  /**
   * Sends cmd over Bluetooth only when BluetoothClient1.IsConnected is not false, and otherwise
   * returns Values.empty without sending. For example, cmd "1" while connected calls
   * SendText("1"). An argument that is a Package is treated as an unbound variable and signals a
   * runtime error instead.
   */
  static Object sendCommand(Object cmd) throws Throwable {
    return runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE
        ? runtime.callComponentMethod(symBluetoothClient1, symSendText,
            LList.list1(cmd instanceof Package
                ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(symCmd), " is not bound in the current context"), "Unbound Variable")
                : cmd), posSendTextRepl) : Values.empty;
  }

  /**
   * Returns the static handle set in the constructor, so it is null if no Screen1 has been
   * constructed.
   */
  static Procedure sendCommandValue() {
    return sendCommandProcedure;
  }

  /**
   * Same as sendCommand except for the argument type list passed to SendText. The two bodies must
   * be changed together.
   */
  static Object sendCommandDeferred(Object cmd) throws Throwable {
    return runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE
        ? runtime.callComponentMethod(symBluetoothClient1, symSendText,
            LList.list1(cmd instanceof Package
                ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(symCmd), " is not bound in the current context"), "Unbound Variable")
                : cmd), posSendText) : Values.empty;
  }

  /**
   * Places message above LabelMessage's current text, separated by a newline. If the label reads
   * "A" and message is "B", it becomes "B\nA", so the newest message is always on top. The current
   * text is read at call time, so concurrent calls could interleave.
   */
  static Object printMessage(Object message) throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symLabelMessage, symText,
        runtime.callYailPrimitive(stringAppend,
            LList.list3(message instanceof Package
                ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(symMessage), " is not bound in the current context"), "Unbound Variable")
                : message, "\n", runtime.getProperty$1(symLabelMessage, symText)), posPrintJoinRepl, "join"), symTextType);
  }

  static Procedure printMessageValue() {
    return printMessageProcedure;
  }

  /**
   * This differs from printMessage only in the position list passed to the join. The two must
   * stay in step.
   */
  static Object printMessageDeferred(Object message) throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symLabelMessage, symText,
        runtime.callYailPrimitive(stringAppend,
            LList.list3(message instanceof Package
                ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(symMessage), " is not bound in the current context"), "Unbound Variable")
                : message, "\n", runtime.getProperty$1(symLabelMessage, symText)), posPrintJoin, "join"), symTextType);
  }

  /**
   * Applies the screen-level properties in queued mode, through the Promise forced by $define. The
   * last setting's result is returned as the thunk's value.
   */
  static Object formPropertiesInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symScreen1, symAboutScreen, "Bluetooth communication LCD", symTextType);
    runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, numThree, symNumberType);
    runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "BT_Receive_Msg", symTextType);
    runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, numColorLightGray, symNumberType);
    runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Responsive", symTextType);
    return runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Bluetooth Communication LCD", symTextType);
  }

  /**
   * Both variants set the same Width and must stay in step.
   */
  static Object verticalArrangement1Width() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, numFillParent, symNumberType);
  }

  static Object verticalArrangement1WidthDeferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, numFillParent, symNumberType);
  }

  /**
   * Sets the picker's width and its initial button text. ListPicker1$AfterPicking later replaces
   * that text on connect and disconnect.
   */
  static Object listPicker1Setup() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symListPicker1, symWidth, numFillParent, symNumberType);
    return runtime.setAndCoerceProperty$Ex(symListPicker1, symText, "Connect Device", symTextType);
  }

  static Object listPicker1SetupDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symListPicker1, symWidth, numFillParent, symNumberType);
    return runtime.setAndCoerceProperty$Ex(symListPicker1, symText, "Connect Device", symTextType);
  }

  /**
   * Runs after the user picks from ListPicker1. Nothing happens unless Bluetooth reports
   * Available. When not connected, it connects to the picked entry and, only if Connect returns
   * non-false, retitles the picker and prints a fixed message joined with the selection. When
   * already connected, any pick disconnects, resets the picker text and prints a fixed notice.
   */
  public Object ListPicker1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    Object result;
    if (runtime.getProperty$1(symBluetoothClient1, symAvailable) != Boolean.FALSE) {
      // The "not" primitive inverts IsConnected, so this branch means no connection exists yet.
      if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(
          runtime.getProperty$1(symBluetoothClient1, symIsConnected)), posConnectedNot, "not") != Boolean.FALSE) {
        // Connect receives the picker's Selection, which BeforePicking filled from
        // AddressesAndNames. A false result leaves the picker text unchanged and returns
        // Values.empty.
        if (runtime.callComponentMethod(symBluetoothClient1, symConnect, LList.list1(
            runtime.getProperty$1(symListPicker1, symSelection)), posConnectArgs) != Boolean.FALSE) {
          runtime.setAndCoerceProperty$Ex(symListPicker1, symText, "\u4e2d\u65b7\u76ee\u524d\u7684\u9023\u7dda",
              symTextType);
          // print is fetched from the global environment at call time, with *the-null-value* as
          // the default. The joined text puts the fixed prefix first and the selected entry
          // second.
          result = Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(symPrint,
              runtime.$Stthe$Mnnull$Mnvalue$St),
              runtime.callYailPrimitive(stringAppend,
                  LList.list2("\u9023\u7dda\u6210\u529f", runtime.getProperty$1(symListPicker1, symSelection)),
                  posConnectedJoin, "join"));
        } else {
          result = Values.empty;
        }
      } else {
        // Disconnect is called with empty argument and type lists. The picker then gets a fixed
        // text, and a fixed notice is printed through the same global print lookup.
        runtime.callComponentMethod(symBluetoothClient1, symDisconnect, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(symListPicker1, symText, "\u85cd\u82bd\u9023\u7dda", symTextType);
        result = Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(symPrint,
            runtime.$Stthe$Mnnull$Mnvalue$St), "\u4e2d\u65b7\u85cd\u82bd\u9023\u7dda");
      }
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Fills the picker just before it opens. If Bluetooth is not Available it shows an alert but
   * does not return early, so the list is still filled below.
   */
  public Object ListPicker1$BeforePicking() throws Throwable {
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(
        runtime.getProperty$1(symBluetoothClient1, symAvailable)), posAvailableNot, "not") != Boolean.FALSE) {
      runtime.callComponentMethod(symNotifier1, symShowAlert,
          LList.list1("\u8acb\u5148\u6253\u958b\u85cd\u82bd\u7684\u529f\u80fd"), posShowAlertArgs);
    }
    // When not connected, the choices are the device AddressesAndNames list. When connected, the
    // single fixed entry is set through ElementsFromString, so any pick then reaches the
    // disconnect branch of AfterPicking.
    return (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(
        runtime.getProperty$1(symBluetoothClient1, symIsConnected)), posIsConnectedNot, "not") != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(symListPicker1, symElements,
            runtime.getProperty$1(symBluetoothClient1, symAddressesAndNames), symListType)
        : runtime.setAndCoerceProperty$Ex(symListPicker1, symElementsFromString,
            "\u5207\u65b7\u76ee\u524d\u7684\u85cd\u82bd\u9023\u7dda", symTextType));
  }

  static Object label1Text() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symLabel1, symText, "=================Control Panel=================",
        symTextType);
  }

  static Object label1TextDeferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symLabel1, symText, "=================Control Panel=================",
        symTextType);
  }

  /**
   * TableArrangement1 gets three columns. Rec_Msg and TextBox1 both sit in column 1, one above the
   * other.
   */
  static Object tableArrangement1Columns() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symTableArrangement1, symColumns, numThree, symNumberType);
  }

  static Object tableArrangement1ColumnsDeferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symTableArrangement1, symColumns, numThree, symNumberType);
  }

  /**
   * Places the button at column 1, row 0, directly above TextBox1 at column 1, row 1, and sets its
   * caption.
   */
  static Object recMsgSetup() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symRecMsg, symColumn, numOne, symNumberType);
    runtime.setAndCoerceProperty$Ex(symRecMsg, symRow, numZero, symNumberType);
    return runtime.setAndCoerceProperty$Ex(symRecMsg, symText, "Receive Message", symTextType);
  }

  static Object recMsgSetupDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symRecMsg, symColumn, numOne, symNumberType);
    runtime.setAndCoerceProperty$Ex(symRecMsg, symRow, numZero, symNumberType);
    return runtime.setAndCoerceProperty$Ex(symRecMsg, symText, "Receive Message", symTextType);
  }

  /**
   * Sends the command "1" through the global sendCommand procedure, which does nothing when not
   * connected, and then enables Clock1's timer. Polling starts whether or not the send happened.
   */
  public Object Rec_Msg$Click() throws Throwable {
    runtime.setThisForm();
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(symSendCommand,
        runtime.$Stthe$Mnnull$Mnvalue$St), "1");
    // With the timer enabled, Clock1$Timer keeps reading incoming text into TextBox1.
    return runtime.setAndCoerceProperty$Ex(symClock1, symTimerEnabled, Boolean.TRUE, symBooleanType);
  }

  /**
   * TextBox1 sits at column 1, row 1 under the button, uses font size 12, and shares the -2 Width
   * and TextAlignment 1 with other components.
   */
  static Object textBox1Setup() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symTextBox1, symColumn, numOne, symNumberType);
    runtime.setAndCoerceProperty$Ex(symTextBox1, symFontSize, numTwelve, symNumberType);
    runtime.setAndCoerceProperty$Ex(symTextBox1, symWidth, numFillParent, symNumberType);
    runtime.setAndCoerceProperty$Ex(symTextBox1, symRow, numOne, symNumberType);
    return runtime.setAndCoerceProperty$Ex(symTextBox1, symTextAlignment, numOne, symNumberType);
  }

  static Object textBox1SetupDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symTextBox1, symColumn, numOne, symNumberType);
    runtime.setAndCoerceProperty$Ex(symTextBox1, symFontSize, numTwelve, symNumberType);
    runtime.setAndCoerceProperty$Ex(symTextBox1, symWidth, numFillParent, symNumberType);
    runtime.setAndCoerceProperty$Ex(symTextBox1, symRow, numOne, symNumberType);
    return runtime.setAndCoerceProperty$Ex(symTextBox1, symTextAlignment, numOne, symNumberType);
  }

  /**
   * VerticalArrangement2 holds Label2 and LabelMessage. Its settings come from the same constants
   * as the screen's AlignHorizontal and the shared width.
   */
  static Object verticalArrangement2Setup() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignHorizontal, numThree, symNumberType);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symBackgroundColor, numColorOrange, symNumberType);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symWidth, numFillParent, symNumberType);
  }

  static Object verticalArrangement2SetupDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignHorizontal, numThree, symNumberType);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symBackgroundColor, numColorOrange, symNumberType);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symWidth, numFillParent, symNumberType);
  }

  /**
   * Sets Label2's heading text to a fixed string and its TextAlignment to 1.
   */
  static Object label2Setup() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symLabel2, symText, "\u7cfb\u7d71\u8a0a\u606f", symTextType);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextAlignment, numOne, symNumberType);
  }

  static Object label2SetupDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symLabel2, symText, "\u7cfb\u7d71\u8a0a\u606f", symTextType);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextAlignment, numOne, symNumberType);
  }

  /**
   * Each tick reads as many bytes as BytesAvailableToReceive reports, and replaces TextBox1's text
   * with them. Earlier text is not kept.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symTextBox1, symText,
        runtime.callComponentMethod(symBluetoothClient1, symReceiveText,
            LList.list1(runtime.callComponentMethod(symBluetoothClient1, symBytesAvailableToReceive, LList.Empty,
                LList.Empty)), posReceiveTextArgs), symTextType);
    // The comparison reads TextBox1's text back rather than using the received value directly.
    // Only the exact text "p" opens Screen2, and anything else returns Values.empty.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(symTextBox1, symText), "p"), posEqualArgs, "=") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), posOpenScreenArgs,
            "open another screen")
        : Values.empty;
  }

  /**
   * Sets Web1's Url to a fixed address. Both variants must carry the same value.
   */
  static Object web1Setup() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symWeb1, symUrl, "https://roundme.com/tour/139492/view/416223/",
        symTextType);
  }

  static Object web1SetupDeferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symWeb1, symUrl, "https://roundme.com/tour/139492/view/416223/",
        symTextType);
  }

  /**
   * The body is empty, so the formatted messages from the environment helpers and dispatchEvent
   * produce no output from this class.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * put overwrites an existing binding, so re-adding a name keeps only the latest object.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue both when the environment does not exist yet and when name is unbound.
   * The one-argument overload passes Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // true only when the form environment exists
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return hasEnvironment && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Requires form$Mnenvironment to have been created by run(CallContext). Unlike
   * lookupInFormEnvironment, there is no null check here.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair. $define registers these without reversing, so
   * registration runs newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor, whose order the $define loops read by position: car is the
   * container, cadr the type, caddr the name and cadddr the init thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (name thunk) pair. $define reverses the list, so thunks run in the order added,
   * with *the-null-value* added last.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise. $define reverses the list and forces each one in the order added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's string form to RetValManager, or null when error is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(
        error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling the error's getMessage through Kawa's named-part lookup. It then
   * shows a runtime error alert with an "End Application" option. The title is the
   * YailRuntimeError's own error type when available and "Runtime Error" otherwise.
   */
  public void processException(Object error) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(error, symGetMessage));
      RuntimeErrorAlert.alert(
          this, message == null ? null : message.toString(),
          error instanceof YailRuntimeError ? ((YailRuntimeError) error).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Delivers an event only when the registered name is bound and maps to the very object that
   * raised it. Returns true only if the handler completed without throwing. An unbound name is
   * unregistered, so later events for it stop arriving here.
   */
  @Override
  public boolean dispatchEvent(Component componentObject,
      String registeredComponentName, String eventName,
      Object[] args) {
    boolean result = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Identity comparison: a bound name that now maps to a different object returns false
      // without unregistering.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list and are spread as the handler's parameters.
          // The four handlers shown take no parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return result;
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName and looks it up in the form
   * environment. It must produce the same keys run bound, such as Clock1$Timer, or the lookup
   * returns FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(
        misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(),
            eventName != null ? eventName.toString() : null)));
  }

  /**
   * Wires the screen after the body runs. The order matters: globals exist before property thunks,
   * all components exist before any init thunk runs, and all init thunks run before any
   * callInitialize.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // Exceptions from the body are reported through processException, and wiring continues
        // with whatever was queued before the failure.
        run();
      } catch (Exception $ex) {
        androidLogForm($ex.getMessage());
        processException($ex);
      }
      Screen1 = this;
      // Binding the form under its own name lets components whose container is Screen1 find it in
      // the creation loop below.
      addToFormEnvironment(symScreen1, this);
      LList events = this.events$Mnto$Mnregister;
      Pair $item;
      // Every cell must be a Pair. A list ending in anything but LList.Empty throws WrongType
      // here.
      for (Object $lst = events; $lst != LList.Empty; $lst = $item.getCdr()) {
        try {
          $item = (Pair) $lst;
          $lst = $item;
        } catch (ClassCastException $e) {
          throw new WrongType($e, "arg0", -2, $lst);
        }
        Object event$Mninfo = $item.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Added before the reverse, so *the-null-value* is bound after the screen's own globals.
        addToGlobalVars(symTheNullValue, nullValueThunk);
        LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair $item_1;
        for (Object $lst = var$Mnval$Mnpairs; $lst != LList.Empty; $lst = $item_1.getCdr()) {
          try {
            $item_1 = (Pair) $lst;
            $lst = $item_1;
          } catch (ClassCastException $e) {
            throw new WrongType($e, "arg0", -2, $lst);
          }
          Object var$Mnval = $item_1.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
            var = symbol;
          } catch (ClassCastException $e) {
            throw new WrongType($e, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is applied with no arguments, and its result is stored under the variable's
          // symbol. A non-symbol name throws WrongType.
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair $item_2;
        // Forces the queued form property promises in the order they were added.
        for (Object $lst = lists.reverse(this.form$Mndo$Mnafter$Mncreation); $lst != LList.Empty;
            $lst = $item_2.getCdr()) {
          try {
            $item_2 = (Pair) $lst;
            $lst = $item_2;
          } catch (ClassCastException $e) {
            throw new WrongType($e, "arg0", -2, $lst);
          }
          misc.force($item_2.getCar());
        }
        // Reversed once and reused by the three loops below, so creation, init and initialize all
        // follow declaration order.
        LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair $item_3;
        for (Object $lst = component$Mndescriptors; $lst != LList.Empty; $lst = $item_3.getCdr()) {
          try {
            $item_3 = (Pair) $lst;
            $lst = $item_3;
          } catch (ClassCastException $e) {
            throw new WrongType($e, "arg0", -2, $lst);
          }
          Object component$Mninfo = $item_3.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object container$Mnname = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) container$Mnname;
            container$Mnname = containerSymbol;
          } catch (ClassCastException $e) {
            throw new WrongType($e, "lookup-in-form-environment", 0, container$Mnname);
          }
          // The container must already be bound, either as the form itself or as a component
          // created earlier in this loop. Otherwise the lookup yields FALSE, and that value
          // becomes the constructor argument.
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component from its type name with the container as the argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new object in the public field with the same name, such as ListPicker1,
          // which the event handlers' target fields rely on.
          SlotSet.setField.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
            component$Mnname = componentSymbol;
          } catch (ClassCastException $e) {
            throw new WrongType($e, "add-to-form-environment", 0, component$Mnname);
          }
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        Pair $item_4;
        // Second pass: setup thunks run only after every component exists. A FALSE init slot, as
        // used for LabelMessage, BluetoothClient1, Notifier1 and Clock1, is skipped.
        for (Object $lst = component$Mndescriptors; $lst != LList.Empty; $lst = $item_4.getCdr()) {
          try {
            $item_4 = (Pair) $lst;
            $lst = $item_4;
          } catch (ClassCastException $e) {
            throw new WrongType($e, "arg0", -2, $lst);
          }
          Object component$Mninfo = $item_4.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair $item_5;
        // Third pass: reads each component back from its field and calls callInitialize on it,
        // after all properties are set.
        for (Object $lst = component$Mndescriptors; $lst != LList.Empty; $lst = $item_5.getCdr()) {
          try {
            $item_5 = (Pair) $lst;
            $lst = $item_5;
          } catch (ClassCastException $e) {
            throw new WrongType($e, "arg0", -2, $lst);
          }
          Object component$Mninfo = $item_5.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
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
   * Joins the names of the given symbols into one new symbol. For example, symbols Clock1 and
   * $Timer give the symbol Clock1$Timer. Any argument that is not a Symbol throws WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList list = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
        rest = pair;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Prepending reverses the order. reverseInPlace below restores it before the strings are
      // appended.
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    Object joined = Scheme.apply.apply2(stringAppend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Always returns null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module and creates one frame that every ModuleMethod below shares, each with its
   * own index. The frame's $main points back here, which ties the handles to this instance.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame0 = new Screen1$frame();
    frame0.$main = this;
    // The last argument packs argument counts as maximum times 4096 plus minimum. 4097 means
    // exactly one argument, 8194 exactly two, and 16388 exactly four. 8193 means one or two,
    // matching both lookupInFormEnvironment overloads, and 0 means none.
    android$Mnlog$Mnform = new ModuleMethod(frame0, 1, symAndroidLogForm, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame0, 2, symAddToFormEnvironment, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame0, 3, symLookupInFormEnvironment, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame0, 5, symIsBoundInFormEnvironment, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame0, 6, symAddToGlobalVarEnvironment, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame0, 7, symAddToEvents, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame0, 8, symAddToComponents, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame0, 9, symAddToGlobalVars, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame0, 10, symAddToFormDoAfterCreation, 4097);
    send$Mnerror = new ModuleMethod(frame0, 11, symSendError, 4097);
    process$Mnexception = new ModuleMethod(frame0, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame0, 13, symDispatchEvent, 16388);
    lookup$Mnhandler = new ModuleMethod(frame0, 14, symLookupHandler, 8194);
    // The null-value thunk takes no arguments and is tagged with a source-location property.
    nullValueThunk = new ModuleMethod(frame0, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8633646039596296984.scm:552");
    $define = new ModuleMethod(frame0, 16, "$define", 0);
    sendCommandRepl = new ModuleMethod(frame0, 17, null, 4097);
    sendCommandProcedure = new ModuleMethod(frame0, 18, null, 4097);
    sendCommandThunk = new ModuleMethod(frame0, 19, null, 0);
    printMessageRepl = new ModuleMethod(frame0, 20, null, 4097);
    printMessageProcedure = new ModuleMethod(frame0, 21, null, 4097);
    printMessageThunk = new ModuleMethod(frame0, 22, null, 0);
    formPropertiesThunk = new ModuleMethod(frame0, 23, null, 0);
    verticalArrangement1Init = new ModuleMethod(frame0, 24, null, 0);
    verticalArrangement1InitDeferred = new ModuleMethod(frame0, 25, null, 0);
    listPicker1Init = new ModuleMethod(frame0, 26, null, 0);
    listPicker1InitDeferred = new ModuleMethod(frame0, 27, null, 0);
    ListPicker1$AfterPicking = new ModuleMethod(frame0, 28, symListPicker1AfterPicking, 0);
    ListPicker1$BeforePicking = new ModuleMethod(frame0, 29, symListPicker1BeforePicking, 0);
    label1Init = new ModuleMethod(frame0, 30, null, 0);
    label1InitDeferred = new ModuleMethod(frame0, 31, null, 0);
    tableArrangement1Init = new ModuleMethod(frame0, 32, null, 0);
    tableArrangement1InitDeferred = new ModuleMethod(frame0, 33, null, 0);
    recMsgInit = new ModuleMethod(frame0, 34, null, 0);
    recMsgInitDeferred = new ModuleMethod(frame0, 35, null, 0);
    Rec_Msg$Click = new ModuleMethod(frame0, 36, symRecMsgClick, 0);
    textBox1Init = new ModuleMethod(frame0, 37, null, 0);
    textBox1InitDeferred = new ModuleMethod(frame0, 38, null, 0);
    verticalArrangement2Init = new ModuleMethod(frame0, 39, null, 0);
    verticalArrangement2InitDeferred = new ModuleMethod(frame0, 40, null, 0);
    label2Init = new ModuleMethod(frame0, 41, null, 0);
    label2InitDeferred = new ModuleMethod(frame0, 42, null, 0);
    Clock1$Timer = new ModuleMethod(frame0, 43, symClock1Timer, 0);
    web1Init = new ModuleMethod(frame0, 44, null, 0);
    web1InitDeferred = new ModuleMethod(frame0, 45, null, 0);
  }

  /**
   * One-argument form used by the creation loop and dispatchEvent. FALSE is the "not found" value.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runs the body with the current CallContext's consumer replaced by VoidConsumer, so values
   * written by the REPL branches are discarded.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable caught) {
      failure = caught;
    }
    // Hands the saved consumer and any failure to runCleanup, which gets the original consumer
    // back for the context.
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Unchecked generic cast, so checked throwables pass through without a throws clause. It
    // always throws. Its return type lets callers write "throw rethrow(x)" so the statement still
    // ends control flow.
    throw (T) thrown;
  }
}
