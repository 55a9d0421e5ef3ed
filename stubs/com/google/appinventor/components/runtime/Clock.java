// Stand-in for the component runtime's Clock: while its timer is on, Timer is dispatched every second through the
// Android looper. The timer is off until turned on.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  private static final long INTERVAL_MILLIS = 1000;
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;

  public Clock(Container container) {
    form = container.form();
  }

  public void TimerEnabled(boolean enabled) {
    handler.removeCallbacks(tick);
    if (enabled) {
      handler.postDelayed(tick, INTERVAL_MILLIS);
    }
  }

  private void tick() {
    handler.postDelayed(tick, INTERVAL_MILLIS);
    EventDispatcher.dispatchEvent(form, this, "Timer");
  }
}
