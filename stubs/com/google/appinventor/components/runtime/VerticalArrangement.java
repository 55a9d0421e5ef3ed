// Stand-in for the component runtime's VerticalArrangement: a container that shows its components one below another.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class VerticalArrangement extends VisibleComponent<LinearLayout> implements Container {
  public VerticalArrangement(Container container) {
    super(container, new LinearLayout(container.form()));
    view.setOrientation(LinearLayout.VERTICAL);
  }

  @Override
  public ViewGroup layout() {
    return view;
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    view.setGravity(Form.horizontalGravity(alignment));
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }
}
