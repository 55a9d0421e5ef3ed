package valvadex.ai_shihkuo_lin.BT_Receive_Msg;

import com.google.appinventor.components.runtime.Form;

/** The screen that Screen1 opens when the device sends "p": an empty screen. */
public class Screen2 extends Form {
}
