// Stand-in for the App Inventor runtime (the host program, not served): a component of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
}
