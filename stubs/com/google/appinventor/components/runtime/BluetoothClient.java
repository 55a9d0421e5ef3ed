// Stand-in for the component runtime's BluetoothClient: a serial (RFCOMM) connection to a paired device through
// android.bluetooth. With no connection nothing is sent and nothing is received.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient implements Component {
  private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
  private BluetoothSocket socket;

  public BluetoothClient(Container container) {
  }

  /** True when the device has Bluetooth and it is switched on. */
  public boolean Available() {
    return adapter != null && adapter.isEnabled();
  }

  public boolean IsConnected() {
    return socket != null && socket.isConnected();
  }

  /** Each paired device as "address name". */
  public List<String> AddressesAndNames() {
    List<String> entries = new ArrayList<>();
    for (BluetoothDevice device : adapter.getBondedDevices()) {
      entries.add(device.getAddress() + " " + device.getName());
    }
    return entries;
  }

  /** Connects to the device whose address begins the entry, up to its first space; false when that fails. */
  public boolean Connect(String entry) {
    int space = entry.indexOf(' ');
    try {
      BluetoothSocket connecting = adapter.getRemoteDevice(space < 0 ? entry : entry.substring(0, space))
          .createRfcommSocketToServiceRecord(SERIAL_PORT);
      connecting.connect();
      socket = connecting;
      return true;
    } catch (IOException | IllegalArgumentException e) {
      return false;
    }
  }

  public void Disconnect() throws IOException {
    if (socket != null) {
      socket.close();
      socket = null;
    }
  }

  public void SendText(String text) throws IOException {
    if (IsConnected()) {
      socket.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
    }
  }

  public int BytesAvailableToReceive() throws IOException {
    return IsConnected() ? socket.getInputStream().available() : 0;
  }

  /** Reads exactly that many bytes, as text. */
  public String ReceiveText(int numberOfBytes) throws IOException {
    if (!IsConnected()) {
      return "";
    }
    byte[] bytes = new byte[numberOfBytes];
    new DataInputStream(socket.getInputStream()).readFully(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
