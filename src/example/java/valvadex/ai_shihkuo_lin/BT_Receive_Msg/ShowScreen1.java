package valvadex.ai_shihkuo_lin.BT_Receive_Msg;

import android.view.View;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.VisibleComponent;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: Robolectric, the Android host here, launches Screen1 as an Activity, and this prints each
 * component with its container and what it shows. Run it with: mvn -B -q test -Dtest=ShowScreen1
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen1 {
  @Test
  public void show() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    System.out.println("Screen1 \"" + screen.getTitle() + "\"");
    Map<Object, String> names = new HashMap<>();
    names.put(screen.layout(), "Screen1");
    for (Field field : Screen1.class.getFields()) {
      if (field.get(screen) instanceof VisibleComponent) {
        names.put(((VisibleComponent<?>) field.get(screen)).view, field.getName());
      }
    }
    for (Field field : Screen1.class.getFields()) {
      Object component = field.get(screen);
      if (component instanceof VisibleComponent) {
        View view = ((VisibleComponent<?>) component).view;
        System.out.println(field.getName() + " in " + names.get(view.getParent()) + ": "
            + (view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : "arrangement"));
      } else if (component instanceof Component && component != screen) {
        System.out.println(field.getName() + " in Screen1: not visible");
      }
    }
  }
}
