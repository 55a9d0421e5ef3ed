/*
 * Covers the error alert, REPL replay, the symbol helper and error reporting. Some tests use the
 * Bluetooth path from Device, and others call Screen1's methods directly. The REPL test changes
 * static runtime fields, so it restores the flag in a finally block to keep later tests out of
 * REPL mode.
 */
package valvadex.ai_shihkuo_lin.BT_Receive_Msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.GridLayout;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs 7, 8 and 9: runtime errors, live development (REPL) and the helper calls. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
  @Test
  public void failedWriteShowsTheRuntimeErrorAlertWhoseButtonEndsTheScreen() throws IOException {
    Screen1 screen = Device.connected();
    // Closing the sink that the app writes into makes the write from Rec_Msg fail with "Pipe
    // closed".
    shadowOf(Device.socket()).getOutputStreamSink().close();
    screen.Rec_Msg.view.performClick();
    // The alert is only shown once the queued main-looper work has run.
    Device.idle(0);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("Pipe closed", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    Device.idle(0);
    // Pressing the neutral button finishes the activity.
    assertTrue(screen.isFinishing());
  }

  @Test
  public void yailRuntimeErrorTitlesTheAlertWithItsErrorType() {
    // Given a YailRuntimeError, the alert is titled with the error type "Coercion Error" and uses
    // "bad value" as its message.
    Device.launch().processException(new YailRuntimeError("bad value", "Coercion Error"));
    Device.idle(0);
    assertEquals("Coercion Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertEquals("bad value", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void eventForANameMissingFromTheFormEnvironmentDropsThatDelegation() {
    Screen1 screen = Device.launch();
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    screen.Rec_Msg.view.performClick();
    // Were "Ghost" still registered, binding it now would route the next Click to its handler.
    int[] ghostCalls = {0};
    // Both the component name and its Click handler are bound, so only a dropped registration can
    // explain the handler not being called.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), screen.Rec_Msg);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), new ProcedureN() {
      @Override
      public Object applyN(Object[] args) {
        return ghostCalls[0]++;
      }
    });
    screen.Rec_Msg.view.performClick();
    assertEquals(0, ghostCalls[0]);
  }

  @Test
  public void replAppliesEachStepToTheLiveFormAtOnceAndItsHandlersWork() {
    Screen1 screen = Device.launch();
    Button launched = screen.Rec_Msg;
    screen.setTitle("changed");
    // With the REPL flag on and this form set to screen, run() applies its steps to the live
    // screen, which has already been launched.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = screen;
    try {
      screen.run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // The replay sets the designer title again over "changed".
    assertEquals("Bluetooth Communication LCD", screen.getTitle().toString());
    // The replay makes a new Rec_Msg component in place of the one from launch.
    assertNotSame(launched, screen.Rec_Msg);
    assertSame(screen.TableArrangement1.view, screen.Rec_Msg.view.getParent());
    assertEquals(GridLayout.spec(1), ((GridLayout.LayoutParams) screen.Rec_Msg.view.getLayoutParams()).columnSpec);
    assertEquals("Receive Message", screen.Rec_Msg.view.getText().toString());

    screen.TextBox1.view.setText("old");
    screen.Rec_Msg.view.performClick();
    Device.idle(1);
    // The replayed Click handler starts the timer. With no connection, one tick empties the text.
    assertEquals("", screen.TextBox1.view.getText().toString());
  }

  @Test
  public void symbolAppendJoinsSymbolNamesAndRefusesAnythingElse() throws Throwable {
    // The symbol names are concatenated in array order: "a" and "bc" give "abc".
    SimpleSymbol joined = Screen1.symbolAppend(new Object[] {SimpleSymbol.valueOf("a"), SimpleSymbol.valueOf("bc")});
    assertEquals("abc", joined.getName());
    // A plain String among the arguments throws WrongType rather than being joined.
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {SimpleSymbol.valueOf("a"), "bc"}));
  }

  @Test
  public void sendErrorHandsTheErrorToTheCompanionChannel() {
    Device.launch().sendError("lost connection");
    // The error is logged under the RetValManager tag, and the first entry carries the message
    // unchanged.
    assertFalse(ShadowLog.getLogsForTag("RetValManager").isEmpty());
    assertEquals("lost connection", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }
}
