/*
 * Checks the speed-of-sound window: fields 0 and 1 take humidity and temperature, and field 2
 * shows the result or Invalid Input.
 */
package valraro;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;

import org.junit.Test;

public class SpeedOfSoundTest extends GuiTest {

    private SpeedOfSound window = new SpeedOfSound();

    private String compute(String humidity, String temperature) throws Exception {
        find(window.getContentPane(), JTextField.class, 0).setText(humidity);
        find(window.getContentPane(), JTextField.class, 1).setText(temperature);
        press(window, "Compute");
        return find(window.getContentPane(), JTextField.class, 2).getText();
    }

    @Test
    public void computeShowsTheSpeed() throws Exception {
        // At 20 C and 50 %, 331.4 + 12 + 0.62 = 344.02, shown to one decimal as 344.0.
        assertEquals("344.0", compute("50", "20"));
        assertEquals("349.4", compute("0", "30"));
    }

    @Test
    public void rangesAreInclusiveAndSignIsDropped() throws Exception {
        assertEquals("350.6", compute("100", "30"));
        // -5 is read as 5, giving 331.4 + 3 = 334.4.
        assertEquals("334.4", compute("0", "-5"));
        assertEquals("Invalid Input", compute("", "abc"));
        // 40 C and 101 % lie outside the accepted ranges, while 30 and 100 just inside them pass.
        assertEquals("Invalid Input", compute("0", "40"));
        assertEquals("Invalid Input", compute("101", "0"));
    }
}
