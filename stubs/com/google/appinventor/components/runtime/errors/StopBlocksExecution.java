// Stand-in for the App Inventor runtime (the host program, not served): blocks asking to stop.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
