// Stand-in for the component runtime's TextBox: a text field.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextComponent<EditText> {
  public TextBox(Container container) {
    super(container, new EditText(container.form()));
  }
}
