// Stand-in for the language runtime module that a screen requires: the current form, the REPL flag, and the calls
// that the compiled blocks make to get and set component properties, call component methods and primitives,
// each value coerced to the type the block names (text, number, boolean, list or any).
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;
import java.util.List;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  /** Set by the live-development companion: steps then apply to the current form at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  public static final Procedure yail$Mnnot = Scheme.not;

  /** Numbers are equal by value, anything else by its text. */
  public static final Procedure yail$Mnequal$Qu = new ProcedureN("yail-equal?") {
    @Override
    public Object applyN(Object[] args) {
      return args[0] instanceof Number && args[1] instanceof Number
          ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
          : getDisplayRepresentation(args[0]).equals(getDisplayRepresentation(args[1]));
    }
  };

  public static final Procedure open$Mnanother$Mnscreen = new ProcedureN("open-another-screen") {
    @Override
    public Object applyN(Object[] args) {
      ((Form) $Stthis$Mnform$St).openAnotherScreen(args[0].toString());
      return null;
    }
  };

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  public static Object getProperty$1(Object component, Symbol property) throws Throwable {
    return Invoke.invoke.apply2(component(component), property.getName());
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type)
      throws Throwable {
    return Invoke.invoke.apply3(component(component), property.getName(), coerce(value, type));
  }

  public static Object callComponentMethod(Object component, Symbol method, LList args, Object types)
      throws Throwable {
    Object[] values = coerceAll(args, types);
    Object[] call = new Object[values.length + 2];
    call[0] = component(component);
    call[1] = method.getName();
    System.arraycopy(values, 0, call, 2, values.length);
    return Invoke.invoke.applyN(call);
  }

  public static Object callYailPrimitive(Object procedure, LList args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceAll(args, types));
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    return ((Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment")).get(name, defaultValue);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return Invoke.invoke.apply4($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return Invoke.invoke.apply4($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /** Makes the component inside its container, binds it under its name and sets its designer properties. */
  public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol name, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    SlotSet.setField.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return component;
  }

  /** A component by its name in the current form's environment, where the form's own name is the form; or itself. */
  private static Object component(Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    return component == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol") ? $Stthis$Mnform$St
        : Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", component);
  }

  private static Object[] coerceAll(LList args, Object types) {
    Object[] values = new Object[args.size()];
    for (int i = 0; i < values.length; i++, types = ((Pair) types).getCdr()) {
      values[i] = coerce(args.get(i), ((Pair) types).getCar());
    }
    return values;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return getDisplayRepresentation(value);
      case "number":
        return (Number) value;
      case "boolean":
        return (Boolean) value ? Boolean.TRUE : Boolean.FALSE;
      case "list":
        return value instanceof LList ? value : LList.makeList((List<?>) value);
      default:
        return value;
    }
  }
}
