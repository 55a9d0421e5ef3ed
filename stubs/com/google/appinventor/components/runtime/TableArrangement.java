// Stand-in for the component runtime's TableArrangement: a container whose components sit at their Column and Row.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.GridLayout;

public class TableArrangement extends VisibleComponent<GridLayout> implements Container {
  public TableArrangement(Container container) {
    super(container, new GridLayout(container.form()));
  }

  @Override
  public ViewGroup layout() {
    return view;
  }

  public void Columns(int columns) {
    view.setColumnCount(columns);
  }
}
