// Stand-in for the component runtime's Web component: the screen only sets its Url, which is kept.
package com.google.appinventor.components.runtime;

public class Web implements Component {
  String url;

  public Web(Container container) {
  }

  public void Url(String url) {
    this.url = url;
  }
}
