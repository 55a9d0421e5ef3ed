/*
 * Launches Screen1 and walks its view tree, from the content layout down through each arrangement.
 * For each component it checks the parent view, the text, the sizes, the colours and the gravity.
 * It ends by checking through reflection that every public Component field was created.
 */
package valvadex.ai_shihkuo_lin.BT_Receive_Msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.Component;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: Screen1 launched as an Activity shows its components, each inside its container. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void startShowsEachComponentInsideItsContainer() throws Exception {
    Screen1 screen = Device.launch();
    assertEquals("Bluetooth Communication LCD", screen.getTitle().toString());
    // The form's vertical LinearLayout is the first child of android.R.id.content, because Form
    // sets it as the content view.
    LinearLayout content = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    // Colours are compared as full ARGB ints, with alpha FF.
    assertEquals(0xFFCCCCCC, ((ColorDrawable) content.getBackground()).getColor());
    // Only the horizontal gravity bits are compared, so any vertical gravity is ignored.
    assertEquals(Gravity.CENTER_HORIZONTAL, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

    assertSame(content, screen.VerticalArrangement1.view.getParent());
    assertSame(screen.VerticalArrangement1.view, screen.ListPicker1.view.getParent());
    assertEquals("Connect Device", screen.ListPicker1.view.getText().toString());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.ListPicker1.view.getLayoutParams().width);
    assertSame(content, screen.Label1.view.getParent());
    assertEquals("=================Control Panel=================", screen.Label1.view.getText().toString());

    GridLayout table = screen.TableArrangement1.view;
    assertSame(content, table.getParent());
    // The table has three columns, but only column 1 is used by the checks below.
    assertEquals(3, table.getColumnCount());
    assertEquals("Receive Message", screen.Rec_Msg.view.getText().toString());
    // Rec_Msg sits at column 1, row 0, and TextBox1 sits below it at column 1, row 1.
    assertAt(table, screen.Rec_Msg.view, 1, 0);
    assertAt(table, screen.TextBox1.view, 1, 1);
    assertEquals(12f, screen.TextBox1.view.getTextSize(), 0.01f);
    assertEquals(Gravity.CENTER_HORIZONTAL, screen.TextBox1.view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

    LinearLayout messages = screen.VerticalArrangement2.view;
    assertSame(content, messages.getParent());
    assertEquals(0xFFFFC800, ((ColorDrawable) messages.getBackground()).getColor());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, messages.getLayoutParams().width);
    assertSame(messages, screen.Label2.view.getParent());
    assertEquals("\u7cfb\u7d71\u8a0a\u606f", screen.Label2.view.getText().toString());
    assertEquals(Gravity.CENTER_HORIZONTAL, screen.Label2.view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertSame(messages, screen.LabelMessage.view.getParent());
    assertEquals("", screen.LabelMessage.view.getText().toString());

    // Reflection covers only public fields, so this checks every public Component-typed field, and
    // a null one fails with the field's name.
    for (Field field : Screen1.class.getFields()) {
      if (Component.class.isAssignableFrom(field.getType())) {
        assertNotNull(field.getName(), field.get(screen));
      }
    }
  }

  /**
   * The view's parent must be the table, and its layout params must equal GridLayout.spec for that
   * column and row. Spec equality also compares the span, so the view must take up exactly one
   * cell.
   */
  private static void assertAt(GridLayout table, View view, int column, int row) {
    assertSame(table, view.getParent());
    GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
    assertEquals(GridLayout.spec(column), params.columnSpec);
    assertEquals(GridLayout.spec(row), params.rowSpec);
  }
}
