// Stand-in for Kawa's gnu.expr.ModuleMethod, which Kawa 3 no longer has: a procedure that hands every call
// to the module frame that made it, with its selector. Written from Screen1's calls, not from Kawa's source.
package gnu.expr;

import gnu.mapping.ProcedureN;

public class ModuleMethod extends ProcedureN {
  /** What a module frame gives: the body of each of its methods, chosen by selector. */
  public interface Body {
    Object applyN(ModuleMethod method, Object[] args) throws Throwable;
  }

  public final ModuleBody module;
  public final int selector;

  /** numArgs is the arity as the compiler wrote it; Kawa 3 sends every call to applyN. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name == null ? null : name.toString());
    this.module = module;
    this.selector = selector;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    return ((Body) module).applyN(this, args);
  }
}
