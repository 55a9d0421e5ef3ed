/*
 * Checks the Receive Message button and the timer ticks it starts. Bytes are fed into the shared
 * Bluetooth socket and read back through it, and Device.idle advances the main looper by whole
 * seconds, so each idle(1) runs one tick of the one-second timer.
 */
package valvadex.ai_shihkuo_lin.BT_Receive_Msg;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.io.IOException;
import java.io.PipedInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 and 6: Receive Message sends 1 and starts the timer; each tick shows what arrived; "p" opens Screen2. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTest {
  /**
   * Writes the text as UTF-8 into the input side of the socket that the app reads, so the next
   * tick can see these bytes as available.
   */
  private static void send(String text) throws IOException {
    shadowOf(Device.socket()).getInputStreamFeeder().write(text.getBytes(UTF_8));
  }

  @Test
  public void tapWhileConnectedSendsOneAndEachTickReplacesTheTextWithTheBytesReceived() throws IOException {
    Screen1 screen = Device.connected();
    screen.Rec_Msg.view.performClick();
    // The output sink holds what the app wrote, and here it is exactly one byte, the character
    // '1'.
    PipedInputStream received = shadowOf(Device.socket()).getOutputStreamSink();
    assertEquals(1, received.available());
    assertEquals('1', received.read());

    screen.TextBox1.view.setText("old");
    send("hello");
    Device.idle(1);
    // The old text is replaced rather than appended to.
    assertEquals("hello", screen.TextBox1.view.getText().toString());
  }

  @Test
  public void tapWithoutConnectionSendsNothingAndStillStartsTheTimer() throws IOException {
    Device.pair(Device.ENTRY);
    Screen1 screen = Device.launch();
    screen.TextBox1.view.setText("old");
    // One second passes before the tap and the text stays "old", which shows that no tick ran.
    Device.idle(1);
    assertEquals("the timer is off until turned on", "old", screen.TextBox1.view.getText().toString());

    screen.Rec_Msg.view.performClick();
    Device.idle(1);
    // Without a connection the tick still runs, and the text becomes empty rather than staying
    // "old".
    assertEquals("", screen.TextBox1.view.getText().toString());
    assertEquals(0, shadowOf(Device.socket()).getOutputStreamSink().available());
  }

  @Test
  public void onlyAReplyOfExactlyPOpensScreen2() throws IOException {
    Screen1 screen = Device.connected();
    screen.Rec_Msg.view.performClick();
    send("px");
    Device.idle(1);
    // "px" is not exactly "p", so no activity is started.
    assertNull(shadowOf(screen).getNextStartedActivity());

    send("p");
    Device.idle(1);
    Intent opened = shadowOf(screen).getNextStartedActivity();
    assertEquals(Screen2.class.getName(), opened.getComponent().getClassName());
    Screen2 second = Robolectric.buildActivity(Screen2.class, opened).setup().get();
    // The opened Screen2 adds no views to its layout.
    assertEquals(0, second.layout().getChildCount());
  }
}
