// Stand-in for App Inventor's YAIL runtime (runtime.scm compiled by Kawa; the host program, not
// served): the members a compiled screen calls. Properties are set and read through the
// component's method of the property's name; a property a component has no method for is kept
// in a per-component table. Globals live in the screen's global-var environment.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;

import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure1;
import gnu.mapping.Procedure2;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class runtime {
   public static final runtime $instance = new runtime();
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;
   public static Object $Stthe$Mnnull$Mnvalue$St = null;

   private static final Map<Object, Map<String, Object>> otherProperties = new WeakHashMap<>();

   public static final Procedure yail$Mnequal$Qu = new Procedure2("yail-equal?") {
      @Override
      public Object apply2(Object a, Object b) {
         if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
         }
         // Text and numbers compare by printed form here, so "1" and 1.0 differ, whereas the YAIL
         // runtime reads number-like text as a number and counts them equal.
         return a == null ? b == null : a.toString().equals(String.valueOf(b));
      }
   };

   public static final Procedure open$Mnanother$Mnscreen = new Procedure1("open-another-screen") {
      @Override
      public Object apply1(Object screenName) {
         Form form = (Form) $Stthis$Mnform$St;
         form.startActivity(new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + screenName));
         return null;
      }
   };

   public static final Procedure get$Mnproperty = new Procedure2("get-property") {
      @Override
      public Object apply2(Object component, Object property) throws Throwable {
         Object target = component(component);
         Method getter = method(target, property.toString(), 0);
         return getter != null ? call(target, getter) : properties(target).get(property.toString());
      }
   };

   /** Runs the runtime module's body; this stand-in has nothing to set up. */
   public void run() {
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   /**
    * Values that do not fit the type pass through unchanged here, where the YAIL runtime signals a
    * type error for a property setter.
    */
   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
      Object target = component(component);
      Object coerced = coerce(value, type.toString());
      Method setter = method(target, property.toString(), 1);
      if (setter != null) {
         call(target, setter, coerced);
      } else {
         properties(target).put(property.toString(), coerced);
      }
      return null;
   }

   /**
    * The types list is ignored: only numbers are narrowed, inside call, so the YAIL runtime's
    * argument coercion and its error for unfit arguments never happen.
    */
   public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) throws Throwable {
      Object target = component(component);
      Object[] values = ((LList) args).toArray();
      Method method = method(target, methodName.toString(), values.length);
      if (method == null) throw new NoSuchMethodException(methodName.toString());
      return call(target, method, values);
   }

   /**
    * The types and name arguments are ignored here, while the YAIL runtime coerces the arguments
    * by types and names the primitive when coercion fails.
    */
   public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
      return Scheme.apply.apply2(procedure, args);
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      call($Stthis$Mnform$St, method($Stthis$Mnform$St, "addToGlobalVarEnvironment", 2), name, value);
      return null;
   }

   public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
      Environment globals = (Environment) $Stthis$Mnform$St.getClass().getField("global$Mnvar$Mnenvironment").get($Stthis$Mnform$St);
      return globals != null && globals.isBound(name) ? globals.get(name) : defaultValue;
   }

   public static void addToCurrentFormEnvironment(Symbol name, Object value) {
      throw new UnsupportedOperationException("REPL only");
   }

   public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init) {
      throw new UnsupportedOperationException("REPL only");
   }

   // ── helpers ──────────────────────────────────────────────────────────────

   /** A component named by its symbol is looked up in the current screen's environment. */
   private static Object component(Object component) throws Throwable {
      if (!(component instanceof Symbol)) return component;
      return call($Stthis$Mnform$St, method($Stthis$Mnform$St, "lookupInFormEnvironment", 1), component);
   }

   private static Object coerce(Object value, String type) {
      switch (type) {
         case "number": return value instanceof IntNum ? (Object) ((IntNum) value).intValue() : value;
         case "text": return value == null ? null : value.toString();
         default: return value;
      }
   }

   private static Map<String, Object> properties(Object target) {
      return otherProperties.computeIfAbsent(target, t -> new HashMap<>());
   }

   private static Method method(Object target, String name, int parameters) {
      for (Method method : target.getClass().getMethods()) {
         if (method.getName().equals(name) && method.getParameterCount() == parameters) return method;
      }
      return null;
   }

   private static Object call(Object target, Method method, Object... args) throws Throwable {
      Class<?>[] types = method.getParameterTypes();
      for (int i = 0; i < args.length; i++) {
         if (args[i] instanceof Number) {
            Number n = (Number) args[i];
            if (types[i] == float.class) args[i] = n.floatValue();
            else if (types[i] == int.class) args[i] = n.intValue();
         }
      }
      try {
         return method.invoke(target, args);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }
}
