// Stand-in for the component runtime's Button: a tap dispatches its Click event.
package com.google.appinventor.components.runtime;

public class Button extends TextComponent<android.widget.Button> {
  public Button(Container container) {
    super(container, new android.widget.Button(container.form()));
    view.setOnClickListener(v -> click());
  }

  protected void click() {
    EventDispatcher.dispatchEvent(form, this, "Click");
  }
}
