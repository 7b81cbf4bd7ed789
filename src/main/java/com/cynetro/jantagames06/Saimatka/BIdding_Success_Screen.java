/*
 * Builds a screen that shows a bidding progress card and, on clock ticks, raises a percentage
 * label from 60% to 100%, appends status lines, shows a banner and then opens the screen "panel".
 * run either applies globals, screen properties, components and handlers at once when the runtime
 * reports a REPL, or queues them in list fields. $define then runs run and drains those queues in
 * a fixed order: it registers events, forces the deferred screen setup, creates components, fills
 * globals, applies component properties and calls callInitialize. Events reach handlers by name
 * through the shared form environment.
 */
package com.cynetro.jantagames06.Saimatka;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.NiotronCardView;
import com.google.appinventor.components.runtime.Spacer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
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
import gnu.math.IntNum;

import gnu.mapping.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;

/**
 * The screen is both a Form and a Runnable, so run() and $define can drive the same setup. Every
 * component field, environment and queue below lives on this instance. The static thunk fields are
 * shared by all instances instead.
 */
public class BIdding_Success_Screen extends Form implements Runnable {
   /**
    * Static handle to the screen instance. run clears it to null, and $define sets it to this once
    * run has finished.
    */
   public static BIdding_Success_Screen BIdding_Success_Screen;
   /**
    * The ModuleMethod thunks are static but are assigned in the constructor. Each new instance
    * therefore replaces the ones made by the previous instance. They stay null until the first
    * construction.
    */
   static ModuleMethod nullValueThunk = null;
   /**
    * The thunks come in pairs. The Repl variant goes to the runtime's immediate REPL calls, and
    * the other one is queued for $define. Both variants of a pair must keep the same effect.
    */
   static ModuleMethod pProcedureReplThunk = null;
   static ModuleMethod pProcedureThunk = null;
   static ModuleMethod procedureValueThunk = null;
   static ModuleMethod gStatusbarThunk = null;
   static ModuleMethod gSwitchingThunk = null;
   /**
    * This thunk is wrapped in a Promise and stored in form$Mndo$Mnafter$Mncreation. It runs only
    * when $define forces the promise, which happens before any component exists.
    */
   static ModuleMethod screenSetupThunk = null;
   static ModuleMethod spacer6ReplThunk = null;
   static ModuleMethod spacer6Thunk = null;
   static ModuleMethod cardViewReplThunk = null;
   static ModuleMethod cardViewThunk = null;
   static ModuleMethod spacer1ReplThunk = null;
   static ModuleMethod spacer1Thunk = null;
   static ModuleMethod label1ReplThunk = null;
   static ModuleMethod label1Thunk = null;
   static ModuleMethod label2ReplThunk = null;
   static ModuleMethod label2Thunk = null;
   static ModuleMethod spacer3ReplThunk = null;
   static ModuleMethod spacer3Thunk = null;
   static ModuleMethod label3ReplThunk = null;
   static ModuleMethod label3Thunk = null;
   static ModuleMethod spacer4ReplThunk = null;
   static ModuleMethod spacer4Thunk = null;
   static ModuleMethod label4ReplThunk = null;
   static ModuleMethod label4Thunk = null;
   static ModuleMethod label5ReplThunk = null;
   static ModuleMethod label5Thunk = null;
   static ModuleMethod label6ReplThunk = null;
   static ModuleMethod label6Thunk = null;
   static ModuleMethod spacer2ReplThunk = null;
   static ModuleMethod spacer2Thunk = null;
   static ModuleMethod label8ReplThunk = null;
   static ModuleMethod label8Thunk = null;
   static ModuleMethod spacer5ReplThunk = null;
   static ModuleMethod spacer5Thunk = null;
   static ModuleMethod statusbarReplThunk = null;
   static ModuleMethod statusbarThunk = null;
   static ModuleMethod spacer7ReplThunk = null;
   static ModuleMethod spacer7Thunk = null;
   static ModuleMethod label7ReplThunk = null;
   static ModuleMethod label7Thunk = null;
   static ModuleMethod clock1ReplThunk = null;
   static ModuleMethod clock1Thunk = null;
   // Kawa 3 keeps string-append in kawa.lib.kawa.mstrings, under a field name Java can't spell.
   static final Procedure STRING_APPEND;
   /**
    * Symbols name runtime procedures, component properties, components and global variables.
    * setAndCoerceProperty$Ex and the environments match them by their exact text.
    */
   static final SimpleSymbol SYM_INSTANT_IN_TIME;
   static final SimpleSymbol SYM_ANY;
   static final SimpleSymbol SYM_LOOKUP_HANDLER;
   static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
   static final SimpleSymbol SYM_DISPATCH_EVENT;
   static final SimpleSymbol SYM_SEND_ERROR;
   static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
   static final SimpleSymbol SYM_ADD_TO_EVENTS;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ANDROID_LOG_FORM;
   static final SimpleSymbol SYM_GET_SIMPLE_NAME;
   static final SimpleSymbol SYM_TIMER;
   static final SimpleSymbol SYM_CLOCK1_TIMER;
   static final SimpleSymbol SYM_TEXT_TYPE;
   /**
    * The LOC_ lists hold one type symbol per argument of a primitive call, and each list is passed
    * next to its argument list. Their lengths must match their argument counts: three text entries
    * here for the three-part join that appends "Request Connected".
    */
   static final PairWithPosition LOC_JOIN_REQUEST_CONNECTED;
   static final PairWithPosition LOC_EQUALS_SWITCHING_0;
   static final PairWithPosition LOC_JOIN_DATE_TIME;
   static final PairWithPosition LOC_FORMAT_TIME;
   static final PairWithPosition LOC_FORMAT_DATE;
   static final PairWithPosition LOC_EQUALS_SWITCHING_1;
   static final PairWithPosition LOC_JOIN_MARKET_DETAILS;
   static final PairWithPosition LOC_EQUALS_SWITCHING_2;
   static final PairWithPosition LOC_JOIN_POINTS_UPDATED;
   static final PairWithPosition LOC_EQUALS_SWITCHING_3;
   static final PairWithPosition LOC_JOIN_HISTORY_UPDATED;
   /**
    * INT_0 to INT_5 double as the step values of g$Switching and g$statusbar. The timer handler
    * compares against them and assigns them.
    */
   static final IntNum INT_5;
   static final PairWithPosition LOC_EQUALS_SWITCHING_4;
   static final IntNum INT_4;
   /**
    * This is the background colour that the timer handler gives the Statusbar when it shows the
    * "Bidding Success...." banner.
    */
   static final IntNum BACKGROUND_COLOR_VALUE;
   static final SimpleSymbol SYM_BACKGROUND_COLOR;
   static final PairWithPosition LOC_EQUALS_STATUSBAR_2;
   static final PairWithPosition LOC_OPEN_SCREEN;
   static final PairWithPosition LOC_EQUALS_STATUSBAR_3;
   /**
    * Each CLASS_ string is a fully qualified class name. $define passes it to Invoke.make to build
    * the component. The _REPL twins carry the same names for addComponentWithinRepl.
    */
   static final FString CLASS_CLOCK;
   static final SimpleSymbol SYM_TIMER_ALWAYS_FIRES;
   static final FString CLASS_CLOCK_REPL;
   static final FString CLASS_LABEL7;
   static final IntNum LABEL7_TEXT_COLOR;
   static final SimpleSymbol SYM_FONT_TYPEFACE;
   static final SimpleSymbol SYM_LABEL7;
   static final FString CLASS_LABEL7_REPL;
   static final FString CLASS_SPACER7;
   /**
    * Several constants hold the same number as separate objects. INT_NEG1002_A is Spacer7's width,
    * _B is Spacer7's height, _C is Spacer2's height and _D is Spacer3's height. Editing one
    * changes only its own user.
    */
   static final IntNum INT_NEG1002_A;
   static final IntNum INT_NEG1002_B;
   static final SimpleSymbol SYM_SPACER7;
   static final FString CLASS_SPACER7_REPL;
   static final FString CLASS_STATUSBAR;
   static final IntNum INT_50;
   static final SimpleSymbol SYM_STATUSBAR;
   static final FString CLASS_STATUSBAR_REPL;
   static final FString CLASS_SPACER5;
   static final SimpleSymbol SYM_SPACER5;
   static final FString CLASS_SPACER5_REPL;
   static final FString CLASS_LABEL8;
   static final SimpleSymbol SYM_LABEL8;
   static final FString CLASS_LABEL8_REPL;
   static final FString CLASS_SPACER2;
   static final IntNum INT_NEG1002_C;
   static final SimpleSymbol SYM_SPACER2;
   static final FString CLASS_SPACER2_REPL;
   static final FString CLASS_LABEL6;
   /**
    * The -1060 copies are widths. _A belongs to Label6, _B to Label5, _C to Label4 and _D to
    * Label3.
    */
   static final IntNum INT_NEG1060_A;
   static final SimpleSymbol SYM_VISIBLE;
   static final SimpleSymbol SYM_LABEL6;
   static final FString CLASS_LABEL6_REPL;
   static final FString CLASS_LABEL5;
   static final IntNum INT_NEG1060_B;
   static final IntNum INT_14;
   static final FString CLASS_LABEL5_REPL;
   static final FString CLASS_LABEL4;
   static final IntNum INT_NEG1060_C;
   static final SimpleSymbol SYM_LABEL4;
   static final FString CLASS_LABEL4_REPL;
   static final FString CLASS_SPACER4;
   static final IntNum INT_NEG1004;
   static final SimpleSymbol SYM_SPACER4;
   static final FString CLASS_SPACER4_REPL;
   static final FString CLASS_LABEL3;
   static final IntNum INT_NEG1060_D;
   static final IntNum INT_2;
   static final SimpleSymbol SYM_TEXT_ALIGNMENT;
   static final IntNum INT_12;
   static final SimpleSymbol SYM_LABEL3;
   static final FString CLASS_LABEL3_REPL;
   static final FString CLASS_SPACER3;
   static final IntNum INT_NEG1002_D;
   static final SimpleSymbol SYM_SPACER3;
   static final FString CLASS_SPACER3_REPL;
   static final FString CLASS_LABEL2;
   static final IntNum INT_80;
   static final SimpleSymbol SYM_FONT_SIZE;
   static final SimpleSymbol SYM_LABEL2;
   static final FString CLASS_LABEL2_REPL;
   static final FString CLASS_LABEL1;
   static final IntNum LABEL1_TEXT_COLOR;
   static final SimpleSymbol SYM_TEXT_COLOR;
   static final SimpleSymbol SYM_LABEL1;
   static final FString CLASS_LABEL1_REPL;
   static final FString CLASS_SPACER1;
   static final IntNum INT_NEG1003;
   static final SimpleSymbol SYM_SPACER1;
   static final FString CLASS_SPACER1_REPL;
   static final FString CLASS_CARD_VIEW;
   static final IntNum INT_NEG1080;
   static final SimpleSymbol SYM_WIDTH;
   static final IntNum INT_16777215;
   static final SimpleSymbol SYM_RIPPLE_COLOR;
   static final IntNum INT_15;
   static final SimpleSymbol SYM_RADIUS;
   static final SimpleSymbol SYM_COMPAT_PADDING;
   static final SimpleSymbol SYM_CARD_VIEW1;
   static final FString CLASS_CARD_VIEW_REPL;
   static final FString CLASS_SPACER6;
   /**
    * These two symbols are built from the texts "HeihPadding" and "HeihMargin". Every component's
    * "0,0,0,0" settings go through them, so both the symbol text and the property it targets must
    * stay in step.
    */
   static final SimpleSymbol SYM_HEIGHT_PADDING;
   static final SimpleSymbol SYM_HEIGHT_MARGIN;
   static final IntNum INT_NEG2;
   static final SimpleSymbol SYM_HEIGHT;
   static final SimpleSymbol SYM_SPACER6;
   static final FString CLASS_SPACER6_REPL;
   static final SimpleSymbol SYM_INITIALIZE;
   static final SimpleSymbol SYM_SCREEN_INITIALIZE;
   static final PairWithPosition LOC_INITIALIZE_JOIN;
   static final PairWithPosition LOC_INITIALIZE_NOW;
   static final SimpleSymbol SYM_NOW;
   static final SimpleSymbol SYM_FORMAT_DATE_TIME;
   static final SimpleSymbol SYM_TEXT;
   static final SimpleSymbol SYM_LABEL5;
   static final SimpleSymbol SYM_TIMER_ENABLED;
   static final SimpleSymbol SYM_CLOCK1;
   static final SimpleSymbol SYM_TITLE_VISIBLE;
   static final SimpleSymbol SYM_TITLE;
   static final SimpleSymbol SYM_THEME;
   /**
    * This value is used only for the screen's StatusBarColor. The same literal appears in
    * initScreen and in the REPL branch of run.
    */
   static final IntNum STATUS_BAR_COLOR_VALUE;
   static final SimpleSymbol SYM_STATUS_BAR_COLOR;
   static final SimpleSymbol SYM_SIZING;
   static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
   static final SimpleSymbol SYM_SHOW_NAVIGATION_BAR;
   static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
   static final SimpleSymbol SYM_SHOW_ABOUT_IN_MENU;
   static final SimpleSymbol SYM_SCREEN_ORIENTATION;
   static final IntNum PRIMARY_COLOR_VALUE;
   static final SimpleSymbol SYM_PRIMARY_COLOR;
   static final SimpleSymbol SYM_BACKGROUND_IMAGE;
   static final SimpleSymbol SYM_APP_NAME;
   static final SimpleSymbol SYM_ALIGN_VERTICAL;
   static final IntNum INT_3;
   static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
   static final SimpleSymbol SYM_BOOLEAN_TYPE;
   static final SimpleSymbol SYM_ACTION_BAR;
   static final SimpleSymbol SYM_NUMBER_TYPE;
   static final IntNum ACCENT_COLOR_VALUE;
   static final SimpleSymbol SYM_ACCENT_COLOR;
   /**
    * INT_0 and INT_1 are the starting values of g$Switching and g$statusbar. The REPL branch of
    * run and the default methods hand them out.
    */
   static final IntNum INT_0;
   static final SimpleSymbol SYM_G_SWITCHING;
   static final IntNum INT_1;
   static final SimpleSymbol SYM_G_STATUSBAR;
   static final SimpleSymbol SYM_P_PROCEDURE;
   static final SimpleSymbol SYM_THE_NULL_VALUE;
   static final SimpleSymbol SYM_GET_MESSAGE;
   static final SimpleSymbol SYM_SCREEN_NAME;
   /**
    * Flag on the screen instance that run sets to FALSE. Nothing else shown here reads it.
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * The component fields are filled by reflection: $define calls SlotSet.setField with each
    * component's symbol. Each field name must equal that symbol's text exactly, or creation fails.
    */
   public NiotronCardView Card_View1;
   public Clock Clock1;
   public Label Label1;
   public Label Label2;
   public Label Label3;
   public Label Label4;
   public Label Label5;
   public Label Label6;
   public Label Label7;
   public Label Label8;
   public Spacer Spacer1;
   public Spacer Spacer2;
   public Spacer Spacer3;
   public Spacer Spacer4;
   public Spacer Spacer5;
   public Spacer Spacer6;
   public Spacer Spacer7;
   /**
    * This HorizontalArrangement holds Spacer7 and Label7. The timer handler shows and hides it as
    * the success banner.
    */
   public HorizontalArrangement Statusbar;
   /**
    * Each entry is a list of (container, class name, component name, init thunk). Entries are
    * prepended, so the newest is first until $define reverses the list.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Holds (component . event) pairs. $define walks the list without reversing it, so events are
    * registered newest first.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Holds promises that $define reverses and forces before it creates any component.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to component objects, to the screen itself and to event handler procedures.
    * Every lookup in dispatchEvent, lookupHandler and $define goes through it.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Environment for global variable values. It is named after the screen with "-global-vars"
    * appended, and addToGlobalVarEnvironment fills it.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Each entry is a (name, value thunk) list. $define reverses the list and calls each thunk once
    * to get the starting value.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * These ModuleMethod wrappers expose the Java methods as Kawa procedures under the symbols made
    * in the static block. The constructor builds them with distinct selector numbers.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod onCreate;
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
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   /**
    * Procedure for $define. The constructor creates it with no name symbol and zero arguments.
    */
   public final ModuleMethod $define;
   /**
    * Stored in the form environment under "BIdding_Success_Screen$Initialize". dispatchEvent finds
    * it there for the screen's Initialize event.
    */
   public final ModuleMethod BIdding_Success_Screen$Initialize;
   /**
    * Stored under "Clock1$Timer". It runs once per Clock1 tick while the timer is enabled.
    */
   public final ModuleMethod Clock1$Timer;

