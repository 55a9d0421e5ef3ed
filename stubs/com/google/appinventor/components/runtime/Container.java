// Stand-in part of the component runtime: what a component is made inside of (the screen or an arrangement).
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface Container {
  Form form();

  /** The layout that the views of the components made inside this container are added to. */
  ViewGroup layout();
}
