// Stand-in for the component runtime's ListPicker: a button whose tap dispatches BeforePicking, then offers
// its elements in a list; a pick sets Selection and dispatches AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import java.util.List;

public class ListPicker extends Button {
  private String[] elements = new String[0];
  private String selection = "";

  public ListPicker(Container container) {
    super(container);
  }

  @Override
  protected void click() {
    EventDispatcher.dispatchEvent(form, this, "BeforePicking");
    new AlertDialog.Builder(form).setItems(elements, (dialog, which) -> {
      selection = elements[which];
      EventDispatcher.dispatchEvent(form, this, "AfterPicking");
    }).show();
  }

  public void Elements(List<?> elements) {
    this.elements = elements.stream().map(String::valueOf).toArray(String[]::new);
  }

  /** The elements, separated by commas. */
  public void ElementsFromString(String elements) {
    this.elements = elements.split(",");
  }

  public String Selection() {
    return selection;
  }
}
