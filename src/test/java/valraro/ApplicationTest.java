/*
 * Drives the main list window: selecting each of the three items must show its description, OK
 * must open the matching tool window, and OK with nothing selected must warn.
 */
package valraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import org.junit.Test;

public class ApplicationTest extends GuiTest {

    @Test
    public void eachItemShowsItsDescriptionAndOkOpensItsTool() throws Exception {
        Application app = new Application();
        JList list = find(app.getContentPane(), JList.class, 0);
        JTextArea text = find(app.getContentPane(), JTextArea.class, 0);
        String[] start = { "Speed of sound is", "RT60 is", "For a certain room" };
        Class[] tool = { SpeedOfSound.class, GraphRT60.class, ResonanceFrequency.class };
        // Index i of the list, start and tool line up, so the items are expected in this order.
        for (int i = 0; i < 3; i++) {
            list.setSelectedIndex(i);
            assertTrue(text.getText().startsWith(start[i]));
            press(app, "OK");
            Window opened = window(tool[i]);
            // Each opened tool is expected to be 900 pixels wide.
            assertEquals(900, opened.getWidth());
        }
    }

    @Test
    public void okWithNothingSelectedWarns() throws Exception {
        press(new Application(), "OK");
        assertEquals("Please, select a item.", answer(JOptionPane.OK_OPTION));
    }
}
