// Stand-in for the App Inventor runtime (the host program, not served): routes a component's event to
// the screens that registered a handler for it under a component name.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
   private static final class Registration {
      final HandlesEventDispatching dispatcher;
      final String componentName;
      final String eventName;

      Registration(HandlesEventDispatching dispatcher, String componentName, String eventName) {
         this.dispatcher = dispatcher;
         this.componentName = componentName;
         this.eventName = eventName;
      }
   }

   private static final List<Registration> registrations = new ArrayList<>();

   private EventDispatcher() {
   }

   public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
      unregisterEventForDelegation(dispatcher, componentName, eventName);
      registrations.add(new Registration(dispatcher, componentName, eventName));
   }

   public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
      registrations.removeIf(r -> r.dispatcher == dispatcher && r.componentName.equals(componentName) && r.eventName.equals(eventName));
   }

   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + '$' + eventName;
   }

   /** Raises an event: each screen that registered it decides by name whether the component is its own. */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      List<Registration> matching = new ArrayList<>();
      synchronized (EventDispatcher.class) {
         for (Registration r : registrations) {
            if (r.eventName.equals(eventName)) matching.add(r);
         }
      }
      boolean handled = false;
      for (Registration r : matching) {
         handled |= r.dispatcher.dispatchEvent(component, r.componentName, eventName, args);
      }
      Form form = Form.getActiveForm();
      if (form != null) form.dispatchGenericEvent(component, eventName, !handled, args);
      return handled;
   }
}
