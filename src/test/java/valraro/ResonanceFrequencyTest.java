/*
 * Tests ResonanceFrequency through its fields and buttons, and CalculateFrequency directly.
 * compute fills length, width and height and presses Compute; saveAs drives Save File through the
 * file chooser it opens. Each test gets a fresh window and temporary folder, and GuiTest disposes
 * the windows afterwards.
 */
package valraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResonanceFrequencyTest extends GuiTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ResonanceFrequency window = new ResonanceFrequency();
    /**
     * The text area is looked up once, so each test reads the same component after every compute.
     */
    private JTextArea text = find(window.getContentPane(), JTextArea.class, 0);

    private void compute(String length, String width, String height) throws Exception {
        find(window.getContentPane(), JTextField.class, 0).setText(length);
        find(window.getContentPane(), JTextField.class, 1).setText(width);
        find(window.getContentPane(), JTextField.class, 2).setText(height);
        press(window, "Compute");
    }

    private void saveAs(File file) throws Exception {
        press(window, "Save File");
        JFileChooser chooser = find(window(JDialog.class).getContentPane(), JFileChooser.class, 0);
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        // The file is written once the dialog's loop has returned to Save.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    public void computeListsTheModes() throws Exception {
        compute("5", "4", "3");
        // With c/2 = 172, the lowest axial modes of a 5 x 4 x 3 m room are 172/5 = 34.4, 172/4 =
        // 43.0 and 172/3 = 57.33, shown as 57.3. Each line after the first also shows its gap to
        // the line before.
        assertTrue(text.getText().startsWith("Axial frequencies:\nvalue          Difference\n"
            + "34.4\n43.0           8.6\n57.3           14.2\n"));
        assertTrue(text.getText().contains("\nTangential frequencies:\n"));
        assertTrue(text.getText().contains("\nOblique frequencies:\n"));
    }

    @Test
    public void saveWritesTheAnalysisAndAsksBeforeOverwriting() throws Exception {
        // Saving before any compute must only warn.
        press(window, "Save File");
        assertEquals("No file to save", answer(JOptionPane.OK_OPTION));
        // There are two computes before saving, and the saved file must equal whatever the text
        // area then holds.
        compute("3", "3", "3");
        compute("5", "4", "3");
        File file = new File(folder.getRoot(), "analysis.txt");
        saveAs(file);
        assertEquals(text.getText(), new String(Files.readAllBytes(file.toPath())));
        // Writing the file by hand gives a known content, so the test can check that NO keeps it
        // and YES replaces it.
        Files.write(file.toPath(), "old".getBytes());
        saveAs(file);
        assertEquals("The file exists. Do you want to overwrite?", answer("NO"));
        assertEquals("old", new String(Files.readAllBytes(file.toPath())));
        saveAs(file);
        answer("YES");
        assertEquals(text.getText(), new String(Files.readAllBytes(file.toPath())));
    }

    /**
     * The timeout makes the test fail after 5 s instead of hanging.
     */
    @Test(timeout = 5000)
    public void zeroDimensionShowsErrorAndDrawsNothing() throws Exception {
        compute("5", "0", "3");
        assertEquals("Please check the input data.", answer(JOptionPane.OK_OPTION));
        // The text area still holds its starting text, so nothing was listed.
        assertEquals("Here is a ouput file", text.getText());
    }

    @Test
    public void modeClassesCutAt300HzAndKeepRepeats() {
        // In a 2 m cube f = 86 * sqrt(p^2 + q^2 + r^2): up to 300 Hz when p^2 + q^2 + r^2 <= 12.
        CalculateFrequency cube = new CalculateFrequency(2, 2, 2);
        cube.calculateAxialFrequency();
        cube.calculateTangentialFrequency();
        cube.calculateObliqueFrequency();
        // There are 9 axial modes: 86, 172 and 258 along each axis. There are 18 tangential:
        // (1,1), (1,2), (2,1), (2,2), (1,3) and (3,1) in each of three planes. There are 11
        // oblique: (1,1,1), (2,2,2), and three orderings each of (1,1,2), (1,2,2) and (1,1,3).
        assertEquals(9, cube.axial_frequency.size());
        assertEquals(18, cube.tangential_frequency.size());
        assertEquals(11, cube.oblique_frequency.size());
        assertEquals(3, Collections.frequency(cube.axial_frequency, 86.0));
        assertEquals(258.0, (double) Collections.max(cube.axial_frequency), 1e-9);
        assertEquals(86 * Math.sqrt(3), (double) Collections.min(cube.oblique_frequency), 1e-9);
    }
}
