package valvadex.ai_shihkuo_lin.BT_Receive_Msg;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;
import java.io.IOException;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Plays the user and the paired Bluetooth device around a launched Screen1, through Robolectric's shadows. */
final class Device {
  static final String ENTRY = "00:11:22:33:44:55 HC-05";

  static BluetoothAdapter adapter() {
    return BluetoothAdapter.getDefaultAdapter();
  }

  /** Bluetooth on, with a paired device for each "address name" entry. */
  static void pair(String... entries) {
    Set<BluetoothDevice> devices = new LinkedHashSet<>();
    for (String entry : entries) {
      BluetoothDevice device = ShadowBluetoothDevice.newInstance(entry.split(" ")[0]);
      shadowOf(device).setName(entry.split(" ")[1]);
      devices.add(device);
    }
    shadowOf(adapter()).setBondedDevices(devices);
    shadowOf(adapter()).setEnabled(true);
  }

  /** Runs the main looper's tasks that fall due within that many seconds. */
  static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  static Screen1 launch() {
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /** Taps the picker and returns the entries that it offers. */
  static CharSequence[] tapPicker(Screen1 screen) {
    screen.ListPicker1.view.performClick();
    idle(0);
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
  }

  static void pick(int index) {
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
  }

  /** Screen1 launched with ENTRY paired, and that device picked and connected. */
  static Screen1 connected() {
    pair(ENTRY);
    Screen1 screen = launch();
    tapPicker(screen);
    pick(0);
    return screen;
  }

  /** The serial socket to ENTRY's device: Robolectric hands the app this same socket. */
  static BluetoothSocket socket() throws IOException {
    return adapter().getRemoteDevice(ENTRY.split(" ")[0])
        .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
  }
}
