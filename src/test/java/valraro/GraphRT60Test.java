/*
 * Tests GraphRT60 without showing it: fields are filled through find, Compute is pressed, and the
 * opened graph window or error dialog is checked. One test calls CalculateRT60 directly.
 */
package valraro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Test;

public class GraphRT60Test extends GuiTest {

    private GraphRT60 window = new GraphRT60();

    /**
     * The four text fields come in the order GraphRT60 adds them: length, width, height, people.
     */
    private void room(String length, String width, String height, String people) {
        String[] value = { length, width, height, people };
        for (int i = 0; i < 4; i++) {
            find(window.getContentPane(), JTextField.class, i).setText(value[i]);
        }
    }

    @Test
    public void computeOpensTheGraphOfTheRoom() throws Exception {
        room("10", "8", "3", "0");
        // Combo 0, the floor, stays on the first material, concrete; combo 1 is the ceiling and
        // combo 2 the walls.
        find(window.getContentPane(), JComboBox.class, 1).setSelectedItem("Plaster");
        find(window.getContentPane(), JComboBox.class, 2).setSelectedItem("Brick");
        press(window, "Compute");
        DrawRT60Graph graph = window(DrawRT60Graph.class);
        Field cal = DrawRT60Graph.class.getDeclaredField("cal");
        cal.setAccessible(true);
        double[] time = ((CalculateRT60) cal.get(graph)).time;
        // These are the Sabine times cut to two decimals: at 1000 Hz, 38.64 / (1.6 + 2.4 + 4.32) =
        // 4.644 is expected as 4.64.
        double[] expected = { 7.6, 7.37, 6.39, 4.64, 3.78, 2.93 };
        assertArrayEquals(expected, time, 1e-9);
        // A repaint draws the same values: 4.64 * 100 is 463.99..., which must not be cut again.
        graph.paint(new BufferedImage(500, 200, BufferedImage.TYPE_INT_RGB).getGraphics());
        assertArrayEquals(expected, time, 1e-9);
    }

    @Test
    public void sabineFormulaWithPeople() {
        // 10 x 8 x 3 m of concrete: 268 m^2 at 0.01 at 125 Hz, and 20 people at 0.25 m^2 each.
        assertEquals(0.161 * 240 / 2.68, new CalculateRT60(10, 8, 3, 0, 0, 0, 0).time[0], 1e-9);
        assertEquals(0.161 * 240 / 7.68, new CalculateRT60(10, 8, 3, 0, 0, 0, 20).time[0], 1e-9);
    }

    @Test
    public void zeroDimensionShowsErrorAndNoGraph() throws Exception {
        room("10", "0", "3", "0");
        press(window, "Compute");
        assertEquals("Please check the input data.", answer(JOptionPane.OK_OPTION));
        // The dialog is answered first, and only then is the absence of a graph checked.
        assertFalse(showing(DrawRT60Graph.class));
    }
}
