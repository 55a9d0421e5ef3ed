// Stand-in for the component runtime's Label: a text on the screen.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextComponent<TextView> {
  public Label(Container container) {
    super(container, new TextView(container.form()));
  }
}
