/*
 * Drives the device picker through Device. Each test pairs devices, launches Screen1, taps the
 * picker, and checks the offered entries, the connection state, the picker text and the message
 * label. These cover a normal list, Bluetooth switched off, a connect followed by a disconnect,
 * and a connect that fails.
 */
package valvadex.ai_shihkuo_lin.BT_Receive_Msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2, 3 and 4: choose a device, connect, disconnect, with the message log. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
  /**
   * A second paired device in the "address name" form, because Device.pair splits each entry at
   * its space.
   */
  private static final String OTHER = "AA:BB:CC:DD:EE:FF Meter";

  @Test
  public void pickerOffersEachPairedDeviceAsAddressAndName() {
    Device.pair(Device.ENTRY, OTHER);
    CharSequence[] offered = Device.tapPicker(Device.launch());
    // The entries are compared as sets, so the order in which the adapter returns bonded devices
    // does not matter.
    assertEquals(new HashSet<>(Arrays.asList(Device.ENTRY, OTHER)), new HashSet<>(Arrays.asList(offered)));
  }

  @Test
  public void bluetoothOffShowsTheAlertAndStillSetsTheList() {
    Device.pair(Device.ENTRY);
    // This must come after pair, because pair switches Bluetooth on.
    shadowOf(Device.adapter()).setEnabled(false);
    CharSequence[] offered = Device.tapPicker(Device.launch());
    assertEquals("\u8acb\u5148\u6253\u958b\u85cd\u82bd\u7684\u529f\u80fd", ShadowToast.getTextOfLatestToast());
    // Even with the alert shown, the picker still offers the one paired device.
    assertArrayEquals(new CharSequence[] {Device.ENTRY}, offered);
  }

  @Test
  public void connectThenDisconnectLogsEachWithTheNewestLineOnTop() throws IOException {
    Screen1 screen = Device.connected();
    assertTrue(screen.BluetoothClient1.IsConnected());
    assertEquals("\u4e2d\u65b7\u76ee\u524d\u7684\u9023\u7dda", screen.ListPicker1.view.getText().toString());
    assertEquals("\u9023\u7dda\u6210\u529f" + Device.ENTRY + "\n", screen.LabelMessage.view.getText().toString());

    // Once connected, the picker offers a single entry in place of the device list, and picking it
    // at index 0 disconnects.
    CharSequence[] offered = Device.tapPicker(screen);
    assertArrayEquals(new CharSequence[] {"\u5207\u65b7\u76ee\u524d\u7684\u85cd\u82bd\u9023\u7dda"}, offered);
    Device.pick(0);
    assertFalse(screen.BluetoothClient1.IsConnected());
    assertEquals("\u85cd\u82bd\u9023\u7dda", screen.ListPicker1.view.getText().toString());
    // The disconnect line sits above the connect line, and each ends in "\n", so new lines are put
    // at the front of the label text.
    assertEquals("\u4e2d\u65b7\u85cd\u82bd\u9023\u7dda\n\u9023\u7dda\u6210\u529f" + Device.ENTRY + "\n",
        screen.LabelMessage.view.getText().toString());
  }

  @Test
  public void failedConnectLeavesPickerTextAndLogAsTheyWere() throws IOException {
    Device.pair(Device.ENTRY);
    // Device.socket returns the same socket the app will get, so closing it here makes the app's
    // Connect fail.
    Device.socket().close(); // the shadow's connect fails on a closed socket
    Screen1 screen = Device.launch();
    Device.tapPicker(screen);
    Device.pick(0);
    assertFalse(screen.BluetoothClient1.IsConnected());
    // "Connect Device" is the text at launch, so a failed pick leaves it unchanged.
    assertEquals("Connect Device", screen.ListPicker1.view.getText().toString());
    assertEquals("", screen.LabelMessage.view.getText().toString());
  }
}
