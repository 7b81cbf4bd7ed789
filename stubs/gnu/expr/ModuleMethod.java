// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, which the served Kawa (3.1.1) no longer has: a
// procedure that calls back into the module that made it, picking the body by its selector.
package gnu.expr;

import gnu.mapping.ProcedureN;

public class ModuleMethod extends ProcedureN {
   /** What a module answers for its methods (Kawa 1.x's ModuleBody did this by selector). */
   public interface Body {
      Object applyN(ModuleMethod method, Object[] args) throws Throwable;
   }

   public final ModuleBody module;
   public final int selector;
   private final int numArgs;

   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
      this.numArgs = numArgs;
      if (name != null) setSymbol(name);
   }

   @Override
   public int numArgs() {
      return numArgs;
   }

   @Override
   public Object applyN(Object[] args) throws Throwable {
      return ((Body) module).applyN(this, args);
   }
}
