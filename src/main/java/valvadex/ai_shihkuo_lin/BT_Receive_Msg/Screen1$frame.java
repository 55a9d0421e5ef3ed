/*
 * Routes each call that a ModuleMethod makes to one Screen1 method, chosen by the method's integer
 * selector. Each case unpacks the args array, casting where the target method needs it. Instance
 * cases run on $main, while the static setup helpers and their Deferred partners are called on
 * Screen1 itself. Cases whose target returns nothing answer Values.empty, and every other case
 * returns the target's own result.
 */
package valvadex.ai_shihkuo_lin.BT_Receive_Msg;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame of Screen1. Every ModuleMethod made in Screen1's constructor calls it with its selector,
 * and the selector picks the Screen1 method that the call runs.
 */
public class Screen1$frame extends ModuleBody implements ModuleMethod.Body {
  /**
   * The Screen1 that the instance cases call, such as cases 1 to 14, 16, and the event handlers
   * 28, 29, 36 and 43. Those cases need it set first; static cases such as 15 or 17 never read it.
   */
  Screen1 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // The selector alone picks the case, so args must match that target: too few entries throws
    // ArrayIndexOutOfBoundsException, and a wrong type for a cast argument throws
    // ClassCastException.
    switch (method.selector) {
      case 1:
        $main.androidLogForm(args[0]);
        return Values.empty;
      case 2:
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 3:
        // The arity picks the overload. ('x) runs the one-argument lookup, and ('x, d) passes d as
        // the second argument of the two-argument lookup.
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
            : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5:
        return $main.isBoundInFormEnvironment((Symbol) args[0]);
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 7:
        $main.addToEvents(args[0], args[1]);
        return Values.empty;
      case 8:
        $main.addToComponents(args[0], args[1], args[2], args[3]);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(args[0], args[1]);
        return Values.empty;
      case 10:
        $main.addToFormDoAfterCreation(args[0]);
        return Values.empty;
      case 11:
        $main.sendError(args[0]);
        return Values.empty;
      case 12:
        $main.processException(args[0]);
        return Values.empty;
      case 13:
        // All four arguments are cast here, so args[3] must already be an Object[], not a list.
        return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
      case 14:
        return $main.lookupHandler(args[0], args[1]);
      case 15:
        return Screen1.nullValue();
      case 16:
        $main.$define();
        return Values.empty;
      case 17:
        return Screen1.sendCommand(args[0]);
      case 18:
        return Screen1.sendCommandDeferred(args[0]);
      case 19:
        return Screen1.sendCommandValue();
      case 20:
        return Screen1.printMessage(args[0]);
      case 21:
        return Screen1.printMessageDeferred(args[0]);
      case 22:
        return Screen1.printMessageValue();
      case 23:
        return Screen1.formPropertiesInit();
      case 24:
        return Screen1.verticalArrangement1Width();
      case 25:
        return Screen1.verticalArrangement1WidthDeferred();
      case 26:
        return Screen1.listPicker1Setup();
      case 27:
        return Screen1.listPicker1SetupDeferred();
      case 28:
        return $main.ListPicker1$AfterPicking();
      case 29:
        return $main.ListPicker1$BeforePicking();
      case 30:
        return Screen1.label1Text();
      case 31:
        return Screen1.label1TextDeferred();
      case 32:
        return Screen1.tableArrangement1Columns();
      case 33:
        return Screen1.tableArrangement1ColumnsDeferred();
      case 34:
        return Screen1.recMsgSetup();
      case 35:
        return Screen1.recMsgSetupDeferred();
      case 36:
        return $main.Rec_Msg$Click();
      case 37:
        return Screen1.textBox1Setup();
      case 38:
        return Screen1.textBox1SetupDeferred();
      case 39:
        return Screen1.verticalArrangement2Setup();
      case 40:
        return Screen1.verticalArrangement2SetupDeferred();
      case 41:
        return Screen1.label2Setup();
      case 42:
        return Screen1.label2SetupDeferred();
      case 43:
        return $main.Clock1$Timer();
      case 44:
        return Screen1.web1Setup();
      case 45:
        return Screen1.web1SetupDeferred();
      // Any selector with no case, such as 4 or anything above 45, ends here instead of returning
      // a value.
      default:
        throw new IllegalArgumentException("no method with selector " + method.selector);
    }
  }
}