   static {
      // A Throwable from any initializer, including the reflective field lookup, is rethrown
      // unchanged through rethrow. It does not get wrapped in a checked exception.
      try {
         // Looks up the public static field by its Kawa name through reflection and casts it to
         // Procedure. A missing field throws here, which aborts class loading.
         STRING_APPEND = (Procedure) mstrings.class.getField("string-append").get(null);
         // Source name that every PairWithPosition below records as its file. It feeds only
         // position data, not behaviour.
         String yailFile = "/tmp/1726872293079_0.3487436165378661-0/youngandroidproject/../src/com/cynetro/jantagames06/Saimatka/BIdding_Success_Screen.yail";
         // readResolve swaps the fresh SimpleSymbol for the interned one with the same name.
         // Symbols built here are then the same objects the runtime uses, so identity comparisons
         // and environment keys match.
         SYM_INSTANT_IN_TIME = (SimpleSymbol) new SimpleSymbol("InstantInTime").readResolve();
         SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
         SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
         SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
         SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
         SYM_CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
         SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         LOC_JOIN_REQUEST_CONNECTED = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailFile, 1121232),
               yailFile, 1121227),
               yailFile, 1121221);
         // Each yail-equal? comparison takes two "any" arguments. That is why every LOC_EQUALS_
         // list has two entries.
         LOC_EQUALS_SWITCHING_0 = PairWithPosition.make(SYM_ANY,
               PairWithPosition.make(SYM_ANY, LList.Empty, yailFile, 1120971),
               yailFile, 1120966);
         // Seven text entries, one for each part of the date/time join: prior text, "Date : ",
         // date, "\n", "Time : ", time, "\n".
         LOC_JOIN_DATE_TIME = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailFile, 1120860),
               yailFile, 1120855),
               yailFile, 1120850),
               yailFile, 1120845),
               yailFile, 1120840),
               yailFile, 1120835),
               yailFile, 1120829);
         // Argument types for FormatDateTime: an instant followed by a pattern string.
         // LOC_FORMAT_DATE and LOC_INITIALIZE_NOW follow the same shape.
         LOC_FORMAT_TIME = PairWithPosition.make(SYM_INSTANT_IN_TIME,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailFile, 1120814),
               yailFile, 1120799);
         LOC_FORMAT_DATE = PairWithPosition.make(SYM_INSTANT_IN_TIME,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailFile, 1120632),
               yailFile, 1120617);
         LOC_EQUALS_SWITCHING_1 = PairWithPosition.make(SYM_ANY,
               PairWithPosition.make(SYM_ANY, LList.Empty, yailFile, 1120243),
               yailFile, 1120238);
         // Five text entries for the market-details join: prior text, "Market Details Fetched",
         // "\n", "Market Exist", "\n".
         LOC_JOIN_MARKET_DETAILS = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailFile, 1120132),
               yailFile, 1120127),
               yailFile, 1120122),
               yailFile, 1120117),
               yailFile, 1120111);
         LOC_EQUALS_SWITCHING_2 = PairWithPosition.make(SYM_ANY,
               PairWithPosition.make(SYM_ANY, LList.Empty, yailFile, 1119839),
               yailFile, 1119834);
         // Six text entries for the points join: prior text, "Points Updated", "\n", "Wallet
         // balance", "\nUpdating", "\n".
         LOC_JOIN_POINTS_UPDATED = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailFile, 1119728),
               yailFile, 1119723),
               yailFile, 1119718),
               yailFile, 1119713),
               yailFile, 1119708),
               yailFile, 1119702);
         LOC_EQUALS_SWITCHING_3 = PairWithPosition.make(SYM_ANY,
               PairWithPosition.make(SYM_ANY, LList.Empty, yailFile, 1119423),
               yailFile, 1119418);
         // Four text entries for the final join: prior text, "History Updated", "\n", "Data
         // Submitted Successfully".
         LOC_JOIN_HISTORY_UPDATED = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailFile, 1119288),
               yailFile, 1119283),
               yailFile, 1119278),
               yailFile, 1119272);
         INT_5 = IntNum.make(5);
         LOC_EQUALS_SWITCHING_4 = PairWithPosition.make(SYM_ANY,
               PairWithPosition.make(SYM_ANY, LList.Empty, yailFile, 1118972),
               yailFile, 1118967);
         INT_4 = IntNum.make(4);
         BACKGROUND_COLOR_VALUE = IntNum.make(-16751104);
         SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
         LOC_EQUALS_STATUSBAR_2 = PairWithPosition.make(SYM_ANY,
               PairWithPosition.make(SYM_ANY, LList.Empty, yailFile, 1118641),
               yailFile, 1118636);
         // A single text entry, because open-another-screen takes one argument, the screen name.
         LOC_OPEN_SCREEN = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailFile, 1118522);
         LOC_EQUALS_STATUSBAR_3 = PairWithPosition.make(SYM_ANY,
               PairWithPosition.make(SYM_ANY, LList.Empty, yailFile, 1118301),
               yailFile, 1118296);
         CLASS_CLOCK = new FString("com.google.appinventor.components.runtime.Clock");
         SYM_TIMER_ALWAYS_FIRES = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
         CLASS_CLOCK_REPL = new FString("com.google.appinventor.components.runtime.Clock");
         CLASS_LABEL7 = new FString("com.google.appinventor.components.runtime.Label");
         // Two-word big integers: the low word carries the color bits
         int[] label7ColorWords = new int[2];
         // Only the low word is set. The high word stays zero, so the two-word IntNum is built
         // from one set word over a zero word.
         label7ColorWords[0] = -1;
         LABEL7_TEXT_COLOR = IntNum.make(label7ColorWords);
         SYM_FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
         SYM_LABEL7 = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
         CLASS_LABEL7_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_SPACER7 = new FString("com.google.appinventor.components.runtime.Spacer");
         INT_NEG1002_A = IntNum.make(-1002);
         INT_NEG1002_B = IntNum.make(-1002);
         SYM_SPACER7 = (SimpleSymbol) new SimpleSymbol("Spacer7").readResolve();
         CLASS_SPACER7_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
         CLASS_STATUSBAR = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         INT_50 = IntNum.make(50);
         SYM_STATUSBAR = (SimpleSymbol) new SimpleSymbol("Statusbar").readResolve();
         CLASS_STATUSBAR_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         CLASS_SPACER5 = new FString("com.google.appinventor.components.runtime.Spacer");
         SYM_SPACER5 = (SimpleSymbol) new SimpleSymbol("Spacer5").readResolve();
         CLASS_SPACER5_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
         CLASS_LABEL8 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_LABEL8 = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
         CLASS_LABEL8_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_SPACER2 = new FString("com.google.appinventor.components.runtime.Spacer");
         INT_NEG1002_C = IntNum.make(-1002);
         SYM_SPACER2 = (SimpleSymbol) new SimpleSymbol("Spacer2").readResolve();
         CLASS_SPACER2_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
         CLASS_LABEL6 = new FString("com.google.appinventor.components.runtime.Label");
         INT_NEG1060_A = IntNum.make(-1060);
         SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
         SYM_LABEL6 = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
         CLASS_LABEL6_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_LABEL5 = new FString("com.google.appinventor.components.runtime.Label");
         INT_NEG1060_B = IntNum.make(-1060);
         INT_14 = IntNum.make(14);
         CLASS_LABEL5_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_LABEL4 = new FString("com.google.appinventor.components.runtime.Label");
         INT_NEG1060_C = IntNum.make(-1060);
         SYM_LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
         CLASS_LABEL4_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_SPACER4 = new FString("com.google.appinventor.components.runtime.Spacer");
         INT_NEG1004 = IntNum.make(-1004);
         SYM_SPACER4 = (SimpleSymbol) new SimpleSymbol("Spacer4").readResolve();
         CLASS_SPACER4_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
         CLASS_LABEL3 = new FString("com.google.appinventor.components.runtime.Label");
         INT_NEG1060_D = IntNum.make(-1060);
         INT_2 = IntNum.make(2);
         SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
         INT_12 = IntNum.make(12);
         SYM_LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
         CLASS_LABEL3_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_SPACER3 = new FString("com.google.appinventor.components.runtime.Spacer");
         INT_NEG1002_D = IntNum.make(-1002);
         SYM_SPACER3 = (SimpleSymbol) new SimpleSymbol("Spacer3").readResolve();
         CLASS_SPACER3_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
         CLASS_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
         INT_80 = IntNum.make(80);
         SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
         SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
         CLASS_LABEL2_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
         // Same two-word pattern, used for Label1's TextColor. The same pattern recurs for the
         // status bar, primary and accent colours.
         int[] label1ColorWords = new int[2];
         label1ColorWords[0] = -10077769;
         LABEL1_TEXT_COLOR = IntNum.make(label1ColorWords);
         SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
         SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
         CLASS_LABEL1_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_SPACER1 = new FString("com.google.appinventor.components.runtime.Spacer");
         INT_NEG1003 = IntNum.make(-1003);
         SYM_SPACER1 = (SimpleSymbol) new SimpleSymbol("Spacer1").readResolve();
         CLASS_SPACER1_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
         CLASS_CARD_VIEW = new FString("com.google.appinventor.components.runtime.NiotronCardView");
         INT_NEG1080 = IntNum.make(-1080);
         SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         INT_16777215 = IntNum.make(16777215);
         SYM_RIPPLE_COLOR = (SimpleSymbol) new SimpleSymbol("RippleColor").readResolve();
         INT_15 = IntNum.make(15);
         SYM_RADIUS = (SimpleSymbol) new SimpleSymbol("Radius").readResolve();
         SYM_COMPAT_PADDING = (SimpleSymbol) new SimpleSymbol("CompatPadding").readResolve();
         SYM_CARD_VIEW1 = (SimpleSymbol) new SimpleSymbol("Card_View1").readResolve();
         CLASS_CARD_VIEW_REPL = new FString("com.google.appinventor.components.runtime.NiotronCardView");
         CLASS_SPACER6 = new FString("com.google.appinventor.components.runtime.Spacer");
         SYM_HEIGHT_PADDING = (SimpleSymbol) new SimpleSymbol("HeihPadding").readResolve();
         SYM_HEIGHT_MARGIN = (SimpleSymbol) new SimpleSymbol("HeihMargin").readResolve();
         INT_NEG2 = IntNum.make(-2);
         SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         SYM_SPACER6 = (SimpleSymbol) new SimpleSymbol("Spacer6").readResolve();
         CLASS_SPACER6_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
         SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
         // The text must equal the name under which lookupHandler searches for the screen's
         // Initialize event. run binds the Initialize procedure under this symbol.
         SYM_SCREEN_INITIALIZE = (SimpleSymbol) new SimpleSymbol("BIdding_Success_Screen$Initialize").readResolve();
         // Three text entries for the Initialize join: "Fetching Biddings", "\n" and the formatted
         // timestamp.
         LOC_INITIALIZE_JOIN = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailFile, 135545),
               yailFile, 135540),
               yailFile, 135534);
         LOC_INITIALIZE_NOW = PairWithPosition.make(SYM_INSTANT_IN_TIME,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailFile, 135524),
               yailFile, 135509);
         SYM_NOW = (SimpleSymbol) new SimpleSymbol("Now").readResolve();
         SYM_FORMAT_DATE_TIME = (SimpleSymbol) new SimpleSymbol("FormatDateTime").readResolve();
         SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         SYM_LABEL5 = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
         SYM_TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
         SYM_CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
         SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
         SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         SYM_THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
         int[] statusBarColorWords = new int[2];
         statusBarColorWords[0] = -10453621;
         STATUS_BAR_COLOR_VALUE = IntNum.make(statusBarColorWords);
         SYM_STATUS_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
         SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
         SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
         SYM_SHOW_NAVIGATION_BAR = (SimpleSymbol) new SimpleSymbol("ShowNavigationBar").readResolve();
         SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
         SYM_SHOW_ABOUT_IN_MENU = (SimpleSymbol) new SimpleSymbol("ShowAboutInMenu").readResolve();
         SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
         int[] primaryColorWords = new int[2];
         primaryColorWords[0] = -16777216;
         PRIMARY_COLOR_VALUE = IntNum.make(primaryColorWords);
         SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
         SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
         SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
         INT_3 = IntNum.make(3);
         SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
         SYM_BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         SYM_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
         SYM_NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         int[] accentColorWords = new int[2];
         accentColorWords[0] = -16777216;
         ACCENT_COLOR_VALUE = IntNum.make(accentColorWords);
         SYM_ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
         INT_0 = IntNum.make(0);
         // Global variables of the blocks. g$Switching counts progress steps 0 to 5, and
         // g$statusbar counts banner states 1 to 3.
         SYM_G_SWITCHING = (SimpleSymbol) new SimpleSymbol("g$Switching").readResolve();
         INT_1 = IntNum.make(1);
         SYM_G_STATUSBAR = (SimpleSymbol) new SimpleSymbol("g$statusbar").readResolve();
         SYM_P_PROCEDURE = (SimpleSymbol) new SimpleSymbol("p$procedure").readResolve();
         // $define registers this name last among the global variables, bound to the value of
         // nullValueThunk.
         SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         // The screen's own symbol. It names the form environment and serves as the container of
         // every top-level component. $define binds it to this before creating children.
         SYM_SCREEN_NAME = (SimpleSymbol) new SimpleSymbol("BIdding_Success_Screen").readResolve();
      } catch (Throwable t) {
         // rethrow always throws, so this line never returns. Writing it as "throw" lets the
         // compiler see that the final fields are definitely assigned.
         throw rethrow(t);
      }
   }

   /**
    * Declares everything in a fixed order: globals, screen properties, the Initialize handler,
    * components in parent-before-child order, and then the timer handler. Each step either takes
    * effect now in REPL mode or is queued for $define.
    */
   public final void run(CallContext context) throws Throwable {
      Consumer consumer = context.consumer;
      // Runs the runtime module body before any runtime procedure below is used.
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      SimpleSymbol screenName = SYM_SCREEN_NAME;
      // Creates a fresh form environment named by the screen symbol's text. Anything bound by an
      // earlier run is not carried over.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(screenName).toString());
      FString globalVarsName = mstrings.stringAppend(misc.symbol$To$String(screenName), "-global-vars");
      // Guards the name before calling toString on it. The global variable environment gets its
      // own name, so its bindings stay apart from component and handler bindings.
      global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Clears the static handle while setup runs. $define restores it to this afterwards.
      BIdding_Success_Screen = null;
      form$Mnname$Mnsymbol = screenName;
      // Resets all four queues, so $define drains only the entries added by this run.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // A value other than FALSE means a REPL is attached. The variable is then bound at once, and
      // the result is written to the call context's consumer instead of being queued.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_P_PROCEDURE, pProcedureReplThunk), consumer);
      } else {
         // Outside the REPL, only the name and thunk are queued. $define calls the thunk after all
         // components exist.
         addToGlobalVars(SYM_P_PROCEDURE, pProcedureThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_STATUSBAR, INT_1), consumer);
      } else {
         addToGlobalVars(SYM_G_STATUSBAR, gStatusbarThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SWITCHING, INT_0), consumer);
      } else {
         addToGlobalVars(SYM_G_SWITCHING, gSwitchingThunk);
      }
      // These are the screen-level properties, with the same list and order as initScreen. When
      // either copy changes, the other must change with it.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(screenName, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_ALIGN_VERTICAL, INT_3, SYM_NUMBER_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_APP_NAME, "newproject", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_BACKGROUND_IMAGE, "gradient(3).png", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, SYM_NUMBER_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_SHOW_ABOUT_IN_MENU, Boolean.FALSE, SYM_BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_SHOW_NAVIGATION_BAR, Boolean.FALSE, SYM_BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_STATUS_BAR_COLOR, STATUS_BAR_COLOR_VALUE, SYM_NUMBER_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_THEME, "Theme.MaterialComponents", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(screenName, SYM_TITLE, "BIdding_Success_Screen", SYM_TEXT_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(screenName, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE), consumer);
      } else {
         // A Promise delays the thunk until $define forces it. That happens after event
         // registration but before the screen's components are created.
         addToFormDoAfterCreation(new Promise(screenSetupThunk));
      }
      // The handler is bound under its full event name before it is registered, so the first
      // dispatch can find it.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_SCREEN_INITIALIZE, BIdding_Success_Screen$Initialize);
      } else {
         addToFormEnvironment(SYM_SCREEN_INITIALIZE, BIdding_Success_Screen$Initialize);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "BIdding_Success_Screen", "Initialize");
      } else {
         // Queues the pair (BIdding_Success_Screen . Initialize). $define registers it with
         // EventDispatcher later.
         addToEvents(screenName, SYM_INITIALIZE);
      }
      // Clears the field before the component is queued. It stays null until $define creates the
      // component and stores it by reflection.
      Spacer6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenName, CLASS_SPACER6_REPL, SYM_SPACER6, spacer6ReplThunk), consumer);
      } else {
         // The screen symbol is the container, so Spacer6 is created directly on the screen, which
         // is bound before the creation loop.
         addToComponents(screenName, CLASS_SPACER6, SYM_SPACER6, spacer6Thunk);
      }
      Card_View1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenName, CLASS_CARD_VIEW_REPL, SYM_CARD_VIEW1, cardViewReplThunk), consumer);
      } else {
         // Card_View1 must be queued before its children. $define looks up each child's container
         // by name when the child is created.
         addToComponents(screenName, CLASS_CARD_VIEW, SYM_CARD_VIEW1, cardViewThunk);
      }
      Spacer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, CLASS_SPACER1_REPL, SYM_SPACER1, spacer1ReplThunk), consumer);
      } else {
         // From here to Spacer2, the container is Card_View1. Ten components end up inside the
         // card, in the order they are queued.
         addToComponents(SYM_CARD_VIEW1, CLASS_SPACER1, SYM_SPACER1, spacer1Thunk);
      }
      Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, CLASS_LABEL1_REPL, SYM_LABEL1, label1ReplThunk), consumer);
      } else {
         addToComponents(SYM_CARD_VIEW1, CLASS_LABEL1, SYM_LABEL1, label1Thunk);
      }
      Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, CLASS_LABEL2_REPL, SYM_LABEL2, label2ReplThunk), consumer);
      } else {
         addToComponents(SYM_CARD_VIEW1, CLASS_LABEL2, SYM_LABEL2, label2Thunk);
      }
      Spacer3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, CLASS_SPACER3_REPL, SYM_SPACER3, spacer3ReplThunk), consumer);
      } else {
         addToComponents(SYM_CARD_VIEW1, CLASS_SPACER3, SYM_SPACER3, spacer3Thunk);
      }
      Label3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, CLASS_LABEL3_REPL, SYM_LABEL3, label3ReplThunk), consumer);
      } else {
         addToComponents(SYM_CARD_VIEW1, CLASS_LABEL3, SYM_LABEL3, label3Thunk);
      }
      Spacer4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, CLASS_SPACER4_REPL, SYM_SPACER4, spacer4ReplThunk), consumer);
      } else {
         addToComponents(SYM_CARD_VIEW1, CLASS_SPACER4, SYM_SPACER4, spacer4Thunk);
      }
      Label4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, CLASS_LABEL4_REPL, SYM_LABEL4, label4ReplThunk), consumer);
      } else {
         addToComponents(SYM_CARD_VIEW1, CLASS_LABEL4, SYM_LABEL4, label4Thunk);
      }
      Label5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, CLASS_LABEL5_REPL, SYM_LABEL5, label5ReplThunk), consumer);
      } else {
         addToComponents(SYM_CARD_VIEW1, CLASS_LABEL5, SYM_LABEL5, label5Thunk);
      }
      Label6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, CLASS_LABEL6_REPL, SYM_LABEL6, label6ReplThunk), consumer);
      } else {
         addToComponents(SYM_CARD_VIEW1, CLASS_LABEL6, SYM_LABEL6, label6Thunk);
      }
      Spacer2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, CLASS_SPACER2_REPL, SYM_SPACER2, spacer2ReplThunk), consumer);
      } else {
         addToComponents(SYM_CARD_VIEW1, CLASS_SPACER2, SYM_SPACER2, spacer2Thunk);
      }
      Label8 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenName, CLASS_LABEL8_REPL, SYM_LABEL8, label8ReplThunk), consumer);
      } else {
         // Label8 goes back to the screen itself as container, after the card and its children.
         addToComponents(screenName, CLASS_LABEL8, SYM_LABEL8, label8Thunk);
      }
      Spacer5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenName, CLASS_SPACER5_REPL, SYM_SPACER5, spacer5ReplThunk), consumer);
      } else {
         addToComponents(screenName, CLASS_SPACER5, SYM_SPACER5, spacer5Thunk);
      }
      Statusbar = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenName, CLASS_STATUSBAR_REPL, SYM_STATUSBAR, statusbarReplThunk), consumer);
      } else {
         // Statusbar is queued before Spacer7 and Label7, which use it as their container.
         addToComponents(screenName, CLASS_STATUSBAR, SYM_STATUSBAR, statusbarThunk);
      }
      Spacer7 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUSBAR, CLASS_SPACER7_REPL, SYM_SPACER7, spacer7ReplThunk), consumer);
      } else {
         addToComponents(SYM_STATUSBAR, CLASS_SPACER7, SYM_SPACER7, spacer7Thunk);
      }
      Label7 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUSBAR, CLASS_LABEL7_REPL, SYM_LABEL7, label7ReplThunk), consumer);
      } else {
         addToComponents(SYM_STATUSBAR, CLASS_LABEL7, SYM_LABEL7, label7Thunk);
      }
      Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(screenName, CLASS_CLOCK_REPL, SYM_CLOCK1, clock1ReplThunk), consumer);
      } else {
         // Clock1 is queued last among the components, so its property thunk runs after every
         // visible component's thunk.
         addToComponents(screenName, CLASS_CLOCK, SYM_CLOCK1, clock1Thunk);
      }
      // Binds the timer handler under "Clock1$Timer". dispatchEvent looks it up under that name
      // when Clock1 raises Timer.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
      } else {
         addToFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
               "Timer");
      } else {
         // Queues (Clock1 . Timer). Because events are consed, this pair sits ahead of the
         // Initialize pair in events$Mnto$Mnregister.
         addToEvents(SYM_CLOCK1, SYM_TIMER);
      }
      // Runs after all bindings and queue entries are in place. It is the last step of run.
      runtime.initRuntime();
   }

   /**
    * Returns the thunk object itself, not the result of calling it.
    */
   static Procedure procedureValue() {
      return procedureValueThunk;
   }

   /**
    * Default value source that returns FALSE.
    */
   static Boolean pProcedureDefault() {
      return Boolean.FALSE;
   }

   /**
    * Default value source that returns INT_1, the resting state of g$statusbar.
    */
   static IntNum gStatusbarDefault() {
      return INT_1;
   }

   /**
    * Default value source that returns INT_0, the starting step of g$Switching.
    */
   static IntNum gSwitchingDefault() {
      return INT_0;
   }

   /**
    * Applies the screen's properties one by one through the runtime, keyed by the screen symbol.
    * The result is whatever the last setter returns.
    */
   static Object initScreen() throws Throwable {
      SimpleSymbol screenName = SYM_SCREEN_NAME;
      runtime.setAndCoerceProperty$Ex(screenName, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_ALIGN_VERTICAL, INT_3, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_APP_NAME, "newproject", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_BACKGROUND_IMAGE, "gradient(3).png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_SHOW_ABOUT_IN_MENU, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_SHOW_NAVIGATION_BAR, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_STATUS_BAR_COLOR, STATUS_BAR_COLOR_VALUE, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_THEME, "Theme.MaterialComponents", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(screenName, SYM_TITLE, "BIdding_Success_Screen", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(screenName, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
   }

   /**
    * Handler for the screen's Initialize event. It sets the form as current, starts Clock1's timer
    * and writes a timestamped "Fetching Biddings" line into Label5.
    */
   public Object BIdding_Success_Screen$Initialize() throws Throwable {
      runtime.setThisForm();
      // Clock1's property thunk leaves TimerEnabled FALSE. The timer steps therefore start only
      // once this line runs during Initialize.
      runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      // The join gives "Fetching Biddings", a newline, and the time formatted with pattern
      // "MM/dd/yyyy hh:mm:ss a". It replaces Label5's design-time text, and later ticks append to
      // this value.
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT,
            runtime.callYailPrimitive(STRING_APPEND,
                  LList.list3("Fetching Biddings", "\n",
                        runtime.callComponentMethod(SYM_CLOCK1, SYM_FORMAT_DATE_TIME,
                              LList.list2(runtime.callComponentMethod(SYM_CLOCK1, SYM_NOW, LList.Empty, LList.Empty),
                                    "MM/dd/yyyy hh:mm:ss a"), LOC_INITIALIZE_NOW)), LOC_INITIALIZE_JOIN, "join"), SYM_TEXT_TYPE);
   }

   /**
    * The Init and Repl methods come in pairs with matching bodies. The shown constructor ties each
    * to a different ModuleMethod thunk. Keep both halves of a pair identical so the REPL and the
    * installed screen lay out the same.
    */
   static Object spacer6Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER6, SYM_HEIGHT, INT_NEG2, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER6, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER6, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   static Object spacer6Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER6, SYM_HEIGHT, INT_NEG2, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER6, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER6, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   /**
    * Card settings: horizontal alignment, compat padding, the two zero-padding strings, radius 15,
    * ripple colour and width.
    */
   static Object cardViewRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_COMPAT_PADDING, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_RADIUS, INT_15, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_RIPPLE_COLOR, INT_16777215, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_WIDTH, INT_NEG1080, SYM_NUMBER_TYPE);
   }

   static Object cardViewInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_COMPAT_PADDING, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_RADIUS, INT_15, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_RIPPLE_COLOR, INT_16777215, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_WIDTH, INT_NEG1080, SYM_NUMBER_TYPE);
   }

   /**
    * Spacer1 sits at the top of the card. Its height uses its own constant, INT_NEG1003.
    */
   static Object spacer1Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER1, SYM_HEIGHT, INT_NEG1003, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER1, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER1, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   static Object spacer1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER1, SYM_HEIGHT, INT_NEG1003, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER1, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER1, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   /**
    * Label1 carries the "Don't Press Back" warning in the text colour built from label1ColorWords.
    */
   static Object label1Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Bidding Submitting Don't Press Back", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL1_TEXT_COLOR, SYM_NUMBER_TYPE);
   }

   static Object label1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Bidding Submitting Don't Press Back", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL1_TEXT_COLOR, SYM_NUMBER_TYPE);
   }

   /**
    * Label2 shows the percentage at font size 80. It starts at "50%", and the first timer tick
    * replaces it with "60%".
    */
   static Object label2Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_SIZE, INT_80, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "50%", SYM_TEXT_TYPE);
   }

   static Object label2Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_SIZE, INT_80, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "50%", SYM_TEXT_TYPE);
   }

   static Object spacer3Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER3, SYM_HEIGHT, INT_NEG1002_D, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER3, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER3, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   static Object spacer3Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER3, SYM_HEIGHT, INT_NEG1002_D, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER3, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER3, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   /**
    * Label3 gets font size 12, TextAlignment 2, a fixed waiting-time text and width INT_NEG1060_D.
    */
   static Object label3Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_FONT_SIZE, INT_12, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT, "Waiting Time : 24", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT_ALIGNMENT, INT_2, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_WIDTH, INT_NEG1060_D, SYM_NUMBER_TYPE);
   }

   static Object label3Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_FONT_SIZE, INT_12, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT, "Waiting Time : 24", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT_ALIGNMENT, INT_2, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_WIDTH, INT_NEG1060_D, SYM_NUMBER_TYPE);
   }

   static Object spacer4Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER4, SYM_HEIGHT, INT_NEG1004, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER4, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER4, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   static Object spacer4Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER4, SYM_HEIGHT, INT_NEG1004, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER4, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER4, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   /**
    * Label4 holds the "Sending Web Request" text at font size 12.
    */
   static Object label4Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_FONT_SIZE, INT_12, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT, "Sending Web Request", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_WIDTH, INT_NEG1060_C, SYM_NUMBER_TYPE);
   }

   static Object label4Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_FONT_SIZE, INT_12, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT, "Sending Web Request", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_WIDTH, INT_NEG1060_C, SYM_NUMBER_TYPE);
   }

   /**
    * Label5 is the growing log. Its design-time text here is overwritten by Initialize, and every
    * timer step appends to it.
    */
   static Object label5Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_FONT_SIZE, INT_14, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT, "Market Name\nBidding Details", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_WIDTH, INT_NEG1060_B, SYM_NUMBER_TYPE);
   }

   static Object label5Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_FONT_SIZE, INT_14, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT, "Market Name\nBidding Details", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_WIDTH, INT_NEG1060_B, SYM_NUMBER_TYPE);
   }

   /**
    * Label6 is created hidden. No shown code makes it visible again.
    */
   static Object label6Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_FONT_SIZE, INT_14, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_TEXT, "Bidding details", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_WIDTH, INT_NEG1060_A, SYM_NUMBER_TYPE);
   }

   static Object label6Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_FONT_SIZE, INT_14, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_TEXT, "Bidding details", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_WIDTH, INT_NEG1060_A, SYM_NUMBER_TYPE);
   }

   static Object spacer2Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER2, SYM_HEIGHT, INT_NEG1002_C, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER2, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER2, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   static Object spacer2Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER2, SYM_HEIGHT, INT_NEG1002_C, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER2, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER2, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   /**
    * Label8 is also created hidden, with placeholder text.
    */
   static Object label8Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_TEXT, "Text for Label8", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
   }

   static Object label8Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_TEXT, "Text for Label8", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
   }

   /**
    * Spacer5 uses the same height constant as Spacer6 and Statusbar's width, INT_NEG2.
    */
   static Object spacer5Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER5, SYM_HEIGHT, INT_NEG2, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER5, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER5, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   static Object spacer5Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER5, SYM_HEIGHT, INT_NEG2, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER5, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER5, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
   }

   /**
    * Statusbar gets vertical alignment 2, height 50, zero padding strings and width INT_NEG2. Its
    * visibility is controlled only by the timer handler.
    */
   static Object statusbarRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_HEIGHT, INT_50, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_WIDTH, INT_NEG2, SYM_NUMBER_TYPE);
   }

   static Object statusbarInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_HEIGHT, INT_50, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_WIDTH, INT_NEG2, SYM_NUMBER_TYPE);
   }

   static Object spacer7Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER7, SYM_HEIGHT, INT_NEG1002_B, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER7, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER7, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER7, SYM_WIDTH, INT_NEG1002_A, SYM_NUMBER_TYPE);
   }

   static Object spacer7Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SPACER7, SYM_HEIGHT, INT_NEG1002_B, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER7, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SPACER7, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SPACER7, SYM_WIDTH, INT_NEG1002_A, SYM_NUMBER_TYPE);
   }

   /**
    * Label7 takes its typeface from the asset name "cro.ttf". Its text stays unset until the
    * banner step writes "Bidding Success....".
    */
   static Object label7Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_FONT_TYPEFACE, "cro.ttf", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT_COLOR, LABEL7_TEXT_COLOR, SYM_NUMBER_TYPE);
   }

   static Object label7Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_FONT_TYPEFACE, "cro.ttf", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_HEIGHT_MARGIN, "0,0,0,0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_HEIGHT_PADDING, "0,0,0,0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT_COLOR, LABEL7_TEXT_COLOR, SYM_NUMBER_TYPE);
   }

   /**
    * Clock1 starts with TimerAlwaysFires and TimerEnabled both FALSE, so no Timer event fires
    * before Initialize enables it.
    */
   static Object clock1Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
   }

   static Object clock1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
   }

   // Each tick advances one step: g$Switching walks the progress text from 60% to 100%,
   // then g$statusbar shows the success banner and finally opens the "panel" screen.
   public Object Clock1$Timer() throws Throwable {
      // Makes this form current, so the property and global-variable calls below resolve against
      // this screen.
      runtime.setThisForm();
      // The checks run from the last state to the first. A value set by one block is not tested
      // again in the same tick. For example, the block that sets g$statusbar to 3 runs after this
      // check, so the "panel" step waits one more tick.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_STATUSBAR, runtime.$Stthe$Mnnull$Mnvalue$St), INT_3),
            LOC_EQUALS_STATUSBAR_3, "=") != Boolean.FALSE) {
         // Resets g$statusbar to 1 and leaves g$Switching at 5. From then on no block matches, so
         // later ticks only return Values.empty.
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_STATUSBAR, INT_1);
         runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT, "", SYM_TEXT_TYPE);
         // Opens the screen named "panel" right after hiding the banner and clearing Label7.
         runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("panel"), LOC_OPEN_SCREEN,
               "open another screen");
      }
      // The second banner step: it shows Statusbar with BACKGROUND_COLOR_VALUE and the success
      // text, then moves to state 3 for the next tick.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_STATUSBAR, runtime.$Stthe$Mnnull$Mnvalue$St), INT_2),
            LOC_EQUALS_STATUSBAR_2, "=") != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_STATUSBAR, INT_3);
         runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_STATUSBAR, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, SYM_NUMBER_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT, "Bidding Success....", SYM_TEXT_TYPE);
      }
      // Runs on the fifth tick. It sets g$statusbar to 2, but the g$statusbar checks above have
      // already run this tick, so the banner appears on the sixth tick and "panel" opens on the
      // seventh.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_SWITCHING, runtime.$Stthe$Mnnull$Mnvalue$St), INT_4),
            LOC_EQUALS_SWITCHING_4, "=") != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_STATUSBAR, INT_2);
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SWITCHING, INT_5);
         runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "100%", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT,
               runtime.callYailPrimitive(STRING_APPEND,
                     LList.list4(runtime.get$Mnproperty.apply2(SYM_LABEL5, SYM_TEXT), "History Updated", "\n",
                           "Data Submitted Successfully"), LOC_JOIN_HISTORY_UPDATED, "join"), SYM_TEXT_TYPE);
         // Fetches the current value of global p$procedure and calls it with no arguments, right
         // after the 100% text is set.
         Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_P_PROCEDURE,
               runtime.$Stthe$Mnnull$Mnvalue$St));
      }
      // The fourth tick: it shows "90%" and appends the points and wallet lines.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_SWITCHING, runtime.$Stthe$Mnnull$Mnvalue$St), INT_3),
            LOC_EQUALS_SWITCHING_3, "=") != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SWITCHING, INT_4);
         runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "90%", SYM_TEXT_TYPE);
         // Starts a one-element list holding Label5's current text. The chain calls below append
         // to this list in place.
         Pair joinArgs = LList.list1(runtime.get$Mnproperty.apply2(SYM_LABEL5, SYM_TEXT));
         // chain4 adds four items after the head pair and returns the last pair, and chain1 then
         // adds "\n" after it. joinArgs therefore ends as six strings, matching
         // LOC_JOIN_POINTS_UPDATED.
         LList.chain1(LList.chain4(joinArgs, "Points Updated", "\n", "Wallet balance", "\nUpdating"), "\n");
         runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT,
               runtime.callYailPrimitive(STRING_APPEND, joinArgs, LOC_JOIN_POINTS_UPDATED, "join"), SYM_TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_SWITCHING, runtime.$Stthe$Mnnull$Mnvalue$St), INT_2),
            LOC_EQUALS_SWITCHING_2, "=") != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SWITCHING, INT_3);
         runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "80%", SYM_TEXT_TYPE);
         Pair joinArgs = LList.list1(runtime.get$Mnproperty.apply2(SYM_LABEL5, SYM_TEXT));
         // Here chain4 alone gives five items: prior text, "Market Details Fetched", "\n", "Market
         // Exist", "\n".
         LList.chain4(joinArgs, "Market Details Fetched", "\n", "Market Exist", "\n");
         runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT,
               runtime.callYailPrimitive(STRING_APPEND, joinArgs, LOC_JOIN_MARKET_DETAILS, "join"), SYM_TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_SWITCHING, runtime.$Stthe$Mnnull$Mnvalue$St), INT_1),
            LOC_EQUALS_SWITCHING_1, "=") != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SWITCHING, INT_2);
         runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "70%", SYM_TEXT_TYPE);
         Pair joinArgs = LList.list1(runtime.get$Mnproperty.apply2(SYM_LABEL5, SYM_TEXT));
         // The nested chains build seven items. They are the prior text, "Date : ", the date
         // ("MM/dd/yyyy"), "\n", "Time : ", the time ("hh:mm:ss a") and "\n". Clock1's Now is
         // called twice, once for each formatted part.
         LList.chain1(LList.chain1(LList.chain4(joinArgs, "Date : ",
               runtime.callComponentMethod(SYM_CLOCK1, SYM_FORMAT_DATE_TIME,
                     LList.list2(runtime.callComponentMethod(SYM_CLOCK1, SYM_NOW, LList.Empty, LList.Empty), "MM/dd/yyyy"),
                     LOC_FORMAT_DATE), "\n", "Time : "),
               runtime.callComponentMethod(SYM_CLOCK1, SYM_FORMAT_DATE_TIME,
                     LList.list2(runtime.callComponentMethod(SYM_CLOCK1, SYM_NOW, LList.Empty, LList.Empty), "hh:mm:ss a"),
                     LOC_FORMAT_TIME)), "\n");
         runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT,
               runtime.callYailPrimitive(STRING_APPEND, joinArgs, LOC_JOIN_DATE_TIME, "join"), SYM_TEXT_TYPE);
      }
      // The return value comes only from the g$Switching = 0 check. Whatever the earlier blocks
      // did, the handler returns Values.empty unless this first step runs.
      Object result;
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_SWITCHING, runtime.$Stthe$Mnnull$Mnvalue$St), INT_0),
            LOC_EQUALS_SWITCHING_0, "=") != Boolean.FALSE) {
         // The first tick after Initialize: it sets step 1, shows "60%" and appends "\n" and
         // "Request Connected \n" to Label5.
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SWITCHING, INT_1);
         runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "60%", SYM_TEXT_TYPE);
         result = runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT,
               runtime.callYailPrimitive(STRING_APPEND,
                     LList.list3(runtime.get$Mnproperty.apply2(SYM_LABEL5, SYM_TEXT), "\n", "Request Connected \n"),
                     LOC_JOIN_REQUEST_CONNECTED, "join"), SYM_TEXT_TYPE);
      } else {
         result = Values.empty;
      }
      return result;
   }

   /**
    * Gives the runtime class's simple name. dispatchGenericEvent uses it to build "any$" handler
    * names.
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   @Override
   public void onCreate(Bundle bundle) {
      // Sets classic mode to false before super.onCreate, so the setting is already in place while
      // the base Form creates itself.
      AppInventorCompatActivity.setClassicModeFromYail(false);
      super.onCreate(bundle);
   }

   /**
    * Environment.put replaces any earlier binding for the same symbol. The log message is
    * formatted on every call even though androidLogForm discards it.
    */
   public void addToFormEnvironment(Symbol name, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
      form$Mnenvironment.put(name, value);
   }

   /**
    * Returns defaultValue when the environment is still null or the symbol is unbound. A symbol
    * bound to FALSE and an unbound one therefore look the same to callers that pass FALSE.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      Environment environment = form$Mnenvironment;
      boolean bound = environment != null && environment.isBound(name);
      return bound ? form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Has no null guard, unlike the two-argument lookup. It needs run to have created
    * form$Mnenvironment before any event is dispatched.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return form$Mnenvironment.isBound(name);
   }

   /**
    * Writes into the separate global-variable environment, not the form environment. Globals and
    * components cannot overwrite each other's bindings.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
            value));
      global$Mnvar$Mnenvironment.put(name, value);
   }

   /**
    * Conses (componentName . eventName) onto the front. $define reads car as the component and cdr
    * as the event.
    */
   public void addToEvents(Object componentName, Object eventName) {
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   /**
    * $define reads this entry with car for the container, cadr for the class, caddr for the name
    * and cadddr for the thunk. The field order here must not change.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
            components$Mnto$Mncreate);
   }

   /**
    * Prepends a (name, thunk) list. Adding the same name twice leaves two entries, and the one
    * registered later is applied last.
    */
   public void addToGlobalVars(Object varName, Object valueThunk) {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, valueThunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepends, so $define's reverse restores the order of registration.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Converts the error to text, passing null through, and hands it to RetValManager.sendError.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Shows a runtime error dialog for any thrown object. A Throwable raised while building the
    * message is rethrown unchecked.
    */
   public void processException(Object ex) {
      try {
         // Calls the object's getMessage through Kawa's named-part lookup, so any object with such
         // a method works here.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
         // The dialog title is the YailRuntimeError's error type, or "Runtime Error" for other
         // exceptions. The button label is "End Application".
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // Component names arrive as strings and are turned into symbols so they can match the keys
      // in the form environment.
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      boolean boundInFormEnvironment = isBoundInFormEnvironment(componentSymbol);
      boolean handled = false;
      if (boundInFormEnvironment) {
         // The bound object must be the very component that fired the event. If a component with
         // the same name was replaced, nothing runs and the method returns false, without
         // unregistering.
         if (lookupInFormEnvironment(componentSymbol) == component) {
            // For Clock1 and Timer, the handler symbol must match the "Clock1$Timer" binding that
            // run made.
            Object handler = lookupHandler(componentName, eventName);
            try {
               // The Java argument array is turned into a Kawa list and applied to the handler.
               // handled becomes true only if the handler returns without throwing.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (StopBlocksExecution execution) {
               // The blocks asked to stop; nothing else to do.
            } catch (PermissionException e) {
               e.printStackTrace();
               // A PermissionNeeded event raised by the screen itself shows the error dialog. Any
               // other permission failure goes to PermissionDenied with the permission that was
               // needed.
               if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
                  processException(e);
               } else {
                  PermissionDenied(component, eventName, e.getPermissionNeeded());
               }
            } catch (Throwable e) {
               // Other failures are logged, printed and shown through processException, and the
               // method returns false.
               androidLogForm(e.getMessage());
               e.printStackTrace();
               processException(e);
            }
         }
      } else {
         // An event whose component name is not bound at all is removed from delegation, so it is
         // not routed to this screen again.
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }
      return handled;
   }

   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // Builds "any$" + simple class name + "$" + event name. A Clock raising Timer, for example,
      // looks up "any$Clock$Timer".
      CharSequence[] handlerNameParts = new CharSequence[4];
      handlerNameParts[0] = "any$";
      handlerNameParts[1] = getSimpleName(component);
      handlerNameParts[2] = "$";
      handlerNameParts[3] = eventName;
      Object handler = lookupInFormEnvironment(misc.string$To$Symbol(mstrings.stringAppend(handlerNameParts)));
      // An unbound name yields FALSE from the lookup, and then nothing runs.
      if (handler != Boolean.FALSE) {
         try {
            // Generic handlers receive the component, then a boolean for notAlreadyHandled, then
            // the event's own arguments.
            Scheme.apply.apply2(handler,
                  lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution execution) {
            // The blocks asked to stop; nothing else to do.
         } catch (PermissionException e) {
            e.printStackTrace();
            if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
               processException(e);
            } else {
               PermissionDenied(component, eventName, e.getPermissionNeeded());
            }
         } catch (Throwable e) {
            androidLogForm(e.getMessage());
            e.printStackTrace();
            processException(e);
         }
      }
   }

   /**
    * Joins the component and event names with EventDispatcher.makeFullEventName, interns the
    * result and returns its form binding, or FALSE if it is unbound.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null
            : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   @Override
   public void $define() {
      try {
         // Makes Scheme the default language before run, so the Kawa procedures used there resolve
         // as Scheme.
         Language.setDefaults(Scheme.getInstance());
         try {
            // An Exception from run is logged and shown, but setup still continues with whatever
            // was queued before the failure.
            run();
         } catch (Exception e) {
            androidLogForm(e.getMessage());
            processException(e);
         }
         // Sets the static handle only after run, which cleared it.
         BIdding_Success_Screen = this;
         // Binds the screen symbol to this. Top-level components name the screen as their
         // container, and their container lookup below needs this binding.
         addToFormEnvironment(SYM_SCREEN_NAME, this);
         for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
            Object event = ((Pair) events).getCar();
            Object componentName = lists.car.apply1(event);
            String eventName = null;
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventNameValue = lists.cdr.apply1(event);
            if (eventNameValue != null) {
               eventName = eventNameValue.toString();
            }
            // Hands each queued pair to EventDispatcher as strings, so later events from that
            // component reach dispatchEvent on this screen.
            EventDispatcher.registerEventForDelegation(this, componentNameText, eventName);
         }
         try {
            // Reversing restores the queue order of run, which places every container before its
            // children. The three loops below reuse this one reversed list.
            Object components = lists.reverse(components$Mnto$Mncreate);
            // Added after run's globals. Since the queue is reversed, *the-null-value* is created
            // last. The creation order becomes p$procedure, g$statusbar, g$Switching and then
            // *the-null-value*.
            addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
            for (Object pending = lists.reverse(form$Mndo$Mnafter$Mncreation); pending != LList.Empty; pending = ((Pair) pending).getCdr()) {
               // Forcing a promise runs its thunk once. Here that applies the deferred screen
               // properties before any component is built.
               misc.force(((Pair) pending).getCar());
            }
            // Create every component inside its container and store it in the field of the same name.
            for (Object remaining = components; remaining != LList.Empty; remaining = ((Pair) remaining).getCdr()) {
               Object componentInfo = ((Pair) remaining).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               // Looks up the container object by symbol. A container that has not been created
               // yet would come back as FALSE.
               Object container = lookupInFormEnvironment((Symbol) containerName);
               // Builds the component by invoking the constructor of the named class with the
               // container as its argument.
               Object component = Invoke.make.apply2(componentType, container);
               // Stores the new component in the public field named by its symbol, then binds it
               // in the form environment for later child and event lookups.
               SlotSet.setField.apply3(this, componentName, component);
               addToFormEnvironment((Symbol) componentName, component);
            }
            for (Object remaining = lists.reverse(global$Mnvars$Mnto$Mncreate); remaining != LList.Empty; remaining = ((Pair) remaining).getCdr()) {
               Object globalVar = ((Pair) remaining).getCar();
               Object varName = lists.car.apply1(globalVar);
               Object valueThunk = lists.cadr.apply1(globalVar);
               // Calls each value thunk once, with no arguments, and binds the result under the
               // variable's name in the global environment.
               addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(valueThunk));
            }
            for (Object remaining = components; remaining != LList.Empty; remaining = ((Pair) remaining).getCdr()) {
               Object componentInfo = ((Pair) remaining).getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // A FALSE thunk means the component has no property settings to apply. Components
               // are visited in creation order.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            for (Object remaining = components; remaining != LList.Empty; remaining = ((Pair) remaining).getCdr()) {
               Object componentInfo = ((Pair) remaining).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               // Reads the component back from its field and passes it to callInitialize. This
               // runs only after every component and every property has been set.
               callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError e) {
            // A YailRuntimeError from any of the creation, global or init loops is shown through
            // processException. The remaining steps of the current loop are skipped.
            processException(e);
         }
      } catch (Throwable t) {
         // Anything else, including exceptions thrown by processException, is rethrown unchecked
         // out of $define.
         throw rethrow(t);
      }
   }

   // Joins the names of the given symbols into one new symbol.
   public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
      // Turns the array into a Kawa list so it can be walked pair by pair. Each element must be a
      // Symbol, or the cast below throws.
      Object remaining = LList.makeList(symbols, 0);
      Procedure apply = Scheme.apply;
      Procedure stringAppend = STRING_APPEND;
      LList names = LList.Empty;
      while (remaining != LList.Empty) {
         Pair pair = (Pair) remaining;
         remaining = pair.getCdr();
         Symbol symbol = (Symbol) pair.getCar();
         // Prepending builds the name list backwards. For symbols a, b and c the list is ("c" "b"
         // "a") at this point.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      // reverseInPlace restores ("a" "b" "c"), and applying string-append gives "abc", which is
      // interned as the result symbol.
      Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
      return misc.string$To$Symbol((CharSequence) joined);
   }

   /**
    * Registers this module and then builds one frame shared by all ModuleMethods. Each method gets
    * a selector number that identifies which body the frame runs. The selectors must stay unique.
    */
   public BIdding_Success_Screen() {
      ModuleInfo.register(this);
      BIdding_Success_Screen$frame frame = new BIdding_Success_Screen$frame();
      frame.$main = this;
      // The last argument packs the minimum argument count in the low bits and the maximum shifted
      // left by 12. For example, 4097 means exactly one argument, 8193 means one or two (matching
      // both lookup overloads), and 16388 means four.
      get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
      onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 9, SYM_ADD_TO_EVENTS, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      send$Mnerror = new ModuleMethod(frame, 13, SYM_SEND_ERROR, 4097);
      process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_EVENT, 16388);
      dispatchGenericEvent = new ModuleMethod(frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 17, SYM_LOOKUP_HANDLER, 8194);
      // Selector 18 is the null-value thunk. It gets a source-location property and is then
      // published through the static field.
      ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime1990038040785863510.scm:634");
      nullValueThunk = nullValueMethod;
      $define = new ModuleMethod(frame, 19, "$define", 0);
      // From here on, every thunk takes zero arguments, matching the no-argument applyToArgs and
      // force calls in $define and the runtime.
      pProcedureReplThunk = new ModuleMethod(frame, 20, null, 0);
      procedureValueThunk = new ModuleMethod(frame, 21, null, 0);
      pProcedureThunk = new ModuleMethod(frame, 22, null, 0);
      gStatusbarThunk = new ModuleMethod(frame, 23, null, 0);
      gSwitchingThunk = new ModuleMethod(frame, 24, null, 0);
      screenSetupThunk = new ModuleMethod(frame, 25, null, 0);
      BIdding_Success_Screen$Initialize = new ModuleMethod(frame, 26, SYM_SCREEN_INITIALIZE, 0);
      spacer6ReplThunk = new ModuleMethod(frame, 27, null, 0);
      spacer6Thunk = new ModuleMethod(frame, 28, null, 0);
      cardViewReplThunk = new ModuleMethod(frame, 29, null, 0);
      cardViewThunk = new ModuleMethod(frame, 30, null, 0);
      spacer1ReplThunk = new ModuleMethod(frame, 31, null, 0);
      spacer1Thunk = new ModuleMethod(frame, 32, null, 0);
      label1ReplThunk = new ModuleMethod(frame, 33, null, 0);
      label1Thunk = new ModuleMethod(frame, 34, null, 0);
      label2ReplThunk = new ModuleMethod(frame, 35, null, 0);
      label2Thunk = new ModuleMethod(frame, 36, null, 0);
      spacer3ReplThunk = new ModuleMethod(frame, 37, null, 0);
      spacer3Thunk = new ModuleMethod(frame, 38, null, 0);
      label3ReplThunk = new ModuleMethod(frame, 39, null, 0);
      label3Thunk = new ModuleMethod(frame, 40, null, 0);
      spacer4ReplThunk = new ModuleMethod(frame, 41, null, 0);
      spacer4Thunk = new ModuleMethod(frame, 42, null, 0);
      label4ReplThunk = new ModuleMethod(frame, 43, null, 0);
      label4Thunk = new ModuleMethod(frame, 44, null, 0);
      label5ReplThunk = new ModuleMethod(frame, 45, null, 0);
      label5Thunk = new ModuleMethod(frame, 46, null, 0);
      label6ReplThunk = new ModuleMethod(frame, 47, null, 0);
      label6Thunk = new ModuleMethod(frame, 48, null, 0);
      spacer2ReplThunk = new ModuleMethod(frame, 49, null, 0);
      spacer2Thunk = new ModuleMethod(frame, 50, null, 0);
      label8ReplThunk = new ModuleMethod(frame, 51, null, 0);
      label8Thunk = new ModuleMethod(frame, 52, null, 0);
      spacer5ReplThunk = new ModuleMethod(frame, 53, null, 0);
      spacer5Thunk = new ModuleMethod(frame, 54, null, 0);
      statusbarReplThunk = new ModuleMethod(frame, 55, null, 0);
      statusbarThunk = new ModuleMethod(frame, 56, null, 0);
      spacer7ReplThunk = new ModuleMethod(frame, 57, null, 0);
      spacer7Thunk = new ModuleMethod(frame, 58, null, 0);
      label7ReplThunk = new ModuleMethod(frame, 59, null, 0);
      label7Thunk = new ModuleMethod(frame, 60, null, 0);
      clock1ReplThunk = new ModuleMethod(frame, 61, null, 0);
      clock1Thunk = new ModuleMethod(frame, 62, null, 0);
      // Selector 63 is the timer handler, named by SYM_CLOCK1_TIMER so that it matches its binding
      // in the form environment.
      Clock1$Timer = new ModuleMethod(frame, 63, SYM_CLOCK1_TIMER, 0);
   }

   /**
    * Always returns Java null.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Returns FALSE, the same as pProcedureDefault.
    */
   static Boolean pProcedureRepl() {
      return Boolean.FALSE;
   }

   /**
    * Intentionally empty here, so every log message passed in is dropped.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * The one-argument lookup returns FALSE for unbound names. dispatchEvent and
    * dispatchGenericEvent test for that FALSE.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return lookupInFormEnvironment(name, Boolean.FALSE);
   }

   @Override
   public void run() {
      // Uses the current thread's CallContext. The consumer swap below affects only this thread's
      // context.
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      // Routes everything run(context) writes, such as the REPL results, into VoidConsumer. The
      // original consumer is kept for the cleanup call.
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         run(context);
         failure = null;
      } catch (Throwable t) {
         failure = t;
      }
      // Passes the caught failure, if any, and the saved consumer to ModuleBody.runCleanup, which
      // finishes the run.
      ModuleBody.runCleanup(context, failure, consumer);
   }

   /**
    * A generic throw helper. The unchecked cast lets a checked Throwable escape without wrapping,
    * and the RuntimeException return type lets callers write "throw rethrow(t)".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
