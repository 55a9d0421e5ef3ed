// Stand-in part of the component runtime: a component with a view, added to its container's layout when made.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public abstract class VisibleComponent<V extends View> implements Component {
  protected final Form form;
  public final V view;

  protected VisibleComponent(Container container, V view) {
    this.form = container.form();
    this.view = view;
    container.layout().addView(view);
  }

  /** The form that the component is on. */
  public Form form() {
    return form;
  }

  /** -2 fills the parent; a positive width is in pixels. */
  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
    view.setLayoutParams(params);
  }

  /** The column of a component inside a TableArrangement. */
  public void Column(int column) {
    ((GridLayout.LayoutParams) view.getLayoutParams()).columnSpec = GridLayout.spec(column);
    view.requestLayout();
  }

  /** The row of a component inside a TableArrangement. */
  public void Row(int row) {
    ((GridLayout.LayoutParams) view.getLayoutParams()).rowSpec = GridLayout.spec(row);
    view.requestLayout();
  }
}
